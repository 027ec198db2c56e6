/*
 * Shows the enterprise payment page for one order. The order id and amount arrive as arguments,
 * and the enterprise account balance is then fetched. The submit button's wording and enabled
 * state depend on two things: whether the balance covers the amount, and whether the logged-in
 * user is a manager. The page stays hidden behind a loading indicator until the balance request
 * finishes, whether it succeeds or fails. Tapping submit sends the payment request, and on success
 * this page is replaced by the success page.
 */
package com.alralix.hdd.ui.order.payment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.EnterpriseFundBean;
import com.alralix.hdd.databinding.FragmentPaymentBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.TextSizeUtils;

import java.math.BigDecimal;

public class PaymentFragment extends BaseBackFragment<FragmentPaymentBinding> {
    private String mOrderId;
    private String mOrderAmount;
    /**
     * Read from the logged-in user in initView. It picks the button wording and is also passed to
     * the payment request and to the success page.
     */
    private boolean mIsManger;


    /**
     * 布局文件
     *
     * @return
     */
    @Override
    public int setContent() {
        return R.layout.fragment_payment;
    }


    /**
     * The bundle keys written here must match the ones initView reads back.
     */
    public static PaymentFragment newInstance(String orderId, String amount) {
        PaymentFragment paymentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("amount", amount);
        paymentFragment.setArguments(bundle);
        return paymentFragment;
    }

    @Override
    protected void initView() {
        // The content is hidden and the loader shown first, so the button cannot be seen before
        // the balance check decides its text; onRequestFinish reverses both.
        binding.root.setVisibility(View.GONE);
        showLoading();
        showTitleBar("企业支付", true);
        Bundle arguments = getArguments();
        // With no arguments there is no order to pay, so the page closes itself without starting
        // any request.
        if (arguments == null) {
            pop();
        } else {
            mOrderId = arguments.getString("orderId");
            mOrderAmount = arguments.getString("amount");
            mIsManger = getApplication().getLoginUser().isManager();
            binding.setEnterprise(getApplication().getLoginUser().getEnterprise_name());
            // Starts in the insufficient state until loadEnterpriseFund has compared the real
            // balance against the amount.
            binding.setInadequate(true);
            binding.tvOrderAmount.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.EqualsPricesfloat(mOrderAmount), ConvertUtils.sp2px(12.0F)));
            loadEnterpriseFund();
            binding.setViewCtrl(this);
        }
    }


    /**
     * 查询企业账户
     */
    private void loadEnterpriseFund() {
        HYJRequest.getInstance().getEnterpriseFund(1, 1, new Request<>(new RequestResultListener<EnterpriseFundBean>() {
            @Override
            public void onSuccess(EnterpriseFundBean resultData) {
                boolean inadequate = false;
                // mOrderAmount and the returned balance must both be plain decimal strings; null
                // or non-numeric text makes the BigDecimal constructor throw.
                BigDecimal decimal = new BigDecimal(mOrderAmount);
                int result = decimal.compareTo(new BigDecimal(resultData.getEnterprise_account_balance()));
                // BigDecimal.compareTo returns 1 only when the order amount is larger. For
                // example, 120.00 against a balance of 100.50 gives 1 (insufficient), while equal
                // values give 0 and count as enough.
                if (result == 1) {
                    inadequate = true;
                }
                if (mIsManger) {
                    if (inadequate) {
                        binding.tvSubmit.setText("余额不足,请先充值企业账户");
                        // A manager cannot pay with too little balance, so the button is disabled;
                        // a non-manager keeps it enabled and may still submit the application.
                        binding.tvSubmit.setEnabled(false);
                    } else {
                        binding.tvSubmit.setText("付款");
                    }
                } else {
                    if (inadequate) {
                        binding.tvSubmit.setText("继续申请 系统将通知管理员余额不足");
                    } else {
                        binding.tvSubmit.setText("申请付款");
                    }
                }
                binding.setInadequate(inadequate);
                binding.tvEnterpriseAmount.setText(getResString(R.string.money)+" "+resultData.getEnterprise_account_balance());
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                CustomToast.showShort(errorMessage);
            }
            @Override
            public void onRequestFinish() {
                hideLoading();
                // Runs after both success and failure, so the page is revealed even when the
                // balance could not be loaded.
                binding.root.setVisibility(View.VISIBLE);
            }
        }));
    }


    /**
     * 支付
     *
     * @param view
     */
    public void onPaymentClick(View view) {
        showLoading();
        // The same endpoint serves both roles, selected by the manager flag: a manager pays, while
        // other users submit a payment application.
        HYJRequest.getInstance().payment(mIsManger, mOrderId, new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response resp) {
                // startWithPop removes this page as the success page opens, so going back does not
                // return to an order that was already submitted.
                startWithPop(PaymentSuccessFragment.newInstance(mIsManger, mOrderId, mOrderAmount));
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                CustomToast.showShort(errorMessage);
            }
            @Override
            public void onRequestFinish() {
                hideLoading();
            }
        }));
    }

}
