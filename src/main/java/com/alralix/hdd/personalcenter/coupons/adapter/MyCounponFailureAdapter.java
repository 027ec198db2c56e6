/*
 * Binds rows of a RecyclerView coupon list with data binding on the
 * activity_my_coupon_item_failure layout. Unlike the type-aware adapters, it sets no backgrounds
 * by type and shows no invalid-soon badge. Each bind writes the amount, threshold label, name and
 * validity range, then flushes the binding.
 */
package com.alralix.hdd.personalcenter.coupons.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ActivityMyCouponItemFailureBinding;
import com.alralix.hdd.personalcenter.coupons.MyCounponBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyCounponFailureAdapter extends BaseRecyclerViewAdapter<MyCounponBean.ResultListBean> {
    private Context mContext;

    public MyCounponFailureAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same failure layout.
        return new ViewHolder(parent, R.layout.activity_my_coupon_item_failure);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyCounponBean.ResultListBean, ActivityMyCouponItemFailureBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final MyCounponBean.ResultListBean bean, int position) {
            // Same size rule as the other coupon adapters: 10000 is drawn at 26 and 9999 at 36.
            if (bean.getDerate_amount() > 9999) {
                binding.tvReduceMoney.setTextSize(26);
            } else {
                binding.tvReduceMoney.setTextSize(36);
            }
            binding.tvReduceMoney.setText(bean.getDerate_amount() + "");
            binding.tvAllMoney.setText("满" + bean.getThreshold() + "元可用");
            binding.tvName.setText(bean.getPromotion_main_name());

            try {
                // Dates are parsed from yyyyMMdd and shown begin~end as yyyy.MM.dd. A parse
                // failure clears tvDate.
                Date d1 = new SimpleDateFormat("yyyyMMdd").parse(bean.getEnd_time());
                Date d2 = new SimpleDateFormat("yyyyMMdd").parse(bean.getBegin_time());
                binding.tvDate.setText("有效期：" + (new SimpleDateFormat("yyyy.MM.dd")).format(d2) + "~" + (new SimpleDateFormat("yyyy.MM.dd")).format(d1));
            } catch (ParseException e) {
                e.printStackTrace();
                binding.tvDate.setText("");
            }
            // executePendingBindings applies the pending view updates now rather than on the next
            // frame, so the row is complete before it is measured and drawn.
            binding.executePendingBindings();
        }

    }


}
