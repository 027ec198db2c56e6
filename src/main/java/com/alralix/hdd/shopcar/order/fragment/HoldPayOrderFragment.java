/*
 * Shows the signed-in user's orders in NON_PAYMENT or PART_PAID status that have no full payment
 * proof, as a pull-to-refresh, load-more list. Each row's actions lead to cancelling, paying in
 * full, paying a deposit or balance, viewing payment proof, or viewing details. Refresh and
 * load-more change mCurrentPage and call getMyOrderList, which asks for the first mCurrentPage
 * times LIMIT orders and passes them, with per-order goods totals, to setAdapter. orderOption maps
 * the adapter's action codes to screens, and its three payment codes choose between two payment
 * screens by the stored is_enterprise_admin value.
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
import com.alralix.hdd.shopcar.order.activity.BankPayActivity;
import com.alralix.hdd.shopcar.order.activity.ChoosePayActivity;
import com.alralix.hdd.shopcar.order.activity.LookAllPayInfoActivity;
import com.alralix.hdd.shopcar.order.activity.LookPayInfoActivity;
import com.alralix.hdd.shopcar.order.activity.OrderDetailsActivity;
import com.alralix.hdd.shopcar.order.adapter.OrderHoldPayAdapter;
import com.alralix.hdd.shopcar.order.bean.AllOrderBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.xutils.Xutils;

import java.util.List;

import org.xutils.common.Callback;

/**
 * 描述：待付款的订单
 */
public class HoldPayOrderFragment extends BaseFragment<ActivityMyOrderBinding> implements View.OnClickListener, OrderHoldPayAdapter.IOrderOptionListener {

