/*
 * Binds each order item into the item_my_order_older card for the order list. Each bind first
 * clears the state label and hides the action rows. It then picks the label and one action row
 * from the order status, the paid flag, the invoice status and the can-apply flag, and wires that
 * row's buttons to report an option code through the listener set by setOrderOptionListener. The
 * totals line, the price and one inflated view per product follow, and a tap on the whole card
 * reports option 4. Because holders are recycled, each bind resets the views it may have changed
 * before.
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
 * 订单列表适配器
 */
public class OrderReceiverAdapter extends BaseRecyclerViewAdapter<AllOrderBean.DataBean.ItemsBean> {

    /**
     * Context used to inflate the product rows and to load product pictures through
     * GlideImgManager.
     */
    private Context mContext;
    /**
     * Receives every button and card tap; the click handlers call it without a null check, so it
     * must be set before the list can be tapped.
     */
    private IOrderOptionListener mOrderOptionListener;

    public OrderReceiverAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout, so viewType is not used.
        return new ViewHolder(parent, R.layout.item_my_order_older);
    }

    /**
     * Holder whose binding is reused across orders, so onBindViewHolder has to undo whatever the
     * previously bound order turned on.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<AllOrderBean.DataBean.ItemsBean, ItemMyOrderOlderBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(AllOrderBean.DataBean.ItemsBean bean, int position) {
            int orderStatus = bean.getOrderStatus();//订单状态
            boolean isPayBalance = bean.isPayBalance();//是否已支付
            int PostageType = bean.getPostageType();//运费设置
            Integer postage = bean.getPostage();//运费
            // Only null counts as no postage; a postage of 0 still counts as present and can bring
            // in the (含运费) wording further down.
            boolean PostageCalculation = postage != null;//是否有运费
            int invoice_status = bean.getInvoiceStatus();//发票状态
            // canApply is only compared when invoice_status is 0, and equals is then called on it,
            // so it must not be null for status 3 or 4 orders whose invoice status is 0.
            String canApply = bean.getCanApply();//1 可以申请 0 不可申请

            binding.tvOrderId.setText("订单：" + bean.getOrderNo());
            // Clears the label and hides rows one, two, three, five and six so a recycled holder
            // shows nothing from its last order; a matching branch below turns one row back on,
            // and an order that matches none keeps this blank state.
            binding.tvOrderState.setText("");
            binding.rlOrderOne.setVisibility(View.GONE);
            binding.rlOrderTwo.setVisibility(View.GONE);
            binding.rlOrderThree.setVisibility(View.GONE);
            binding.rlOrderFive.setVisibility(View.GONE);
            binding.rlOrderSix.setVisibility(View.GONE);

            // Status 1 or 2 shows row one with a payment-info button (option 1) only when the
            // balance is paid; an unpaid order keeps the blank label and hidden rows.
            if (orderStatus == 1 || orderStatus == 2) {
                if (isPayBalance) {//已支付
                    binding.tvOrderState.setText("已付款");
                    binding.rlOrderOne.setVisibility(View.VISIBLE);
                    binding.btnOrderOne.setText("付款信息");
                    binding.btnOrderOne.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 1);
                        }
                    });
                    binding.rlOrderTwo.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.GONE);
                }
            } else {
                if (orderStatus == 3) {//待发货
                    // With no invoice yet and applying allowed, status 3 uses row five with
                    // payment info (1), apply for invoice (6) and refund (2); otherwise row three
                    // offers payment info (1) and refund (2). For example, invoice_status 1 with
                    // canApply "1" takes the row-three branch.
                    if (invoice_status == 0 && canApply.equals("1")) {
                        binding.tvOrderState.setText("待发货");
                        binding.rlOrderThree.setVisibility(View.GONE);
                        binding.rlOrderOne.setVisibility(View.GONE);
                        binding.rlOrderTwo.setVisibility(View.GONE);
                        binding.rlOrderFour.setVisibility(View.GONE);
                        binding.rlOrderFive.setVisibility(View.VISIBLE);
                        binding.rlOrderSix.setVisibility(View.GONE);
                        binding.btnOrderPayInfo2.setVisibility(View.VISIBLE);
                        binding.btnOrderPayInfo2.setOnClickListener(new PerfectClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                mOrderOptionListener.orderOption(bean, 1);
                            }
                        });
                        // Row five is shared with the status-4 branch, so its button texts and
                        // listeners are set on every use instead of being left as the layout
                        // defines them.
                        binding.btnOrderSendInfo2.setText("申请发票");
                        binding.btnOrderSendInfo2.setOnClickListener(new PerfectClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                mOrderOptionListener.orderOption(bean, 6);
                            }
                        });
                        binding.btnOrderEnterReceive.setText("申请退款");
                        binding.btnOrderEnterReceive.setOnClickListener(new PerfectClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                mOrderOptionListener.orderOption(bean, 2);
                            }
                        });
                    } else {
                        binding.tvOrderState.setText("待发货");
                        binding.rlOrderThree.setVisibility(View.VISIBLE);
                        binding.btnOrderSendInfo.setText("申请退款");
                        binding.rlOrderOne.setVisibility(View.GONE);
                        binding.rlOrderTwo.setVisibility(View.GONE);
                        binding.rlOrderFive.setVisibility(View.GONE);
                        binding.rlOrderSix.setVisibility(View.GONE);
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
                    }
                } else if (orderStatus == 4) {//待收货
                    // Status 4 under the same invoice condition uses row six; otherwise it reuses
                    // row five, relabelling the middle button 发货信息 (option 3) and the right one
                    // 确认收货 (option 5).
                    if (invoice_status == 0 && canApply.equals("1")) {
                        binding.tvOrderState.setText("已发货");
                        binding.rlOrderThree.setVisibility(View.GONE);
                        binding.rlOrderOne.setVisibility(View.GONE);
                        binding.rlOrderTwo.setVisibility(View.GONE);
                        binding.rlOrderFive.setVisibility(View.GONE);
                        // Row six carries four buttons: payment info (1), apply for invoice (6),
                        // shipping info (3) and confirm receipt (5).
                        binding.rlOrderSix.setVisibility(View.VISIBLE);
                        binding.btnOrderPayInfo3.setVisibility(View.VISIBLE);
                        binding.btnOrderPayInfo3.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                mOrderOptionListener.orderOption(bean, 1);
                            }
                        });
                        binding.btnOrderApplyInvoice.setText("申请发票");
                        binding.btnOrderApplyInvoice.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                mOrderOptionListener.orderOption(bean, 6);
                            }
                        });
                        // Keeps the label from the layout and reports option 3, the same code as
                        // the 发货信息 button in the other status-4 branch.
                        binding.btnOrderSendInfo3.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                mOrderOptionListener.orderOption(bean, 3);
                            }
                        });
                        binding.btnOrderEnterAgin.setText("确认收货");
                        binding.btnOrderEnterAgin.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                mOrderOptionListener.orderOption(bean, 5);
                            }
                        });
                    } else {
                        binding.tvOrderState.setText("已发货");
                        binding.rlOrderThree.setVisibility(View.GONE);
                        binding.rlOrderOne.setVisibility(View.GONE);
                        binding.rlOrderTwo.setVisibility(View.GONE);
                        binding.rlOrderFive.setVisibility(View.VISIBLE);
                        binding.rlOrderSix.setVisibility(View.GONE);
                        binding.btnOrderPayInfo2.setVisibility(View.VISIBLE);
                        binding.btnOrderPayInfo2.setOnClickListener(new PerfectClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                mOrderOptionListener.orderOption(bean, 1);
                            }
                        });
                        binding.btnOrderSendInfo2.setText("发货信息");
                        binding.btnOrderSendInfo2.setOnClickListener(new PerfectClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                mOrderOptionListener.orderOption(bean, 3);
                            }
                        });
                        binding.btnOrderEnterReceive.setText("确认收货");
                        binding.btnOrderEnterReceive.setOnClickListener(new PerfectClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                mOrderOptionListener.orderOption(bean, 5);
                            }
                        });
                    }
                }
            }

            // Adds (含运费) when a postage value exists and the postage type is not 2; for example,
            // postage 0 with type 1 shows the longer wording, while type 2 or a null postage shows
            // the plain 合计.
            if (PostageCalculation && PostageType != 2) {
                binding.tvAccountGoods.setText("共" + bean.getGoodsCount() + "件商品   合计(含运费):");
            } else {
                binding.tvAccountGoods.setText("共" + bean.getGoodsCount() + "件商品   合计:");
            }
            // The amount is formatted by EqualsPricesfloat, prefixed with "¥ " and passed to
            // setSpannableSize together with 11sp converted to pixels.
            binding.tvMoney.setText(
                    TextVSizeUtils.setSpannableSize(null,
                            "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()),
                            ConvertUtils.sp2px(11)));
            // Removes the product views added by the previous bind; without this a recycled card
            // would keep growing with each bind.
            binding.llGoodsAdd.removeAllViews();
            for (int i = 0; i < bean.getProductList().size(); i++) {
                View view = View.inflate(mContext, R.layout.item_order_list_goods_add, null);
                ImageView goods_picture = view.findViewById(R.id.iv_goods_picture);
                TextView goods_name = view.findViewById(R.id.tv_goods_name);
                // The picture URL is the HddInterface.URLOSS_TEST base joined to the product's
                // picture code, with the two merchandise drawables passed for the loader's
                // fallback images.
                GlideImgManager.glideLoader(mContext, HddInterface.URLOSS_TEST + bean.getProductList().get(i).getPictureCode(), R.drawable.merchandise_picture_fail, R.drawable.merchandise_picture, goods_picture, 1);
                goods_name.setText(bean.getProductList().get(i).getProductName());
                View line = view.findViewById(R.id.view_line);
                // Hides the divider under the last product, so with three products only the first
                // two show a line; a single product is also the last one, so it shows none.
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
                    // Disables the card before notifying so repeated taps cannot open the order
                    // again; the next bind calls setOnClickListener, which in Android makes the
                    // view clickable again.
                    binding.llOrder.setClickable(false);
                    mOrderOptionListener.orderOption(bean, 4);
                }
            });

            binding.executePendingBindings();//立即执行，在UI改变执行之前,加快UI刷新速度
        }
    }

    /**
     * Option codes this adapter sends: 1 payment info, 2 refund, 3 shipping info, 4 card tap, 5
     * confirm receipt, 6 apply for invoice.
     */
    public interface IOrderOptionListener {
        void orderOption(AllOrderBean.DataBean.ItemsBean item, int option);
    }

    //订单操作监听
    public void setOrderOptionListener(IOrderOptionListener orderOptionListener) {
        // Replaces any earlier listener; the one listener is shared by all holders of this
        // adapter.
        this.mOrderOptionListener = orderOptionListener;
    }
}
