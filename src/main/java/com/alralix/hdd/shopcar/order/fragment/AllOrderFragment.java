/*
 * Shows the signed-in user's full order list in a pull-to-refresh, load-more XRecyclerView and
 * routes each order's action buttons to a server call, a confirmation dialog or another screen.
 * getMyOrderList is the one loader: it posts the access token, asks for page 1 with a limit that
 * grows with mCurrentPage, sums item quantities per order and hands the whole list to setAdapter,
 * which replaces the adapter contents. The adapter calls orderOption with an action code. Cancel,
 * refund, revoke-refund and confirm-receipt post the order id and, on success or on one specific
 * error code per call, run getMyOrderList again so the row shows the new state. Payment actions
 * choose ChoosePayActivity or BankPayActivity from a stored user flag.
 */
package com.alralix.hdd.shopcar.order.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.example.xrecyclerview.XRecyclerView;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.ActivityMyOrderBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.invoice.AddInvoiceInfoActivity;
import com.alralix.hdd.personalcenter.invoice.ChooseInvoiceActivity;
import com.alralix.hdd.personalcenter.invoice.InvoiceTypeBean;
import com.alralix.hdd.shopcar.ShopCarActivity;
import com.alralix.hdd.shopcar.order.activity.BankPayActivity;
import com.alralix.hdd.shopcar.order.activity.ChoosePayActivity;
import com.alralix.hdd.shopcar.order.activity.LookAllPayInfoActivity;
import com.alralix.hdd.shopcar.order.activity.LookDeliverInfoActivity;
import com.alralix.hdd.shopcar.order.activity.LookPayInfoActivity;
import com.alralix.hdd.shopcar.order.activity.OrderDetailsActivity;
import com.alralix.hdd.shopcar.order.adapter.MyOrderAdapter;
import com.alralix.hdd.shopcar.order.bean.AllOrderBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.xutils.Xutils;

import java.util.List;

import org.xutils.common.Callback;

/**
 * 订单全部
 */
public class AllOrderFragment extends BaseFragment<ActivityMyOrderBinding> implements View.OnClickListener, MyOrderAdapter.IOrderOptionListener {


    /**
     * Number of LIMIT-sized pages the list currently covers. It starts at 1, pull-to-refresh sets
     * it back to 1 and load-more increments it. It is read only to build the request limit.
     */
    private int mCurrentPage = 1;
    /**
     * Page size in orders. The request multiplies it by mCurrentPage instead of sending it as-is.
     */
    private static final int LIMIT = 10;

    /**
     * Created lazily by the first setAdapter call and reused afterwards. It is null until the
     * first non-empty successful load, so any code that reads it must run after setAdapter.
     */
    private MyOrderAdapter mAdapter;

