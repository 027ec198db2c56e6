/*
 * Confirms a submitted enterprise payment. It reads the manager flag, order id and amount from its
 * arguments, then titles and fills the page according to the manager flag. It offers two ways out:
 * back to the main screen, or to this order's details.
 */
package com.alralix.hdd.ui.order.payment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentPaymentSuccessBinding;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.order.detail.OrderDetailsFragment;
import com.alralix.hdd.utils.TextSizeUtils;

/**
 * 支付成功页面
 */
public class PaymentSuccessFragment extends BaseBackFragment<FragmentPaymentSuccessBinding> {
    private String mOrderId;



    public static PaymentSuccessFragment newInstance(boolean manager,String orderId , String amount) {
        PaymentSuccessFragment paymentFragment = new PaymentSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isManager",manager);
        bundle.putString("amount",amount);
        bundle.putString("orderId",orderId);
        paymentFragment.setArguments(bundle);
        return paymentFragment;
    }

    /**
     * 布局文件
     *
     * @return
     */
    @Override
    public int setContent() {
        return R.layout.fragment_payment_success;
    }


    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments==null){
            pop();
        }else{
            mOrderId = arguments.getString("orderId");
            boolean isManager = arguments.getBoolean("isManager");
            String amount = arguments.getString("amount");
            // The title differs by role: a manager sees that the payment succeeded, other users
            // see that their application was submitted.
            showTitleBar(isManager?"支付成功":"申请已提交", true);
            // Both amount views show the same formatted amount; the layout presumably picks one by
            // the isManager binding.
            binding.tvAmount1.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.EqualsPricesfloat(amount), ConvertUtils.sp2px(12.0F)));
            binding.tvAmount2.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.EqualsPricesfloat(amount), ConvertUtils.sp2px(12.0F)));
            binding.setIsManager(isManager);
            binding.setTel(getApplication().getCustomerTel());
            binding.setViewCtrl(this);
        }
    }


    /**
     * 返回首页
     *
     * @param view
     */
    public void onBackHomeClick(View view) {
        // Unwinds the back stack down to MainFragment.
        popTo(MainFragment.class, false);
    }

    /**
     * 查看订单
     *
     * @param view
     */
    public void onViewOrderClick(View view) {
        // If the page just below is already an OrderDetailsFragment, popping returns to it instead
        // of stacking a second copy. Otherwise this page is replaced by a new details page for
        // mOrderId.
        if (getPreFragment().getClass()== OrderDetailsFragment.class){
            pop();
        }else{
            startWithPop(OrderDetailsFragment.newInstance(mOrderId,false));
        }
    }
}
