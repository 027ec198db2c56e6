/*
 * Lists the user's orders in REFUNDING status and handles the actions its adapter reports. Each
 * request asks for page 1 with mCurrentPage * LIMIT records and replaces the adapter contents, so
 * refresh and load-more differ only in that count. Before display, each order gets a goods count
 * summed from its nested order items. Actions open the pay-info or details screen, or cancel a
 * refund through cancel_refund and then reload the list.
 */
package com.alralix.hdd.shopcar.order.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.alralix.hdd.shopcar.order.activity.LookAllPayInfoActivity;
import com.alralix.hdd.shopcar.order.activity.LookPayInfoActivity;
import com.alralix.hdd.shopcar.order.activity.OrderDetailsActivity;
import com.alralix.hdd.shopcar.order.adapter.OrderRefundAdapter;
import com.alralix.hdd.shopcar.order.bean.AllOrderBean;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.xutils.Xutils;

import java.util.List;

import org.xutils.common.Callback;

/**
 * 退款中界面
 */
public class RefundOrderFragment extends BaseFragment<ActivityMyOrderBinding> implements View.OnClickListener, OrderRefundAdapter.IOrderOptionListener {
    /**
     * Created lazily by setAdapter on the first non-empty result; it is null before that.
     */
    private OrderRefundAdapter mAdapter;
    /**
     * Number of pages currently requested. It is reset on refresh, incremented on load-more, and
     * multiplied by LIMIT to give the request size.
     */
    private int mCurrentPage = 1;
    private static final int LIMIT = 10;


