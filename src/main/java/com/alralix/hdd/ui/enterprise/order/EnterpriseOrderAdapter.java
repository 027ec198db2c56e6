/*
 * Binds enterprise check orders to rows of the item_enterprise_order layout. Each holder passes
 * its order to the row binding and shows the divider line on every row except the first.
 */
package com.alralix.hdd.ui.enterprise.order;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.EnterpriseCheckOrderBean;
import com.alralix.hdd.databinding.ItemEnterpriseOrderBinding;

public class EnterpriseOrderAdapter extends BaseRecyclerViewAdapter<EnterpriseCheckOrderBean> {

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder< EnterpriseCheckOrderBean, ItemEnterpriseOrderBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_enterprise_order);
        }

        @Override
        public void onBindViewHolder(EnterpriseCheckOrderBean bean, final int position) {

            binding.setBean(bean);
            // GONE at position 0 and VISIBLE otherwise; setting both cases means a recycled holder
            // never keeps the first row's state.
            binding.vLine.setVisibility(position ==0?View.GONE:View.VISIBLE);
        }
    }
}
