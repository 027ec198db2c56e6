/*
 * Shows the signed-in user's orders in NON_PAYMENT status as a pull-to-refresh, load-more list,
 * and lets the user cancel an order or open its details. onActivityCreated connects the list's
 * refresh and load-more callbacks to getMyOrderList. That method posts the status filter with a
 * row limit of mCurrentPage times LIMIT, totals each order's item quantities and hands the orders
 * to setAdapter. mCurrentPage is the only paging state: refresh sets it to 1 and load-more raises
 * it. A cancel action goes through a confirmation dialog to cancelOrder, and a successful cancel
 * reloads the list at its current size.
 */
package com.alralix.hdd.shopcar.order.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.xrecyclerview.XRecyclerView;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.ActivityMyOrderBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.order.activity.OrderDetailsActivity;
import com.alralix.hdd.shopcar.order.adapter.OrderCheckAdapter;
import com.alralix.hdd.shopcar.order.bean.AllOrderBean;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.xutils.Xutils;

import java.util.List;

import org.xutils.common.Callback;

/**
 * 描述：确认中的订单
 */
public class CheckOrderFragment extends BaseFragment<ActivityMyOrderBinding> implements View.OnClickListener, OrderCheckAdapter.IOrderOptionListener {

    /**
     * Created on the first non-empty response and reused afterwards, so later loads only swap its
     * contents.
     */
    private OrderCheckAdapter mAdapter;
    /**
     * Rows added per load-more step; multiplied by mCurrentPage to give the request's limit.
     */
    private static final int LIMIT = 10;
    /**
     * Number of LIMIT-sized steps the list currently asks for; starts at 1.
     */
    private int mCurrentPage = 1;

