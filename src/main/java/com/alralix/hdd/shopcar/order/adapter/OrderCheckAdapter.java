/*
 * Fills the my-orders list: each row shows the order number, a status text with an optional cancel
 * button, the goods count and paid amount, and one picture-and-name line per product. User actions
 * go to the IOrderOptionListener set through setOrderOptionListener, with 1 for cancel and 2 for
 * tapping the row, so that listener must be set before any tap.
 */
package com.alralix.hdd.shopcar.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ItemMyOrderOlderBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.order.bean.AllOrderBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.GlideImgManager;
import com.alralix.hdd.utils.PerfectClickListener;

/**
 * 我的订单列表
 */

public class OrderCheckAdapter extends BaseRecyclerViewAdapter<AllOrderBean.DataBean.ItemsBean> {
    private IOrderOptionListener mOrderOptionListener;
    private Context mContext;

    public OrderCheckAdapter(Context context) {
        mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_order_older);
    }

    public void setOrderOptionListener(IOrderOptionListener orderOptionListener) {
        mOrderOptionListener = orderOptionListener;
    }

    public interface IOrderOptionListener {
        void orderOption(AllOrderBean.DataBean.ItemsBean itemsBeans, int OrderOptionStateId);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<AllOrderBean.DataBean.ItemsBean, ItemMyOrderOlderBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final AllOrderBean.DataBean.ItemsBean bean, int position) {
            boolean postageCalculation;
            Integer postageNUll = bean.getPostage();
            if (postageNUll != null) {
                postageCalculation = true;
            } else {
                postageCalculation = false;
            }
            int orderState = bean.getOrderStatus();

            binding.tvOrderId.setText("订单：" + bean.getOrderNo());

            // Only status 1 with a null postage gets the waiting-for-freight text and the cancel
            // button. For example, status 1 with postage 0 falls to the else branch, because 0 is
            // not null.
            if (orderState == 1 && postageCalculation == false) {
                binding.tvOrderState.setText("等待核算运费");
                binding.rlOrderOne.setVisibility(View.VISIBLE);
                binding.btnOrderOne.setText("取消订单");//1
                binding.btnOrderOne.setOnClickListener(new PerfectClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mOrderOptionListener.orderOption(bean, 1);
                    }
                });
                binding.rlOrderTwo.setVisibility(View.GONE);
                binding.rlOrderThree.setVisibility(View.GONE);
            } else {
                // The text is cleared, the button hidden and its listener removed, because this
                // holder may be reused from a row that took the first branch.
                binding.tvOrderState.setText("");
                binding.rlOrderOne.setVisibility(View.GONE);
                binding.btnOrderOne.setOnClickListener(null);
            }
            binding.tvAccountGoods.setText("共" + bean.getGoodsCount() + "件商品" + "   合计:");
            // The amount is formatted by TextVSizeUtils.EqualsPricesfloat, given a ¥ prefix, and
            // passed along with 11sp converted to pixels.
            binding.tvMoney.setText(TextVSizeUtils.setSpannableSize(null, "¥ "+TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()), ConvertUtils.sp2px(11)));


            //逐个添加商品图片与名称
            binding.llGoodsAdd.removeAllViews();
            // The container is emptied first because holders are reused; without that, products of
            // earlier orders would pile up here. getProductList() must not be null.
            for (int i = 0; i < bean.getProductList().size(); i++) {
                View view = View.inflate(mContext, R.layout.item_order_list_goods_add, null);
                ImageView goods_picture = (ImageView) view.findViewById(R.id.iv_goods_picture);
                TextView goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
                GlideImgManager.glideLoader(mContext, HddInterface.URLOSS_TEST + bean.getProductList().get(i).getPictureCode(), R.drawable.merchandise_picture_fail, R.drawable.merchandise_picture, goods_picture, 1);
                goods_name.setText(bean.getProductList().get(i).getProductName());

                View line = view.findViewById(R.id.view_line);
                // Every product line except the last keeps its divider, so with three products the
                // first two show one. A single product is also the last, so it has none.
                if (i == bean.getProductList().size() - 1) {
                    line.setVisibility(View.GONE);
                } else if (bean.getProductList().size() == 1) {
                    line.setVisibility(View.GONE);
                }
                binding.llGoodsAdd.addView(view);
            }

            binding.llOrder.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The row is made unclickable before the listener runs, so a repeated tap does
                    // nothing. The next bind sets a new listener, and setOnClickListener makes the
                    // view clickable again.
                    binding.llOrder.setClickable(false);
                    mOrderOptionListener.orderOption(bean, 2);
                }
            });
            // Applies the pending binding changes at once instead of on the next frame, so the row
            // is complete before it is measured.
            binding.executePendingBindings();
        }
    }
}
