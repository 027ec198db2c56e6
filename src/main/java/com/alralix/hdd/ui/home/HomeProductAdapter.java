/*
 * Fills the bottom product grid. Each cell binds the product bean, loads show_url through the
 * shared image loader, picks margins by column and renders the price with a sized span.
 */
package com.alralix.hdd.ui.home;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.HomeProductBean;
import com.alralix.hdd.databinding.ItemHomeProductBinding;
import com.alralix.hdd.utils.DensityUtil;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;

/**
 * 底部商品
 */

public class HomeProductAdapter extends BaseRecyclerViewAdapter<HomeProductBean.ResultListBean> {

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    /**
     * The binding type parameter is what exposes ivShopImg, tvPrice and getRoot on the field
     * binding.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<HomeProductBean.ResultListBean, ItemHomeProductBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_product);
        }

        @Override
        public void onBindViewHolder(HomeProductBean.ResultListBean bean, int position) {
            binding.setBean(bean);
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance()
                    .getDefaultOptions(binding.ivShopImg, bean.getShow_url())
                    .build());

            // In the 2-column grid set up by HomePageCtrl, even positions are the left column. For
            // example, position 0 gets (0, 2, 0, 5) and position 1 gets (2, 0, 0, 5), so each cell
            // contributes 2 to the gap between the columns.
            if (position % 2 == 0) {
                DensityUtil.setViewMargin(binding.getRoot(), true, 0, 2, 0, 5);
            } else {
                DensityUtil.setViewMargin(binding.getRoot(), true, 2, 0, 0, 5);
            }
            // The price is formatted by floatPrice and then wrapped in a span sized to 11sp,
            // converted to pixels with sp2px. This overwrites any text the binding set on tvPrice.
            binding.tvPrice.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(bean.getPrice()), ConvertUtils.sp2px(11)));
        }
    }
}