    /**
     * Built on the first non-empty response and reused by every later load.
     */
    private OrderHoldPayAdapter mAdapter;
    /**
     * Step size for load-more; the request limit is this times mCurrentPage.
     */
    private static final int LIMIT = 10;
    /**
     * Count of LIMIT-sized steps requested; 1 after creation or a pull-to-refresh.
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
                // Resetting to 1 makes the next request return only the first 10 orders.
                mCurrentPage = 1;
                getMyOrderList();
            }

            @Override
            public void onLoadMore() {
                // The next request still asks for page 1, but with a bigger limit: step 4 asks for
                // 40 rows.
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
        // Both fully unpaid and partly paid orders appear in this list.
        String[] arrays = {"NON_PAYMENT","PART_PAID"};
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getContext()));
        obj.put("orderStatusList",arrays);
        // Unlike the NON_PAYMENT-only list, postage calculation is requested here, and
        // haveFullPayProof false narrows the result to orders without full payment proof.
        obj.put("postageCalculation",true);
        obj.put("haveFullPayProof",false);
        // mCurrentPage 2 sends limit 20 with page 1, so the response replaces the whole list
        // instead of adding a page.
        obj.put("limit",mCurrentPage*LIMIT);
        obj.put("page",1);
        Xutils.Post1(HddInterface.my_order_list, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                DebugUtil.error("待付款订单---",s);
                AllOrderBean bean = JSON.parseObject(s, AllOrderBean.class);
                // Only error_no "0" is success; any other value hides the loader, ends the refresh
                // and shows the server's error_info.
                if (bean.getError_no().equals("0")){
                    ((ActivityMyOrderBinding)bindingView).llLoding.setVisibility(View.GONE);
                    // With no orders the empty image is shown and the list hidden, and the adapter
                    // is left as it was.
                    if (bean.getData().getItems().size() == 0){
                        ((ActivityMyOrderBinding)bindingView).ivEmpty.setVisibility(View.VISIBLE);
                        ((ActivityMyOrderBinding)bindingView).xrvTitle.setVisibility(View.GONE);
                    }else {
                        ((ActivityMyOrderBinding)bindingView).ivEmpty.setVisibility(View.GONE);
                        ((ActivityMyOrderBinding)bindingView).xrvTitle.setVisibility(View.VISIBLE);
                        // Quantities are summed over every order item of every product in an
                        // order. Products holding items of quantity 1 and 4 give a goods count of
                        // 5, which is set on the order bean before display.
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
                        // Reaching the server's total ends paging. For example, with total 12 and
                        // limit 20 the adapter holds 12 rows, which is at least 12, so this branch
                        // runs.
                        if (mAdapter.getData().size() >= bean.getData().getTotal()) {
                            // More than two rows switches the footer to no-more; two or fewer
                            // reset the list and end its refresh instead.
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

            // Request failure: the loading panel is hidden and the refresh ended, then a generic
            // error string is shown.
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
        // The adapter is created and its listener set only on the first call.
        if (mAdapter == null){
            mAdapter = new OrderHoldPayAdapter(getActivity());
            mAdapter.setOrderOptionListener(this);
            ((ActivityMyOrderBinding)bindingView).xrvTitle.setAdapter(mAdapter);
        }
        // Every response already contains all rows from the first order, so the old rows are
        // cleared rather than appended to.
        mAdapter.clear();
        mAdapter.addAll(beans);
        mAdapter.notifyDataSetChanged();
        ((ActivityMyOrderBinding)bindingView).xrvTitle.refreshComplete();
    }

    /**
     * Action codes from the adapter: 1 cancel, 2 pay the transaction pay amount, 3 pay the
     * deposit, 5 pay the balance, 4 view payment proof, 6 open details. Any other value does
     * nothing.
     */
    @Override
    public void orderOption(AllOrderBean.DataBean.ItemsBean bean, int option) {
            //取消订单
        if (option == 1){
            showCancelDialog(bean.getOrderId());
        }else if (option == 2){
            // An is_enterprise_admin value of "0" or "1" sends the user to ChoosePayActivity; any
            // other value goes to BankPayActivity. Both receive the same extras.
            if (SaveUserInfo.getInstance(mContext)
                    .getUserInfo("is_enterprise_admin").equals("0")
                    || SaveUserInfo.getInstance(mContext)
                    .getUserInfo("is_enterprise_admin").equals("1")) {
                Intent intent = new Intent();
                intent.putExtra("order_id", bean.getOrderId());
                // An empty order_deposit marks this as a non-deposit payment; only option 3 sends
                // "true".
                intent.putExtra("order_deposit", "");
                intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat
                        (bean.getTransactionPayAmount()));
                //标记是否从列表页发起
                intent.putExtra("from", "list");
                intent.setClass(mContext, ChoosePayActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("order_id", bean.getOrderId());
                intent.putExtra("order_deposit", "");
                intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat
                        (bean.getTransactionPayAmount()));
                //标记是否从列表页发起
                intent.putExtra("from", "list");
                intent.setClass(mContext, BankPayActivity.class);
                mContext.startActivity(intent);
            }
        }else if (option == 3){
           // For the deposit, order_money carries getTransactionDeposit passed through
           // TextVSizeUtils.EqualsPricesfloat, and order_deposit is "true".
           if (SaveUserInfo.getInstance(mContext).
                    getUserInfo("is_enterprise_admin").equals("0")
                    || SaveUserInfo.getInstance(mContext)
                    .getUserInfo("is_enterprise_admin").equals("1")) {
                Intent intent = new Intent();
                intent.putExtra("order_id", bean.getOrderId());
                intent.putExtra("order_deposit", "true");
                intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat
                        (bean.getTransactionDeposit()));
                //标记是否从列表页发起
                intent.putExtra("from", "list");
                intent.setClass(mContext, ChoosePayActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("order_id", bean.getOrderId());
                intent.putExtra("order_deposit", "true");
                intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat
                        (bean.getTransactionDeposit()));
               //标记是否从列表页发起
                intent.putExtra("from", "list");
                intent.setClass(mContext, BankPayActivity.class);
                mContext.startActivity(intent);
            }
        }else if (option == 4){
           //查看凭证详情
           if (bean.getTransactionType() == 0) {
               Intent intent = new Intent(mContext,
                       LookAllPayInfoActivity.class);
               intent.putExtra("order_id", bean.getOrderId());
               mContext.startActivity(intent);
           } else if (bean.getTransactionType() == 1) {
               Intent intent = new Intent(mContext, LookPayInfoActivity.class);
               intent.putExtra("order_id", bean.getOrderId());
               mContext.startActivity(intent);
           }
        }else if (option == 5){
           // The balance payment uses the same screen choice as options 2 and 3, with
           // getTransactionBalance as the amount and an empty deposit flag.
           if (SaveUserInfo.getInstance(mContext).
                   getUserInfo("is_enterprise_admin").equals("0")
                   || SaveUserInfo.getInstance(mContext)
                   .getUserInfo("is_enterprise_admin").equals("1")) {
               Intent intent = new Intent();
               intent.putExtra("order_id", bean.getOrderId());
               intent.putExtra("order_deposit", "");
               intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat
                       (bean.getTransactionBalance()));
               //标记是否从列表页发起
               intent.putExtra("from", "list");
               intent.setClass(mContext, ChoosePayActivity.class);
               mContext.startActivity(intent);
           } else {
               Intent intent = new Intent();
               intent.putExtra("order_id", bean.getOrderId());
               intent.putExtra("order_deposit", "");
               intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat
                       (bean.getTransactionBalance()));
               //标记是否从列表页发起
               intent.putExtra("from", "list");
               intent.setClass(mContext, BankPayActivity.class);
               mContext.startActivity(intent);
           }
        }else if (option == 6){
            //查看订单详情
            OrderDetailsActivity.startLoadUrl(mContext, bean.getOrderId());
        }
    }
    /**
     * 是否取消
     *
     */
    public void showCancelDialog(final String orderId) {
        // The order id is kept by the dialog listener, and only the confirm button passes it on to
        // cancelOrder.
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
                // "0" reloads the list, "order20011" shows error_info and also reloads, and other
                // codes only show error_info. The reload keeps the current mCurrentPage, so the
                // same number of rows comes back.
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
                // No reload happens after a failed cancel request; only the generic message is
                // shown.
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
