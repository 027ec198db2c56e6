/*
 * Shows the signed-in user's orders in the statuses NON_PAYMENT, PART_PAID, UN_DELIVERY and
 * DELIVERED, requested with haveFullPayProof set, and handles the actions the list adapter reports
 * for each order. Every load posts to my_order_list and replaces the whole adapter content.
 * Pull-to-refresh and load-more differ only in how many records mCurrentPage asks for. Before
 * display, each order gets a goods count summed from its nested order items. Actions either open
 * another screen with the order id, or send a refund or receipt request after a confirm dialog and
 * then reload the list; the invoice action may first fetch the user's invoices.
 */
package com.alralix.hdd.shopcar.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.alralix.hdd.shopcar.order.activity.LookAllPayInfoActivity;
import com.alralix.hdd.shopcar.order.activity.LookDeliverInfoActivity;
import com.alralix.hdd.shopcar.order.activity.LookPayInfoActivity;
import com.alralix.hdd.shopcar.order.activity.OrderDetailsActivity;
import com.alralix.hdd.shopcar.order.adapter.OrderReceiverAdapter;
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
 * 待收货界面
 */

public class HoldReceiverOrderFragment extends BaseFragment<ActivityMyOrderBinding> implements View.OnClickListener, OrderReceiverAdapter.IOrderOptionListener {
    /**
     * Created lazily by setAdapter on the first non-empty result and reused afterwards; it stays
     * null until then, so any code reading it must run after setAdapter.
     */
    private OrderReceiverAdapter mAdapter;
    /**
     * Number of LIMIT-sized pages currently shown. It is reset to 1 on refresh, raised by one on
     * each load-more, and multiplied by LIMIT to build the request size.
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

                // Refresh goes back to one page, so the next response shrinks the list to the
                // first LIMIT records.
                mCurrentPage = 1;
                getMyOrderList();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for one more page than before. Because the request always starts
                // at page 1, going from 2 to 3 requests 30 records and refills the adapter with
                // all of them.
                mCurrentPage++;
                getMyOrderList();
            }
        });
    }

    @Override
    protected void loadData() {
        // Fetches with whatever mCurrentPage holds, which is 1 unless the list has been paged
        // before.
        getMyOrderList();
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


    /**
     * The query always uses page 1 with limit = mCurrentPage * LIMIT. The server therefore returns
     * every record up to the current page rather than just the next slice, and setAdapter replaces
     * the adapter data instead of appending to it.
     */
    private void getMyOrderList() {
        String[] arrays = {"NON_PAYMENT", "PART_PAID","UN_DELIVERY","DELIVERED"};
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(getContext()));
        obj.put("orderStatusList", arrays);
        obj.put("haveFullPayProof", true);
        // Example: mCurrentPage 3 gives limit 30, sent together with page 1 below.
        obj.put("limit", mCurrentPage * LIMIT);
        obj.put("page", 1);

