/*
 * Lists enterprises to switch to and marks which one is selected, using a selection rule that
 * depends on the enterprise id given at construction.
 */
package com.alralix.hdd.ui.enterprise.exchange;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.EnterpriseListBean;
import com.alralix.hdd.databinding.ItemEnterpriseExchangeBinding;

public class EnterpriseExchangeAdapter extends BaseRecyclerViewAdapter<EnterpriseListBean.ResultListBean> {

    private String mEnterpriseId;

    public EnterpriseExchangeAdapter(String enterpriseId) {
        mEnterpriseId = enterpriseId;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<EnterpriseListBean.ResultListBean, ItemEnterpriseExchangeBinding> {
        public ViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_enterprise_exchange);
        }

        @Override
        public void onBindViewHolder(EnterpriseListBean.ResultListBean item, int i) {
            binding.setBean(item);
            // With no current id (null or empty), a row is marked when is_default_ext == 1;
            // otherwise only the row whose enterprise_id equals it is marked. For example, with id
            // "12" only the row with id "12" is selected, whatever its default flag.
            binding.setIsSelect(TextUtils.isEmpty(mEnterpriseId) ? item.getIs_default_ext() == 1 : mEnterpriseId.equals(item.getEnterprise_id()));
        }
    }
}
