/*
 * Shows a batch add-to-cart list in a RecyclerView that mixes two row layouts, shop header rows
 * and specification rows, chosen per item by whether its standard_id is empty. Shop rows show the
 * shop name, icon and a strip of promotion badges loaded with Glide from paths prefixed with
 * URLOSS_TEST, plus out-of-area hints. Specification rows show price, suggested dealer price,
 * minimum order and add-a-few hints, and a quantity stepper. Quantity clicks are not applied here
 * but forwarded by row position to the ModifyCountInterface set through setModifyCountInterface,
 * which has to be set before any click arrives.
 */
package com.alralix.hdd.productlist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.BatchShopBinding;
import com.alralix.hdd.databinding.BatchStandardMiddleBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.productlist.bean.BathJoinCarBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.GlideImgManager;
import com.alralix.hdd.utils.PerfectClickListener;

public class BathAdapter extends BaseRecyclerViewAdapter<BathJoinCarBean> {
    /**
     * Used to create badge ImageViews, to start Glide loads and to read string resources.
     */
    private Context mContext;
    /**
     * Receives every quantity click; a click before setModifyCountInterface runs reaches a null
     * field.
     */
    private ModifyCountInterface modifyCountInterface;

    public BathAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty standard_id makes the row a shop header (SHOP, 0); any other value, such
        // as "12", makes it a specification row (STANDARD_MIDDLE, 2).
        return (getData().get(position).getStandard_id() == null || "".equals(getData().get(position).getStandard_id())) ? SHOP : STANDARD_MIDDLE;

    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 0, which is SHOP, builds a shop holder; any other type, including STANDARD_MIDDLE's
        // 2, builds a specification holder.
        return viewType == 0 ? new ViewHolderShop(parent, R.layout.batch_shop) : new ViewHolderStandardMiddle(parent, R.layout.batch_standard_middle);
    }

    private class ViewHolderShop extends BaseRecyclerViewHolder<BathJoinCarBean, BatchShopBinding> {

        ViewHolderShop(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(BathJoinCarBean beans, int position) {
            binding.tvBatchShopName.setText(beans.getGoods_name());
            GlideImgManager.glideLoader(mContext, HddInterface.URLOSS_TEST + beans.getShow_url(),
                    R.drawable.merchandise_picture_fail, R.drawable.merchandise_picture,
                    binding.ivBatchShopIcon, 1);
            // Holders are recycled, so badges added for an earlier row must be cleared first or
            // they would pile up in the strip.
            binding.llBatchMarketing.removeAllViews();
            // When the promotion list is null no badges are built and llMarketing's visibility is
            // left as it is.
            if (beans.getPromotion_ss() != null) {
                if (beans.getPromotion_ss().size() > 0) {
                    binding.llMarketing.setVisibility(View.VISIBLE);
                } else {
                    binding.llMarketing.setVisibility(View.GONE);
                }
                for (int i = 0; i < beans.getPromotion_ss().size(); i++) {
                    final ImageView imageView = new ImageView(mContext);
                    String urlCard = beans.getPromotion_ss().get(i);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // scale the badge to a 15dp height, keeping the aspect ratio encoded in its url
                    double weight = Double.parseDouble(TextVSizeUtils.getWeight(urlCard));
                    double height = Double.parseDouble(TextVSizeUtils.getHeight(urlCard));
                    double heightImg = height / ConvertUtils.dp2px(15);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (weight / heightImg), ConvertUtils.dp2px(15));
                    imageView.setLayoutParams(layoutParams);
                    // The 4dp right padding lies inside the computed width, so it separates badges
                    // without widening the row.
                    imageView.setPadding(0, 0, ConvertUtils.dp2px(4), 0);
                    binding.llBatchMarketing.addView(imageView);
                    // Each badge loads asynchronously, and the target writes the finished drawable
                    // into the ImageView created for that badge.
                    Glide.with(mContext)
                            .load(HddInterface.URLOSS_TEST + beans.getPromotion_ss().get(i))
                            .into(new GlideDrawableImageViewTarget(imageView) {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                    super.onResourceReady(resource, animation);
                                    imageView.setImageDrawable(resource);
                                }
                            });
                }
            }

            // The first row never shows the llShopTop block, and out-of-area shops hide it too;
            // only later in-area shops show it.
            if (position == 0) {
                binding.llShopTop.setVisibility(View.GONE);
            } else if (beans.getIn_area_flag().equals("0")) {
                binding.llShopTop.setVisibility(View.GONE);
            } else {
                binding.llShopTop.setVisibility(View.VISIBLE);
            }
            // An in_area_flag of "0" marks the shop as outside the area and shows llNoArea with
            // the app_beyond_area text.
            if (beans.getIn_area_flag().equals("0")) {
                binding.llNoArea.setVisibility(View.VISIBLE);
                binding.tvArea.setText(mContext.getResources().getString(R.string.app_beyond_area));
            } else {
                binding.llNoArea.setVisibility(View.GONE);
            }
        }
    }

    private class ViewHolderStandardMiddle extends BaseRecyclerViewHolder<BathJoinCarBean, BatchStandardMiddleBinding> {

        ViewHolderStandardMiddle(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final BathJoinCarBean beans, final int position) {
            // All three optional views start hidden on every bind, because the holder may keep a
            // previous row's state; the checks below turn on only what this row needs.
            binding.llBatchSugestDealer.setVisibility(View.GONE);
            binding.llGradsPrice.setVisibility(View.GONE);
            binding.tvMinOrderNum.setVisibility(View.GONE);
            binding.tvMetadataName.setText(beans.getMetadata_name() + ", 单价 ");

            // Only the last item in the data gets the llStandard8Dp block.
            if (position == getData().size() - 1) {
                binding.llStandard8Dp.setVisibility(View.VISIBLE);
            } else {
                binding.llStandard8Dp.setVisibility(View.GONE);
            }
            binding.tvBatchStandard.setText(beans.getStandard_must() + " " + beans.getOptional_first() + " " + beans.getOptional_second());

            // Prices are formatted by EqualsPricesfloat, prefixed with "¥ " and sized at 12sp
            // through the TextVSizeUtils span helpers.
            binding.tvStockMoney.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(beans.getPrice()), ConvertUtils.sp2px(12)), "", ConvertUtils.sp2px(12)));
            // Reads tvStockPrice's current text back and colours characters 1 to 2 with
            // "#00f5f5f5", whose 00 alpha makes them fully transparent.
            binding.tvStockPrice.setText(TextVSizeUtils.setSpannablePortionColorPrice(null, 1, 2, binding.tvStockPrice.getText().toString().trim(), "#00f5f5f5"));
            binding.tvNum.setText(beans.getPrdt_num() + "");
            binding.tvBatchSuggestedPrice.setText("¥ " + TextVSizeUtils.EqualsPricesfloat(beans.getMin_reference_price_s()));

            if (beans.is_show_min()) {
                binding.tvMinOrderNum.setVisibility(View.VISIBLE);
                // The prefix is six characters long, so the span from 6 to the end colours only
                // the number; for a minimum of 10 the text has length 8 and characters 6 to 8 hold
                // "10".
                String min = "最小起订量为" + beans.getMin_sale_num();
                binding.tvMinOrderNum.setText(TextVSizeUtils.setSpannablePortionColorPrice(null, 6, min.length(), min, "#da543f"));
            }
            if (beans.is_show_add_a_few()) {
                binding.llGradsPrice.setVisibility(View.VISIBLE);
                binding.tvNumGrads.setText(beans.getAdd_a_few() + "");
                binding.tvNumGradsPrice.setText(" ¥ " + TextVSizeUtils.EqualsPricesfloat(beans.getAdd_a_few_price()));
            }
            // The suggested dealer block shows only when neither the minimum nor the add-a-few
            // hint is shown and the reference price is above zero.
            if (!beans.is_show_min() && !beans.is_show_add_a_few()) {
                if (beans.getMin_reference_price_s() > 0) {
                    binding.llBatchSugestDealer.setVisibility(View.VISIBLE);
                } else {
                    binding.llBatchSugestDealer.setVisibility(View.GONE);
                }
            } else {
                binding.llBatchSugestDealer.setVisibility(View.GONE);
            }
            // With a quantity above zero the add and subtract controls show; at zero only the
            // increase icon shows.
            if (beans.getPrdt_num() > 0) {
                binding.llAddSub.setVisibility(View.VISIBLE);
                binding.ivIncrease.setVisibility(View.GONE);
            } else {
                binding.llAddSub.setVisibility(View.GONE);
                binding.ivIncrease.setVisibility(View.VISIBLE);
            }
            // One listener per bind sorts clicks by view id and passes the position captured at
            // bind time, so a row moved without being re-bound reports its old position.
            PerfectClickListener listener = new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    switch (v.getId()) {
                        // The tv_add button and the iv_increase icon both lead to doIncrease.
                        case R.id.tv_add:
                        case R.id.iv_increase:
                            modifyCountInterface.doIncrease(position);
                            break;
                        case R.id.tv_reduce:
                            modifyCountInterface.doDecrease(position);
                            break;
                        case R.id.tv_num:
                            modifyCountInterface.doCustom(position);
                            break;
                        default:
                            break;
                    }
                }
            };
            binding.ivIncrease.setOnClickListener(listener);
            binding.tvReduce.setOnClickListener(listener);
            binding.tvAdd.setOnClickListener(listener);
            binding.tvNum.setOnClickListener(listener);
        }
    }

    /**
     * getItemViewType returns only SHOP or STANDARD_MIDDLE, and onCreateViewHolder treats every
     * value other than SHOP as a specification row.
     */
    private static final int SHOP = 0;
    private static final int STANDARD = 1;
    private static final int STANDARD_MIDDLE = 2;

    /**
     * The adapter never changes prdt_num itself; whoever implements this callback gets the row
     * position and must update the data and refresh the list.
     */
    public interface ModifyCountInterface {
        void doIncrease(int position);

        void doDecrease(int position);

        void doCustom(int position);
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

}
