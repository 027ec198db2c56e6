/*
 * Runs the order actions that order screens share, on behalf of a host fragment. These are:
 * cancelling with a server-supplied reason, paying, applying for or cancelling a refund,
 * confirming receipt, viewing shipping, reordering into the cart, and approving or rejecting an
 * enterprise order. Actions that change an order first ask through a confirm dialog or a reason
 * picker. They then call the matching HYJRequest method while the host shows loading, toast the
 * server message on failure, and call IOnOrderOptionListener on success so the host can reload.
 * Navigation actions open the next screen through the host's toParentFragmentStart. When the host
 * is an OrderDetailsFragment, it is first flagged with setAutoRefresh.
 */
package com.alralix.hdd.ui.order;

import android.support.annotation.NonNull;

import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.AgainOrderResponse;
import com.alralix.hdd.bean.OrderReasonBean;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.dialog.OrderReasonOptionDialog;
import com.alralix.hdd.event.EventEnterpriseCheckOrder;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.ui.order.detail.OrderDetailsFragment;
import com.alralix.hdd.ui.order.payment.PaymentFragment;
import com.alralix.hdd.ui.shoppingcart.ShoppingCartFragment;
import com.alralix.hdd.utils.CustomToast;

import org.greenrobot.eventbus.EventBus;

public class OrderOptionCtrl {
    /**
     * Implemented by the host. It is called after a successful cancel, refund cancel, receipt
     * confirmation or enterprise check. Reordering does not call it.
     */
    public interface IOnOrderOptionListener {
        void onOrderOptionSuccess();
    }

    private BaseFragment mFragment;
    private IOnOrderOptionListener mListener;

    public OrderOptionCtrl(BaseFragment fragment, IOnOrderOptionListener listener) {
        mFragment = fragment;
        mListener = listener;
    }

    /**
     * Blocks a second cancel-reason fetch while one is in flight. It is reset in onRequestFinish
     * of that fetch, so it covers only the request and not the time the reason dialog stays open.
     */
    private boolean mInRequestCancel = false;
    public void onCancelOrderClick(final String orderId) {
        if (mInRequestCancel) {
            return;
        }
        mInRequestCancel = true;
        showOrderCancelReasonDialog(orderId);
    }

    /**
     * A new reason dialog is built for every fetch. Picking a reason sends the cancel request at
     * once, with no further confirmation.
     */
    private void showOrderCancelReasonDialog(final String orderId) {
        HYJRequest.getInstance().getCancelOrderReason(new Request<>(new RequestResultListener<OrderReasonBean>() {
            @Override
            public void onSuccess(OrderReasonBean bean) {
                new OrderReasonOptionDialog(mFragment.getBaseActivity(), bean.getResult_list(),
                        OrderReasonOptionDialog.TYPE_CANCEL_ORDER, new OrderReasonOptionDialog.IOrderReasonOptionListener() {
                    @Override
                    public void onReasonOptionSelect(String option) {
                        netCancelOrder(orderId, option);
                    }
                }).show();
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mInRequestCancel = false;
            }
        }));
    }

