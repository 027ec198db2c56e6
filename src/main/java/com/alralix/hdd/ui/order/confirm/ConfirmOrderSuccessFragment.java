/*
 * Shows the result after an order is placed: the enterprise name from its arguments and the
 * customer service number from the application. A button swaps this page for the order list, and
 * with no arguments the page closes itself.
 */
package com.alralix.hdd.ui.order.confirm;

import android.os.Bundle;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentConfirmOrderSuccessBinding;
import com.alralix.hdd.ui.order.list.MyOrderFragment;

public class ConfirmOrderSuccessFragment extends BaseBackFragment<FragmentConfirmOrderSuccessBinding> {

    public static ConfirmOrderSuccessFragment newInstance(String enterpriseName) {
        Bundle args = new Bundle();
        args.putString("enterpriseName", enterpriseName);
        ConfirmOrderSuccessFragment fragment = new ConfirmOrderSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_confirm_order_success;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            pop();
        } else {
            showTitleBar("下单成功", true);
            binding.setViewCtrl(this);
            binding.setEnterprise(bundle.getString("enterpriseName"));
            binding.setTel(getApplication().getCustomerTel());
        }
    }

    public void onViewOrderClick(View view) {
        // startWithPop removes this page, so back does not return to it; the order list opens with
        // type TYPE_ORDER_ACCOUNTING.
        startWithPop(MyOrderFragment.newInstance(MyOrderFragment.TYPE_ORDER_ACCOUNTING));
    }
}
