/*
 * Gives typed access to the views of one order row in the item_my_order_older layout: the text
 * views for the order number, state, item count and amount, a container for product rows, six row
 * containers and the buttons listed with them. Code that uses a row fills these views and sets
 * their clicks itself, because the binding declares no variables and binds nothing. Every inflate
 * and bind path ends in the constructor, and bind checks the layout tag before it gets there. The
 * constructor maps 24 slots, keeps the root as the public field llOrder, stores the binding on it
 * and marks it dirty.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

/**
 * Binding for item_my_order_older, one order in the older order lists (shopcar.order.adapter;
 * the newer version keeps the name item_my_order). The card llOrder opens the order. It shows
 * the number tvOrderId, the state tvOrderState, the products added to llGoodsAdd, the count
 * tvAccountGoods and the amount tvMoney, and, by the order's state, one of six button rows:
 * rlOrderOne (btnOrderOne), rlOrderTwo (btnOrderPayCancel, btnOrderPay), rlOrderThree
 * (btnOrderPaySend, btnOrderSendInfo), rlOrderFour (always hidden), rlOrderFive
 * (btnOrderPayInfo2, btnOrderSendInfo2, btnOrderEnterReceive) and rlOrderSix (btnOrderPayInfo3,
 * btnOrderApplyInvoice, btnOrderSendInfo3, btnOrderEnterAgin). It has no variables.
 */
