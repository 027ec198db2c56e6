/*
 * Fills the hot-category grid. Each cell loads the item's picture through the shared image loader
 * and binds the category name through data binding.
 */
package com.alralix.hdd.ui.home;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.HomeCategoryBean;
import com.alralix.hdd.databinding.ItemHomeCategoryBinding;
import com.alralix.www.imageloader_master.ImageLoaderManager;

/**
 * 热门分类
 */

public class HomeCategoryAdapter extends BaseRecyclerViewAdapter<HomeCategoryBean.ResultListBean> {
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<HomeCategoryBean.ResultListBean, ItemHomeCategoryBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_category);
        }

        @Override
        public void onBindViewHolder(HomeCategoryBean.ResultListBean item, int position) {
            // GIF decoding is requested only when pic_url contains ".gif" anywhere, so "a.gif?v=1"
            // also counts. pic_url must be non-null, or contains() throws.
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivCategory, item.getPic_url())
                    .asGif(item.getPic_url().contains(".gif")).build());
            binding.setName(item.getOp_category_name());
        }
    }
}
