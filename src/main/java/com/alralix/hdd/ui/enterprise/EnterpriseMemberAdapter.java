/*
 * Adapter for the enterprise member list. Each row binds the member bean, the manager flag, the
 * controller that handles the remove button and its own position, and it loads the member's head
 * image cropped to a circle.
 */
package com.alralix.hdd.ui.enterprise;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.EnterpriseInfoBean;
import com.alralix.hdd.databinding.ItemEnterpriseMemberBinding;
import com.alralix.www.imageloader_master.ImageLoaderManager;
import com.alralix.www.imageloader_master.ImageLoaderOptions;

public class EnterpriseMemberAdapter extends BaseRecyclerViewAdapter<EnterpriseInfoBean.MyEnterpriseMemberDtosBean> {

    private EnterpriseInfoCtrl mCtrl;
    /**
     * Fixed at construction and the same for every row; the layout reads it through setIsManager.
     */
    private boolean mIsManager;

    public EnterpriseMemberAdapter(EnterpriseInfoCtrl ctrl, boolean isManager) {
        mIsManager = isManager;
        mCtrl = ctrl;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<EnterpriseInfoBean.MyEnterpriseMemberDtosBean, ItemEnterpriseMemberBinding> {
        public ViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_enterprise_member);
        }

        @Override
        public void onBindViewHolder(EnterpriseInfoBean.MyEnterpriseMemberDtosBean item, int i) {
            binding.setBean(item);
            binding.setIsManager(mIsManager);
            binding.setViewCtrl(mCtrl);
            // The divider line is hidden for the first row only, so it separates rows without
            // drawing one above the list.
            binding.vLine.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            // The position lets the row's remove action tell the controller which row to drop.
            binding.setPosition(i);
            // A URL that is empty after trimming, such as a single space, falls back to the
            // default head drawable; otherwise the URL is loaded with the loader's default
            // options. Both paths crop the image to a circle.
            if (TextUtils.isEmpty(item.getHeadimg_url().trim())) {
                ImageLoaderManager.getInstance().showImage(new ImageLoaderOptions.Builder(binding.ivHeadPortrait, R.drawable.img_default_head_portrait)
                        .isCircle().build());
            } else {
                ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.ivHeadPortrait, item.getHeadimg_url()).isCircle().build());
            }
        }
    }
}
