/*
 * Gives typed access to the views of the activity_my_coupon_item_failure layout, whose root is the
 * RelativeLayout rlItem. It has the same price and text views as the coupon item binding but no
 * ivPast image. The static inflate and bind methods reach the constructor, which maps 9 slots from
 * the id table in the static block. With no variables or observed fields, the flag methods only
 * record whether the pass scheduled by invalidateAll has run.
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

public class ActivityMyCouponItemFailureBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 1 through 8. Slot 0 is the root rlItem and is not looked up
     * by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBg;
    public final LinearLayout llPrice;
    public final RelativeLayout rl1;
    public final RelativeLayout rlItem;
    public final TextView tv1;
    public final TextView tvAllMoney;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvReduceMoney;
    /**
     * Bit 0x1 marks a pending pass; starting at -1 leaves the binding dirty until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyCouponItemFailureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root plus the 8 ids below. sIncludes is null, so no child bindings are
        // built.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        ivBg = (ImageView) bindings[1];
        llPrice = (LinearLayout) bindings[3];
        rl1 = (RelativeLayout) bindings[2];
        rlItem = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means calling bind again on this view fails the tag
        // check.
        rlItem.setTag(null);
        tv1 = (TextView) bindings[4];
        tvAllMoney = (TextView) bindings[6];
        tvDate = (TextView) bindings[8];
        tvName = (TextView) bindings[7];
        tvReduceMoney = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Only schedules the pass; the bit stays set until executeBindings clears it.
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

        // No variable ids exist in this layout, so every value is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock so a concurrent invalidateAll sets a new bit instead
            // of being overwritten.
            mDirtyFlags = 0;
        }
    }
	// Inflating
    public static ActivityMyCouponItemFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponItemFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyCouponItemFailureBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_coupon_item_failure, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyCouponItemFailureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponItemFailureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_coupon_item_failure, null, false), bindingComponent);
    }
    public static ActivityMyCouponItemFailureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponItemFailureBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_coupon_item_failure_0".equals(view.getTag())) {
            // A view inflated from another layout, including the plain coupon item, fails here
            // rather than at a cast in the constructor.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCouponItemFailureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.rl1, 2);
        sViewsWithIds.put(R.id.ll_price, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv_reduce_money, 5);
        sViewsWithIds.put(R.id.tv_all_money, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
    }
}
