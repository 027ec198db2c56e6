/*
 * Shows each brand as a logo image with its name under it in a recycler list. BrandCtrl creates
 * it, fills it from the brand request and handles clicks through the base adapter's item listener.
 */
package com.alralix.hdd.ui.findfitting.brand;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.BrandBean;
import com.alralix.hdd.databinding.ItemFindFittingBrandBinding;
import com.alralix.www.imageloader_master.ImageLoaderManager;

public class BrandAdapter extends BaseRecyclerViewAdapter<BrandBean.ResultListBean> {

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one row type exists, so viewType is ignored and every row uses the brand item
        // layout.
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<BrandBean.ResultListBean, ItemFindFittingBrandBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_find_fitting_brand);
        }

        @Override
        public void onBindViewHolder(BrandBean.ResultListBean item, int position) {
            // The logo goes through the shared image loader, using its default options for the
            // brand_logo URL.
            ImageLoaderManager.getInstance().showImage(
                    ImageLoaderManager.getInstance().getDefaultOptions(binding.ivBrandLogo, item.getBrand_logo())
                            .build());
            binding.tvBrandName.setText(item.getBrand_name());
        }
    }
}