    @Override
    public int setContent() {
        return R.layout.activity_my_order;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ActivityMyOrderBinding) bindingView).llLoding.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loding_gif).
                into(((ActivityMyOrderBinding) bindingView).ivLodingOrder);
        showContentView();
        ((ActivityMyOrderBinding) bindingView).xrvTitle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        ((ActivityMyOrderBinding) bindingView).xrvTitle.setPullRefreshEnabled(true);
        ((ActivityMyOrderBinding) bindingView).xrvTitle.setLoadingMoreEnabled(true);
        ((ActivityMyOrderBinding) bindingView).xrvTitle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh returns to one page of LIMIT records.
                mCurrentPage = 1;
                getMyOrderList();
            }

            @Override
            public void onLoadMore() {
                // Requests one more page than before: 2 becomes 3, and the next request asks for
                // 30 records starting from page 1.
                mCurrentPage++;
                getMyOrderList();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only tv_back is handled; it finishes the hosting activity.
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    protected void loadData() {

        // Uses the current mCurrentPage, which is 1 unless the list has been paged.
        getMyOrderList();
    }

    /**
     * Fetches REFUNDING orders without the haveFullPayProof flag. Because page is fixed at 1 and
     * limit grows with mCurrentPage, each response holds every record up to the current page, and
     * setAdapter replaces the list.
     */
    private void getMyOrderList() {
        String[] arrays = {"REFUNDING"};
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getContext()));
        obj.put("orderStatusList", arrays);
        obj.put("limit", mCurrentPage * LIMIT);
        obj.put("page", 1);

        Xutils.Post1(HddInterface.my_order_list, obj, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                DebugUtil.error("退款中订单---", result);
                AllOrderBean bean = JSON.parseObject(result, AllOrderBean.class);
                // Only error_no "0" updates the list; other codes hide the loading view and show
                // the server message.
                if (bean.getError_no().equals("0")) {
                    ((ActivityMyOrderBinding) bindingView).llLoding.setVisibility(View.GONE);
                    // An empty result shows the empty image and hides the list; the adapter keeps
                    // its previous rows.
                    if (bean.getData().getItems().size() == 0) {
                        ((ActivityMyOrderBinding) bindingView).ivEmpty.setVisibility(View.VISIBLE);
                        ((ActivityMyOrderBinding) bindingView).xrvTitle.setVisibility(View.GONE);
                    } else {
                        ((ActivityMyOrderBinding) bindingView).ivEmpty.setVisibility(View.GONE);
                        ((ActivityMyOrderBinding) bindingView).xrvTitle.setVisibility(View.VISIBLE);
                        int goods_count = 0;
                        List<AllOrderBean.DataBean.ItemsBean> itemBeans = bean.getData().getItems();
                        int size = itemBeans.size();
                        for (int j = 0; j < size; j++) {
                            // Each order's count restarts at zero.
                            goods_count = 0;
                            List<AllOrderBean.DataBean.ItemsBean.ProductListBean> itemProductBeans = itemBeans.get(j).getProductList();
                            int pSize = itemProductBeans.size();
                            for (int m = 0; m < pSize; m++) {
                                List<AllOrderBean.DataBean.ItemsBean.ProductListBean.OrderItemListBean> orderItemBean = itemProductBeans.get(m).getOrderItemList();
                                int oSize = orderItemBean.size();
                                for (int n = 0; n < oSize; n++) {
                                    // Sums quantities across every product's order items. For
                                    // example, items of 1 and 4 under one product and 2 under
                                    // another give 7.
                                    goods_count += orderItemBean.get(n).getQuantity();
                                }
                            }
                            // Written onto the bean that is then handed to the adapter; the count
                            // is not taken from the response.
                            itemBeans.get(j).setGoodsCount(goods_count);
                        }
                        setAdapter(itemBeans);
                        // Paging ends once the adapter holds the server total. Above two rows
                        // load-more is disabled; at two or fewer the list is reset. Example: total
                        // 8 with limit 10 returns 8 rows, 8 >= 8 and 8 > 2, so noMoreLoading runs.
                        if (mAdapter.getData().size() >= bean.getData().getTotal()) {//分页
                            if (mAdapter.getData().size() > 2) {
                                ((ActivityMyOrderBinding) bindingView).xrvTitle.noMoreLoading();
                            } else {
                                ((ActivityMyOrderBinding) bindingView).xrvTitle.reset();
                                ((ActivityMyOrderBinding) bindingView).xrvTitle.refreshComplete();
                            }
                        }
                    }
                } else {
                    ((ActivityMyOrderBinding) bindingView).llLoding.setVisibility(View.GONE);
                    ((ActivityMyOrderBinding) bindingView).xrvTitle.refreshComplete();
                    // The toast text is the server's error_info, read from the raw response.
                    Toast.makeText(mContext, JSON.parseObject(result).getString("error_info"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ((ActivityMyOrderBinding) bindingView).llLoding.setVisibility(View.GONE);
                ((ActivityMyOrderBinding) bindingView).xrvTitle.refreshComplete();
                // A request failure hides the loading view, ends the refresh and shows the generic
                // error string.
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
     * Attaches the adapter on first use, then replaces its rows with the given list and ends any
     * pull-refresh.
     */
    private void setAdapter(List<AllOrderBean.DataBean.ItemsBean> beans) {
        if (mAdapter == null) {
            mAdapter = new OrderRefundAdapter(getActivity());
            mAdapter.setOrderOptionListener(this);
            ((ActivityMyOrderBinding) bindingView).xrvTitle.setAdapter(mAdapter);
        }
        mAdapter.clear();
        mAdapter.addAll(beans);
        mAdapter.notifyDataSetChanged();
        ((ActivityMyOrderBinding) bindingView).xrvTitle.refreshComplete();
    }


    /**
     * Action codes: 1 shows pay info chosen by transactionType (0 LookAllPayInfoActivity, 1
     * LookPayInfoActivity, other values nothing), 2 cancels the refund, 3 opens order details; any
     * other code does nothing.
     */
    @Override
    public void orderOption(AllOrderBean.DataBean.ItemsBean bean, int opapter) {
        if (opapter == 1) {
            if (bean.getTransactionType() == 0) {
                Intent intent = new Intent(mContext, LookAllPayInfoActivity.class);
                intent.putExtra("order_id", bean.getOrderId());
                mContext.startActivity(intent);
            } else if (bean.getTransactionType() == 1) {
                Intent intent = new Intent(mContext, LookPayInfoActivity.class);
                intent.putExtra("order_id", bean.getOrderId());
                mContext.startActivity(intent);
            }
        } else if (opapter == 2) {
            // The cancel request is sent at once, with no confirm dialog.
            cancelRefund(bean.getOrderId());
        } else if (opapter == 3) {
            OrderDetailsActivity.startLoadUrl(mContext, bean.getOrderId());
        }
    }

    /**
     * 取消退款
     */
    private void cancelRefund(String orderId) {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        obj.put("orderId", orderId);
        DebugUtil.error("撤销退款入参", "orderId=" + orderId);
        Xutils.Post1(HddInterface.cancel_refund, obj, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                DebugUtil.error("撤销退款输出参数", result);
                JSONObject o = (JSONObject) JSONObject.parse(result);
                String error_no = o.getString("error_no");
                // error_no "0" reloads the list; "order20013" shows the server message and
                // reloads; any other code only shows the message.
                switch (error_no) {
                    case "0":
                        getMyOrderList();
                        break;
                    case "order20013":
                        Toast.makeText(mContext, o.getString("error_info"), Toast.LENGTH_SHORT).show();
                        getMyOrderList();
                        break;
                    default:
                        Toast.makeText(mContext, o.getString("error_info"), Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A request failure shows the generic error without reloading the list.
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
