/*
 * Binds product results into list rows through data binding. Each row gets the name, a price
 * block, a promotion badge, the product image loaded with Glide, and margins that alternate with
 * the position. The price block depends on the login flag, the parsed minimum and maximum prices
 * and the area flag. Each step can overwrite an earlier step's visibility, so their order decides
 * the final state. When the constructor's type equals the literal "NO列表", the price block and the
 * out-of-area label are hidden last, whatever came before.
 */
package com.alralix.hdd.productlist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ShoplistitemBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.productlist.bean.HomeShopListBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.DensityUtil;

public class ShopListAdapter extends BaseRecyclerViewAdapter<HomeShopListBean.ResultListBean> {
    /**
     * equals is called on this value in every bind, so it must not be null.
     */
    private String type;

    public ShopListAdapter(String type) {
        this.type = type;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.shoplistitem);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<HomeShopListBean.ResultListBean, ShoplistitemBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(HomeShopListBean.ResultListBean data, int position) {
            binding.tvShopName.setText(data.getGoods_name());
            // Hidden at the start of every bind so a recycled holder does not keep it. Only an
            // area flag of "0" shows it again.
            binding.tvBeyone.setVisibility(View.GONE);
            // A login flag of "0" shows the member notice instead of prices and skips all the
            // price checks.
            if (MyApplication.getMyApplication().getLogin_flag().equals("0")) {

                binding.llSugestPrice.setVisibility(View.VISIBLE);
                binding.tvStart.setVisibility(View.GONE);
                binding.tvSuggestPrice.setVisibility(View.GONE);
                binding.tvMemberIsVisible.setVisibility(View.VISIBLE);
            } else {

                binding.llSugestPrice.setVisibility(View.VISIBLE);
                binding.tvStart.setVisibility(View.VISIBLE);
                binding.tvSuggestPrice.setVisibility(View.VISIBLE);
                binding.tvMemberIsVisible.setVisibility(View.GONE);

                // A null or empty price string leaves 0.0. parseDouble throws
                // NumberFormatException on text that is not a number.
                double max_price_s = 0.0;
                double min_price_s = 0.0;
                if (!TextUtils.isEmpty(data.getMax_price_s())) {
                    max_price_s = Double.parseDouble(data.getMax_price_s());
                }
                if (!TextUtils.isEmpty(data.getMin_price_s())) {
                    min_price_s = Double.parseDouble(data.getMin_price_s());
                }
                // Example: a minimum of 1500000 gets plain 13sp text, while a minimum of 99.5 gets
                // 17sp text built with the spannable helpers.
                if (min_price_s > 1000000.00) {
                    binding.tvSuggestPrice.setTextSize(13);
                    binding.tvSuggestPrice.setText(("¥ " + TextVSizeUtils.EqualsPricesfloat(min_price_s)));
                } else {
                    binding.tvSuggestPrice.setTextSize(17);
                    binding.tvSuggestPrice.setText(
                            TextVSizeUtils.setSpannableSizeStock(
                                    TextVSizeUtils.setSpannableSize(
                                            null,
                                            ("¥ " + TextVSizeUtils.EqualsPricesfloat(min_price_s)),
                                            ConvertUtils.sp2px(15)),
                                    "",
                                    ConvertUtils.sp2px(15))
                    );
                }
                // A minimum below 0.001, such as 0.0, hides the whole price block.
                if (min_price_s < 0.001) {
                    binding.llSugestPrice.setVisibility(View.GONE);
                } else {
                    binding.llSugestPrice.setVisibility(View.VISIBLE);
                }
                // Example: a minimum of 0 and a maximum of 50 fall into the empty branch, so the
                // block stays hidden from the step above and tvStart stays visible.
                if ((min_price_s <= 0.0) && (max_price_s <= 0.0)) {
                    binding.llSugestPrice.setVisibility(View.GONE);
                    binding.tvStart.setVisibility(View.GONE);
                } else if ((min_price_s <= 0.0) && (max_price_s > 0.0)) {

                } else {
                    // tvStart appears only for a real range. Equal prices such as 20 and 20 hide
                    // it, while 20 and 35 show it.
                    if (min_price_s == max_price_s) {
                        binding.tvStart.setVisibility(View.GONE);

                    } else if ((min_price_s > 0.0) && (max_price_s > 0.0)) {
                        binding.tvStart.setVisibility(View.VISIBLE);

                    }

                }
                // Any non-empty area flag overrides the price checks. "0" hides the block and
                // shows tvBeyone, and any other value shows the block again, even when the minimum
                // was 0.
                if (!TextUtils.isEmpty(data.getIn_area_flag())) {
                    if (data.getIn_area_flag().equals("0")) {
                        binding.llSugestPrice.setVisibility(View.GONE);
                        binding.tvBeyone.setVisibility(View.VISIBLE);
                    } else {
                        binding.llSugestPrice.setVisibility(View.VISIBLE);
                        binding.tvBeyone.setVisibility(View.GONE);
                    }
                }
            }


            //促销图片
            if (data.isPromotion_ss() != null && data.isPromotion_ss().size() > 0) {
                binding.ivSales.setVisibility(View.VISIBLE);
            } else {
                binding.ivSales.setVisibility(View.GONE);
            }

            // When present, this flag overrides the badge state set from the promotion list just
            // above.
            if (!TextUtils.isEmpty(data.getExist_promotion_flag())) {
                if (data.getExist_promotion_flag().equals("1")) {
                    binding.ivSales.setVisibility(View.VISIBLE);

                } else {
                    binding.ivSales.setVisibility(View.GONE);

                }
            }

            if (type.equals("NO列表")) {
                binding.llSugestPrice.setVisibility(View.GONE);
                binding.tvBeyone.setVisibility(View.GONE);
            }
            Glide.with(binding.ivShopImg.getContext())
                    .load(HddInterface.URLOSS_TEST + data.getShow_url())
                    // 不使用缓存：none 全部：all
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.drawable.merchandise_picture)
                    .error(R.drawable.merchandise_picture_fail)
                    .crossFade(1000)
                    .into(binding.ivShopImg);


            // Odd positions get a left margin of 6 and even positions a right margin of 6. Every
            // row gets a bottom margin of 12.
            if (position % 2 != 0) {
                int left = 6;
                int right = 0;
                DensityUtil.setViewMargin(itemView, false, left, right, 0, 12);
            } else {
                int left = 0;
                int right = 6;
                DensityUtil.setViewMargin(itemView, false, left, right, 0, 12);
            }

        }
    }

}
