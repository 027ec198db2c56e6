/*
 * Renders each order awaiting payment as one RecyclerView row. The holder reads status flags and
 * dates from an AllOrderBean.DataBean.ItemsBean, works out how many days are left to pay the
 * balance, and uses that to pick a status label and one of three button rows. It then fills in the
 * goods count, the total amount and one inflated sub-row per product. No button performs an action
 * itself. Every click is forwarded to the IOrderOptionListener with an integer code, so
 * setOrderOptionListener must be called before a user can click a row.
 */
package com.alralix.hdd.shopcar.order.adapter;

import android.content.Context;
import android.graphics.Color;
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
 * Adapter over order items. It only adds the holder type and the click listener; item storage and
 * binding dispatch come from BaseRecyclerViewAdapter.
 */
public class OrderHoldPayAdapter extends BaseRecyclerViewAdapter<AllOrderBean.DataBean.ItemsBean> {
    /**
     * Context used to inflate the per-product sub-rows and to load their images with Glide.
     */
    private Context mContext;
    /**
     * Read by the click handlers when the click happens, not when the row is bound, so a listener
     * set later still receives clicks from rows that are already bound.
     */
    private IOrderOptionListener mOrderOptionListener;

    public OrderHoldPayAdapter(Context baseContext) {
        mContext = baseContext;
    }

    /**
     * Can be called at any time. The most recently set listener gets all later clicks, including
     * clicks on rows bound earlier.
     */
    public void setOrderOptionListener(IOrderOptionListener orderOptionListener) {
        mOrderOptionListener = orderOptionListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the item_my_order_older layout, whatever the viewType. The base holder
        // exposes the generated ItemMyOrderOlderBinding as binding.
        return new ViewHolder(parent, R.layout.item_my_order_older);
    }

