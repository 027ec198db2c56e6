/*
 * Binds each brand row: a logo, an optional label image sized from numbers taken from its own path
 * string, the brand name, and an alias that is shown only when present. Both images are loaded
 * with Glide from HddInterface.URLOSS_TEST joined to the path from the bean.
 */
package com.alralix.hdd.rxhomebrand;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.BrandlistlayoutBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;

public class BrandMoreAdapter extends BaseRecyclerViewAdapter<HomeBrandBean.ResultListBean> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates brandlistlayout through the shared holder base.
        return new ViewHolder(parent, R.layout.brandlistlayout);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<HomeBrandBean.ResultListBean, BrandlistlayoutBinding> {

        ViewHolder(ViewGroup vg, int resId) {
            super(vg, resId);
        }

        @Override
        public void onBindViewHolder(HomeBrandBean.ResultListBean data, int position) {
            // The fixed label height is 11 dp converted to pixels, for example 33 px on a 3x
            // screen.
            double height = ConvertUtils.dp2px(11.0f);

            Glide.with(binding.ivBrandLogo.getContext())
                    .load(HddInterface.URLOSS_TEST + data.getBrand_logo())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.drawable.merchandise_picture)
                    .error(R.drawable.merchandise_picture_fail)
                    .into(binding.ivBrandLogo);


            try {
                // Width and height are read from the label string. If they cannot be read, the
                // height stays fixed and the width wraps the loaded image.
                double width = Double.parseDouble(TextVSizeUtils.getWeight(data.getBrand_logo_label()));
                double height2 = Double.parseDouble(TextVSizeUtils.getHeight(data.getBrand_logo_label()));
                ViewGroup.LayoutParams layoutParams = binding.ivBrandPhoto.getLayoutParams();
                layoutParams.height = (int) height;
                // This scales the width so the label keeps its aspect ratio at the fixed height.
                // For example, with a parsed size of 60 by 20 and a height of 33 px, 60 / (20 /
                // 33) is about 99 px. A parsed height of zero throws nothing: the double division
                // gives infinity and the int cast clamps it to Integer.MAX_VALUE.
                layoutParams.width = (int) (width / (height2 / height));
                binding.ivBrandPhoto.setLayoutParams(layoutParams);
            }catch (Exception e){
                ViewGroup.LayoutParams layoutParams = binding.ivBrandPhoto.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = (int) height;
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.ivBrandPhoto.setLayoutParams(layoutParams);
                }
            }

            // The label image is requested even when the label is empty, and visibility is decided
            // only afterwards.
            Glide.with(binding.ivBrandPhoto.getContext())
                    .load(HddInterface.URLOSS_TEST + data.getBrand_logo_label())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(binding.ivBrandPhoto);


            if (!TextUtils.isEmpty(data.getBrand_logo_label())) {
                binding.ivBrandPhoto.setVisibility(View.VISIBLE);
            } else {
                binding.ivBrandPhoto.setVisibility(View.GONE);
            }
            binding.tvBrandName.setText(data.getBrand_name());
            // The alias row collapses with GONE, so an empty alias takes up no space.
            if (!TextUtils.isEmpty(data.getBrand_alias())) {
                binding.tvAliasBrand.setVisibility(View.VISIBLE);
                binding.tvAliasBrand.setText(data.getBrand_alias());
            } else {
                binding.tvAliasBrand.setVisibility(View.GONE);
            }
        }
    }
}