    @Override
    public int setContent() {
        return R.layout.activity_my_order;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ActivityMyOrderBinding)bindingView).llLoding.setVisibility(View.VISIBLE);
        // The loading panel shown just above stays up until the list request is answered.
        Glide.with(this).load(R.drawable.loding_gif).into(((ActivityMyOrderBinding)bindingView).ivLodingOrder);
        showContentView();
        ((ActivityMyOrderBinding)bindingView).xrvTitle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        ((ActivityMyOrderBinding)bindingView).xrvTitle.setPullRefreshEnabled(true);
        ((ActivityMyOrderBinding)bindingView).xrvTitle.setLoadingMoreEnabled(true);
        ((ActivityMyOrderBinding)bindingView).xrvTitle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Back to one step, so the next request asks for only the first 10 orders.
                mCurrentPage = 1;
                getMyOrderList();
            }

            @Override
            public void onLoadMore() {
                // This widens the single first-page request instead of fetching another page:
                // going from 2 to 3 changes the limit from 20 to 30.
                mCurrentPage++;
                getMyOrderList();
            }
        });
    }

    @Override
    protected void loadData() {
        getMyOrderList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                getActivity().finish();
                break;
        }
    }
    /**
     * 获取订单列表（一次请求第一页，条数随页码增长）
     */
    private void getMyOrderList(){
        String[] arrays = {"NON_PAYMENT"};
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getContext()));
        obj.put("orderStatusList",arrays);
        obj.put("postageCalculation",false);
        // With mCurrentPage 3 this sends limit 30 and page 1, so each response holds the whole
        // visible list and replaces what the adapter held.
        obj.put("limit",mCurrentPage*LIMIT);
        obj.put("page",1);
        Xutils.Post1(HddInterface.my_order_list, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("核算运费订单---",s);
                AllOrderBean bean = JSON.parseObject(s, AllOrderBean.class);
                // Any error_no other than "0" counts as failure: the loading panel is hidden, the
                // list's refresh is ended and the server's error_info is shown.
                if (bean.getError_no().equals("0")){
                    ((ActivityMyOrderBinding)bindingView).llLoding.setVisibility(View.GONE);
                    // An empty result hides the list and shows the empty image; the adapter keeps
                    // whatever it held before.
                    if (bean.getData().getItems().size() == 0){
                        ((ActivityMyOrderBinding)bindingView).ivEmpty.setVisibility(View.VISIBLE);
                        ((ActivityMyOrderBinding)bindingView).xrvTitle.setVisibility(View.GONE);
                    }else {
                        ((ActivityMyOrderBinding)bindingView).ivEmpty.setVisibility(View.GONE);
                        ((ActivityMyOrderBinding)bindingView).xrvTitle.setVisibility(View.VISIBLE);
                        // An order's goods count is the sum of getQuantity over every order item
                        // of every product in it. For example, one product with items of quantity
                        // 2 and 3 plus another product with an item of quantity 1 gives 6. The
                        // count is stored on the order bean before it reaches the adapter.
                        List<AllOrderBean.DataBean.ItemsBean> itemBeans = bean.getData().getItems();
                        int size = itemBeans.size();
                        for (int i = 0; i < size; i++){
                            int goods_count = 0;
                            List<AllOrderBean.DataBean.ItemsBean.ProductListBean> itemProductBeans = itemBeans.get(i).getProductList();
                            int pSize = itemProductBeans.size();
                            for (int i1 = 0; i1 < pSize; i1++) {
                                List<AllOrderBean.DataBean.ItemsBean.ProductListBean.OrderItemListBean> orderItemBean = itemProductBeans.get(i1).getOrderItemList();
                                int oSize = orderItemBean.size();
                                for (int i2 = 0; i2 < oSize; i2++) {
                                    goods_count = goods_count + orderItemBean.get(i2).getQuantity();
                                }
                            }
                            itemBeans.get(i).setGoodsCount(goods_count);
                        }

                        setAdapter(itemBeans);
                        // With total 25 and limit 30 the adapter holds 25 rows, so this branch
                        // runs. While fewer rows than the total are shown, nothing more is done
                        // here, because setAdapter has already ended the refresh.
                        if (mAdapter.getData().size() >= bean.getData().getTotal()) {
                            // Above two rows the footer is switched to no-more; with two or fewer,
                            // for example a total of 2, the list is reset and its refresh ended
                            // instead.
                            if (mAdapter.getData().size() > 2) {
                                //隐藏加载更多
                                ((ActivityMyOrderBinding)bindingView).xrvTitle.noMoreLoading();
                            } else {
                                ((ActivityMyOrderBinding)bindingView).xrvTitle.reset();
                                ((ActivityMyOrderBinding)bindingView).xrvTitle.refreshComplete();
                            }
                        }
                    }
                }else {
                    ((ActivityMyOrderBinding)bindingView).llLoding.setVisibility(View.GONE);
                    ((ActivityMyOrderBinding)bindingView).xrvTitle.refreshComplete();
                    Toast.makeText(mContext, JSON.parseObject(s).getString("error_info"), Toast.LENGTH_SHORT).show();
                }
            }

            // On a failed request the loading panel is hidden and the refresh ended before a
            // generic message is shown.
            @Override
            public void onError(Throwable throwable, boolean b) {
                ((ActivityMyOrderBinding)bindingView).llLoding.setVisibility(View.GONE);
                ((ActivityMyOrderBinding)bindingView).xrvTitle.refreshComplete();
                Toast.makeText(mContext, R.string.error_info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * 设置适配器内容
     */
    private void setAdapter(List<AllOrderBean.DataBean.ItemsBean> beans){
        // The adapter and its option listener are set up only once.
        if (mAdapter == null){
            mAdapter = new OrderCheckAdapter(getActivity());
            mAdapter.setOrderOptionListener(this);
            ((ActivityMyOrderBinding)bindingView).xrvTitle.setAdapter(mAdapter);
        }
        // Clearing first matters because every response starts from the first order, so appending
        // would duplicate rows.
        mAdapter.clear();
        mAdapter.addAll(beans);
        mAdapter.notifyDataSetChanged();
        ((ActivityMyOrderBinding)bindingView).xrvTitle.refreshComplete();
    }

    /**
     * Called by the adapter for a row action: 1 asks to cancel, 2 opens the order details, and any
     * other value does nothing.
     */
    @Override
    public void orderOption(AllOrderBean.DataBean.ItemsBean bean, int option) {
            //取消订单
        if (option == 1){
            showCancelDialog(bean.getOrderId());
        }else if (option == 2){
            //查看订单详情
            OrderDetailsActivity.startLoadUrl(mContext, bean.getOrderId());
        }
    }
    /**
     * 是否取消
     *
     */
    public void showCancelDialog(final String orderId) {
        // Only the confirm button leads to cancelOrder; the other button does nothing.
        showMessageDialog("您要取消订单吗？", "确定", "取消", new IDialogClickListener() {
            @Override
            public void onSubmitClick() {
                cancelOrder(orderId);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }
    /**
     * 取消订单
     */
    private void cancelOrder(String orderId) {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        obj.put("orderId",orderId);
        DebugUtil.error("取消订单入参",orderId);
        Xutils.Post1(HddInterface.cancel_order, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("取消订单输出参数", result);
                JSONObject parse = (JSONObject) JSONObject.parse(result);
                String error_no = parse.getString("error_no");
                // "0" reloads silently, "order20011" shows the server's message and still reloads,
                // and any other code only shows the message. A reload reuses mCurrentPage, so the
                // same number of rows is requested again.
                switch (error_no) {
                    case "0":
                        getMyOrderList();
                        break;
                    case "order20011":
                        Toast.makeText(mContext, parse.getString("error_info"), Toast.LENGTH_SHORT).show();
                        getMyOrderList();
                        break;
                    default:
                        Toast.makeText(mContext, parse.getString("error_info"), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed cancel request does not reload the list.
                Toast.makeText(mContext, R.string.error_info, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancelled(CancelledException e) {
            }
            @Override
            public void onFinished() {
            }
        });
    }
}
