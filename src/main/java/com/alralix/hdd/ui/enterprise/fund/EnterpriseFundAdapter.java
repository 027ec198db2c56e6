/*
 * Binds enterprise fund entries to list rows. Each ViewHolder inflates item_enterprise_fund, hands
 * its entry to the row binding, sets the icon from the entry's resource id and hides the divider
 * on the first row.
 */
package com.alralix.hdd.ui.enterprise.fund;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.EnterpriseFundBean;
import com.alralix.hdd.databinding.ItemEnterpriseFundBinding;

public class EnterpriseFundAdapter extends BaseRecyclerViewAdapter<EnterpriseFundBean.ResultListBean> {

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<EnterpriseFundBean.ResultListBean, ItemEnterpriseFundBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_enterprise_fund);
        }

        @Override
        public void onBindViewHolder(EnterpriseFundBean.ResultListBean resultListBean, final int position) {
            binding.setBean(resultListBean);
            binding.ivIconFund.setImageResource(resultListBean.getIconResId());
            // The line is GONE at position 0 and VISIBLE elsewhere, so dividers sit between rows
            // and a recycled holder always gets its visibility reset.
            binding.vLine.setVisibility(position ==0?View.GONE: View.VISIBLE);
        }
    }
}
