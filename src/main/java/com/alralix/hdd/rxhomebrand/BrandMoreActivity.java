/*
 * Shows a paged list of brands that the user can pull to refresh, scroll to load more, and tap to
 * open a brand's detail page. Each fetch posts the saved access token, the page size and the
 * current page number as JSON. The response is parsed into HomeBrandBean. The mutable field page
 * is shared between the pull and load listeners and the response callback: the listeners set it
 * before a fetch, and the callback reads it to decide whether to rebuild the list or append to it.
 * Only a page-1 response creates the adapter, so later pages extend the adapter that the last
 * page-1 response built.
 */
package com.alralix.hdd.rxhomebrand;

import android.os.Bundle;
import android.view.View;

import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.base.OnItemClickListener;
import com.alralix.hdd.databinding.ActivityBrandMoreBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 *品牌更多
 */
public class BrandMoreActivity extends BaseActivity<ActivityBrandMoreBinding> {


    /**
     * Sent as the "limit" field of each request. LIMIT - 2, which is 8, is also the size at or
     * below which a short list is reset instead of being marked as having no more to load.
     */
    private static final int LIMIT = 10;

    /**
     * Stays null until the first page-1 response arrives, and is replaced by a new instance on
     * every later page-1 response.
     */
    private BrandMoreAdapter mBrandMoreAdapter;

    /**
     * One-based page number sent with each request and read back by the response callback.
     */
    private int page = 1;

    /**
     * The most recently parsed response; each callback overwrites it.
     */
    private HomeBrandBean bean;//品牌更多数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_more);
        showContentView();
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        bindingView.tvBackTitle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // This only starts an asynchronous request; the list is filled later inside the callback.
        getBrandMoreData();
        setRecycleViewAdapter();
    }

    @Override
    protected void onRefresh() {

    }


    /**
     * Replaces the adapter's contents, then reattaches the layout manager and the adapter on every
     * call before stopping the refresh indicator.
     */
    private void setAdapter(List<HomeBrandBean.ResultListBean> list) {
        mBrandMoreAdapter.clear();

        mBrandMoreAdapter.addAll(list);
        bindingView.xrvBrand.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindingView.xrvBrand.setAdapter(mBrandMoreAdapter);
        mBrandMoreAdapter.notifyDataSetChanged();
        bindingView.xrvBrand.refreshComplete();
    }


    private void setRecycleViewAdapter() {
        //设置下拉刷新
        bindingView.xrvBrand.setPullRefreshEnabled(true);
        //设置加载更多
        bindingView.xrvBrand.setLoadingMoreEnabled(true);
        //下拉刷新、上拉加载
        bindingView.xrvBrand.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the callback build a new adapter, which drops all
                // pages loaded so far.
                page = 1;
                getBrandMoreData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request and stepped back if the request fails.
                page += 1;
                getBrandMoreData();
            }
        });
    }

    //获取品牌更多数据
    private void getBrandMoreData() {
        // The request body is the access token, the page size and the page, all as strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("limit", LIMIT + "");
        map.put("page", page + "");
        String json = MapToJson.getJson(map);
        OkHttpUtils
                .postString()
                .url(HddInterface.BRAND_MORE)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "品牌更多接口请求失败" + e);
                        // This check keeps page at 1 or above, so a failed first-page request
                        // leaves it unchanged.
                        if (page > 1) {
                            page -= 1;
                        }
                        // Stops the pull or load indicator even though no data arrived.
                        bindingView.xrvBrand.refreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "品牌更多接口请求成功" + response);
                        Gson gson = new Gson();
                        bean = gson.fromJson(response, HomeBrandBean.class);
                        // A first page replaces the list. Any later page either appends to it or
                        // ends loading.
                        if (page == 1) {
                            mBrandMoreAdapter = new BrandMoreAdapter();
                            if (bean.getResult_list().size() > 0) {
                                setAdapter(bean.getResult_list());
                                // A first page of fewer than 8 items is reset instead of being
                                // marked as finished.
                                if (bean.getResult_list().size() < (LIMIT - 2)) {
                                    bindingView.xrvBrand.reset();
                                    bindingView.xrvBrand.refreshComplete();
                                }
                            } else {
                                // An empty first page still binds an adapter, so the list is
                                // cleared and further loading is switched off.
                                setAdapter(bean.getResult_list());
                                bindingView.xrvBrand.noMoreLoading();
                                bindingView.xrvBrand.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Appends only while earlier pages have not yet covered total_num. For
                            // example, with total_num 15, page 2 gives 10 < 15 and appends, while
                            // page 3 gives 20 < 15, which is false, so it falls through.
                            if (((page - 1) * LIMIT) < bean.getTotal_num()) {
                                bindingView.xrvBrand.refreshComplete();
                                mBrandMoreAdapter.addAll(bean.getResult_list());
                                mBrandMoreAdapter.notifyDataSetChanged();
                            } else {
                                // In this branch the fetched items are not added. A list of at
                                // most 8 rows is reset and a toast is shown; a longer list is
                                // marked as having no more to load.
                                if (mBrandMoreAdapter.getData().size() <= (LIMIT - 2)) {//不够加载一页
                                    bindingView.xrvBrand.reset();
                                    bindingView.xrvBrand.refreshComplete();
                                    CustomToast.showToast(BrandMoreActivity.this, R.string.nomore_loading, 0);
                                } else {
                                    bindingView.xrvBrand.noMoreLoading();
                                }
                            }
                        }
                        // The listener is set again after every response so that whichever adapter
                        // is current gets it.
                        mBrandMoreAdapter.setOnItemClickListener(new OnItemClickListener<HomeBrandBean.ResultListBean>() {
                            @Override
                            public void onClick(HomeBrandBean.ResultListBean data, int position) {
                                if (data.getBrand_introduce_flag() == 1) {//有品牌介绍时才打开详情
                                    BrandDetailActivity.startLoadUrl(BrandMoreActivity.this, data.getBrand_id(), data.getBrand_name());
                                }
                            }
                        });

                    }
                });
    }



}
