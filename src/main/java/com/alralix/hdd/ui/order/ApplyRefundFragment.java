/*
 * Lets the user request a refund for one order. The order id arrives in the fragment arguments.
 * The refund reason list is fetched from the server as soon as the view is set up, and it opens
 * straight away in an option dialog. Picking a reason stores it in the binding and enables the
 * commit button. Submitting sends the order id, a trimmed note of at most 50 characters and the
 * chosen reason. On success a confirmation dialog appears, and its button closes this screen.
 * mReasonDialog and mReasonLoadFailed record how the last reason fetch went, so a tap on the
 * reason field either reopens the dialog or retries the fetch.
 */
package com.alralix.hdd.ui.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.OrderReasonBean;
import com.alralix.hdd.databinding.FragmentApplyRefundBinding;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.dialog.OrderReasonOptionDialog;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

public class ApplyRefundFragment extends BaseBackFragment<FragmentApplyRefundBinding> {

    /**
     * Stores the id under the key "orderId", which initView reads back. A null id is stored as is,
     * and onSubmitClick then ignores taps while the id is empty.
     */
    public static ApplyRefundFragment newInstance(String orderId) {
        ApplyRefundFragment fragment = new ApplyRefundFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mOrderId;

    @Override
    public int setContent() {
        return R.layout.fragment_apply_refund;
    }

    @Override
    public void initView() {
        // With no arguments mOrderId stays null, and submitting does nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderId = bundle.getString("orderId");
        }
        showTitleBar("申请退款", true);
        binding.setViewCtrl(this);

        // The reason request starts here rather than on the first tap, so the dialog can pop up by
        // itself once the list arrives.
        initRefundReasonDialog();
        binding.btnCommit.setEnabled(false);// 不能提交，直到选择了原因
    }

    /**
     * Built once per successful fetch and reused by later taps, so the list is not requested again
     * after it has loaded.
     */
    private OrderReasonOptionDialog mReasonDialog;

    /**
     * Set only by a failed fetch and cleared just before a retry. While a fetch is still pending,
     * this flag is false and mReasonDialog is null, so a tap in that window starts no second
     * request.
     */
    private boolean mReasonLoadFailed;

    private void initRefundReasonDialog() {
        HYJRequest.getInstance().getRefundOrderReason(new Request<>(new RequestResultListener<OrderReasonBean>() {
            @Override
            public void onSuccess(OrderReasonBean bean) {
                mReasonDialog = new OrderReasonOptionDialog(getBaseActivity(), bean.getResult_list(),
                        OrderReasonOptionDialog.TYPE_REFUND_ORDER, new OrderReasonOptionDialog.IOrderReasonOptionListener() {
                    @Override
                    public void onReasonOptionSelect(String option) {
                        // The option kept in the binding is read back by netRefundOrder through
                        // getReason and sent as the refund reason.
                        binding.setReason(option);
                        binding.btnCommit.setEnabled(true);
                    }
                });
                mReasonDialog.show();
            }

            @Override
            public void onFail(String code, String msg) {
                mReasonLoadFailed = true;
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    public void onRefundReasonClick(View view) {
        // Null until the reason list has loaded; a tap after a failed load requests the list again.
        if (mReasonDialog != null) {
            mReasonDialog.show();
        } else if (mReasonLoadFailed) {
            mReasonLoadFailed = false;
            initRefundReasonDialog();
        }
    }

    public void onSubmitClick(View view) {
        if (!TextUtils.isEmpty(mOrderId)) {
            toHideSoftInput();
            netRefundOrder();
        }
    }

    private void netRefundOrder() {
        // The note is optional. An empty note passes the check below and is sent as an empty
        // string.
        String notes = binding.etRefundReason.getText().toString().trim();
        // The length is counted in chars after trimming. For example, a 51-char note gets a toast
        // and no request, while exactly 50 is sent.
        if (notes.length() > 50) {
            CustomToast.showShort("退款说明只能输入50个文字以内");
            return;
        }

        // Loading is shown only after the length check, so a rejected note never leaves the
        // indicator up. It is hidden again in onRequestFinish.
        showLoading();
        HYJRequest.getInstance().orderApplyRefund(mOrderId, notes, binding.getReason(),
                new Request<>(new RequestResultListener<ApplyRefundResponse>() {
            @Override
            public void onSuccess(ApplyRefundResponse response) {
                new MessageDialog.Builder(activity)
                        .setOnTouchOutside(false)
                        .setTitle("提交成功")
                        .setContent("您的申请退款请求已受理，商家将会尽快处理")
                        .setPositiveText("确定")
                        .onPositiveClick(new MessageDialog.ButtonCallback() {
                            @Override
                            public void onClick(@NonNull MessageDialog dialog) {
                                dialog.dismiss();
                                // This screen closes only once the user acknowledges the dialog.
                                pop();
                            }
                        })
                        .show();
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                hideLoading();
            }
        }));
    }

    /**
     * Result type of the apply-refund call. getRefund_id returns an empty string instead of null
     * when the server sent no id.
     */
    public class ApplyRefundResponse extends Response {
        private String refund_id;

        public String getRefund_id() {
            return refund_id == null ? "" : refund_id;
        }

        public void setRefund_id(String refund_id) {
            this.refund_id = refund_id;
        }
    }
}