        Xutils.Post1(HddInterface.my_order_list, obj, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                DebugUtil.error("待收货订单---", result);
                // The response is mapped into AllOrderBean; in the failure branch, error_info is
                // read again from the raw JSON.
                AllOrderBean bean = JSON.parseObject(result, AllOrderBean.class);
                // On error_no "0" the list is updated. Any other code hides the loading view,
                // leaves the list untouched and shows the server message.
                if (bean.getError_no().equals("0")) {
                    ((ActivityMyOrderBinding) bindingView).llLoding.setVisibility(View.GONE);
                    // An empty result hides the list and shows the empty image but does not touch
                    // the adapter, which keeps its previous rows.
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
                            // goods_count restarts for every order so counts do not carry over
                            // from one order to the next.
                            goods_count = 0;
                            List<AllOrderBean.DataBean.ItemsBean.ProductListBean> itemProductBeans = itemBeans.get(j).getProductList();
                            int pSize = itemProductBeans.size();
                            for (int m = 0; m < pSize; m++) {
                                List<AllOrderBean.DataBean.ItemsBean.ProductListBean.OrderItemListBean> orderItemBean = itemProductBeans.get(m).getOrderItemList();
                                int oSize = orderItemBean.size();
                                for (int n = 0; n < oSize; n++) {
                                    // Quantities are summed across every order item of every
                                    // product in the order. For example, one product with items of
                                    // quantity 2 and 1 plus another with 3 gives 6.
                                    goods_count += orderItemBean.get(n).getQuantity();
                                }
                            }
                            // Written onto the bean that is then handed to the adapter; the count
                            // is computed here, not read from the response.
                            itemBeans.get(j).setGoodsCount(goods_count);
                        }
                        setAdapter(itemBeans);
                        // All records are loaded once the adapter holds at least the server total.
                        // With more than two rows load-more is switched off; with two or fewer the
                        // list is reset instead. Example: total 25 and limit 30 returns 25 rows,
                        // 25 >= 25 and 25 > 2, so noMoreLoading runs. While fewer rows than the
                        // total are held, only the refreshComplete inside setAdapter runs.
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
                    // The toast text comes straight from the server's error_info.
                    Toast.makeText(mContext, JSON.parseObject(result).getString("error_info"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ((ActivityMyOrderBinding) bindingView).llLoding.setVisibility(View.GONE);
                ((ActivityMyOrderBinding) bindingView).xrvTitle.refreshComplete();
                // On request failure, hide the loading view, end the refresh gesture and show the
                // generic error string; the adapter keeps its rows.
                CustomToast.showToast(mContext, R.string.error_info, Toast.LENGTH_SHORT);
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
     * Binds the adapter to the list on first use, then swaps in the given rows, notifies and ends
     * any pull-refresh. The list passed in becomes the whole content, which matches the cumulative
     * requests made by getMyOrderList.
     */
    private void setAdapter(List<AllOrderBean.DataBean.ItemsBean> beans) {
        if (mAdapter == null) {
            mAdapter = new OrderReceiverAdapter(getActivity());
            mAdapter.setOrderOptionListener(this);
            ((ActivityMyOrderBinding) bindingView).xrvTitle.setAdapter(mAdapter);
        }
        mAdapter.clear();
        mAdapter.addAll(beans);
        mAdapter.notifyDataSetChanged();
        ((ActivityMyOrderBinding) bindingView).xrvTitle.refreshComplete();
    }


    /**
     * Dispatches adapter actions by code: 1 pay info, 2 refund, 3 delivery info, 4 order details,
     * 5 confirm receipt, 6 invoice. Codes outside 1 to 6 do nothing.
     */
    @Override
    public void orderOption(AllOrderBean.DataBean.ItemsBean bean, int opapter) {
        if (opapter == 1) {
            // transactionType 0 opens LookAllPayInfoActivity and 1 opens LookPayInfoActivity; any
            // other value opens nothing.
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
            final String orderId = bean.getOrderId();
            showApplyDialog(orderId);
        } else if (opapter == 3) {
            Intent intent = new Intent(mContext, LookDeliverInfoActivity.class);
            intent.putExtra("order_id", bean.getOrderId());
            mContext.startActivity(intent);
        } else if (opapter == 4) {
            OrderDetailsActivity.startLoadUrl(mContext, bean.getOrderId());
        } else if (opapter == 5) {
            final String orderId = bean.getOrderId();
            showOrderReceiverDialog(orderId);
        } else if (opapter == 6) {
            // The stored invoice_count decides the route. A value of "0" goes straight to
            // AddInvoiceInfoActivity with the order id, number and amount; any other value first
            // loads the invoice list through getMyInvoice.
            if (SaveUserInfo.getInstance(mContext).getUserInfo("invoice_count").equals("0")) {
                Intent intent1 = new Intent(mContext, AddInvoiceInfoActivity.class);
                intent1.putExtra("enter_from", "apply");
                intent1.putExtra("order_id", bean.getOrderId());
                intent1.putExtra("order_no", bean.getOrderNo());
                // The amount is formatted by TextVSizeUtils and prefixed with the yen/yuan sign
                // and a space.
                intent1.putExtra("money", "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()));
                mContext.startActivity(intent1);
            } else {
                getMyInvoice(bean);
            }

        }
    }

    /**
     * 显示申请退款对话框
     */
    public void showApplyDialog(final String orderId) {
        showMessageDialog("您要申请退款吗？", "确定", "取消", new IDialogClickListener() {

            @Override
            public void onSubmitClick() {
                // Only confirming sends the refund request; the cancel callback does nothing.
                applyRefund(orderId);

            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Posts the refund request for one order. error_no "0" or "order20012" reloads the list, and
     * the latter also shows the server message. Any other code only shows the message and leaves
     * the list as it is.
     */
    private void applyRefund(String mOrderId) {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        obj.put("orderId", mOrderId);
        Log.e("申请退款入参", "orderId=" + mOrderId);
        Xutils.Post1(HddInterface.apply_refund, obj, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("申请退款输出参数", result);
                JSONObject o = (JSONObject) JSONObject.parse(result);
                String error_no = o.getString("error_no");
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
            public void onError(Throwable throwable, boolean b) {
                // A request failure only shows the generic error; the list is not reloaded.
                CustomToast.showToast(mContext, R.string.error_info, Toast.LENGTH_SHORT);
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
     * 显示确认收货对话框
     */
    private void showOrderReceiverDialog(final String orderId) {
        showMessageDialog("您确定已经收到货物了吗？", "确定", "取消", new IDialogClickListener() {

            @Override
            public void onSubmitClick() {
                // Only confirming sends the receipt request; the cancel callback does nothing.
                orderReceiver(orderId);

            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Follows the same flow as applyRefund, against order_receiver. "0" reloads, "order20014"
     * shows the server message and reloads, and any other code only shows the message.
     */
    private void orderReceiver(String mOrderId) {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        obj.put("orderId", mOrderId);
        Log.e("确认收货入参", "orderId=" + mOrderId);
        Xutils.Post1(HddInterface.order_receiver, obj, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("确认收货输出参数", result);
                JSONObject o = (JSONObject) JSONObject.parse(result);
                String error_no = o.getString("error_no");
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
            public void onError(Throwable throwable, boolean b) {
                // There is no reload on request failure, so the order stays in the list unchanged.
                CustomToast.showToast(mContext, R.string.error_info, Toast.LENGTH_SHORT);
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
     * Loads the user's invoices. On success it opens ChooseInvoiceActivity with the order id,
     * number and formatted amount, the raw response string as the result extra, and an
     * InvoiceTypeBean built from -1, -1 and the text 请选择.
     */
    private void getMyInvoice(final AllOrderBean.DataBean.ItemsBean bean) {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        Xutils.Post1(HddInterface.getInvoiceByClientId, obj, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("查询发票列表", result);
                JSONObject o = (JSONObject) JSONObject.parse(result);
                String error_no = o.getString("error_no");
                if (error_no.equals("0")) {
                    InvoiceTypeBean invoiceTypeBean = new InvoiceTypeBean(-1, -1, "请选择", null, null);
                    Intent intent1 = new Intent(mContext, ChooseInvoiceActivity.class);
                    intent1.putExtra("type", "apply");
                    intent1.putExtra("order_id", bean.getOrderId());
                    intent1.putExtra("order_no", bean.getOrderNo());
                    intent1.putExtra("money", "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()));
                    intent1.putExtra("result", result);
                    intent1.putExtra("invoiceTypeBean", invoiceTypeBean);
                    mContext.startActivity(intent1);
                } else if (error_no.equals("88880020")) {
                    // error_no 88880020 wipes the app cache and the stored token without showing
                    // any message; other non-zero codes are ignored.
                    DataCleanManager.cleanAllcache(mContext);
                    SharedPreferencesUtil.clearToken(mContext);

                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The generic error is shown only when the device has no connection; other
                // failures are silent.
                if (!NetworkUtils.isConnected()) {
                    CustomToast.showToast(mContext, R.string.error_info, Toast.LENGTH_SHORT);
                }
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