    @Override
    public int setContent() {
        // Layout id that BaseFragment inflates into bindingView.
        return R.layout.activity_my_order;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();

        // The loading overlay with the animated gif stays visible until a response arrives. The
        // success and error callbacks of getMyOrderList hide it again.
        bindingView.llLoding.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loding_gif).into(bindingView.ivLodingOrder);
        bindingView.xrvTitle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        bindingView.xrvTitle.setPullRefreshEnabled(true);
        bindingView.xrvTitle.setLoadingMoreEnabled(true);
        bindingView.xrvTitle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to a single page, so the next request asks for limit
                // 10 and its result replaces whatever was shown.
                mCurrentPage = 1;
                getMyOrderList();
            }

            @Override
            public void onLoadMore() {
                // Load-more widens the window instead of fetching the next page. After the third
                // load-more, mCurrentPage is 4, the request is page 1 with limit 40, and the
                // adapter is cleared and refilled with up to 40 orders.
                mCurrentPage++;
                getMyOrderList();
            }
        });
    }

    @Override
    protected void loadData() {
        // Initial fetch from BaseFragment's load hook. It uses whatever mCurrentPage holds, which
        // is 1 on first load.
        getMyOrderList();

    }

    @Override
    public void onClick(View v) {
        // Finishes the host activity when the view with id tv_back is clicked. Any other view id
        // is ignored.
        switch (v.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
            default:
                break;

        }
    }

    /**
     * 获取我的订单列表
     */
    private void getMyOrderList() {
        // Request body for my_order_list: the stored access token plus the paging fields below.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getContext()));
        // The page count is folded into the limit and page is pinned to 1, so each response holds
        // every order from the first up to the current window. For example, mCurrentPage 2 sends
        // limit 20, page 1. This is why setAdapter clears and refills instead of appending.
        obj.put("limit", mCurrentPage * LIMIT);
        obj.put("page", 1);
        Xutils.Post1(HddInterface.my_order_list, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("我的订单全部---", result);
                // The whole response is mapped onto AllOrderBean, and error_no is compared as a
                // string.
                AllOrderBean bean = JSON.parseObject(result, AllOrderBean.class);
                // A non-"0" error_no hides the loading view, ends the spinner and shows the
                // server message.
                if (bean.getError_no().equals("0")) {
                    bindingView.llLoding.setVisibility(View.GONE);
                    // An empty item list swaps the recycler for the ivEmpty image, and setAdapter
                    // is not reached in this branch.
                    if (bean.getData().getItems().size() == 0) {
                        bindingView.ivEmpty.setVisibility(View.VISIBLE);
                        bindingView.xrvTitle.setVisibility(View.GONE);
                    } else {
                        bindingView.ivEmpty.setVisibility(View.GONE);
                        bindingView.xrvTitle.setVisibility(View.VISIBLE);
                        //遍历订单列表
                        List<AllOrderBean.DataBean.ItemsBean> itemBeans = bean.getData().getItems();
                        // Orders are nested three levels deep: order, then supplier product lists,
                        // then order items. Each order's goods count is the sum of the quantities
                        // of every order item under all of its suppliers.
                        int size = itemBeans.size();
                        for (int i = 0; i < size; i++) {
                            // Reset per order so counts do not carry over between orders. For
                            // example, an order with supplier A items of quantity 2 and 3 and
                            // supplier B quantity 1 ends with goodsCount 6.
                            int goods_count = 0;
                            //该订单下的供货商信息
                            List<AllOrderBean.DataBean.ItemsBean.ProductListBean> itemProductBeans = itemBeans.get(i).getProductList();
                            int pSize = itemProductBeans.size();
                            for (int productIndex = 0; productIndex < pSize; productIndex++) {
                                //该供货商下面的小订单信息
                                List<AllOrderBean.DataBean.ItemsBean.ProductListBean.OrderItemListBean> orderItemBean = itemProductBeans.get(productIndex).getOrderItemList();
                                int oSize = orderItemBean.size();
                                //遍历当前小订单的订单信息，获取商品的订购数量
                                for (int orderIndex = 0; orderIndex < oSize; orderIndex++) {
                                    goods_count = goods_count + orderItemBean.get(orderIndex).getQuantity();
                                }

                            }
                            //将该订单的商品总数存入集合中
                            itemBeans.get(i).setGoodsCount(goods_count);
                        }

                        // Replaces the adapter contents with the full window and ends the refresh
                        // spinner before the end-of-list check reads mAdapter.
                        setAdapter(itemBeans);
                        // When the adapter holds at least the server total, more than two rows put
                        // the footer into its no-more state, while one or two rows reset the view
                        // and end refresh instead. Below the total nothing extra happens, so
                        // load-more stays active. For example, with total 25 and mCurrentPage 3
                        // the adapter holds 25 rows, 25 >= 25 and 25 > 2, so noMoreLoading runs.
                        if (mAdapter.getData().size() >= bean.getData().getTotal()) {
                            if (mAdapter.getData().size() > 2) {
                                bindingView.xrvTitle.noMoreLoading();
                            } else {
                                bindingView.xrvTitle.reset();
                                bindingView.xrvTitle.refreshComplete();
                            }

                        }
                    }
                } else {
                    bindingView.llLoding.setVisibility(View.GONE);
                    bindingView.xrvTitle.refreshComplete();
                    // The message is read by parsing the raw result again as a generic JSONObject
                    // rather than from the bean.
                    Toast.makeText(mContext, JSON.parseObject(result).getString("error_info"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a transport failure the overlay is hidden, the spinner is stopped and a
                // generic error string is shown. The rows already in the list stay as they were.
                bindingView.llLoding.setVisibility(View.GONE);
                bindingView.xrvTitle.refreshComplete();
                CustomToast.showToast(mContext, R.string.error_info, Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * On the first call this creates the adapter, registers this fragment as its option listener
     * and attaches it to the recycler. Every call then clears and refills it, so the adapter data
     * always equals the latest response.
     */
    private void setAdapter(List<AllOrderBean.DataBean.ItemsBean> beans) {
        if (mAdapter == null) {
            mAdapter = new MyOrderAdapter(getActivity());

        /*
        0 --- xrv的item点击
        1 --- 取消订单
        2 --- 支付、余额全额
        3 --- 支付、定金
        4 --- 查看明细
        5 --- 支付、尾款
        6 --- 申请退款
        7 --- 查看运单
        8 --- 撤销退款
        9 --- 订单追踪
        10 --- 再来一单
        11 --- 确认收货
        12 --- 申请发票
         */
            //item的不同布局下的点击事件
            mAdapter.setOrderOptionListener(this);
            // Attached only once. Later calls reuse the same adapter and only swap its data.
            bindingView.xrvTitle.setAdapter(mAdapter);

        }
        mAdapter.clear();
        mAdapter.addAll(beans);
        mAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh spinner on every successful non-empty load, including load-more
        // requests.
        bindingView.xrvTitle.refreshComplete();
    }



    /**
     * Dispatches an adapter action code for one order. Codes with no branch here, such as 0 and
     * anything above 12, do nothing, and code 4 does nothing when the transaction type is neither
     * 0 nor 1.
     */
    @Override
    public void orderOption(AllOrderBean.DataBean.ItemsBean bean, int option) {
        //item的不同布局下的点击事件
         /*
            0 --- xrv的item点击
            1 --- 取消订单
            2 --- 支付、余额全额
            3 --- 支付、定金
            4 --- 查看明细
            5 --- 支付、尾款
            6 --- 申请退款
            7 --- 查看运单
            8 --- 撤销退款
            9 --- 订单追踪
            10 --- 再来一单
            11 --- 确认收货
            12 --- 申请发票
         */
        //1 --- 取消订单
        if (option == 1) {
            // Cancelling goes through a confirmation dialog first. The server call happens only on
            // submit.
            showCancelDialog(bean.getOrderId());
        } else if (option == 2) {
            //2 --- 支付、余额全额
            if (SaveUserInfo.getInstance(mContext).getUserInfo("is_enterprise_admin").equals("0") || SaveUserInfo.getInstance(mContext).getUserInfo("is_enterprise_admin").equals("1")) {
                // A stored is_enterprise_admin of "0" or "1" opens ChoosePayActivity. Any other
                // value falls to the else branch, which opens BankPayActivity with identical
                // extras.
                Intent intent = new Intent();
                intent.putExtra("order_id", bean.getOrderId());
                // An empty order_deposit marks a non-deposit payment. Code 3 sends "true" here
                // instead.
                intent.putExtra("order_deposit", "");
                // The amount is formatted by TextVSizeUtils.EqualsPricesfloat from the full pay
                // amount. Code 3 uses the deposit and code 5 the balance, and otherwise the three
                // payment branches send the same extras.
                intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()));
                intent.putExtra("from", "list");
                intent.setClass(mContext, ChoosePayActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("order_id", bean.getOrderId());
                intent.putExtra("order_deposit", "");
                intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()));
                intent.putExtra("from", "list");
                intent.setClass(mContext, BankPayActivity.class);
                mContext.startActivity(intent);

            }
        } else if (option == 3) {
            //3 --- 支付、定金
            if (SaveUserInfo.getInstance(mContext).getUserInfo("is_enterprise_admin").equals("0") || SaveUserInfo.getInstance(mContext).getUserInfo("is_enterprise_admin").equals("1")) {
                Intent intent = new Intent();
                intent.putExtra("order_id", bean.getOrderId());
                intent.putExtra("order_deposit", "true");
                // Deposit payment: the formatted transaction deposit is sent together with
                // order_deposit "true".
                intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(bean.getTransactionDeposit()));
                intent.putExtra("from", "list");
                intent.setClass(mContext, ChoosePayActivity.class);
                mContext.startActivity(intent);

            } else {
                Intent intent = new Intent();
                intent.putExtra("order_id", bean.getOrderId());
                intent.putExtra("order_deposit", "true");
                intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(bean.getTransactionDeposit()));
                intent.putExtra("from", "list");
                intent.setClass(mContext, BankPayActivity.class);
                mContext.startActivity(intent);

            }
        } else if (option == 4) {
            //4 --- 查看明细
            if (bean.getTransactionType() == 0) {
                // Transaction type 0 opens LookAllPayInfoActivity and type 1 opens
                // LookPayInfoActivity, both with only the order id.
                Intent intent = new Intent(mContext, LookAllPayInfoActivity.class);
                intent.putExtra("order_id", bean.getOrderId());
                mContext.startActivity(intent);
            } else if (bean.getTransactionType() == 1) {
                Intent intent = new Intent(mContext, LookPayInfoActivity.class);
                intent.putExtra("order_id", bean.getOrderId());
                mContext.startActivity(intent);
            }
        } else if (option == 5) {
            //5 --- 支付、尾款
            if (SaveUserInfo.getInstance(mContext).getUserInfo("is_enterprise_admin").equals("0") || SaveUserInfo.getInstance(mContext).getUserInfo("is_enterprise_admin").equals("1")) {
                Intent intent = new Intent();
                intent.putExtra("order_id", bean.getOrderId());
                intent.putExtra("order_deposit", "");
                // Balance payment: the formatted transaction balance is sent with an empty
                // order_deposit, as for a full payment.
                intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(bean.getTransactionBalance()));
                intent.putExtra("from", "list");
                intent.setClass(mContext, ChoosePayActivity.class);
                mContext.startActivity(intent);

            } else {
                Intent intent = new Intent();
                intent.putExtra("order_id", bean.getOrderId());
                intent.putExtra("order_deposit", "");
                intent.putExtra("order_money", TextVSizeUtils.EqualsPricesfloat(bean.getTransactionBalance()));
                intent.putExtra("from", "list");
                intent.setClass(mContext, BankPayActivity.class);
                mContext.startActivity(intent);

            }
        } else if (option == 6) {
            //6 --- 申请退款
            showApplyDialog(bean.getOrderId());
        } else if (option == 7) {
            //7 --- 查看运单
            Intent intent = new Intent(mContext, LookDeliverInfoActivity.class);
            intent.putExtra("order_id", bean.getOrderId());
            mContext.startActivity(intent);
        } else if (option == 8) {
            //8 --- 撤销退款
            cancelRefund(bean.getOrderId());
        } else if (option == 9) {
            //9 --- 订单追踪
            OrderDetailsActivity.startLoadUrl(mContext, bean.getOrderId());
        } else if (option == 10) {
            //10 --- 再来一单
            orderAgain(bean.getOrderId());
        } else if (option == 11) {
            //11 --- 确认收货
            showOrderReceiverDialog(bean.getOrderId());
        } else if (option == 12) {
            //12 --- 申请发票
            if (SaveUserInfo.getInstance(mContext).getUserInfo("invoice_count").equals("0")) {
                // A stored invoice_count of "0" goes straight to AddInvoiceInfoActivity with
                // enter_from "apply". Any other value first fetches the saved invoices through
                // getMyInvoice.
                Intent intent = new Intent(mContext, AddInvoiceInfoActivity.class);
                intent.putExtra("enter_from", "apply");
                intent.putExtra("order_id", bean.getOrderId());
                intent.putExtra("order_no", bean.getOrderNo());
                // The money extra is a display string, the yuan sign and a space before the
                // formatted pay amount, not a number.
                intent.putExtra("money", "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()));
                mContext.startActivity(intent);
            } else {
                getMyInvoice(bean);
            }
        }
    }


    /**
     * 1 --- 取消订单
     *
     * @param orderId 订单id
     */
    public void showCancelDialog(String orderId) {

        // Only the submit button triggers cancelOrder. The cancel button does nothing beyond what
        // showMessageDialog in BaseFragment does.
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
     * 1 --- 取消订单
     *
     * @param orderId 订单id
     */
    private void cancelOrder(String orderId) {
        // Posts the order id with the access token to cancel_order.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        obj.put("orderId", orderId);
        Log.e("取消订单入参", orderId);
        Xutils.Post1(HddInterface.cancel_order, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("取消订单输出参数", result);
                // The response is parsed generically, and error_no is read as a string so it can
                // drive a string switch.
                JSONObject o = (JSONObject) JSONObject.parse(result);
                String error_no = o.getString("error_no");

                // "0" and "order20011" both reload the list, and the second also shows the
                // server's message. Any other code only shows the message and leaves the list as
                // it is.
                switch (error_no) {
                    case "0":
                        // The reload keeps mCurrentPage, so the same window size is fetched and
                        // the changed order's row reflects its new state.
                        getMyOrderList();
                        break;
                    case "order20011":
                        Toast.makeText(mContext, o.getString("error_info"), Toast.LENGTH_SHORT).show();
                        getMyOrderList();
                        break;
                    default:
                        Toast.makeText(mContext, o.getString("error_info"), Toast.LENGTH_SHORT).show();
                        break;
                }

            }

            // Network failures show a message, and the list is not reloaded.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                CustomToast.showToast(mContext, R.string.error_info, Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 6 --- 申请退款
     *
     * @param orderId 订单id
     */
    public void showApplyDialog(String orderId) {

        // Only the submit button triggers applyRefund.
        showMessageDialog("您要申请退款吗？", "确定", "取消", new IDialogClickListener() {
            @Override
            public void onSubmitClick() {
                applyRefund(orderId);
            }

            @Override
            public void onCancelClick() {

            }
        });

    }


    /**
     * 6 --- 申请退款
     *
     * @param orderId 订单id
     */
    private void applyRefund(String orderId) {
        // Posts the order id with the access token to apply_refund. It follows the same response
        // handling as cancelOrder.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        obj.put("orderId", orderId);
        Log.e("申请退款入参", orderId);
        Xutils.Post1(HddInterface.apply_refund, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("申请退款输出参数", result);
                JSONObject o = (JSONObject) JSONObject.parse(result);
                String error_no = o.getString("error_no");

                // "0" and "order20012" reload the list, and the second also shows the message.
                // Other codes only show the message.
                switch (error_no) {
                    case "0":
                        getMyOrderList();
                        break;
                    case "order20012":
                        Toast.makeText(mContext, o.getString("error_info"), Toast.LENGTH_SHORT).show();
                        getMyOrderList();
                        break;
                    default:
                        Toast.makeText(mContext, o.getString("error_info"), Toast.LENGTH_SHORT).show();
                        break;
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                CustomToast.showToast(mContext, R.string.error_info, Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 8 --- 撤销退款
     *
     * @param orderId 订单id
     */
    private void cancelRefund(String orderId) {
        // Unlike cancelling, refunding and confirming receipt, revoking a refund has no
        // confirmation dialog. The post is sent as soon as code 8 arrives.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        obj.put("orderId", orderId);
        Log.e("撤销退款入参", orderId);
        Xutils.Post1(HddInterface.cancel_refund, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("撤销退款输出参数", result);
                JSONObject o = (JSONObject) JSONObject.parse(result);
                String error_no = o.getString("error_no");

                // "0" and "order20013" reload the list, and the second also shows the message.
                // Other codes only show the message.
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
            public void onError(Throwable ex, boolean isOnCallback) {
                CustomToast.showToast(mContext, R.string.error_info, Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * 10 --- 再来一单
     *
     * @param orderId 订单id
     */
    private void orderAgain(String orderId) {
        // Posts the order id to order_again. On "0" it shows AgainOrderDialog, otherwise it shows
        // the server message. The order list is not reloaded in either case.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        obj.put("orderId", orderId);
        Xutils.Post1(HddInterface.order_again, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("再来一单", result);
                JSONObject o = (JSONObject) JSONObject.parse(result);
                if (o.getString("error_no").equals("0")) {
                    AgainOrderDialog();
                } else {
                    Toast.makeText(mContext, o.getString("error_info"), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Builds a dialog from the exit_out_dialog layout and reuses its three buttons: the content
     * button carries the message text, the enter button opens ShopCarActivity and the cancel
     * button only dismisses. Touching outside the dialog also dismisses it.
     */
    public void AgainOrderDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its buttons are configured. The texts and listeners below are
        // set on views that are already visible.
        dialog.show();
        Button content = (Button) view.findViewById(R.id.content);
        content.setText("加入购物车成功！");
        content.setTextSize(14);
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setText("去购物车");
        Enter.setTextColor(Color.parseColor("#da543f"));
        Enter.setTextSize(17);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen is started first, then the dialog is dismissed.
                mContext.startActivity(new Intent(mContext, ShopCarActivity.class));
                dialog.dismiss();
            }
        });
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setText("再看看");
        Cancel.setTextSize(17);
        Cancel.setTextColor(Color.parseColor("#808080"));
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    public void showOrderReceiverDialog(String orderId) {

        // Only the submit button triggers orderReceiver.
        showMessageDialog("您确定已经收到货物了吗？", "确定", "取消", new IDialogClickListener() {
            @Override
            public void onSubmitClick() {
                orderReceiver(orderId);
            }

            @Override
            public void onCancelClick() {

            }
        });

    }


    /**
     * 11 --- 确认收货
     *
     * @param orderId 订单id
     */
    private void orderReceiver(String orderId) {
        // Posts the order id with the access token to order_receiver. It follows the same response
        // handling as cancelOrder.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        obj.put("orderId", orderId);
        Log.e("确认收货入参", orderId);
        Xutils.Post1(HddInterface.order_receiver, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("确认收货输出参数", result);
                JSONObject o = (JSONObject) JSONObject.parse(result);
                String error_no = o.getString("error_no");

                // "0" and "order20014" reload the list, and the second also shows the message.
                // Other codes only show the message.
                switch (error_no) {
                    case "0":
                        getMyOrderList();
                        break;
                    case "order20014":
                        Toast.makeText(mContext, o.getString("error_info"), Toast.LENGTH_SHORT).show();
                        getMyOrderList();
                        break;
                    default:
                        Toast.makeText(mContext, o.getString("error_info"), Toast.LENGTH_SHORT).show();
                        break;
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                CustomToast.showToast(mContext, R.string.error_info, Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 12 --- 申请发票
     */
    private void getMyInvoice(AllOrderBean.DataBean.ItemsBean bean) {
        // Only the access token is sent. The order bean is used only to fill the extras after a
        // successful response.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));

        Xutils.Post1(HddInterface.getInvoiceByClientId, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("查询发票列表", result);
                JSONObject o = (JSONObject) JSONObject.parse(result);
                String error_no = o.getString("error_no");

                if (error_no.equals("0")) {
                    // Passed to ChooseInvoiceActivity with -1 for both int fields and null for the
                    // last two. The raw response string goes along unchanged as the result extra.
                    InvoiceTypeBean invoiceTypeBean = new InvoiceTypeBean(-1, -1, "请选择", null, null);
                    Intent intent = new Intent(mContext, ChooseInvoiceActivity.class);
                    intent.putExtra("type", "apply");
                    intent.putExtra("order_id", bean.getOrderId());
                    intent.putExtra("order_no", bean.getOrderNo());
                    intent.putExtra("money", "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()));
                    intent.putExtra("result", result);
                    intent.putExtra("invoiceTypeBean", invoiceTypeBean);
                    mContext.startActivity(intent);
                } else if (error_no.equals("88880020")) {
                    //token失效
                    DataCleanManager.cleanAllcache(mContext);
                    // Clears all cached data and the stored token without leaving the screen. Any
                    // error code other than "0" and this one is ignored silently.
                    SharedPreferencesUtil.clearToken(mContext);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A message appears only when NetworkUtils reports no connection. Other failures
                // show nothing.
                if (!NetworkUtils.isConnected()) {
                    CustomToast.showToast(mContext, R.string.error_info, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
