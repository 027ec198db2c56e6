/*
 * Shows the rows of the confirm-exchange list. Each AffirmExchangeItemBean's type selects one of
 * four holders: address, static info, gift image and name, or a spec line. The holders read their
 * values from the bean at bind time and read the adapter's data list through getData.
 */
package com.alralix.hdd.productlist.gift.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.AffirmInfoBinding;
import com.alralix.hdd.databinding.ConfirmHeardBinding;
import com.alralix.hdd.databinding.ConfirmShopBinding;
import com.alralix.hdd.databinding.ConfirmStandardBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.productlist.gift.bean.AffirmExchangeItemBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.GlideImgManager;

/**
 * 确认兑换的adapter类
 */

public class AffirmExchangeAdapter extends BaseRecyclerViewAdapter<AffirmExchangeItemBean> {

    /**
     * These values must match the type each AffirmExchangeItemBean carries, because
     * getItemViewType passes that type straight through.
     */
    private static final int ADDRESS=0;
    private static final int INFO=1;
    private static final int SHOP=2;
    private static final int STANDARD=3;
    @Override
    public int getItemViewType(int position) {
        // The item's own type field is the RecyclerView view type, so onCreateViewHolder sees the
        // same 0–3 value.
        return getData().get(position).getType();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder=null;
        switch (viewType) {
            case ADDRESS:
                viewHolder=new ViewHolderAddress(parent, R.layout.confirm_heard);
                break;
            case INFO:
                viewHolder=new ViewHolderInfo(parent,R.layout.affirm_info);
                break;
            case SHOP:
                viewHolder=new ViewHolderShop(parent,R.layout.confirm_shop);
                break;
            case STANDARD:
                viewHolder=new ViewHolderStandard(parent,R.layout.confirm_standard);
                break;
            // A type outside 0–3 leaves viewHolder null, and that null is returned.
            default:
                break;
        }
        return viewHolder;
    }

    private class ViewHolderAddress extends BaseRecyclerViewHolder<AffirmExchangeItemBean, ConfirmHeardBinding> {
        ViewHolderAddress(ViewGroup viewGroup, int itemLayout) {
            super(viewGroup, itemLayout);
        }

        @Override
        public void onBindViewHolder(AffirmExchangeItemBean bean, int position) {
            // A non-empty client_address_id means an address is chosen, so its block is shown and
            // the add prompt is hidden; otherwise only the prompt shows. Both branches set
            // visibility because holders are reused.
            if(!TextUtils.isEmpty(bean.getClient_address_id())) {
                binding.rlAddress.setVisibility(View.VISIBLE);
                binding.tvAddAress.setVisibility(View.GONE);
                // Long addresses are kept to one line.
                binding.tvAddress.setSingleLine(true);
                binding.tvAddress.setText(bean.getAddress_info());
                binding.tvNumber.setText(bean.getConsignee_tel());
                binding.tvName.setText(bean.getConsignee());
            } else {
                binding.rlAddress.setVisibility(View.GONE);
                binding.tvAddAress.setVisibility(View.VISIBLE);
            }

        }
    }
    private class ViewHolderInfo extends BaseRecyclerViewHolder<AffirmExchangeItemBean, AffirmInfoBinding> {
        ViewHolderInfo(ViewGroup viewGroup, int itemLayout) {
            super(viewGroup, itemLayout);
        }

        /**
         * The info row has a fixed layout, so there is nothing to bind.
         */
        @Override
        public void onBindViewHolder(AffirmExchangeItemBean bean, int position) {

        }
    }
    private class ViewHolderShop extends BaseRecyclerViewHolder<AffirmExchangeItemBean, ConfirmShopBinding> {
        ViewHolderShop(ViewGroup viewGroup, int itemLayout) {
            super(viewGroup,itemLayout);
        }

        @Override
        public void onBindViewHolder(AffirmExchangeItemBean bean, int position) {
            binding.tvConfirmShopName.setText(bean.getGift_name());
            // The image path from the bean is prefixed with HddInterface.URLOSS_TEST before
            // loading.
            GlideImgManager.glideLoader(binding.ivConfirmShopLogo.getContext(), HddInterface.URLOSS_TEST+bean.getShow_url(),R.drawable.merchandise_picture_fail,R.drawable.merchandise_picture,binding.ivConfirmShopLogo,1);


        }
    }
    private class ViewHolderStandard extends BaseRecyclerViewHolder<AffirmExchangeItemBean, ConfirmStandardBinding> {
        ViewHolderStandard(ViewGroup viewGroup, int itemLayout) {
            super(viewGroup, itemLayout);
        }

        @Override
        public void onBindViewHolder(AffirmExchangeItemBean bean, int position) {
            // The text colour is set on every bind so a reused holder always shows the same
            // colour.
            binding.tvIntro.setTextColor(Color.parseColor("#333333"));
            binding.tvIntro.setText(bean.getStandard_must()+" "+bean.getOptional_first()+" "+bean.getOptional_second());
            // The points value gets the " 积分" suffix and is sized through TextVSizeUtils at 15sp,
            // converted to pixels.
            binding.tvPrice.setText(TextVSizeUtils.setSpannableSize(null,bean.getPoints_price()+" 积分", ConvertUtils.sp2px(15)));
            binding.tvCountStandard.setText("x"+bean.getQuantity());
            // The bottom divider is hidden only on the last row of the whole data list, for
            // example position 4 of 5 items. It is shown otherwise, with both cases set because
            // holders are recycled.
            if(position==getData().size()-1) {
                binding.viewStandBot.setVisibility(View.INVISIBLE);
            } else {
                binding.viewStandBot.setVisibility(View.VISIBLE);
            }
        }
    }

}
