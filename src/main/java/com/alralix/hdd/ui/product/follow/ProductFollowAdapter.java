/*
 * Shows followed products in a grid whose items bind to a bean, an edit flag and the list ctrl, so
 * the item layout can call back into the ctrl. Edit mode is one adapter-wide flag that every bound
 * item reads. Selection state lives on each bean, and getSelectProductIds later gathers it for
 * unfollowing.
 */
package com.alralix.hdd.ui.product.follow;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.ProductFollowBean;
import com.alralix.hdd.databinding.ItemProductFollowBinding;
import com.alralix.hdd.utils.DensityUtil;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

public class ProductFollowAdapter extends BaseRecyclerViewAdapter<ProductFollowBean.ResultListBean> {

    /**
     * Shared by all items; changing it through setIsEditMode redraws the whole list so each row
     * picks up the new value.
     */
    private boolean mIsEditMode = false;

    private ProductFollowListCtrl mCtrl;

    public ProductFollowAdapter(ProductFollowListCtrl ctrl) {
        mCtrl = ctrl;
    }

    public void setIsEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Walks the current data in order and returns the ids of beans flagged as selected; gives an
     * empty list when nothing is selected.
     */
    public List<String> getSelectProductIds() {
        List<String> ids = new ArrayList<>();
        for (ProductFollowBean.ResultListBean bean : getData()){
            if(bean.isSelect()){
                ids.add(bean.getProduct_id());
            }
        }
        return ids;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductFollowAdapter.ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ProductFollowBean.ResultListBean, ItemProductFollowBinding> {
        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_product_follow);
        }

        @Override
        public void onBindViewHolder(ProductFollowBean.ResultListBean resultListBean, int position) {
            binding.setBean(resultListBean);
            binding.setIsEdit(mIsEditMode);
            binding.setViewCtrl(mCtrl);
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivShopImg, resultListBean.getShow_url()).build());
            // The minimum price is formatted by floatPrice and shown with a span size of 11sp
            // converted to pixels.
            binding.tvPriceMin.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.floatPrice(resultListBean.getMin()), ConvertUtils.sp2px(11)));
            // Alternate positions fall in alternate columns of the two-column grid the ctrl sets,
            // and they get the first two margin values swapped (5,0 versus 0,5); the last value of
            // 10 is the same for both.
            if (position % 2 != 0) {
                DensityUtil.setViewMargin(itemView, true, 5, 0, 0, 10);
            } else {
                DensityUtil.setViewMargin(itemView, true, 0, 5, 0, 10);
            }
        }
    }
}
