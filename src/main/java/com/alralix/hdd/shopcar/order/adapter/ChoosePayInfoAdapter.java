/*
 * Lists the payment accounts to choose from as data-bound RecyclerView rows that all share one
 * layout. Each row highlights the chosen account and hides any detail line that has no value.
 */
package com.alralix.hdd.shopcar.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ChoosePayinfoItemBinding;
import com.alralix.hdd.shopcar.order.bean.ChoosePayInfoBean;

/**
 * 获取支付账户信息
 */

public class ChoosePayInfoAdapter extends BaseRecyclerViewAdapter<ChoosePayInfoBean.ResultListBean> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderChoose(parent, R.layout.choose_payinfo_item);
    }

    private class ViewHolderChoose extends BaseRecyclerViewHolder<ChoosePayInfoBean.ResultListBean, ChoosePayinfoItemBinding> {

        ViewHolderChoose(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ChoosePayInfoBean.ResultListBean bean, int pos) {
            // The select flag picks the chosen or the normal background, and both branches set it
            // because holders are recycled.
            if (bean.isSelect()) {
                binding.llBg.setBackgroundResource(R.drawable.payment_icon_choice);
            } else {
                binding.llBg.setBackgroundResource(R.drawable.payment_img_bg);
            }
            binding.tvPayer.setText(bean.getPayment_user_name());
            binding.tvPayBrank.setText(bean.getBank_account());
            binding.tvBrankAccount.setText(bean.getPayment_account());
            // TextUtils.isEmpty treats null as empty, so a missing bank_account hides its line.
            // The line is made visible again otherwise, since a reused holder may have hidden it
            // for an earlier item.
            if (TextUtils.isEmpty(bean.getBank_account())) {
                binding.llPayBrank.setVisibility(View.GONE);
            } else {
                binding.llPayBrank.setVisibility(View.VISIBLE);
            }
            // The payment_account line follows the same rule.
            if (TextUtils.isEmpty(bean.getPayment_account())) {
                binding.llBrankAccount.setVisibility(View.GONE);
            } else {
                binding.llBrankAccount.setVisibility(View.VISIBLE);
            }
        }
    }

}
