/*
 * Lists the gifts for an order in two groups, "多买多送" and "赠品", from a JSON string handed over
 * through startLoadUrl. onCreate sets up the layout, the back button and the recycler view, then
 * getIntentData parses the string's data.moreFreeList and data.presentList into one flat list. In
 * that list a header row precedes each group's items. getIntentData must create the adapter before
 * setAdapter, because setAdapter clears and refills that adapter. Clicking an item that has a
 * product id opens its goods detail page.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.base.OnItemClickListener;
import com.alralix.hdd.databinding.ActivityGiveAsBinding;
import com.alralix.hdd.productlist.activity.GoodsDetailsActivity;
import com.alralix.hdd.shopcar.order.adapter.GiveAsAdapter;
import com.alralix.hdd.shopcar.order.bean.OrderDetailBean;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/********************************************************
 * 功能: 赠品 多买多送
 ********************************************************/


public class GiveAsActivity extends BaseActivity<ActivityGiveAsBinding> {

    private GiveAsAdapter mGiveAsAdapter;
    /**
     * The raw JSON received in the "result" extra, kept as passed by startLoadUrl.
     */
    private String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_as);
        showContentView();//setContentView成功后调用
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        //                左上角的点击返回事件
        bindingView.tvBackTitle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        initRecycleView();
        getIntentData();
    }

    private void setAdapter(List<OrderDetailBean.DataBean.MoreFreeListBean> list) {
        //数据更新
        mGiveAsAdapter.clear();
        mGiveAsAdapter.addAll(list);
        //设置布局管理器
        bindingView.xrvGiveAs.setLayoutManager(new WrapContentLinearLayoutManager(this));
        //RecyclerView填充Adapter
        bindingView.xrvGiveAs.setAdapter(mGiveAsAdapter);

        mGiveAsAdapter.notifyDataSetChanged();
        // Resets the XRecyclerView's refresh state, although pull refresh is disabled in
        // initRecycleView.
        bindingView.xrvGiveAs.refreshComplete();
    }

    private void initRecycleView() {
        // The list is a fixed snapshot from the intent, so refresh and load-more are turned off
        // and their listener callbacks are left empty.
        bindingView.xrvGiveAs.setPullRefreshEnabled(false);
        bindingView.xrvGiveAs.setLoadingMoreEnabled(false);
        bindingView.xrvGiveAs.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onLoadMore() {
                    }
                }
        );
    }

    @Override
    protected void onRefresh() {

    }

    private void getIntentData() {
        if (getIntent() != null) {
            result = getIntent().getStringExtra("result");
            try {
                JSONObject obj = new JSONObject(result);
                JSONObject obj_data = obj.optJSONObject("data");
                // Expects a "data" object holding the two arrays "moreFreeList" and "presentList".
                JSONArray ary_moreFreeList = obj_data.optJSONArray("moreFreeList");
                JSONArray ary_presentList = obj_data.optJSONArray("presentList");
                List<OrderDetailBean.DataBean.MoreFreeListBean> listMoreBean = new ArrayList<>();
                for (int i = 0; i < ary_moreFreeList.length(); i++) {
                    // A header bean with only its type set is inserted before the first item, so
                    // an empty array adds no header. For example, 2 multi-buy items and 1 gift
                    // give 5 rows: header, item, item, header, item.
                    if (i == 0) {
                        OrderDetailBean.DataBean.MoreFreeListBean bean = new OrderDetailBean.DataBean.MoreFreeListBean();
                        String type = "多买多送";
                        bean.setType(type);
                        listMoreBean.add(bean);
                    }
                    // Each array element is re-serialized and parsed by Gson into the bean, then
                    // tagged with the group's type so the adapter can tell the groups apart.
                    OrderDetailBean.DataBean.MoreFreeListBean morebean = new Gson().fromJson(String.valueOf(ary_moreFreeList.optJSONObject(i)), OrderDetailBean.DataBean.MoreFreeListBean.class);
                    String type = "多买多送";
                    morebean.setType(type);
                    listMoreBean.add(morebean);
                }
                for (int i = 0; i < ary_presentList.length(); i++) {
                    if (i == 0) {
                        OrderDetailBean.DataBean.MoreFreeListBean bean = new OrderDetailBean.DataBean.MoreFreeListBean();
                        String type = "赠品";
                        bean.setType(type);
                        listMoreBean.add(bean);
                    }
                    OrderDetailBean.DataBean.MoreFreeListBean morebean = new Gson().fromJson(String.valueOf(ary_presentList.optJSONObject(i)), OrderDetailBean.DataBean.MoreFreeListBean.class);
                    String type = "赠品";
                    morebean.setType(type);
                    listMoreBean.add(morebean);
                }
                // Created here, before setAdapter uses it; if the JSON is malformed, the catch
                // below is reached and no adapter or list is set up.
                mGiveAsAdapter = new GiveAsAdapter();
                setAdapter(listMoreBean);

                mGiveAsAdapter.setOnItemClickListener(new OnItemClickListener<OrderDetailBean.DataBean.MoreFreeListBean>() {
                    @Override
                    public void onClick(OrderDetailBean.DataBean.MoreFreeListBean bean, int position) {
                        // Rows with an empty product id, including the header beans, which get
                        // only a type here, do nothing when clicked.
                        if (!TextUtils.isEmpty(bean.getProductId())) {
                            Intent intent = new Intent(GiveAsActivity.this, GoodsDetailsActivity.class);
                            intent.putExtra("id", bean.getProductId());
                            intent.putExtra("imgurl", bean.getPictureCode());
                            startActivity(intent);
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Entry point for callers: passes the order JSON as the "result" extra that getIntentData
     * parses.
     */
    public static void startLoadUrl(Context mContext, String result) {
        Intent intent = new Intent(mContext, GiveAsActivity.class);
        intent.putExtra("result", result);
        mContext.startActivity(intent);
    }
}
