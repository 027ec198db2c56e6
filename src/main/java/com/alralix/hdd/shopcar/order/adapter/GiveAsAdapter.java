/*
 * Shows an order's free gifts as a RecyclerView list of two row kinds. An item with an empty
 * productId becomes a label row naming the gift type, and any other item becomes a product row
 * with picture, name, options and quantity. getItemViewType picks the kind and onCreateViewHolder
 * maps it to a holder. Each product row checks the item before it to decide whether to draw its
 * divider.
 */
package com.alralix.hdd.shopcar.order.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ConfirmGiveShopItemBinding;
import com.alralix.hdd.databinding.DetailGiveAsItemBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.order.bean.OrderDetailBean;
import com.alralix.hdd.utils.GlideImgManager;

/**
 * 订单确认/订单详情中的赠品adapter
 */
public class GiveAsAdapter extends BaseRecyclerViewAdapter<OrderDetailBean.DataBean.MoreFreeListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the label layout, and every other value, including 2 and the -1
        // returned for an empty list, gets the product layout.
        if(viewType==1){
            return new ViewHolder(parent, R.layout.detail_give_as_item);
        }else{
            return new ViewHolderShop(parent, R.layout.confirm_give_shop_item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(getData().size()>0){
            // A null productId counts as empty, so such an item also becomes a label row.
            if(TextUtils.isEmpty(getData().get(position).getProductId())){
                return 1;
            }else {
                return 2;
            }
        }else {
            return -1;
        }
    }

    private class ViewHolder extends BaseRecyclerViewHolder<OrderDetailBean.DataBean.MoreFreeListBean,DetailGiveAsItemBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(OrderDetailBean.DataBean.MoreFreeListBean bean, int position) {
            // getType() must not be null, since equals is called on it. Any type other than the
            // buy-more-get-more value is labelled as a plain gift, and each kind has its own
            // colour.
            if(bean.getType().equals("多买多送")){
                binding.tvType.setText("多买多送");
                binding.viewType.setBackgroundResource(R.color.color_f36f63);
                binding.tvType.setTextColor(Color.parseColor("#f36f63"));
            }else{
                binding.tvType.setText("赠品");
                binding.viewType.setBackgroundResource(R.color.color_fe9c52);
                binding.tvType.setTextColor(Color.parseColor("#fe9c52"));
            }
        }
    }

    private class ViewHolderShop extends BaseRecyclerViewHolder<OrderDetailBean.DataBean.MoreFreeListBean, ConfirmGiveShopItemBinding> {

        public ViewHolderShop(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(OrderDetailBean.DataBean.MoreFreeListBean bean, int position) {
            binding.tvGiveShopname.setText(bean.getProductName());
            binding.tvGiveShopnum.setTextSize(12);
            binding.tvGiveShopnum.setText(bean.getProductStandardMust()+" "+bean.getProductOptionalFirst()+" "+bean.getProductOptionalSecond());
            binding.tvGiveShopnumAs.setVisibility(View.VISIBLE);
            // Buy-more-get-more rows show freeQuantity and the option line, while other gifts show
            // quantity and hide the option line.
            if(bean.getType().equals("多买多送")){
                binding.tvGiveShopnumAs.setText("x"+bean.getFreeQuantity());
                binding.tvGiveShopnum.setVisibility(View.VISIBLE);
            }else{
                binding.tvGiveShopnumAs.setText("x"+bean.getQuantity());
                binding.tvGiveShopnum.setVisibility(View.GONE);
            }

            // The divider shows only when the previous item is also a product. For [label, product
            // A, product B], A hides it and B shows it, and the first row never shows one.
            if(position>0){
                if(TextUtils.isEmpty(GiveAsAdapter.this.getData().get(position-1).getProductId())){
                    binding.viewLineGive.setVisibility(View.GONE);
                }else{
                    binding.viewLineGive.setVisibility(View.VISIBLE);
                }
            }else{
                binding.viewLineGive.setVisibility(View.GONE);
            }
            GlideImgManager.glideLoader(MyApplication.getContext(), HddInterface.URLOSS_TEST + bean.getPictureCode(), R.drawable.merchandise_picture_fail, R.drawable.merchandise_picture, binding.ivAdapterListPic, 1);

        }
    }

}
