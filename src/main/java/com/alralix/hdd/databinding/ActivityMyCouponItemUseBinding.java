/*
 * Wraps an inflated coupon-item layout and exposes its views as typed public fields; it binds no
 * data variables. The static inflate and bind factories either inflate the layout or accept an
 * existing view. They check the root's layout tag and then call the constructor, which collects
 * the views with mapBindings into a nine-slot array indexed by the numbers in sViewsWithIds. Since
 * nothing is bound, setVariable rejects every id, and executeBindings only clears the dirty flags
 * that invalidateAll set.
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

public class ActivityMyCouponItemUseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is always
     * the root, so numbering starts at 1, and the array size passed to mapBindings is the highest
     * slot plus one: 8 + 1 = 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.rl1, 2);
        sViewsWithIds.put(R.id.ll_price, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv_reduce_money, 5);
        sViewsWithIds.put(R.id.tv_all_money, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
    }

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
     * Starts with every bit set. The constructor's invalidateAll call immediately replaces this
     * with 0x1, so a fresh binding reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMyCouponItemUseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot in the layout, or construction
        // fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivBg = (ImageView) bindings[1];
        this.llPrice = (LinearLayout) bindings[3];
        this.rl1 = (RelativeLayout) bindings[2];
        this.rlItem = (RelativeLayout) bindings[0];
        // Clears the layout tag from the root after mapping has read it; setRootTag then stores
        // this binding on the same view.
        this.rlItem.setTag(null);
        this.tv1 = (TextView) bindings[4];
        this.tvAllMoney = (TextView) bindings[6];
        this.tvDate = (TextView) bindings[8];
        this.tvName = (TextView) bindings[7];
        this.tvReduceMoney = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        switch (variableId) {
        default:
            // The layout declares no variables, so every id is reported as not set.
            variableSet = false;
    }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only work done here. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyCouponItemUseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponItemUseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyCouponItemUseBinding>inflate(inflater, R.layout.activity_my_coupon_item_use, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyCouponItemUseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponItemUseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.activity_my_coupon_item_use, null, false), bindingComponent);
    }
    public static ActivityMyCouponItemUseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCouponItemUseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this equals check. Passing any view not inflated from this layout
        // therefore throws before the constructor runs.
        if (!"layout/activity_my_coupon_item_use_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCouponItemUseBinding(bindingComponent, view);
    }
}
