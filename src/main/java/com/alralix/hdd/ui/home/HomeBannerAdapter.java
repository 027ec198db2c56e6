/*
 * Shows activity banners in the horizontal home list. Each holder inflates item_home_active_banner
 * and loads the item's banner_url into the image view through the shared image loader. It then
 * sets margins by position so the first card is offset differently from the rest.
 */
package com.alralix.hdd.ui.home;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.ActiveBannerBean;
import com.alralix.hdd.databinding.ItemHomeActiveBannerBinding;
import com.alralix.hdd.utils.DensityUtil;
import com.alralix.www.imageloader_master.ImageLoaderManager;

/**
 * 首页活动Adapter
 */

public class HomeBannerAdapter extends BaseRecyclerViewAdapter<ActiveBannerBean.ResultListBean> {
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    /**
     * The holder's generic arguments tie the item type to the generated binding, which is how the
     * field binding exposes ivBanner.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<ActiveBannerBean.ResultListBean, ItemHomeActiveBannerBinding> {
        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_active_banner);
        }

        @Override
        public void onBindViewHolder(ActiveBannerBean.ResultListBean bean, int position) {
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivBanner, bean.getBanner_url())
                    .build());
            // Only the first item gets 15 in the first margin slot; every later item gets 0 there.
            // So the extra 15 appears once at the start of the row and not between cards. Both
            // branches pass 15 in the second slot.
            if (position == 0) {
                DensityUtil.setViewMargin(binding.ivBanner, true, 15, 15, 0, 0);
            } else {
                DensityUtil.setViewMargin(binding.ivBanner, true, 0, 15, 0, 0);
            }
        }
    }
}
