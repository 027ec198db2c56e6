/*
 * Gives typed access to the views of the activity_my_coupon_item layout, whose root is the
 * LinearLayout llCoupon. Inflate and bind overloads lead to the constructor, which maps the
 * hierarchy into 12 slots using the id table in the static block and casts each slot into a public
 * field. Nothing is observed and no variables exist, so a binding pass only consumes the dirty bit
 * set by invalidateAll.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class ActivityMyCouponItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot, 1 through 11. Slot 0, the root, is not keyed by id.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivBg;
    public final ImageView ivPast;
    public final LinearLayout llCoupon;
    public final LinearLayout llPrice;
    public final RelativeLayout rl1;
    public final RelativeLayout rl2;
    public final RelativeLayout rlItem;
    public final TextView tv1;
    public final TextView tvAllMoney;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvReduceMoney;
    /**
     * Bit 0x1 means a pass is due; -1 sets it so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyCouponItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root plus the 11 ids registered in the static block. sIncludes is null, so
        // no child bindings are created.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        ivBg = (ImageView) bindings[2];
        ivPast = (ImageView) bindings[3];
        llCoupon = (LinearLayout) bindings[0];
        // The root is also exposed as a field here. Clearing its layout tag makes any repeat bind
        // on it throw.
        llCoupon.setTag(null);

        llPrice = (LinearLayout) bindings[5];
        rl1 = (RelativeLayout) bindings[4];
        rl2 = (RelativeLayout) bindings[9];
        rlItem = (RelativeLayout) bindings[1];

        tv1 = (TextView) bindings[6];
        tvAllMoney = (TextView) bindings[8];
        tvDate = (TextView) bindings[11];
        tvName = (TextView) bindings[10];

        tvReduceMoney = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to just the one bit this layout uses before asking for a rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets hasPendingBindings report false once the pass has
            // begun.
            mDirtyFlags = 0;
        }
    }
	// Inflating
    public static ActivityMyCouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyCouponItemBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_coupon_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyCouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_my_coupon_item, null, false), bindingComponent);
    }
    public static ActivityMyCouponItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as variant 0 of this layout is accepted; any other tag throws with
        // the tag in the message.
        if (!"layout/activity_my_coupon_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCouponItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_past, 3);
        sViewsWithIds.put(R.id.rl1, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv_reduce_money, 7);
        sViewsWithIds.put(R.id.tv_all_money, 8);
        sViewsWithIds.put(R.id.rl_2, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
    }
}
