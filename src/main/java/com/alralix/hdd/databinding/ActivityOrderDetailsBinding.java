/*
 * Exposes the views of an order-details layout as final typed fields: a title bar, a message area,
 * an XRecyclerView and many buttons grouped inside several bottom containers. Static factories
 * inflate the layout or validate an existing view's root tag, and then construct the binding. The
 * constructor uses mapBindings to fill a 29-slot array and casts each slot to its field. No data
 * variables or observables are involved, so the binding lifecycle reduces to setting one dirty bit
 * and clearing it in executeBindings. Showing, hiding or wiring these views is left to callers,
 * which reach them through the public fields.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.alralix.hdd.R;

public class ActivityOrderDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 1 through 28 by view id. The root takes slot 0 and is found without an id,
     * giving 29 slots in total.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.rl_msg, 3);
        sViewsWithIds.put(R.id.iv_call, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.rl_order_one, 7);
        sViewsWithIds.put(R.id.btn_single_again_close, 8);
        sViewsWithIds.put(R.id.btn_order_one, 9);
        sViewsWithIds.put(R.id.rl_order_hold_pay, 10);
        sViewsWithIds.put(R.id.btn_order_pay_cancel, 11);
        sViewsWithIds.put(R.id.btn_order_pay, 12);
        sViewsWithIds.put(R.id.rl_pay_deliver, 13);
        sViewsWithIds.put(R.id.btn_pay_info, 14);
        sViewsWithIds.put(R.id.btn_pay_deliver, 15);
        sViewsWithIds.put(R.id.rl_order_pay_send, 16);
        sViewsWithIds.put(R.id.btn_order_pay_send, 17);
        sViewsWithIds.put(R.id.btn_order_apply_for, 18);
        sViewsWithIds.put(R.id.btn_order_send_info, 19);
        sViewsWithIds.put(R.id.btn_confirm_receipt, 20);
        sViewsWithIds.put(R.id.rl_refund_to_complete, 21);
        sViewsWithIds.put(R.id.btn_single_again, 22);
        sViewsWithIds.put(R.id.btn_refund_information, 23);
        sViewsWithIds.put(R.id.btn_apply_for, 24);
        sViewsWithIds.put(R.id.btn_pay_order, 25);
        sViewsWithIds.put(R.id.btn_order_call, 26);
        sViewsWithIds.put(R.id.tv_order_more, 27);
        sViewsWithIds.put(R.id.xrv_detail, 28);
    }

    /**
     * All view fields are final and assigned exactly once in the constructor. They refer to views
     * inside the inflated tree, so they are valid as long as that tree is.
     */
    public final Button btnApplyFor;
    public final Button btnConfirmReceipt;
    public final Button btnOrderApplyFor;
    public final Button btnOrderCall;
    public final Button btnOrderOne;
    public final Button btnOrderPay;
    public final Button btnOrderPayCancel;
    public final Button btnOrderPaySend;
    public final Button btnOrderSendInfo;
    public final Button btnPayDeliver;
    public final Button btnPayInfo;
    public final Button btnPayOrder;
    public final Button btnRefundInformation;
    public final Button btnSingleAgain;
    public final Button btnSingleAgainClose;
    public final ImageView ivCall;
    public final LinearLayout llBottom;
    /**
     * The root, kept private. Its tag is cleared after mapping, and callers use getRoot to reach
     * it.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout rlMsg;
    public final RelativeLayout rlOrderHoldPay;
    public final RelativeLayout rlOrderOne;
    /**
     * Typed as LinearLayout although its prefix suggests otherwise. Slot 16 in the layout must
     * hold a LinearLayout, or the cast in the constructor fails.
     */
    public final LinearLayout rlOrderPaySend;
    public final RelativeLayout rlPayDeliver;
    public final RelativeLayout rlRefundToComplete;
    public final RelativeLayout rlTitle;
    public final TextView tvBack;
    public final TextView tvOrderMore;
    /**
     * A plain View at slot 5. Its field name is fixed by the view id it maps.
     */
    public final android.view.View view;
    public final XRecyclerView xrvDetail;

    /**
     * Starts all ones, but the constructor's invalidateAll immediately overwrites it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree once and places each view whose id appears in sViewsWithIds
        // at its mapped index. For example, the view with id xrv_detail lands at index 28, which
        // is read below into xrvDetail.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btnApplyFor = (Button) bindings[24];
        this.btnConfirmReceipt = (Button) bindings[20];
        this.btnOrderApplyFor = (Button) bindings[18];
        this.btnOrderCall = (Button) bindings[26];
        this.btnOrderOne = (Button) bindings[9];
        this.btnOrderPay = (Button) bindings[12];
        this.btnOrderPayCancel = (Button) bindings[11];
        this.btnOrderPaySend = (Button) bindings[17];
        this.btnOrderSendInfo = (Button) bindings[19];
        this.btnPayDeliver = (Button) bindings[15];
        this.btnPayInfo = (Button) bindings[14];
        this.btnPayOrder = (Button) bindings[25];
        this.btnRefundInformation = (Button) bindings[23];
        this.btnSingleAgain = (Button) bindings[22];
        this.btnSingleAgainClose = (Button) bindings[8];
        this.ivCall = (ImageView) bindings[4];
        this.llBottom = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag only after bind has checked it and mapBindings has read it.
        this.mboundView0.setTag(null);
        this.rlMsg = (RelativeLayout) bindings[3];
        this.rlOrderHoldPay = (RelativeLayout) bindings[10];
        this.rlOrderOne = (RelativeLayout) bindings[7];
        this.rlOrderPaySend = (LinearLayout) bindings[16];
        this.rlPayDeliver = (RelativeLayout) bindings[13];
        this.rlRefundToComplete = (RelativeLayout) bindings[21];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvBack = (TextView) bindings[2];
        this.tvOrderMore = (TextView) bindings[27];
        this.view = (android.view.View) bindings[5];
        this.xrvDetail = (XRecyclerView) bindings[28];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass rather than binding synchronously, so several invalidations
        // before the pass lead to one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending. Here that can only be the 0x1 bit set by
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        default:
            // The layout has no variables, so every id reports false and nothing is stored.
            variableSet = false;
    }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable slots to super, so there is nothing to react to and
        // no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and binds it. When attachToRoot is false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so bind's tag check still applies to the detached root.
        return bind(inflater.inflate(R.layout.activity_order_details, null, false), bindingComponent);
    }
    public static ActivityOrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes. A null or different tag throws a
        // RuntimeException that includes the actual tag.
        if (!"layout/activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailsBinding(bindingComponent, view);
    }
}
