/*
 * Renders the order-confirmation screen as a multi-type list. Each ConfirmAnOrderBean carries its
 * own type code: getItemViewType returns it unchanged, and onCreateViewHolder maps it to a brand,
 * product, specification, subtotal, deposit, promotion or empty holder. Several holders read the
 * whole shared data list rather than only their own row. The specification row looks at the next
 * row, and the subtotal and deposit rows add up prices across rows of the same brand. User actions
 * go out through two listener fields that the host must set before rows are clicked, and the note
 * box writes its text back into its row's bean.
 */
package com.alralix.hdd.shopcar.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ConfirmBrandBinding;
import com.alralix.hdd.databinding.ConfirmDefaultBinding;
import com.alralix.hdd.databinding.ConfirmDepositBinding;
import com.alralix.hdd.databinding.ConfirmFavorableActivityBinding;
import com.alralix.hdd.databinding.ConfirmShopBinding;
import com.alralix.hdd.databinding.ConfirmStandardBinding;
import com.alralix.hdd.databinding.ConfirmSubtotalBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.bean.ConfirmAnOrderBean;
import com.alralix.hdd.shopcar.bean.FavorableActivityBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.GlideImgManager;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SimpeTextWather;

/**
 * Description:确认下单
 */

public class ConfirmAnOrderAdapter extends BaseRecyclerViewAdapter<ConfirmAnOrderBean> {
    /**
     * Row type codes; they must equal the values the beans return from getType(), because the
     * adapter uses them directly as RecyclerView view types.
     */
    private static final int BRAND = 0x1;//品牌
    private static final int SHOP = 0x2;//商品
    private static final int STANDARD = 0x3;//商品规格
    private static final int SUBTOTAL = 0x4;//小计
    private static final int DEPOSIT = 0x5;//定金
    private static final int DEFAULT = 0x6;//默认数据
    private static final int ACTIVITY = 0x7;//活动优惠


    //接口回调，增加
    private ModifyCountInterface modifyCountInterface;
    //促销活动
    private ClickActivityFavorable mClickActivityFavorable;

    /**
     * Count callbacks keyed by adapter position; in this adapter only doCustom is invoked, from
     * the specification row.
     */
    public interface ModifyCountInterface {
        void doDecrease(int position);

        void doIncrease(int position);

        void doCustom(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // No mapping is applied, so a bean's type code is the view type that onCreateViewHolder
        // switches on.
        return getData().get(position).getType();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case BRAND:
                return new ViewHolderBrand(parent, R.layout.confirm_brand);
            case SHOP:
                return new ViewHolderShop(parent, R.layout.confirm_shop);
            case STANDARD:
                return new ViewHolderStandard(parent, R.layout.confirm_standard);
            case SUBTOTAL:
                return new ViewHolderSubtotal(parent, R.layout.confirm_subtotal);
            case DEPOSIT:
                return new ViewHolderDeposit(parent, R.layout.confirm_deposit);
            case ACTIVITY:
                return new ViewHolderActivity(parent, R.layout.confirm_favorable_activity);
            case DEFAULT:
                return new ViewHolderDefault(parent, R.layout.confirm_default);
            default:
                // Any unrecognised type code gets a subtotal holder, which then runs the subtotal
                // totals for that bean's brand.
                return new ViewHolderSubtotal(parent, R.layout.confirm_subtotal);
        }
    }

    //增加 减小 数量
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        // Must be called before a specification row is clicked, since its click handlers call this
        // listener without a null check.
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * 品牌
     */
    private class ViewHolderBrand extends BaseRecyclerViewHolder<ConfirmAnOrderBean, ConfirmBrandBinding> {
        ViewHolderBrand(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ConfirmAnOrderBean confirmAnOrderBean, int position) {
            binding.tvConfirmBrand.setText(confirmAnOrderBean.getBrand_name());
        }
    }

    /**
     * 商品
     */
    private class ViewHolderShop extends BaseRecyclerViewHolder<ConfirmAnOrderBean, ConfirmShopBinding> {
        ViewHolderShop(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ConfirmAnOrderBean confirmAnOrderBean, int position) {
            binding.tvConfirmShopName.setText(confirmAnOrderBean.getGoods_name());
            // The image URL is the URLOSS_TEST prefix joined directly to the bean's show_url, so
            // show_url is expected to continue that prefix.
            GlideImgManager.glideLoader(binding.ivConfirmShopLogo.getContext(),
                    HddInterface.URLOSS_TEST + confirmAnOrderBean.getShow_url(),
                    R.drawable.merchandise_picture_fail, R.drawable.merchandise_picture,
                    binding.ivConfirmShopLogo, 1);
        }
    }

