/*
 * Builds each row of an order list. A RecyclerView adapter's ViewHolder reads one order item's
 * status, payment, freight and invoice fields, writes a status label and shows one of six button
 * rows. Every tap goes to the IOrderOptionListener as the item plus an integer action code. Rows
 * are recycled, so each bind re-sets visibility, labels and click handlers, empties and rebuilds
 * the product list, and ends with executePendingBindings. A private getPhone helper posts the
 * stored access token to the phone endpoint and parses a successful reply into PhoneBeans.
 */
package com.alralix.hdd.shopcar.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ItemMyOrderOlderBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.order.bean.AllOrderBean;
import com.alralix.hdd.shopcar.order.bean.PhoneBeans;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.GlideImgManager;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

/**
 * @Description: 我的订单列表
 */
public class MyOrderAdapter extends BaseRecyclerViewAdapter<AllOrderBean.DataBean.ItemsBean> {
    /**
     * Context given to the constructor; used to read the saved access token, inflate the product
     * rows and load images through GlideImgManager.
     */
    private Context mContext;
    /**
     * Receives every button and row tap. It is null until setOrderOptionListener is called, and
     * the click handlers call it without a check, so it must be set before the user can tap a row.
     */
    private IOrderOptionListener mOrderOptionListener;

    /**
     * Only stores the context; the order items themselves reach the holder through the base
     * adapter.
     */
    public MyOrderAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same item_my_order_older layout; viewType is not consulted.
        return new ViewHolder(viewGroup, R.layout.item_my_order_older);
    }

    /**
     * 获取客服电话
     */
    private void getPhone() {

        // The request body is a JSON object with the access token from SharedPreferencesUtil and
        // type 2, posted through Xutils.Post1.
        JSONObject paramsObj = new JSONObject();
        paramsObj.put("access_token",  SharedPreferencesUtil.getAccessToken(mContext));
        paramsObj.put("type", 2);
        Xutils.Post1(HddInterface.get_phone, paramsObj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("申请售后输出参数", result);
                // The reply is parsed twice: first with fastjson to read error_no as a string,
                // then, only when it equals "0", with Gson into PhoneBeans.
                JSONObject json = (JSONObject) JSONObject.parse(result);
                if (json.getString("error_no").equals("0")) {
                    PhoneBeans beans = new Gson().fromJson(result, PhoneBeans.class);
                }
            }

            // Errors, cancellation and completion have empty handlers, so a failed request has no
            // visible effect.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {


            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }



    /**
     * 订单详情操作监听
     */
    public void setOrderOptionListener(IOrderOptionListener listener) {
        // Replaces any earlier listener. The handlers read this field at tap time, so rows bound
        // before the call also report to the new listener.
        this.mOrderOptionListener = listener;
    }
    /**
     * 单击条目转跳逻辑页
     */
    public interface IOrderOptionListener {
        /**
         * Action codes as wired in onBindViewHolder: 1 cancel order, 2 pay full amount, 3 pay
         * deposit, 4 payment info, 5 the pay button in balance-due rows, 6 request refund, 7
         * shipping info, 8 revoke refund, 9 open the order, 10 order again, 11 confirm receipt, 12
         * apply for invoice.
         */
        void orderOption(AllOrderBean.DataBean.ItemsBean data,int options);
    }


    /**
     * Binds one order item to ItemMyOrderOlderBinding; the binding field comes from
     * BaseRecyclerViewHolder.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<AllOrderBean.DataBean.ItemsBean, ItemMyOrderOlderBinding> {

        /**
         * Passes the parent and the layout id to the base holder, which creates the row view.
         */
        ViewHolder(ViewGroup viewGroup, int resId) {
            super(viewGroup, resId);
        }

        /**
         * Reads the item's fields into locals and computes the days left before the balance is
         * due. An if/else-if chain then picks exactly one status branch, and the first match wins.
         * After that it sets the goods count and total, rebuilds the product list and wires the
         * whole-row tap to code 9.
         */
        @Override
        public void onBindViewHolder(final AllOrderBean.DataBean.ItemsBean bean, int position) {

            //邮费行行政类型
            Integer mPostage = bean.getPostage();
            boolean mPostageCalculation ;
            // A non-null postage means freight has been calculated; null means the order is still
            // waiting for it, which the first branch tests.
            if (mPostage != null) {
                //参与行政运费核算
                mPostageCalculation = true;
            } else {
                //不参与行政运费核算
                mPostageCalculation = false;
            }

            // Transaction type 0 is the full-payment case and 1 the deposit case in the branches
            // below; other values skip those two branches.
            int mTransactionType = bean.getTransactionType();
            boolean bePayDeposit = bean.isPayDeposit();
            int state = bean.getOrderStatus();
            boolean beLastPay = bean.isPayBalance();
            // postageType is used only for the total label, where value 2 drops the
            // includes-freight wording.
            int beSignFor = bean.getPostageType();
            // invoiceStatus 0 together with canApply "1" selects the rows with an invoice button
            // in states 3, 4, 5 and 6. canApply is read only when invoiceStatus is 0, and must
            // then be non-null.
            int beBill = bean.getInvoiceStatus();
            String can_applay = bean.getCanApply();
            // Both timestamps come from the bean in milliseconds, so the countdown follows the
            // item's current date rather than the device clock.
            long mBeforeTime = bean.getDepositProofDate();
            // The balance deadline is the deposit proof time plus DayCount whole days, computed in
            // long. Example: DayCount 3 adds 3 × 86,400,000 = 259,200,000 ms.
            long DayCount = bean.getBalanceDateCount();
            //支付余金的最后一天
            long mAfterTime = mBeforeTime + DayCount * 1000 * 60 * 60 * 24;
            long mCurrentTime = bean.getCurrentDate();

            //距支付余款剩余天数
            long result_time = mAfterTime - mCurrentTime;
            // Days left are floored and then increased by one. Example: 129,600,000 ms (1.5 days)
            // gives 1 + 1 = 2, and exactly 0 ms left gives 1. Only a passed deadline gives 0, so
            // result_time <= 0 below means the deadline has passed.
            if (result_time < 0) {
                result_time = 0;
            } else {
                result_time = result_time / 86400000 + 1;
            }

            //订单号
            binding.tvOrderId.setText("订单：" + bean.getOrderNo());


            // Branch order matters because the first match wins. This freight check must stay
            // ahead of the state-1 payment branches, because the deposit branches further down do
            // not test postage themselves. Every branch shows its own row among rlOrderOne to
            // rlOrderSix, hides the rest, and re-sets labels and handlers, because a recycled
            // holder still carries the previous order's.
            if (state == 1 && !mPostageCalculation) {
                //status 1 没有行政费用 未经过核算
                binding.tvOrderState.setText("等待核算运费");
                // rlOrderOne holds the single button btnOrderOne, whose label and code change by
                // branch: cancel, payment info or order again.
                binding.rlOrderOne.setVisibility(View.VISIBLE);
                binding.btnOrderOne.setText("取消订单");
                binding.btnOrderOne.setOnClickListener(new PerfectClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {

                        // Each handler captures the bean of this bind, so a recycled holder must
                        // replace its handlers on every bind, or a tap would act on the earlier
                        // order.
                        mOrderOptionListener.orderOption(bean, 1);
                    }
                });
                binding.rlOrderTwo.setVisibility(View.GONE);
                binding.rlOrderThree.setVisibility(View.GONE);
                binding.rlOrderFour.setVisibility(View.GONE);
                binding.rlOrderFive.setVisibility(View.GONE);
                binding.rlOrderSix.setVisibility(View.GONE);

            }
            //status 1 全款
            else if (state == 1 && mTransactionType == 0 && mPostageCalculation && !beLastPay) {
                // Full-payment order with freight calculated and balance unpaid: cancel (1) and
                // pay (2) in rlOrderTwo.
                binding.tvOrderState.setText("等待付款");
                binding.rlOrderTwo.setVisibility(View.VISIBLE);
                binding.btnOrderPayCancel.setText("取消订单");

                binding.btnOrderPayCancel.setOnClickListener(new PerfectClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mOrderOptionListener.orderOption(bean, 1);

                    }
                });
                // btnOrderPay's label is not set in this branch, so it shows the layout's text or
                // the text left by the last bind of this holder; the deposit branch sets it to
                // "付款".
                binding.btnOrderPay.setTextColor(Color.parseColor("#da543f"));
                binding.btnOrderPay.setOnClickListener(new PerfectClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mOrderOptionListener.orderOption(bean, 2);
                    }
                });
                binding.rlOrderOne.setVisibility(View.GONE);
                binding.rlOrderThree.setVisibility(View.GONE);
                binding.rlOrderFour.setVisibility(View.GONE);
                binding.rlOrderFive.setVisibility(View.GONE);
                binding.rlOrderSix.setVisibility(View.GONE);
                // A checkStatus of 1 overrides the row set up just above. It overwrites the status
                // label and replaces rlOrderTwo with a cancel-only rlOrderOne, so this block has
                // to run after the normal setup.
                if (bean.getCheckStatus() == 1) {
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
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.GONE);

                }

            }
            //status 1 定金 定金未支付
            else if (state == 1 && mTransactionType == 1 && mPostageCalculation && !bePayDeposit) {
                // Deposit order with freight calculated and deposit unpaid: cancel (1) and pay
                // deposit (3) in rlOrderTwo.
                binding.tvOrderState.setText("等待支付定金");
                binding.rlOrderTwo.setVisibility(View.VISIBLE);
                binding.rlOrderOne.setVisibility(View.GONE);
                binding.rlOrderThree.setVisibility(View.GONE);
                binding.rlOrderFour.setVisibility(View.GONE);
                binding.rlOrderFive.setVisibility(View.GONE);
                binding.rlOrderSix.setVisibility(View.GONE);
                binding.btnOrderPayCancel.setText("取消订单");
                binding.btnOrderPayCancel.setOnClickListener(new PerfectClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mOrderOptionListener.orderOption(bean, 1);
                    }
                });
                binding.btnOrderPay.setText("付款");
                binding.btnOrderPay.setTextColor(Color.parseColor("#da543f"));
                binding.btnOrderPay.setOnClickListener(new PerfectClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mOrderOptionListener.orderOption(bean, 3);
                    }
                });
                // checkStatus refines the deposit case: 1 shows the review row with cancel only, 2
                // turns rlOrderTwo into a balance-due row with payment info (4) and pay (5), and
                // any other value keeps the deposit buttons.
                if (bean.getCheckStatus() == 1) {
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
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.GONE);

                } else if (bean.getCheckStatus() == 2) {
                    binding.tvOrderState.setText("等待支付余款");
                    binding.rlOrderTwo.setVisibility(View.VISIBLE);
                    binding.rlOrderOne.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.GONE);

                    binding.btnOrderPayCancel.setVisibility(View.VISIBLE);
                    binding.btnOrderPayCancel.setText("付款信息");
                    binding.btnOrderPayCancel.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 4);
                        }
                    });
                    binding.btnOrderPay.setTextColor(Color.parseColor("#da543f"));
                    binding.btnOrderPay.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 5);
                        }
                    });
                }

            }
            //定金已支付 余款未支付 未到付余款日期
            else if (((state == 1) || state == 2) && bePayDeposit && !beLastPay && result_time > 0) {

                //number 支付倒计时天数

                binding.tvOrderState.setText(result_time + "天后支付余款");

                // Deposit paid, balance unpaid and at least one day left: the label shows the
                // count, for example "2天后支付余款" when 1.5 days remain, and only payment info (4) is
                // offered.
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
                binding.rlOrderFour.setVisibility(View.GONE);
                binding.rlOrderFive.setVisibility(View.GONE);
                binding.rlOrderSix.setVisibility(View.GONE);

            } else if ((state == 1 || state == 2) && !bePayDeposit && !beLastPay && result_time <= 0) {
                //定金未支付 余款未支付
                if (state == 2) {
                    // Deposit unpaid and deadline passed. Only state 2 changes the views in this
                    // branch: it shows a balance-due row with payment info (4) and pay (5).
                    binding.tvOrderState.setText("等待支付余款");
                    binding.rlOrderTwo.setVisibility(View.VISIBLE);
                    binding.rlOrderOne.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.GONE);

                    binding.btnOrderPayCancel.setVisibility(View.VISIBLE);
                    binding.btnOrderPayCancel.setText("付款信息");
                    binding.btnOrderPayCancel.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 4);
                        }
                    });
                    binding.btnOrderPay.setTextColor(Color.parseColor("#da543f"));
                    binding.btnOrderPay.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 5);
                        }
                    });
                    // The review override comes after the balance-due setup so that it wins. It
                    // leaves payment info (4) as the only button.
                    if (bean.getCheckStatus() == 1) {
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
                        binding.rlOrderFour.setVisibility(View.GONE);
                        binding.rlOrderFive.setVisibility(View.GONE);
                        binding.rlOrderSix.setVisibility(View.GONE);
                    }
                }

            } else if ((state == 1 || state == 2) && bePayDeposit && !beLastPay && result_time <= 0) {
                //定金已支付 已到付余款日期
                if (state == 1) {
                    // Deposit paid and deadline passed while the state is still 1: the deposit is
                    // labelled as not yet confirmed, and only payment info (4) is offered.
                    binding.tvOrderState.setText("定金未确认收款");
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
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.GONE);
                } else {
                    // State 2 with the deposit paid and the deadline passed: a balance-due row
                    // with payment info (4) and pay (5), which checkStatus 1 replaces with the
                    // review row.
                    binding.tvOrderState.setText("等待支付余款");
                    binding.rlOrderTwo.setVisibility(View.VISIBLE);
                    binding.rlOrderOne.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.GONE);

                    binding.btnOrderPayCancel.setVisibility(View.VISIBLE);
                    binding.btnOrderPayCancel.setText("付款信息");
                    binding.btnOrderPayCancel.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 4);
                        }
                    });
                    binding.btnOrderPay.setTextColor(Color.parseColor("#da543f"));
                    binding.btnOrderPay.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 5);
                        }
                    });
                    if (bean.getCheckStatus() == 1) {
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
                        binding.rlOrderFour.setVisibility(View.GONE);
                        binding.rlOrderFive.setVisibility(View.GONE);
                        binding.rlOrderSix.setVisibility(View.GONE);
                    }
                }

            }
            //已支付余额
            else if ((state == 1 || state == 2) && beLastPay) {
                // Balance paid in state 1 or 2: label "已付款" with payment info only. The earlier
                // state 1/2 branches, except the freight check, all require an unpaid balance, so
                // a paid state-1 order still waiting for freight shows the freight label instead.
                binding.tvOrderState.setText("已付款");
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
                binding.rlOrderFour.setVisibility(View.GONE);
                binding.rlOrderFive.setVisibility(View.GONE);
                binding.rlOrderSix.setVisibility(View.GONE);

            }

            //status 4-已发货
            else if (state == 4) {


                // Shipped. Orders that can get an invoice use rlOrderSix with payment info (4),
                // invoice (12), shipping info (7) and confirm receipt (11); the others use
                // rlOrderFive with the same buttons minus the invoice.
                if (beBill == 0 && can_applay.equals("1")) {
                    //未开票  状态：已发货

                    binding.tvOrderState.setText("已发货");
                    binding.rlOrderOne.setVisibility(View.GONE);
                    binding.rlOrderTwo.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.VISIBLE);

                    // btnOrderPayInfo3 is made visible here because the state 5/6 branch without
                    // an invoice hides it inside this same row.
                    binding.btnOrderPayInfo3.setVisibility(View.VISIBLE);
                    binding.btnOrderPayInfo3.setText("付款信息");
                    binding.btnOrderPayInfo3.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 4);
                        }
                    });
                    binding.btnOrderApplyInvoice.setText("申请发票");
                    binding.btnOrderApplyInvoice.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 12);
                        }
                    });
                    // btnOrderSendInfo3's label is not set in this branch, so it keeps the
                    // layout's text or the text from the last bind of this holder.
                    binding.btnOrderSendInfo3.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 7);
                        }
                    });
                    binding.btnOrderEnterAgin.setText("确认收货");
                    binding.btnOrderEnterAgin.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 11);
                        }
                    });
                } else {
                    //状态：已发货
                    binding.tvOrderState.setText("已发货");
                    binding.rlOrderOne.setVisibility(View.GONE);
                    binding.rlOrderTwo.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);
                    binding.rlOrderFour.setVisibility(View.GONE);
                    // rlOrderFive is shared with state 3, where its buttons read invoice and
                    // refund, so every branch using it sets its labels again.
                    binding.rlOrderFive.setVisibility(View.VISIBLE);
                    binding.rlOrderSix.setVisibility(View.GONE);

                    binding.btnOrderPayInfo2.setVisibility(View.VISIBLE);
                    binding.btnOrderPayInfo2.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 4);
                        }
                    });
                    binding.btnOrderSendInfo2.setText("发货信息");
                    binding.btnOrderSendInfo2.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 7);
                        }
                    });
                    binding.btnOrderEnterReceive.setText("确认收货");
                    binding.btnOrderEnterReceive.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 11);
                        }
                    });


                }
            }
            //status 3-待发货
            else if (state == 3) {
                // Pending shipment. Orders that can get an invoice reuse rlOrderFive as payment
                // info (4), invoice (12) and refund request (6); the others get rlOrderThree with
                // payment info (4) and refund request (6).
                if (beBill == 0 && can_applay.equals("1")) {
                    // 未开票  状态： 待发货
                    binding.tvOrderState.setText("待发货");
                    binding.rlOrderOne.setVisibility(View.GONE);
                    binding.rlOrderTwo.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.VISIBLE);
                    binding.rlOrderSix.setVisibility(View.GONE);
                    binding.btnOrderPayInfo2.setVisibility(View.VISIBLE);
                    binding.btnOrderPayInfo2.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 4);
                        }
                    });
                    binding.btnOrderSendInfo2.setText("申请发票");
                    binding.btnOrderSendInfo2.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 12);
                        }
                    });
                    binding.btnOrderEnterReceive.setText("申请退款");
                    binding.btnOrderEnterReceive.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 6);
                        }
                    });

                } else {
                    //状态：待发货
                    binding.tvOrderState.setText("待发货");
                    binding.rlOrderOne.setVisibility(View.GONE);
                    binding.rlOrderTwo.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.VISIBLE);
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.GONE);
                    // btnOrderPaySend is made visible because the refund-complete branch hides it
                    // in this same row.
                    binding.btnOrderPaySend.setVisibility(View.VISIBLE);
                    binding.btnOrderPaySend.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 4);
                        }
                    });
                    binding.btnOrderSendInfo.setText("申请退款");
                    binding.btnOrderSendInfo.setOnClickListener(new PerfectClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 6);
                        }
                    });

                }

            }
            //5-交易成功
            else if (state == 5 || state == 6) {
                // States 5 and 6 share the success label. Both sub-branches use rlOrderSix with
                // shipping info (7) and order again (10) and differ only in which button carries
                // payment info.
                if (beBill == 0 && can_applay.equals("1")) {
                    //5-交易成功 未开票  状态：交易成功
                    binding.tvOrderState.setText("交易成功");
                    binding.rlOrderOne.setVisibility(View.GONE);
                    binding.rlOrderTwo.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.VISIBLE);

                    binding.btnOrderPayInfo3.setVisibility(View.VISIBLE);
                    binding.btnOrderPayInfo3.setText("付款信息");
                    binding.btnOrderPayInfo3.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 4);
                        }
                    });

                    binding.btnOrderApplyInvoice.setText("申请发票");
                    binding.btnOrderApplyInvoice.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 12);
                        }
                    });

                    binding.btnOrderSendInfo3.setText("发货信息");
                    binding.btnOrderSendInfo3.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 7);
                        }
                    });
                    binding.btnOrderEnterAgin.setText("再来一单");
                    binding.btnOrderEnterAgin.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 10);
                        }
                    });
                } else {
                    //5-交易成功 状态：交易成功
                    binding.tvOrderState.setText("交易成功");
                    binding.rlOrderOne.setVisibility(View.GONE);
                    binding.rlOrderTwo.setVisibility(View.GONE);
                    binding.rlOrderThree.setVisibility(View.GONE);
                    binding.rlOrderFour.setVisibility(View.GONE);
                    binding.rlOrderFive.setVisibility(View.GONE);
                    binding.rlOrderSix.setVisibility(View.VISIBLE);
                    // Without an invoice, btnOrderPayInfo3 is hidden and btnOrderApplyInvoice is
                    // relabelled as payment info (4). This is why the invoice branches set
                    // btnOrderPayInfo3 visible and relabel btnOrderApplyInvoice themselves.
                    binding.btnOrderPayInfo3.setVisibility(View.GONE);
                    binding.btnOrderApplyInvoice.setVisibility(View.VISIBLE);
                    binding.btnOrderApplyInvoice.setText("付款信息");
                    binding.btnOrderApplyInvoice.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 4);
                        }
                    });
                    binding.btnOrderSendInfo3.setText("发货信息");
                    binding.btnOrderSendInfo3.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 7);
                        }
                    });
                    binding.btnOrderEnterAgin.setText("再来一单");
                    binding.btnOrderEnterAgin.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            mOrderOptionListener.orderOption(bean, 10);
                        }
                    });
                }

            }
            // 7-订单关闭
            else if (state == 7) {

                //状态：订单关闭
                binding.tvOrderState.setText("订单关闭");
                // Closed order: one order-again (10) button. This branch and the state 9, 11 and 8
                // branches attach plain View.OnClickListener handlers instead of
                // PerfectClickListener.
                binding.rlOrderOne.setVisibility(View.VISIBLE);
                binding.btnOrderOne.setText("再来一单");
                binding.btnOrderOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOrderOptionListener.orderOption(bean, 10);
                    }
                });
                binding.rlOrderTwo.setVisibility(View.GONE);
                binding.rlOrderThree.setVisibility(View.GONE);
                binding.rlOrderFour.setVisibility(View.GONE);
                binding.rlOrderFive.setVisibility(View.GONE);
                binding.rlOrderSix.setVisibility(View.GONE);

            }
            // status 9-退款处理中
            else if (state == 9) {
                //状态：退款处理中
                binding.tvOrderState.setText("退款处理中");
                binding.rlOrderOne.setVisibility(View.GONE);
                binding.rlOrderTwo.setVisibility(View.GONE);
                binding.rlOrderThree.setVisibility(View.VISIBLE);
                binding.rlOrderFour.setVisibility(View.GONE);
                binding.rlOrderFive.setVisibility(View.GONE);
                binding.rlOrderSix.setVisibility(View.GONE);

                // Refund in progress: rlOrderThree with payment info (4) on btnOrderPaySend and
                // revoke refund (8) on btnOrderSendInfo.
                binding.btnOrderSendInfo.setText("撤销退款");
                binding.btnOrderPaySend.setVisibility(View.VISIBLE);
                binding.btnOrderPaySend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOrderOptionListener.orderOption(bean, 4);
                    }
                });
                binding.btnOrderSendInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOrderOptionListener.orderOption(bean, 8);
                    }
                });


            }
            //status  11-退款完成
            else if (state == 11) {
                //状态：退款完成
                binding.tvOrderState.setText("退款完成");
                binding.rlOrderOne.setVisibility(View.GONE);
                binding.rlOrderTwo.setVisibility(View.GONE);
                binding.rlOrderFour.setVisibility(View.GONE);
                binding.rlOrderFive.setVisibility(View.GONE);
                binding.rlOrderSix.setVisibility(View.GONE);
                binding.rlOrderThree.setVisibility(View.VISIBLE);

                // Refund complete hides btnOrderPaySend, which leaves payment info (4) on
                // btnOrderSendInfo as the only button.
                binding.btnOrderPaySend.setVisibility(View.GONE);
                binding.btnOrderSendInfo.setText("付款信息");
                binding.btnOrderSendInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOrderOptionListener.orderOption(bean, 4);
                    }
                });
            }
            //status 8
            else if (state == 8 && bePayDeposit || beLastPay) {
                //状态：订单关闭
                binding.tvOrderState.setText("订单关闭");
                // The condition above groups as (state == 8 && bePayDeposit) || beLastPay, because
                // && binds tighter than ||. It therefore also matches any state not handled
                // earlier whenever the balance is paid. It shows payment info (4) and order again
                // (10) in rlOrderThree.
                binding.rlOrderOne.setVisibility(View.GONE);
                binding.rlOrderTwo.setVisibility(View.GONE);
                binding.rlOrderThree.setVisibility(View.VISIBLE);
                binding.rlOrderFour.setVisibility(View.GONE);
                binding.rlOrderFive.setVisibility(View.GONE);
                binding.rlOrderSix.setVisibility(View.GONE);
                binding.btnOrderPaySend.setVisibility(View.VISIBLE);
                binding.btnOrderPaySend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOrderOptionListener.orderOption(bean, 4);
                    }
                });
                binding.btnOrderSendInfo.setText("再来一单");
                binding.btnOrderSendInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOrderOptionListener.orderOption(bean, 10);
                    }
                });
            } else {
                // Any other combination, for example state 8 with neither payment flag set, gets
                // an empty label and all six rows hidden.
                binding.tvOrderState.setText("");
                binding.rlOrderOne.setVisibility(View.GONE);
                binding.rlOrderTwo.setVisibility(View.GONE);
                binding.rlOrderThree.setVisibility(View.GONE);
                binding.rlOrderFour.setVisibility(View.GONE);
                binding.rlOrderFive.setVisibility(View.GONE);
                binding.rlOrderSix.setVisibility(View.GONE);
            }

            //行政或者普通TextView文字显示
            if (mPostageCalculation && beSignFor != 2) {
                // Orders with calculated freight whose postageType is not 2 get the "(含运费)"
                // wording, which says the total includes freight; all other orders get the plain
                // total label.
                binding.tvAccountGoods.setText("共" + bean.getGoodsCount() + "件商品   合计(含运费):");
            } else {
                binding.tvAccountGoods.setText("共" + bean.getGoodsCount() + "件商品   合计:");
            }
            // The amount is transactionPayAmount, formatted by TextVSizeUtils behind a "¥ "
            // prefix, with 11sp converted to pixels for the span size.
            binding.tvMoney.setText(TextVSizeUtils.setSpannableSize(null,
                    "¥ " + TextVSizeUtils.EqualsPricesfloat(bean.getTransactionPayAmount()), ConvertUtils.sp2px(11)));

            //清除所有view
            binding.llGoodsAdd.removeAllViews();
            //添加图片
            for (int i = 0; i < bean.getProductList().size(); i++) {
                // Product rows are rebuilt from scratch. llGoodsAdd is emptied first because a
                // recycled holder would otherwise keep the previous order's products and then
                // append these. getProductList() must be non-null.
                View view = View.inflate(mContext, R.layout.item_order_list_goods_add, null);
                ImageView goods_picture = (ImageView) view.findViewById(R.id.iv_goods_picture);
                // The picture URL is HddInterface.URLOSS_TEST followed by the product's
                // pictureCode. It is handed to GlideImgManager together with two drawable
                // resources and the value 1.
                TextView goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
                //主图片
                GlideImgManager.glideLoader(mContext, HddInterface.URLOSS_TEST + bean.getProductList().get(i).getPictureCode(),
                        R.drawable.merchandise_picture_fail,
                        R.drawable.merchandise_picture,
                        goods_picture, 1);
                goods_name.setText(bean.getProductList().get(i).getProductName());

                View view_line = view.findViewById(R.id.view_line);
                // Every product row except the last keeps its divider. With a single product, that
                // product is the last one, so it has no divider.
                if (i == bean.getProductList().size() - 1) {
                    view_line.setVisibility(View.GONE);
                } else if (bean.getProductList().size() == 1) {
                    view_line.setVisibility(View.GONE);
                }
                binding.llGoodsAdd.addView(view);
            }

            //进入订单详商品购物车列表
            binding.llOrder.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The container is disabled before code 9 is sent. Calling setOnClickListener
                    // on the next bind makes the view clickable again in Android, which re-enables
                    // it.
                    binding.llOrder.setClickable(false);
                    mOrderOptionListener.orderOption(bean, 9);
                }
            });

            // Applies the pending binding changes at once instead of on the next frame, so
            // RecyclerView measures the row with its new content.
            binding.executePendingBindings();
        }
    }
}
