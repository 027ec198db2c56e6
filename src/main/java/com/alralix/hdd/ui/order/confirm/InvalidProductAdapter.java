/*
 * Lists the products that preCreate reported as invalid; ConfirmOrderCtrl fills it with addAll
 * followed by notifyDataSetChanged. Each row binds its bean to the item layout and loads the
 * product's show URL image, without the resize query used for valid product rows.
 */
package com.alralix.hdd.ui.order.confirm;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.ConfirmOrderPreCreateResponseBean;
import com.alralix.hdd.databinding.ItemConfirmOrderInvalidProductBinding;
import com.alralix.www.imageloader_master.ImageLoaderManager;

public class InvalidProductAdapter extends BaseRecyclerViewAdapter<ConfirmOrderPreCreateResponseBean.InvalidProductListBean> {
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type; each holder inflates the invalid-product item layout for the
        // given parent.
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConfirmOrderPreCreateResponseBean.InvalidProductListBean, ItemConfirmOrderInvalidProductBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_confirm_order_invalid_product);
        }

        @Override
        public void onBindViewHolder(ConfirmOrderPreCreateResponseBean.InvalidProductListBean invalidProductListBean, int position) {
            binding.setBean(invalidProductListBean);
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivProductIcon, invalidProductListBean.getShow_url()).build());

        }
    }
}
