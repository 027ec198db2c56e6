/*
 * Shows a two-pane category browser: a left list of second-level categories and a right
 * three-column grid of the selected parent's child categories, topped by a header with the
 * parent's name and icon. onActivityCreated sets up the header and list flags, posts the level-2
 * request, then creates both adapters. When that reply arrives it fills the left list and asks for
 * the first parent's children, and each left click asks for another parent's children. Child
 * requests are numbered through mChildRequestSeq so only the latest reply updates the grid, header
 * image and header click. Tapping a child or the header opens HomeTitleActivity with a category
 * facet.
 */
package com.alralix.hdd.findaccessories;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.base.OnItemClickListener;
import com.alralix.hdd.databinding.SearchHeadsBinding;
import com.alralix.hdd.databinding.SearchTypeFragmentBinding;
import com.alralix.hdd.findaccessories.adapter.SearchTypeDetailRvAdapter;
import com.alralix.hdd.findaccessories.adapter.SearchTypeRvAdapter;
import com.alralix.hdd.findaccessories.bean.SearchTypeBean;
import com.alralix.hdd.findaccessories.bean.SearchTypeDetailBean;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.productlist.activity.HomeTitleActivity;
import com.alralix.hdd.search.SelectSolrFacetsTypeVO;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类目搜索
 */

public class SearchTypeFragment extends BaseFragment<SearchTypeFragmentBinding> {
    //二级类目列表
    private List<SearchTypeBean> mTypeBeanList = new ArrayList<>();
    //子类目列表
    private List<SearchTypeDetailBean> mTypeDetailBeenList = new ArrayList<>();
    private SearchTypeRvAdapter mSearchTypeAdapter;
    private SearchTypeDetailRvAdapter mDetailRvAdapter;
    /**
     * Stays non-null once the header is attached, so the right list never gets a second header.
     */
    private View mHeaderView;
    //右侧头部的布局
    private SearchHeadsBinding mSearchHeadsBinding;
    /**
     * Name of the selected parent; it becomes the first half of the relate_category extra when a
     * child is tapped.
     */
    private String second;
    //最近一次子类目请求的序号
    private int mChildRequestSeq;

    @Override
    public int setContent() {
        return R.layout.search_type_fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before any child request, because getFatherNetChild writes the parent name and
        // icon into mSearchHeadsBinding.
        initRightHead();
        showContentView();
        initPullLoadingEnable();
        //初始化数据
        initData();
        //设置左右侧的适配器
        setLeftRightAdapter();

    }