    /**
     * Holders are recycled across orders, so each bind must overwrite or reset every view state
     * that an earlier order may have set.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<AllOrderBean.DataBean.ItemsBean, ItemMyOrderOlderBinding> {

        ViewHolder(ViewGroup view, int id) {
            super(view, id);
        }

        @Override
        public void onBindViewHolder(final AllOrderBean.DataBean.ItemsBean bean, int position) {
            if (bean.getOrderId().equals("50")) {
                bean.getPostage();
            }
            // Both this value and getCurrentDate are treated as millisecond timestamps, because
            // they are added to and subtracted from a day count converted to milliseconds.
            long depositProofDate = bean.getDepositProofDate();//支付定金时间
            long balanceDateCount = bean.getBalanceDateCount();//支付尾款天数
            // Converts the allowed day count to milliseconds. The multiplication is done in long,
            // so it does not overflow int. For example, 3 days gives 3 × 86,400,000 = 259,200,000
            // ms.
            long l = balanceDateCount * 1000 * 60 * 60 * 24;//尾款客户支付时间
            // l1 is the balance deadline: the deposit time plus the allowed period.
            long l1 = depositProofDate + l;
            // Milliseconds left until the deadline, measured against the current date the bean
            // carries rather than the device clock.
            long l2 = l1 - bean.getCurrentDate();
            long time;
            // A negative remainder means the deadline has passed, and time becomes 0. Every
            // non-negative remainder gives at least 1.
            if (l2 < 0) {
                time = 0;
            } else {
                // Whole days plus one. For example, 25 h = 90,000,000 ms gives 1 + 1 = 2, and a
                // remainder of exactly 0 ms gives 0 + 1 = 1. Later branches rely on time > 0
                // meaning the deadline has not yet passed.
                time = (l2 / (24 * 60 * 60 * 1000)) + 1;
            }
            binding.tvOrderId.setText("订单：" + bean.getOrderNo());
            // A null postage means shipping is not yet calculated. Both pay-now branches require
            // it, and it also chooses the total label below.
            Integer postage = bean.getPostage();
            boolean PostageCalculation = false;
            if (postage != null) {
                PostageCalculation = true;
            }
            int transactionType = bean.getTransactionType();//现货 预售
            boolean isPayDeposit = bean.isPayDeposit();//定金
            int orderStatus = bean.getOrderStatus();//待支付
            boolean isPayBalance = bean.isPayBalance();//尾款
            //0 平摊  1 按服务商  2 免邮  3按工厂
            int PostageType = bean.getPostageType();
            int checkStates = bean.getCheckStatus();//审核中 已通过 不通过
            // Clears the label and hides all three button rows so that nothing from a previously
            // bound order stays visible. If no branch below matches, the row shows no label and no
            // buttons.
            binding.tvOrderState.setText("");
            binding.rlOrderOne.setVisibility(View.GONE);
            binding.rlOrderTwo.setVisibility(View.GONE);
            binding.rlOrderThree.setVisibility(View.GONE);
            //普通的需要支付尾款
            if (orderStatus == 1 && transactionType == 0 && PostageCalculation && !isPayBalance) {
                // Chosen when status is 1, transactionType is 0, postage is known and the balance
                // is unpaid. Row two shows a cancel button (code 1) and a pay button (code 2).
                binding.tvOrderState.setText("等待付款");
                binding.rlOrderTwo.setVisibility(View.VISIBLE);
                binding.btnOrderPayCancel.setText("取消订单");
                binding.btnOrderPayCancel.setOnClickListener(new PerfectClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mOrderOptionListener.orderOption(bean, 1);
                    }
                });
                binding.btnOrderPay.setTextColor(Color.parseColor("#da543f"));
                binding.btnOrderPay.setOnClickListener(new PerfectClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mOrderOptionListener.orderOption(bean, 2);
                    }
                });
                // Chosen when status is 1, transactionType is 0, postage is known and the balance
                // is unpaid. Row two shows a cancel button (code 1) and a pay button (code 2).
                binding.rlOrderOne.setVisibility(View.GONE);
                binding.rlOrderThree.setVisibility(View.GONE);

                // A checkStatus of 1 overrides the setup above. The label becomes the review
                // message, and row one replaces row two with only a cancel button, still code 1.
                if (checkStates == 1) {
                    binding.tvOrderState.setText("企业付款审核中");
                    binding.rlOrderOne.setVisibility(View.VISIBLE);
                    binding.btnOrderOne.setText("取消订单");
                    binding.btnOrderOne.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 1);
                        }
                    });
                    binding.rlOrderTwo.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);
                }
            } else
                //需要支付定金的
                if (orderStatus == 1 && transactionType == 1 && PostageCalculation && !isPayDeposit) {
                    // Chosen when status is 1, transactionType is 1, postage is known and the
                    // deposit is unpaid. Cancel sends code 1, and the pay button is relabelled and
                    // sends code 3.
                    binding.tvOrderState.setText("等待支付定金");
                    binding.rlOrderTwo.setVisibility(View.VISIBLE);
                    binding.rlOrderOne.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);

                    binding.btnOrderPayCancel.setText("取消订单");
                    binding.btnOrderPayCancel.setOnClickListener(new PerfectClickListener()
                    {
                        @Override
                        public void onNoDoubleClick(View v)
                        {
                            mOrderOptionListener.orderOption(bean, 1);

                        }
                    });

                    binding.btnOrderPay.setText("付款");
                    binding.btnOrderPay.setTextColor(Color.parseColor("#da543f"));
                    binding.btnOrderPay.setOnClickListener(new PerfectClickListener()
                    {
                        @Override
                        public void onNoDoubleClick(View v)
                        {
                            mOrderOptionListener.orderOption(bean, 3);

                        }
                    });
                    // Same review override as the first branch. checkStatus 1 leaves only a cancel
                    // button in row one.
                    if (checkStates == 1)
                    {
                        binding.tvOrderState.setText("企业付款审核中");
                        binding.rlOrderOne.setVisibility(View.VISIBLE);
                        binding.btnOrderOne.setText("取消订单");
                        binding.btnOrderOne.setOnClickListener(new PerfectClickListener()
                        {
                            @Override
                            public void onNoDoubleClick(View v)
                            {
                                mOrderOptionListener.orderOption(bean, 1);

                            }
                        });
                        binding.rlOrderTwo.setVisibility(View.GONE);
                        binding.rlOrderThree.setVisibility(View.GONE);

                    } else if (checkStates == 2)
                    {
                        // With checkStatus 2 this row switches to the balance-due state. Row two's
                        // left button becomes payment info (code 4) and the right button sends
                        // code 5.
                        binding.tvOrderState.setText("等待支付余款");
                        binding.rlOrderTwo.setVisibility(View.VISIBLE);
                        binding.rlOrderOne.setVisibility(View.GONE);
                        binding.rlOrderThree.setVisibility(View.GONE);

                        // Made visible explicitly so the button shows even if a previous bind of
                        // this holder hid it.
                        binding.btnOrderPayCancel.setVisibility(View.VISIBLE);
                        binding.btnOrderPayCancel.setText("付款信息");
                        binding.btnOrderPayCancel.setOnClickListener(new PerfectClickListener()
                        {
                            @Override
                            public void onNoDoubleClick(View v)
                            {
                                mOrderOptionListener.orderOption(bean, 4);
                            }
                        });
                        binding.btnOrderPay.setTextColor(Color.parseColor("#da543f"));
                        binding.btnOrderPay.setOnClickListener(new PerfectClickListener()
                        {
                            @Override
                            public void onNoDoubleClick(View v)
                            {
                                mOrderOptionListener.orderOption(bean, 5);
                            }
                        });

                    }


                }
                else  if ( (orderStatus == 1 || orderStatus == 2)  && isPayDeposit && !isPayBalance && time>0)
                {
                    // Deposit paid, balance unpaid and the deadline not yet reached. The label
                    // shows the day count, for example time = 2 gives "2天后支付余款", and only a
                    // payment-info button (code 4) is offered.
                    binding.tvOrderState.setText(time + "天后支付余款");
                    binding.rlOrderOne.setVisibility(View.VISIBLE);
                    binding.rlOrderTwo.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);

                    binding.btnOrderOne.setText("付款信息");
                    binding.btnOrderOne.setOnClickListener(new PerfectClickListener()
                    {
                        @Override
                        public void onNoDoubleClick(View v)
                        {
                            mOrderOptionListener.orderOption(bean, 4);
                        }
                    });


                } else if ( (orderStatus == 1 || orderStatus == 2)  && !isPayDeposit && !isPayBalance && time<=0)
                {
                    // In this branch only status 2 sets anything. For status 1 the row keeps the
                    // reset state from the top: an empty label and all button rows hidden.
                    if (orderStatus==2)
                    {
                        // Balance-due layout, the same as the checkStatus 2 case of the deposit
                        // branch: payment info sends code 4 and pay sends code 5.
                        binding.tvOrderState.setText("等待支付余款");
                        binding.rlOrderTwo.setVisibility(View.VISIBLE);
                        binding.rlOrderOne.setVisibility(View.GONE);
                        binding.rlOrderThree.setVisibility(View.GONE);

                        binding.btnOrderPayCancel.setVisibility(View.VISIBLE);
                        binding.btnOrderPayCancel.setText("付款信息");
                        binding.btnOrderPayCancel.setOnClickListener(new PerfectClickListener()
                        {
                            @Override
                            public void onNoDoubleClick(View v)
                            {
                                mOrderOptionListener.orderOption(bean, 4);
                            }
                        });
                        binding.btnOrderPay.setTextColor(Color.parseColor("#da543f"));
                        binding.btnOrderPay.setOnClickListener(new PerfectClickListener()
                        {
                            @Override
                            public void onNoDoubleClick(View v)
                            {
                                mOrderOptionListener.orderOption(bean, 5);
                            }
                        });
                        // A review in progress replaces the pay buttons with row one holding only
                        // payment info (code 4).
                        if (bean.getCheckStatus()==1){
                            binding.tvOrderState.setText("企业付款审核中");
                            binding.rlOrderOne.setVisibility(View.VISIBLE);
                            binding.btnOrderOne.setText("付款信息");
                            binding.btnOrderOne.setOnClickListener(new PerfectClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    mOrderOptionListener.orderOption(bean, 4);
                                }
                            });
                            binding.rlOrderTwo.setVisibility(View.GONE);
                            binding.rlOrderThree.setVisibility(View.GONE);
                        }
                    }

                } else if ( (orderStatus == 1 || orderStatus == 2)  && isPayDeposit && !isPayBalance && time<=0)
                {
                    // Deposit paid and deadline passed, but status is still 1. Only payment info
                    // (code 4) is offered in row one.
                    if (orderStatus==1)//定金未确认
                    {
                        binding.tvOrderState.setText("定金未确认收款");
                        binding.rlOrderOne.setVisibility(View.VISIBLE);
                        binding.rlOrderTwo.setVisibility(View.GONE);
                        binding.rlOrderThree.setVisibility(View.GONE);
                        binding.btnOrderOne.setText("付款信息");
                        binding.btnOrderOne.setOnClickListener(new PerfectClickListener()
                        {
                            @Override
                            public void onNoDoubleClick(View v)
                            {
                                mOrderOptionListener.orderOption(bean, 4);
                            }
                        });


                    }else//订单待确认
                    {
                        // Status 2 with the deadline passed shows the balance-due layout. A review
                        // in progress again reduces it to payment info only.
                        binding.tvOrderState.setText("等待支付余款");
                        binding.rlOrderTwo.setVisibility(View.VISIBLE);
                        binding.rlOrderOne.setVisibility(View.GONE);
                        binding.rlOrderThree.setVisibility(View.GONE);

                        binding.btnOrderPayCancel.setVisibility(View.VISIBLE);
                        binding.btnOrderPayCancel.setText("付款信息");
                        binding.btnOrderPayCancel.setOnClickListener(new PerfectClickListener()
                        {
                            @Override
                            public void onNoDoubleClick(View v)
                            {
                                mOrderOptionListener.orderOption(bean, 4);
                            }
                        });
                        binding.btnOrderPay.setTextColor(Color.parseColor("#da543f"));
                        binding.btnOrderPay.setOnClickListener(new PerfectClickListener()
                        {
                            @Override
                            public void onNoDoubleClick(View v)
                            {
                                mOrderOptionListener.orderOption(bean, 5);
                            }
                        });
                        // A review in progress replaces the pay buttons with row one holding only
                        // payment info (code 4).
                        if (bean.getCheckStatus()==1){
                            binding.tvOrderState.setText("企业付款审核中");
                            binding.rlOrderOne.setVisibility(View.VISIBLE);
                            binding.btnOrderOne.setText("付款信息");
                            binding.btnOrderOne.setOnClickListener(new PerfectClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    mOrderOptionListener.orderOption(bean, 4);
                                }
                            });
                            binding.rlOrderTwo.setVisibility(View.GONE);
                            binding.rlOrderThree.setVisibility(View.GONE);
                        }

                    }

                }

            // Says the total includes shipping only when postage is known and the postage type is
            // not 2. Type 2 and unknown postage both get the plain total label.
            if (PostageCalculation && PostageType != 2) {
                binding.tvAccountGoods.setText("共" + bean.getGoodsCount() + "件商品" + ("   合计(含运费):"));
            } else {
                binding.tvAccountGoods.setText("共" + bean.getGoodsCount() + "件商品" + ("   合计:"));
            }
            // Prefixes the formatted amount with a currency sign and passes an 11sp size,
            // converted to pixels, to the span helper.
            binding.tvMoney.setText(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()), ConvertUtils.sp2px(11)));
            // Clears the product sub-rows added by the previous order bound to this holder.
            // Without this, product rows would pile up as the list scrolls.
            binding.llGoodsAdd.removeAllViews();
            // One sub-row is inflated per product on every bind. getProductList is called without
            // a null check, so it must return a list, which may be empty.
            for (int i = 0; i < bean.getProductList().size(); i++) {
                View add_goods = View.inflate(mContext, R.layout.item_order_list_goods_add, null);
                ImageView goods_picture = add_goods.findViewById(R.id.iv_goods_picture);
                TextView goods_name = add_goods.findViewById(R.id.tv_goods_name);
                // Builds the image address by appending the product's picture code to the
                // HddInterface.URLOSS_TEST base.
                String imgUrl = HddInterface.URLOSS_TEST + bean.getProductList().get(i).getPictureCode();
                // The two drawables passed after the URL are the images shown on load failure and
                // while loading.
                GlideImgManager.glideLoader(mContext, imgUrl, R.drawable.merchandise_picture_fail, R.drawable.merchandise_picture, goods_picture, 1);
                goods_name.setText(bean.getProductList().get(i).getProductName());

                View view_line = add_goods.findViewById(R.id.view_line);
                // Hides the divider under the last product. With a single product, index 0 is
                // already the last, so the second check covers the same case.
                if (i == bean.getProductList().size() - 1) {
                    view_line.setVisibility(View.GONE);
                } else if (bean.getProductList().size() == 1) {
                    view_line.setVisibility(View.GONE);
                }
                binding.llGoodsAdd.addView(add_goods);
            }
            // A click anywhere on the order area sends code 6, separate from the button codes.
            binding.llOrder.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mOrderOptionListener.orderOption(bean, 6);
                }
            });
            binding.executePendingBindings();//防止布局闪烁
        }

    }

    /**
     * Single callback for every action in a row. The code identifies the button: 1 cancel, 2 pay
     * in the spot branch, 3 pay the deposit, 4 payment info, 5 pay the balance, 6 the whole order
     * area.
     */
    public interface IOrderOptionListener {
        void orderOption(AllOrderBean.DataBean.ItemsBean bean, int options);
    }
}