    private void netCancelOrder(String orderId, String reason) {
        mFragment.showLoading();
        HYJRequest.getInstance().cancelOrder(orderId, reason, new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // The host is notified before the toast is shown. Any reload it starts runs
                // alongside the message.
                mListener.onOrderOptionSuccess();
                CustomToast.showShort("取消订单成功！");
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        }));
    }

    /**
     * orderPrice is passed unchanged to PaymentFragment. This class does no formatting or checking
     * of it.
     */
    public void onPaymentOrderClick(String orderId, String orderPrice) {
        // Only the detail screen is flagged, so it can reload the order's new state on return.
        // Other hosts are not flagged.
        if (mFragment instanceof OrderDetailsFragment) {
            ((OrderDetailsFragment)mFragment).setAutoRefresh();
        }
        mFragment.toParentFragmentStart(PaymentFragment.newInstance(orderId, orderPrice));
    }

    public void onRequestRefundClick(String orderId) {
        if (mFragment instanceof OrderDetailsFragment) {
            ((OrderDetailsFragment)mFragment).setAutoRefresh();
        }
        mFragment.toParentFragmentStart(ApplyRefundFragment.newInstance(orderId));
    }

    /**
     * A confirm dialog comes first: "再想想" only dismisses it, and "确定" dismisses it and sends the
     * refund cancel request.
     */
    public void onCancelRefundClick(final String orderId) {
        new MessageDialog.Builder(mFragment.getBaseActivity())
                .setContent("确定要取消退款？")
                .setNegativeText("再想想")
                .onNegativeClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveText("确定")
                .onPositiveClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                        netCancelRefund(orderId);
                    }
                })
                .show();
    }

    private void netCancelRefund(String orderId) {
        mFragment.showLoading();
        // Unlike the cancel path, this toast comes before the host is notified.
        HYJRequest.getInstance().orderCancelRefund(orderId, new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                CustomToast.showShort("取消退款成功！");
                mListener.onOrderOptionSuccess();
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        }));
    }

    /**
     * Same confirm-then-request pattern as the refund cancel. Only the positive button leads to
     * netConfirmReceipt.
     */
    public void onConfirmReceiptClick(final String orderId) {
        new MessageDialog.Builder(mFragment.getBaseActivity())
                .setContent("您确定已经收到货物了吗？")
                .onNegativeClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .onPositiveClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                        netConfirmReceipt(orderId);
                    }
                })
                .show();
    }

    private void netConfirmReceipt(String orderId) {
        mFragment.showLoading();
        HYJRequest.getInstance().orderConfirmReceipt(orderId, new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                CustomToast.showShort("确认收货成功！");
                mListener.onOrderOptionSuccess();
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        }));
    }

    public void onShipInfoClick(String orderId) {
        mFragment.toParentFragmentStart(ShipInfoFragment.newInstance(orderId));
    }

    /**
     * Reorder runs with no confirmation. On success it offers a jump to the cart and does not
     * notify the listener, since the order itself is unchanged.
     */
    public void onAgainOrderClick(String orderId) {
        mFragment.showLoading();
        HYJRequest.getInstance().againOrder(orderId, new Request<>(new RequestResultListener<AgainOrderResponse>() {
            @Override
            public void onSuccess(AgainOrderResponse response) {
                showAgainOrderSuccessDialog();
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        }));
    }

    private void showAgainOrderSuccessDialog() {
        new MessageDialog.Builder(mFragment.getBaseActivity())
                .setContent("加入购物车成功")
                .setNegativeText("再看看")
                .onNegativeClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveText("去购物车")
                .onPositiveClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                        // The cart is opened from the host's parent, the same way the other
                        // screens are opened.
                        mFragment.toParentFragmentStart(ShoppingCartFragment.newInstance(true));
                    }
                })
                .show();
    }

    /**
     * The "0" sent here and the "1" in onEnterpriseAgreeClick are the result codes the server
     * receives. The Chinese word is used only in the prompt text.
     */
    public void onEnterpriseRejectClick(String orderId) {
        showCheckEnterpriseOrderDialog("拒绝", orderId, "0");
    }

    public void onEnterpriseAgreeClick(String orderId) {
        showCheckEnterpriseOrderDialog("同意", orderId, "1");
    }

    /**
     * action is used only in the prompt text. For example, "同意" gives "您确定要同意申请？". checkResult is
     * passed through unchanged to the request.
     */
    private void showCheckEnterpriseOrderDialog(String action, final String orderId, final String checkResult) {
        new MessageDialog.Builder(mFragment.getBaseActivity())
                .setContent("您确定要" + action + "申请？")
                .onNegativeClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .onPositiveClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                        netCheckEnterpriseOrder(orderId, checkResult);
                    }
                })
                .show();
    }

    private void netCheckEnterpriseOrder(String orderId, String result) {
        mFragment.showLoading();
        HYJRequest.getInstance().checkEnterpriseOrder(orderId, result, new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                mListener.onOrderOptionSuccess();
                // The event is posted after the host's own callback, so any other
                // EventEnterpriseCheckOrder subscribers learn of the check as well.
                EventBus.getDefault().post(new EventEnterpriseCheckOrder());
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        }));
    }


}