    private void initRightHead() {
        // Inflated with no parent and attachToRoot false, because the right list attaches the root
        // itself through addHeaderView.
        mSearchHeadsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.search_heads, null, false);
        if (mHeaderView == null) {
            mHeaderView = mSearchHeadsBinding.getRoot();
            bindingView.xrvSearchDetail.addHeaderView(mHeaderView);
        }
    }

    private void setLeftRightAdapter() {
        //左侧列表适配器
        mSearchTypeAdapter = new SearchTypeRvAdapter(0);
        // The list is still empty here, so the left pane stays blank until the level-2 reply fills
        // it.
        setRvTypeAdapter(mTypeBeanList);
        //左侧列表适配器的点击事件
        mSearchTypeAdapter.setOnItemClickListener(new OnItemClickListener<SearchTypeBean>() {
            @Override
            public void onClick(SearchTypeBean searchTypeBean, int position) {
                if (NetworkUtils.isConnected()) {
                    // Highlights the tapped row right away, before its children have loaded.
                    mSearchTypeAdapter.setCurrentpos(position);
                    //清空数据
                    mTypeDetailBeenList = new ArrayList<>();
                    // Updated at once, so a child tap after this line pairs the new parent name
                    // with the next reply's children.
                    second = mTypeBeanList.get(position).getCategory_name();
                    //获取用户点击的父级的编号
                    getFatherNetChild(mTypeBeanList.get(position).getCategory_id(), position);
                } else {
                    CustomToast.showToast(getActivity(), R.string.error_info, 0);
                }
            }
        });
        //右侧列表适配器
        mDetailRvAdapter = new SearchTypeDetailRvAdapter(getActivity());
        setRvDetailTypeAdapter(mTypeDetailBeenList);
        //右侧列表的点击事件
        mDetailRvAdapter.setOnItemClickListener(new OnItemClickListener<SearchTypeDetailBean>() {
            @Override
            public void onClick(SearchTypeDetailBean searchTypeDetailBean, int position) {
                if (NetworkUtils.isConnected()) {
                    // A tap is only handled once a reply has filled mTypeDetailBeenList; the
                    // position is used as an index into that list.
                    if (mTypeDetailBeenList.size() > 0) {
                        Intent intent = new Intent(getActivity(), HomeTitleActivity.class);
                        // Joins parent and child names with a semicolon, e.g. parent "A" and child
                        // "B" give "A;B".
                        intent.putExtra("relate_category", second + ";" + mTypeDetailBeenList.get(position).getCategory_name());

                        List<SelectSolrFacetsTypeVO> facetsTypeList = new ArrayList<>();
                        new SelectSolrFacetsTypeVO();
                        SelectSolrFacetsTypeVO bean = new SelectSolrFacetsTypeVO();
                        bean.setSolrFactesFields("10");
                        intent.putExtra("jumptype", "category");
                        facetsTypeList.add(bean);
                        // The single facet entry is passed as a parcelable list, together with
                        // jumptype "category".
                        intent.putParcelableArrayListExtra("facetsTypeList", (ArrayList<SelectSolrFacetsTypeVO>) facetsTypeList);
                        startActivity(intent);
                    }
                } else {
                    CustomToast.showToast(getActivity(), R.string.error_info, 0);
                }
            }
        });
    }

    private void setRvTypeAdapter(List<SearchTypeBean> list) {
        // Clearing before addAll replaces the contents instead of appending to them.
        mSearchTypeAdapter.clear();
        mSearchTypeAdapter.addAll(list);
        bindingView.xrvSearchType.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        bindingView.xrvSearchType.setAdapter(mSearchTypeAdapter);
        mSearchTypeAdapter.notifyDataSetChanged();
        bindingView.xrvSearchType.refreshComplete();
    }

    private void setRvDetailTypeAdapter(List<SearchTypeDetailBean> list) {
        mDetailRvAdapter.clear();
        mDetailRvAdapter.addAll(list);
        // Lays the child categories out in three columns.
        bindingView.xrvSearchDetail.setLayoutManager(new WrapContentGridLayoutManager(getActivity(), 3));
        bindingView.xrvSearchDetail.setAdapter(mDetailRvAdapter);
        mDetailRvAdapter.notifyDataSetChanged();
        bindingView.xrvSearchDetail.refreshComplete();
    }

    // 初始化刷新控件状态
    private void initPullLoadingEnable() {
        // Both lists load everything in one request, so pull-to-refresh and paging are turned off.
        bindingView.xrvSearchType.setPullRefreshEnabled(false);
        bindingView.xrvSearchDetail.setPullRefreshEnabled(false);
        bindingView.xrvSearchType.setLoadingMoreEnabled(false);
        bindingView.xrvSearchDetail.setLoadingMoreEnabled(false);
    }

    /**
     * 初始化数据,查询二级类目
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        // Asks for level-2 categories, at most 50 of them.
        params.put("level", "2");
        params.put("size", "50");
        // The request runs asynchronously; its callback comes after setLeftRightAdapter has
        // created mSearchTypeAdapter, which onResponse needs.
        OkHttpUtils.postString().url(HddInterface.SELECT_CATEGORY)
                .content(MapToJson.getJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "查询二级类目接口请求失败" + e);
                        // Switches to the error view; onRefresh re-runs this request once the
                        // network is back.
                        showError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A fresh list is built for each reply, replacing the one the left click
                        // handler reads.
                        mTypeBeanList = new ArrayList<>();
                        DebugUtil.error("TAG", "查询二级类目接口请求成功" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // An error_no of "0" means success; any other value is only logged. A
                            // missing key throws JSONException, which is caught below.
                            if (object.getString("error_no").equals("0")) {
                                JSONArray ary = object.getJSONArray("result_list");
                                for (int i = 0; i < ary.length(); i++) {
                                    mTypeBeanList.add(new Gson().fromJson(ary.getJSONObject(i).toString(), SearchTypeBean.class));
                                }
                                mSearchTypeAdapter.addAll(mTypeBeanList);
                                mSearchTypeAdapter.notifyDataSetChanged();
                                bindingView.xrvSearchType.refreshComplete();
                                // With an empty result no child request is sent, and the header
                                // keeps its layout text.
                                if (mTypeBeanList.size() > 0) {
                                    //获取第一个的描述编号获取详情
                                    getFatherNetChild(mTypeBeanList.get(0).getCategory_id(), 0);
                                    second = mTypeBeanList.get(0).getCategory_name();
                                }
                            } else {
                                DebugUtil.error("TAG", "查询二级类目接口请求成功" + response);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 根据父级的分类编号获取子集
     *
     * @param father_id
     * @param pos
     */

    private void getFatherNetChild(String father_id, final int pos) {
        // Header text is the parent's name plus the 分类 suffix; pos must be a valid index in
        // mTypeBeanList.
        mSearchHeadsBinding.tvTypeSearch.setText(mTypeBeanList.get(pos).getCategory_name() + "分类");
        // Each call takes the next number and keeps it in seq, so every reply knows which request
        // it answers.
        final int seq = ++mChildRequestSeq;
        Map<String, String> params = new HashMap<>();
        // Requests the first page, up to 50 child categories.
        params.put("limit", "50");
        params.put("page", "0");
        params.put("fatherId", father_id);
        OkHttpUtils.postString().url(HddInterface.SELECT_FATHER)
                .content(MapToJson.getJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the grid keeps its previous children, and because the counter
                        // has already moved on, older replies are dropped as well.
                        DebugUtil.error("TAG", "按父级编号查询类目接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // E.g. tapping parent 1 (seq 2) and then parent 3 (seq 3): if the reply
                        // for seq 2 arrives afterwards, the counter is 3, so that reply is thrown
                        // away.
                        if (seq != mChildRequestSeq) {
                            return;
                        }
                        mTypeDetailBeenList = new ArrayList<>();
                        DebugUtil.error("TAG", "按父级编号查询类目接口请求成功" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.getString("error_no").equals("0")) {
                                JSONArray ary = obj.getJSONArray("result_list");
                                for (int i = 0; i < ary.length(); i++) {
                                    mTypeDetailBeenList.add(new Gson().fromJson(ary.getJSONObject(i).toString(), SearchTypeDetailBean.class));
                                }
                                try {
                                    // The icon URL is HddInterface.URLOSS_TEST followed by the
                                    // parent's icon path. Any Glide exception is swallowed so the
                                    // grid still updates.
                                    Glide.with(getActivity())
                                            .load(HddInterface.URLOSS_TEST + mTypeBeanList.get(pos).getIcon())
                                            .placeholder(R.drawable.second_picture)
                                            .error(R.drawable.second_picture_fail)
                                            .into(mSearchHeadsBinding.ivSearchHeadImg);
                                } catch (Exception e) {
                                }
                                // The listener is replaced on every successful response and
                                // captures pos. Replies to older requests are ignored, so a
                                // header click opens the parent that was requested last.
                                mSearchHeadsBinding.ivShade.setOnClickListener(new PerfectClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        // Checks the network again at tap time, since the listener
                                        // may have been set long before.
                                        if (NetworkUtils.isConnected()) {
                                            Intent intent = new Intent(getActivity(), HomeTitleActivity.class);
                                            // The header passes only the parent name under
                                            // second_category_name, not a relate_category pair.
                                            intent.putExtra("second_category_name", mTypeBeanList.get(pos).getCategory_name());
                                            List<SelectSolrFacetsTypeVO> facetsTypeList = new ArrayList<>();
                                            new SelectSolrFacetsTypeVO();
                                            SelectSolrFacetsTypeVO bean = new SelectSolrFacetsTypeVO();
                                            bean.setSolrFactesFields("10");
                                            facetsTypeList.add(bean);
                                            intent.putExtra("jumptype", "category");
                                            intent.putParcelableArrayListExtra("facetsTypeList", (ArrayList<SelectSolrFacetsTypeVO>) facetsTypeList);
                                            startActivity(intent);
                                        } else {
                                            CustomToast.showToast(getActivity(), R.string.error_info, 0);
                                        }
                                    }
                                });
                                // The grid is filled last, after the header image and listener
                                // have been updated for the same parent.
                                setRvDetailTypeAdapter(mTypeDetailBeenList);
                            } else {
                                // A non-zero error_no leaves the grid and the header listener from
                                // the previous reply in place.
                                DebugUtil.error("TAG", "按父级编号查询类目接口请求成功" + response);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Retry path: when connected it shows the content view and repeats the level-2 request;
     * otherwise it shows the error view and a toast.
     */
    @Override
    protected void onRefresh() {
        //判断网路情况
        if (NetworkUtils.isConnected()) {
            //满足网络条件的情况下,Fragment的加载状态
            showContentView();
            //请求数据
            initData();
        } else {
            showError();
            CustomToast.showToast(getActivity(), R.string.error_info, 0);
        }
    }
}
