/*
 * RecyclerView adapter that shows ConfirmAnOrderBean items of two kinds: type 2 rows show a goods
 * name and image, and type 3 rows show a spec line and a quantity. Each item's own type drives
 * getItemViewType, onCreateViewHolder picks the matching holder, and the holders decide whether to
 * draw dividers by looking at neighbouring items in getData().
 */
package com.alralix.hdd.shopcar.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ConfirmBuyMoreItemBinding;
import com.alralix.hdd.databinding.ConfirmBuyMoreStandardItemBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.bean.ConfirmAnOrderBean;
import com.alralix.hdd.utils.GlideImgManager;

public class BuyMoreGetAdapter extends BaseRecyclerViewAdapter<ConfirmAnOrderBean> {
    private static final int SHOP = 2;
    private static final int STANDARD = 3;


    public BuyMoreGetAdapter() {
    }

    /**
     * The bean's type is used directly as the view type, so it must equal SHOP or STANDARD to get
     * its own layout.
     */
    @Override
    public int getItemViewType(int position) {
        return this.getData().get(position).getType();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case SHOP:
                holder = new ViewHolderShop(parent, R.layout.confirm_buy_more_item);
                break;
            case STANDARD:
                holder = new ViewHolderStandard(parent, R.layout.confirm_buy_more_standard_item);
                break;
            // Any other type gets the goods-row layout rather than a null holder.
            default:
                holder = new ViewHolderShop(parent, R.layout.confirm_buy_more_item);
                break;

        }
        return holder;
    }

    private class ViewHolderShop extends BaseRecyclerViewHolder<ConfirmAnOrderBean, ConfirmBuyMoreItemBinding> {

        public ViewHolderShop(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ConfirmAnOrderBean bean, int position) {
            // Hides the separator on the first row only, so lines appear between entries but never
            // above the top of the list.
            if (position > 0) {
                binding.viewBuyLine.setVisibility(View.VISIBLE);
            } else {
                binding.viewBuyLine.setVisibility(View.GONE);
            }
            binding.tvGiveShopname.setText(bean.getGoods_name());


            GlideImgManager.glideLoader(MyApplication.getContext(), HddInterface.URLOSS_TEST + bean.getShow_url(), R.drawable.merchandise_picture_fail, R.drawable.merchandise_picture, binding.ivAdapterListPic, 1);


        }
    }


    private class ViewHolderStandard extends BaseRecyclerViewHolder<ConfirmAnOrderBean, ConfirmBuyMoreStandardItemBinding> {

        public ViewHolderStandard(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ConfirmAnOrderBean bean, int position) {
            // The standard row's line is hidden when the row is last or when the next item is a
            // goods row (type 2). For example, with types [2,3,3,2,3] the line shows only at
            // position 1.
            if (position == getData().size() - 1) {
                binding.viewLineBuy.setVisibility(View.GONE);

            } else {
                if (getData().get(position + 1).getType() == 2) {
                    binding.viewLineBuy.setVisibility(View.GONE);
                } else {
                    binding.viewLineBuy.setVisibility(View.VISIBLE);
                }

            }
            binding.tvStandardBuyName.setText(bean.getStandard_must() + " " + bean.getOptional_first() + " " + bean.getOptional_second());

            // The quantity is prefixed with x, so a quantity of 3 shows as x3.
            binding.tvStandardNum.setText("x" + bean.getPrdt_num());
        }
    }
}