public class ItemMyOrderOlderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of these calls. The four order fields and the product container
        // take 1 to 5, and each row container takes the slot just before the buttons listed with
        // it; for example, rl_order_two takes 8 and its two buttons take 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_id, 1);
        sViewsWithIds.put(R.id.tv_order_state, 2);
        sViewsWithIds.put(R.id.ll_goods_add, 3);
        sViewsWithIds.put(R.id.tv_account_goods, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.rl_order_one, 6);
        sViewsWithIds.put(R.id.btn_order_one, 7);
        sViewsWithIds.put(R.id.rl_order_two, 8);
        sViewsWithIds.put(R.id.btn_order_pay_cancel, 9);
        sViewsWithIds.put(R.id.btn_order_pay, 10);
        sViewsWithIds.put(R.id.rl_order_three, 11);
        sViewsWithIds.put(R.id.btn_order_pay_send, 12);
        sViewsWithIds.put(R.id.btn_order_send_info, 13);
        // rl_order_four takes 14 and rl_order_five follows at 15, so no button slot lies between
        // them.
        sViewsWithIds.put(R.id.rl_order_four, 14);
        sViewsWithIds.put(R.id.rl_order_five, 15);
        sViewsWithIds.put(R.id.btn_order_pay_info2, 16);
        sViewsWithIds.put(R.id.btn_order_send_info2, 17);
        sViewsWithIds.put(R.id.btn_order_enter_receive, 18);
        // rl_order_six takes 19, and the four slots after it, 20 to 23, go to its buttons, which
        // makes 23 the highest slot.
        sViewsWithIds.put(R.id.rl_order_six, 19);
        sViewsWithIds.put(R.id.btn_order_pay_info3, 20);
        sViewsWithIds.put(R.id.btn_order_apply_invoice, 21);
        sViewsWithIds.put(R.id.btn_order_send_info3, 22);
        sViewsWithIds.put(R.id.btn_order_enter_agin, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llOrder;
    /**
     * Each button field is filled from the slot its id received above; for example, the
     * apply-invoice button is slot 21 and enter-again is slot 23.
     */
    @NonNull
    public final android.widget.Button btnOrderApplyInvoice;
    @NonNull
    public final android.widget.Button btnOrderEnterAgin;
    @NonNull
    public final android.widget.Button btnOrderEnterReceive;
    @NonNull
    public final android.widget.Button btnOrderOne;
    @NonNull
    public final android.widget.Button btnOrderPay;
    @NonNull
    public final android.widget.Button btnOrderPayCancel;
    @NonNull
    public final android.widget.Button btnOrderPayInfo2;
    @NonNull
    public final android.widget.Button btnOrderPayInfo3;
    @NonNull
    public final android.widget.Button btnOrderPaySend;
    @NonNull
    public final android.widget.Button btnOrderSendInfo;
    @NonNull
    public final android.widget.Button btnOrderSendInfo2;
    @NonNull
    public final android.widget.Button btnOrderSendInfo3;
    /**
     * Held in slot 3. This binding keeps only the container, so product rows added to it at
     * runtime get no fields here.
     */
    @NonNull
    public final android.widget.LinearLayout llGoodsAdd;
    /**
     * The row containers sit in slots 15, 14, 6, 19, 11 and 8; the order of the fields here does
     * not affect the slot numbers.
     */
    @NonNull
    public final android.widget.RelativeLayout rlOrderFive;
    @NonNull
    public final android.widget.RelativeLayout rlOrderFour;
    @NonNull
    public final android.widget.RelativeLayout rlOrderOne;
    @NonNull
    public final android.widget.RelativeLayout rlOrderSix;
    @NonNull
    public final android.widget.RelativeLayout rlOrderThree;
    @NonNull
    public final android.widget.RelativeLayout rlOrderTwo;
    /**
     * The count and amount texts sit in slots 4 and 5, and the order number and state in slots 1
     * and 2.
     */
    @NonNull
    public final android.widget.TextView tvAccountGoods;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvOrderId;
    @NonNull
    public final android.widget.TextView tvOrderState;
    /**
     * Every bit is set at first, so pending work is reported right away; invalidateAll then
     * narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyOrderOlderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root takes slot 0 and the 23 ids take slots 1 to 23, so 24 slots are needed; with a
        // smaller count the array would have no index 23 for btnOrderEnterAgin.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // The root is exposed as the public llOrder, unlike the private root fields of the other
        // bindings here, so callers can reach the whole card.
        this.llOrder = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag means a repeated bind on this view throws in the tag check.
        this.llOrder.setTag(null);
        // Each cast must match the widget type in the layout; if, say, a Button there becomes
        // another widget, this line throws ClassCastException.
        this.btnOrderApplyInvoice = (android.widget.Button) bindings[21];
        this.btnOrderEnterAgin = (android.widget.Button) bindings[23];
        this.btnOrderEnterReceive = (android.widget.Button) bindings[18];
        this.btnOrderOne = (android.widget.Button) bindings[7];
        this.btnOrderPay = (android.widget.Button) bindings[10];
        this.btnOrderPayCancel = (android.widget.Button) bindings[9];
        this.btnOrderPayInfo2 = (android.widget.Button) bindings[16];
        this.btnOrderPayInfo3 = (android.widget.Button) bindings[20];
        this.btnOrderPaySend = (android.widget.Button) bindings[12];
        this.btnOrderSendInfo = (android.widget.Button) bindings[13];
        this.btnOrderSendInfo2 = (android.widget.Button) bindings[17];
        this.btnOrderSendInfo3 = (android.widget.Button) bindings[22];
        this.llGoodsAdd = (android.widget.LinearLayout) bindings[3];
        this.rlOrderFive = (android.widget.RelativeLayout) bindings[15];
        this.rlOrderFour = (android.widget.RelativeLayout) bindings[14];
        this.rlOrderOne = (android.widget.RelativeLayout) bindings[6];
        this.rlOrderSix = (android.widget.RelativeLayout) bindings[19];
        this.rlOrderThree = (android.widget.RelativeLayout) bindings[11];
        this.rlOrderTwo = (android.widget.RelativeLayout) bindings[8];
        this.tvAccountGoods = (android.widget.TextView) bindings[4];
        this.tvMoney = (android.widget.TextView) bindings[5];
        this.tvOrderId = (android.widget.TextView) bindings[1];
        this.tvOrderState = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // This runs after all fields are set, so the rebind it schedules finds every view in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write apart from the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so no id is taken.
        return false;
    }

    /**
     * Nothing observable is registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock; no view depends on a value, so there is
        // nothing more to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemMyOrderOlderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyOrderOlderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent hands the layout id to DataBindingUtil, which returns this
        // binding type.
        return DataBindingUtil.<ItemMyOrderOlderBinding>inflate(inflater, R.layout.item_my_order_older, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyOrderOlderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyOrderOlderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then relies on bind to check the tag and construct.
        return bind(inflater.inflate(R.layout.item_my_order_older, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyOrderOlderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyOrderOlderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than "layout/item_my_order_older_0", null included, throws, and the
        // message shows the tag that was found.
        if (!"layout/item_my_order_older_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyOrderOlderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
