/*
 * Binds coupon entries into coupon cards in a RecyclerView. Each row shows the derate amount, the
 * name, the threshold text and the validity range. The card is styled as usable or unusable from
 * canuse, shows an expiring-soon badge from invalid_soon_flag, and shows a check mark when its id
 * matches the default coupon id given to the constructor. Taps on usable rows pass the bound
 * position to the listener set with setItemClick, so that listener has to be set before a usable
 * row can be tapped.
 */
package com.alralix.hdd.shopcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ConfirmGoodsCouponItemBinding;
import com.alralix.hdd.shopcar.bean.FavorableActivityBean;
import com.alralix.hdd.utils.DensityUtil;
import com.alralix.hdd.utils.PerfectClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GoodDiscountAdapter extends BaseRecyclerViewAdapter<FavorableActivityBean.PromotionCouponOrderDTOBean.ListCouponsBean> {
    /**
     * The single listener for row taps; each setItemClick call replaces it.
     */
    private GoodDiscountAdapter.itemClickInterface mItemClickInterface;
    private Context mContext;
    /**
     * The default id is compared with every coupon's id during binding to decide which row shows
     * the check mark.
     */
    private String promotion_main_id,dedult_promotion_coupon_id;
    public GoodDiscountAdapter(Context context, String promotion_main_id,String dedult_promotion_coupon_id){
        mContext=context;
        this.promotion_main_id=promotion_main_id;
        this.dedult_promotion_coupon_id=dedult_promotion_coupon_id;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row inflates the same coupon layout.
        return new ViewHolder(parent, R.layout.confirm_goods_coupon_item);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<FavorableActivityBean.PromotionCouponOrderDTOBean.ListCouponsBean, ConfirmGoodsCouponItemBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final FavorableActivityBean.PromotionCouponOrderDTOBean.ListCouponsBean beans, final int position) {
            // Joining the amount with an empty string makes setText take the text overload,
            // whatever numeric type the amount has.
            binding.tvReduceMoney.setText(beans.getDerate_amount()+"");
            binding.tvName.setText(beans.getPromotion_main_name());
            // The threshold sits between a fixed prefix and a fixed suffix, so a threshold of 100
            // shows as 满100元可用.
            binding.tvAllMoney.setText("满" + beans.getThreshold() + "元可用");

            try {
                // Begin and end times arrive as yyyyMMdd and are shown as yyyy.MM.dd. If either
                // one fails to parse, tvDate is cleared.
                Date date_beginTime = new SimpleDateFormat("yyyyMMdd").parse(beans.getBegin_time());
                Date date_endTime = new SimpleDateFormat("yyyyMMdd").parse(beans.getEnd_time());
                binding.tvDate.setText("有效期：" + new SimpleDateFormat("yyyy.MM.dd").format(date_beginTime) + "~" + new SimpleDateFormat("yyyy.MM.dd").format(date_endTime));
            } catch (ParseException e) {
                e.printStackTrace();
                // Rows are recycled, so clearing the date keeps a reused row from showing the
                // previous coupon's validity range.
                binding.tvDate.setText("");
            }

            DensityUtil.setViewMargin(itemView, true, 0, 0, 0, 8);
            // Only the exact string "1" counts as usable. Both branches set the same backgrounds,
            // colours and notice visibility, so a recycled row never keeps the other state's
            // styling.
            if (beans.getCanuse().equals("1")) {
                binding.rl1.setBackground(mContext.getResources().getDrawable(R.mipmap.favorable_bg_new_one));
                binding.rlTwo.setBackground(mContext.getResources().getDrawable(R.mipmap.favorable_bg_coupon_two));
                binding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_333));
                binding.tvDate.setTextColor(mContext.getResources().getColor(R.color.color_808080));
                binding.llNoSatisfy.setVisibility(View.GONE);
            } else {
                binding.rl1.setBackground(mContext.getResources().getDrawable(R.mipmap.favorable_bg_new_s_two));
                binding.rlTwo.setBackground(mContext.getResources().getDrawable(R.mipmap.favorable_bg_new_s_one));
                binding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_ccc));
                binding.tvDate.setTextColor(mContext.getResources().getColor(R.color.color_ccc));
                binding.llNoSatisfy.setVisibility(View.VISIBLE);
            }
            // The badge shows only for the flag value "1". Any other value hides it.
            if(beans.getInvalid_soon_flag().equals("1")){
                binding.ivInvalidSoonFlag.setVisibility(View.VISIBLE);
            }else{
                binding.ivInvalidSoonFlag.setVisibility(View.GONE);
            }
            // The comparison calls equals on the coupon id, so a null default id matches no row
            // and no check mark appears.
            if(beans.getId().equals(dedult_promotion_coupon_id)){
                binding.ivChoose.setVisibility(View.VISIBLE);
            }else{
                binding.ivChoose.setVisibility(View.GONE);
            }

            // The position reported is the one captured when this row was bound.
            binding.rlItem.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Taps on unusable coupons are ignored, so the listener only ever receives
                    // positions of usable coupons.
                    if (beans.getCanuse().equals("1")) {
                      mItemClickInterface.discountItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Callback that receives the adapter position of a tapped usable coupon.
     */
    public interface itemClickInterface{
        void discountItemClick(int position);
    }

    /**
     * The adapter holds one listener at a time, and this replaces any earlier one.
     */
    public void setItemClick(GoodDiscountAdapter.itemClickInterface item){
        mItemClickInterface=item;
    }

}