    /**
     * 商品规格
     */
    private class ViewHolderStandard extends BaseRecyclerViewHolder<ConfirmAnOrderBean, ConfirmStandardBinding> {
        ViewHolderStandard(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ConfirmAnOrderBean confirmAnOrderBean, int position) {
            binding.tvIntro.setText(confirmAnOrderBean.getStandard_must() + " " +
                    confirmAnOrderBean.getOptional_first() + " " + confirmAnOrderBean.getOptional_second());
            // The price is shown with a ¥ prefix and passed through setSpannableSize with 12sp
            // converted to pixels.
            binding.tvPrice.setText(TextVSizeUtils.setSpannableSize(null,
                    "¥ " + TextVSizeUtils.EqualsPricesfloat(confirmAnOrderBean.getPrice()), ConvertUtils.sp2px(12.0F)));

            //单位数量显示
            binding.tvUnit.setText("数量(" + confirmAnOrderBean.getMetadata_name() + ")");
            // Concatenating with "" makes this the text overload of setText; passing the bare int
            // would be read as a string resource id.
            binding.tvNum.setText("" + confirmAnOrderBean.getPrdt_num());
            binding.tvCountStandard.setText("x" + confirmAnOrderBean.getPrdt_num());
            //点击事件
            binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The plus, minus and number views all make the same doCustom call with the
                    // position captured at bind time, so the host decides how to edit the
                    // quantity.
                    modifyCountInterface.doCustom(position);
                }
            });
            binding.tvReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modifyCountInterface.doCustom(position);
                }
            });
            binding.tvNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modifyCountInterface.doCustom(position);
                }
            });

            //下一行是定金时隐藏底部分隔线
            if (getData().get(position + 1).getType() == DEPOSIT) {
                // Reads the row at position + 1, so a specification row can never be the last item
                // in the list, or get throws IndexOutOfBoundsException.
                binding.viewStandBot.setVisibility(View.INVISIBLE);
            } else {
                binding.viewStandBot.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 小计
     */
    private class ViewHolderSubtotal extends BaseRecyclerViewHolder<ConfirmAnOrderBean, ConfirmSubtotalBinding> {
        ViewHolderSubtotal(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ConfirmAnOrderBean confirmAnOrderBean, int position) {
            // Totals cover every row of this subtotal's brand and pay type. Goods rows (those with
            // a cart detail id) add quantity and price×quantity, and promotion rows of the same
            // brand and pay type add their deductions.
            int countShop = 0;
            double countMoney = 0;
            double activityMoney = 0;
            for (ConfirmAnOrderBean beans : getData()) {
                // Example: two matching goods rows, 2 × 10.0 and 1 × 5.5, give countShop 3 and
                // countMoney 25.5.
                if (beans.getBrand_id() != null && beans.getBrand_id().equals(confirmAnOrderBean.getBrand_id())
                        && beans.getShopping_cart_detail_id() != null && beans.getPay_type() == confirmAnOrderBean.getPay_type()) {
                    countShop += beans.getPrdt_num();
                    countMoney += beans.getPrdt_num() * beans.getPrice();
                } else if (beans.getType() == ACTIVITY && beans.getBrand_id() != null
                        && beans.getBrand_id().equals(confirmAnOrderBean.getBrand_id()) && beans.getPay_type() == confirmAnOrderBean.getPay_type()) {
                    // Only promotion types "3", "2", "5" and "4" reduce the subtotal; types "0"
                    // and "1" (extra items or gifts) add no money off. Type "4" counts only when
                    // its preferential amount is present.
                    for (FavorableActivityBean fBean : beans.getFavorableActivityBeanList()) {
                        if (fBean.getType().equals("3")) {
                            // intValue drops the fraction of the coupon deduction, e.g. 12.8
                            // counts as 12.
                            activityMoney = activityMoney + fBean.getPromotionCouponOrderDTO().getDedult_derate_amount().intValue();
                        } else if (fBean.getType().equals("2")) {
                            activityMoney = activityMoney + Double.parseDouble(fBean.getPromotionMoreOffDTO().getDerate());
                        } else if(fBean.getType().equals("5")){
                            activityMoney = activityMoney + fBean.getPromotionDiscountOrderDTO().getDerate();
                        } else if(fBean.getType().equals("4") && (fBean.getPromotionCouponCurrencyOrderDTO().getPreferential_amount() != null)){
                            activityMoney = activityMoney + fBean.getPromotionCouponCurrencyOrderDTO().getPreferential_amount();
                        }
                    }
                }
            }
            binding.tvCountShop.setText("共" + countShop + "件商品");
            // Deductions are capped so the total never goes negative: with 25.5 of goods and 30
            // off, the else branch shows zero.
            if (countMoney - activityMoney > 0) {
                binding.tvCountMoney.setText(TextVSizeUtils.setSpannableSize(null,
                        "¥ " + TextVSizeUtils.EqualsPricesfloat(countMoney - activityMoney), ConvertUtils.sp2px(11.0F)));
            } else {
                binding.tvCountMoney.setText(TextVSizeUtils.setSpannableSize(null,
                        "¥" + TextVSizeUtils.EqualsPricesfloat(0.0), ConvertUtils.sp2px(11.0F)));
            }
            if (this instanceof ViewHolderSubtotal) {
                // A recycled holder still carries the watcher from the row it showed before;
                // removing it first stops the setText below, and later typing, from writing into
                // that old row's bean.
                if (binding.etNote.getTag() instanceof TextWatcher) {
                    binding.etNote.removeTextChangedListener((TextWatcher) binding.etNote.getTag());
                }
                // The old watcher is already detached and the new one not yet added, so filling in
                // the saved note does not fire a write-back.
                binding.etNote.setText(getData().get(position).getLeave_message());
                // The watcher captures this bind's position and keeps the row's leave_message in
                // step with every edit.
                TextWatcher watcher = new SimpeTextWather() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(s.toString())) {
                            getData().get(position).setLeave_message("");
                        } else {
                            getData().get(position).setLeave_message(s.toString());
                        }
                    }
                };
                binding.etNote.addTextChangedListener(watcher);
                // The watcher is kept in the view tag so the next bind of this holder can find and
                // remove it.
                binding.etNote.setTag(watcher);
            }
        }
    }


    //定金
    private class ViewHolderDeposit extends BaseRecyclerViewHolder<ConfirmAnOrderBean, ConfirmDepositBinding> {
        ViewHolderDeposit(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ConfirmAnOrderBean confirmAnOrderBean, int position) {
            // The deposit base is every goods row sharing this row's brand and goods id; unlike
            // the subtotal, pay type is not compared.
            double countMoney = 0;
            for (ConfirmAnOrderBean beans : getData()) {
                if (beans.getShopping_cart_detail_id() != null && beans.getBrand_id() != null
                        && beans.getBrand_id().equals(confirmAnOrderBean.getBrand_id())
                        && beans.getGoods_id() != null && beans.getGoods_id().equals(confirmAnOrderBean.getGoods_id())) {
                    countMoney += beans.getPrdt_num() * beans.getPrice();
                }
            }
            // The rate is a percentage: a rate of 30 on a total of 200 gives a deposit of 60 and a
            // final payment of 140.
            double down_payment = confirmAnOrderBean.getFont_money_rate() * countMoney / 100;
            String down_payments = TextVSizeUtils.EqualsPricesfloat(down_payment);
            binding.tvDeposit.setText(TextVSizeUtils.setSpannableSize(null, "¥ " + down_payments, ConvertUtils.sp2px(15.0F)));
            // The final payment is worked out from the formatted deposit string parsed back to a
            // double, so both shown amounts rest on the same deposit figure; EqualsPricesfloat
            // output must therefore be parseable by Double.parseDouble.
            binding.tvFinalPayment.setText(TextVSizeUtils.setSpannableSize(null,
                    "¥ " + TextVSizeUtils.EqualsPricesfloat(countMoney - Double.parseDouble(down_payments)), ConvertUtils.sp2px(15.0F)));
        }
    }

    //活动优惠
    private class ViewHolderActivity extends BaseRecyclerViewHolder<ConfirmAnOrderBean, ConfirmFavorableActivityBinding> {
        ViewHolderActivity(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ConfirmAnOrderBean confirmAnOrderBean, int position) {
            // Recycled holders still hold the previous row's promotion views; without clearing
            // them, views would pile up on each bind.
            binding.llFavorableActivity.removeAllViews();
            View view = null;
            // index follows each promotion's position in the bean's list, including types that add
            // no view, and is what favorableCallBack receives.
            int index = -1;
            // Every promotion icon is drawn 15dp tall, and its width is scaled from the picture's
            // own size.
            double height_ui = ConvertUtils.dp2px(15);
            ImageView iv_activity_icon_click;
            ImageView iv_detail_more_click;
            RelativeLayout rl_activity;
            TextView tv_discount_count_click;
            for (FavorableActivityBean favorableActivityBean : confirmAnOrderBean.getFavorableActivityBeanList()) {
                index++;
                view = null;
                String type = favorableActivityBean.getType();
                // Types "0", "1", "2" and "5" share one row layout; "3" uses the coupon layout and
                // "4" the general-voucher layout; any other type leaves view null and adds
                // nothing.
                switch (type) {
                    case "0":
                    case "1":
                    case "2":
                    case "5":
                        view = View.inflate(MyApplication.getContext(), R.layout.confirm_activity, null);
                        iv_activity_icon_click = (ImageView) view.findViewById(R.id.iv_activity_icon);
                        tv_discount_count_click = (TextView) view.findViewById(R.id.tv_discount_count);
                        iv_detail_more_click = (ImageView) view.findViewById(R.id.iv_detail_more);
                        rl_activity = (RelativeLayout) view.findViewById(R.id.rl_activity);
                        // The picture's width and height are parsed from pic_url. Example: a
                        // 120×40 picture with a 15dp height of 45px gets width 120 / (40 / 45) =
                        // 135px, which keeps its aspect ratio.
                        double width = Double.parseDouble(TextVSizeUtils.getWeight(favorableActivityBean.getPic_url()));
                        double height = Double.parseDouble(TextVSizeUtils.getHeight(favorableActivityBean.getPic_url()));
                        ViewGroup.LayoutParams lp = iv_activity_icon_click.getLayoutParams();
                        lp.height = (int) (height_ui);
                        lp.width = (int) (width / (height / height_ui));
                        iv_activity_icon_click.setLayoutParams(lp);
                        Glide.with(MyApplication.getContext())
                                .load(HddInterface.URLOSS_TEST + favorableActivityBean.getPic_url())
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(iv_activity_icon_click);
                        // The detail arrow is reset to visible on each new row, then hidden for
                        // types "2" and "5", which have no click action.
                        iv_detail_more_click.setVisibility(View.VISIBLE);
                        if (type.equals("2")) {
                            iv_detail_more_click.setVisibility(View.GONE);
                            tv_discount_count_click.setText("活动商品购买已达"
                                    + TextVSizeUtils.EqualsPricesfloatOrder(
                                    Double.parseDouble(favorableActivityBean.getPromotionMoreOffDTO().getFull()))
                                    + "元，减" + TextVSizeUtils.EqualsPricesfloatOrder(
                                    Double.parseDouble(favorableActivityBean.getPromotionMoreOffDTO().getDerate()))
                                    + "元");
                        } else if (type.equals("0")) {
                            tv_discount_count_click.setText("活动商品购买已达"
                                    + TextVSizeUtils.EqualsPricesfloatOrder(favorableActivityBean.getPromtionMoreFreeDTO().getFull().doubleValue())
                                    + "件，送" + favorableActivityBean.getPromtionMoreFreeDTO().getDerate() + "件");
                        } else if (type.equals("5")) {
                            iv_detail_more_click.setVisibility(View.GONE);
                            // The discount rate is multiplied by 10 for the 折 wording, so 0.85 is
                            // shown as 8.5.
                            tv_discount_count_click.setText("活动商品购买已达"
                                    + TextVSizeUtils.EqualsPricesfloatOrder(Double.parseDouble(favorableActivityBean.getPromotionDiscountOrderDTO().getFull()))
                                    + "元，享" + TextVSizeUtils.EqualsPricesfloatOrder(favorableActivityBean.getPromotionDiscountOrderDTO().getDiscount() * 10) + "折扣");
                        } else if (type.equals("1")) {
                            tv_discount_count_click.setText("活动商品购买已达" + TextVSizeUtils.EqualsPricesfloatOrder(
                                    favorableActivityBean.getPromotionPresentDTO().getFull().doubleValue())
                                    + "件，送" + favorableActivityBean.getPromotionPresentDTO().getDerate() + "份赠品");

                        }
                        // A final copy is made so the anonymous listener below can capture the
                        // current loop bean.
                        final FavorableActivityBean finalFavorableActivityBean = favorableActivityBean;
                        rl_activity.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                //只有类型0和1有点击回调
                                if (type.equals("0")) {
                                    mClickActivityFavorable.buyMoreGetCallBack(position, finalFavorableActivityBean);
                                } else if (type.equals("1")) {
                                    mClickActivityFavorable.donationCallBack(position, finalFavorableActivityBean);
                                }
                            }
                        });
                        break;
                    case "3":
                        view = View.inflate(MyApplication.getContext(), R.layout.confirm_discount, null);
                        TextView view1 = (TextView) view.findViewById(R.id.tv_favorable);
                        TextView tv_discount = (TextView) view.findViewById(R.id.tv_discount);
                        TextView tv_discount_money = (TextView) view.findViewById(R.id.tv_discount_money);
                        RelativeLayout rl_discount = (RelativeLayout) view.findViewById(R.id.rl_discount);
                        tv_discount.setText(favorableActivityBean.getPromotion_main_name());
                        // A positive deduction is shown in red as a minus amount; zero or less
                        // shows the not-selected text in the default colour.
                        if (favorableActivityBean.getPromotionCouponOrderDTO().getDedult_derate_amount().intValue() > 0) {
                            tv_discount_money.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_da543f));
                            tv_discount_money.setText("- ¥ " + TextVSizeUtils.EqualsPricesfloat(favorableActivityBean.getPromotionCouponOrderDTO().getDedult_derate_amount().intValue()));
                        } else {
                            tv_discount_money.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_333));
                            tv_discount_money.setText("未选择优惠券");
                        }
                        // This runs after the branch above, so a missing default coupon id
                        // replaces either text with "no usable coupon" while leaving the colour as
                        // set.
                        if (favorableActivityBean.getPromotionCouponOrderDTO().getDefult_id() == null) {
                            tv_discount_money.setText("无可用优惠券");
                        }
                        // A fixed copy of the loop index is captured so the click reports this
                        // promotion's own position within the list.
                        final int finalIndex2 = index;
                        rl_discount.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                int posFavorable = finalIndex2;
                                // Passes the promotion's index in the bean's list, the adapter
                                // position and the bean itself, so the host can find which coupon
                                // row in which order row was tapped.
                                mClickActivityFavorable.favorableCallBack(posFavorable, position, favorableActivityBean);
                            }
                        });
                        break;
                    case "4":
                        view = View.inflate(MyApplication.getContext(), R.layout.confirm_general_notes, null);
                        TextView tv_general_name = (TextView) view.findViewById(R.id.tv_general_name);
                        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_general);
                        ImageView iv_general_introduce = (ImageView) view.findViewById(R.id.iv_general_introduce);
                        TextView tv_general_use = (TextView) view.findViewById(R.id.tv_general_use);
                        TextView tv_general_price = (TextView) view.findViewById(R.id.tv_general_price);

                        tv_general_name.setText(favorableActivityBean.getPromotion_main_name());
                        // The view is freshly inflated, so when the preferential amount is null
                        // the price keeps whatever text the layout defines.
                        tv_general_use.setText("已使用" + favorableActivityBean.getPromotionCouponCurrencyOrderDTO().getCount() + "张券");
                        if (favorableActivityBean.getPromotionCouponCurrencyOrderDTO().getPreferential_amount() != null) {
                            tv_general_price.setText("- ¥ " + TextVSizeUtils.EqualsPricesfloat(favorableActivityBean.getPromotionCouponCurrencyOrderDTO().getPreferential_amount().doubleValue()));
                        }
                        // The info icon shows only when desc_msg has text; its click forwards to
                        // generalNotes, so a hidden icon leaves no reachable callback.
                        if (!TextUtils.isEmpty(favorableActivityBean.getDesc_msg())) {
                            iv_general_introduce.setVisibility(View.VISIBLE);
                        } else {
                            iv_general_introduce.setVisibility(View.GONE);
                        }
                        final FavorableActivityBean favorable = favorableActivityBean;
                        iv_general_introduce.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                mClickActivityFavorable.generalNotes(position, favorable);
                            }
                        });
                        break;
                }
                // view stays null for unrecognised promotion types, and such entries are skipped.
                if (view != null) {
                    binding.llFavorableActivity.addView(view);
                }
            }
        }
    }

    /**
     * Binds nothing; the row shows only its static layout.
     */
    private class ViewHolderDefault extends BaseRecyclerViewHolder<ConfirmAnOrderBean, ConfirmDefaultBinding> {
        ViewHolderDefault(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ConfirmAnOrderBean confirmAnOrderBean, int position) {
        }
    }

    public void setClickActivityFavorable(ClickActivityFavorable clickActivityFavorable) {
        // Must be set before any promotion row is clicked, because the click handlers call it
        // without a null check.
        mClickActivityFavorable = clickActivityFavorable;
    }

    //促销活动点击回调
    public interface ClickActivityFavorable {
        void buyMoreGetCallBack(int position, FavorableActivityBean favorableActivityBean);

        void donationCallBack(int position, FavorableActivityBean favorableActivityBean);

        /**
         * favorableIndex is the promotion's position inside the bean's promotion list, and
         * position is the adapter row.
         */
        void favorableCallBack(int favorableIndex, int position, FavorableActivityBean favorableActivityBean);

        void generalNotes(int position, FavorableActivityBean favorableActivityBean);
    }
}
