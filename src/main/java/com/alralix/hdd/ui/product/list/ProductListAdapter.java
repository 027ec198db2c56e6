/*
 * Binds product cards for the normal list, shown by ProductListCtrl as a two-column grid: bean
 * data, an image scaled to 500 by 500, and the lowest price (getMin) with an 11sp size applied.
 * Margins depend on the card's column and whether it sits in the first line.
 */
package com.alralix.hdd.ui.product.list;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.databinding.ItemProductListBinding;
import com.alralix.hdd.utils.DensityUtil;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;

public class ProductListAdapter extends BaseRecyclerViewAdapter<ProductBean.ResultListBean> {

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(parent);
    }

    private class ListViewHolder extends BaseRecyclerViewHolder<ProductBean.ResultListBean, ItemProductListBinding> {

        public ListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_product_list);
        }

        @Override
        public void onBindViewHolder(ProductBean.ResultListBean data, int position) {
            binding.setBean(data);
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance()
                    .getDefaultOptions(binding.ivShopImg, data.getShow_url()).override(500, 500).build());
            binding.tvPrice.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(data.getMin()), ConvertUtils.sp2px(11)));
            // Even positions are the left column: they get 10 then 5 in the first two margin
            // arguments, while odd positions get 5 then 10. Positions 0 and 1 form the first line
            // and get 10 in the third argument. For example, position 3 gives 5, 10, 0, 10 and
            // position 0 gives 10, 5, 10, 10.
            if (position % 2 == 0) {
                DensityUtil.setViewMargin(binding.getRoot(), true, 10, 5, position < 2 ? 10 : 0, 10);
            } else {
                DensityUtil.setViewMargin(binding.getRoot(), true, 5, 10, position < 2 ? 10 : 0, 10);
            }
        }
    }
}
