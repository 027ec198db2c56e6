/*
 * Binds refund-list items into the same item_my_order_older card the order list uses. Only orders
 * with status 9 get a state label and an action row, whose buttons report payment info (1) or
 * refund cancellation (2) to the listener. A tap on the whole card reports 3, not the 4 the order
 * list uses, so a listener must read codes per adapter. The totals line, price and per-product
 * rows are built the same way as in the order list.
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
 * 退款列表适配器
 */
public class OrderRefundAdapter extends BaseRecyclerViewAdapter<AllOrderBean.DataBean.ItemsBean> {

    /**
     * Context for inflating the product rows and loading their pictures.
     */
    private Context mContext;
    /**
     * Called by every click handler without a null check, so it must be set before taps can
     * happen.
     */
    private IOrderOptionListener mOrderOptionListener;

    public OrderRefundAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves all view types.
        return new ViewHolder(parent, R.layout.item_my_order_older);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<AllOrderBean.DataBean.ItemsBean, ItemMyOrderOlderBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(AllOrderBean.DataBean.ItemsBean bean, int position) {
            int orderStatus = bean.getOrderStatus();//订单状态
            int PostageType = bean.getPostageType();//运费设置
            Integer postage = bean.getPostage();//运费
            // Only a null postage counts as absent; a postage of 0 still counts as present.
            boolean PostageCalculation = postage != null;//是否有运费

            binding.tvOrderId.setText("订单：" + bean.getOrderNo());

            // Only status 9 (refund in progress) shows the state label and action row here. Row
            // three then offers payment info (1) and cancel refund (2).
            if (orderStatus == 9) {
                binding.tvOrderState.setText("退款处理中");
                binding.rlOrderThree.setVisibility(View.VISIBLE);
                binding.rlOrderOne.setVisibility(View.GONE);
                binding.rlOrderTwo.setVisibility(View.GONE);
                binding.btnOrderSendInfo.setText("撤销退款");
                binding.btnOrderPaySend.setVisibility(View.VISIBLE);
                binding.btnOrderPaySend.setOnClickListener(new PerfectClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mOrderOptionListener.orderOption(bean, 1);
                    }
                });
                binding.btnOrderSendInfo.setOnClickListener(new PerfectClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mOrderOptionListener.orderOption(bean, 2);
                    }
                });
            } else {
                // Other statuses clear the label and hide row three, which a recycled holder may
                // still show from a status 9 order.
                binding.tvOrderState.setText("");
                binding.rlOrderThree.setVisibility(View.GONE);
            }

            // For example, postage 5 with type 1 shows 合计(含运费), while type 2 or a null postage
            // shows the plain 合计.
            if (PostageCalculation && PostageType != 2) {
                binding.tvAccountGoods.setText("共" + bean.getGoodsCount() + "件商品   合计(含运费):");
            } else {
                binding.tvAccountGoods.setText("共" + bean.getGoodsCount() + "件商品   合计:");
            }
            // Formats the amount with EqualsPricesfloat, prefixes "¥ " and passes 11sp in pixels
            // to setSpannableSize.
            binding.tvMoney.setText(
                    TextVSizeUtils.setSpannableSize(null,
                            "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()),
                            ConvertUtils.sp2px(11)));
            // Clears the previous bind's product rows before adding one per product.
            binding.llGoodsAdd.removeAllViews();
            for (int i = 0; i < bean.getProductList().size(); i++) {
                View view = View.inflate(mContext, R.layout.item_order_list_goods_add, null);
                ImageView goods_picture = view.findViewById(R.id.iv_goods_picture);
                TextView goods_name = view.findViewById(R.id.tv_goods_name);
                GlideImgManager.glideLoader(mContext, HddInterface.URLOSS_TEST + bean.getProductList().get(i).getPictureCode(), R.drawable.merchandise_picture_fail, R.drawable.merchandise_picture, goods_picture, 1);
                goods_name.setText(bean.getProductList().get(i).getProductName());
                View line = view.findViewById(R.id.view_line);
                // Only the last product's divider is hidden, so two products show one line.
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
                    // Disabled before reporting option 3 to stop repeated taps; the next bind's
                    // setOnClickListener makes it clickable again.
                    binding.llOrder.setClickable(false);
                    mOrderOptionListener.orderOption(bean, 3);
                }
            });

            binding.executePendingBindings();//立即执行，在UI改变执行之前,加快UI刷新速度
        }
    }

    /**
     * Codes sent here: 1 payment info, 2 cancel refund, 3 card tap.
     */
    public interface IOrderOptionListener {
        void orderOption(AllOrderBean.DataBean.ItemsBean item, int option);
    }

    //订单操作监听
    public void setOrderOptionListener(IOrderOptionListener orderOptionListener) {
        // Replaces any earlier listener; all holders of this adapter share it.
        this.mOrderOptionListener = orderOptionListener;
    }
}
