/*
 * Holds typed references to the eleven id-bearing views of the confirm_goods_coupon_item layout
 * plus its root, for calling code to fill in, since the binding itself sets no values. Callers get
 * an instance through inflate, which builds the layout, or through bind, which accepts a view
 * whose root tag names this layout. Both routes end in the constructor. Pending work is tracked by
 * one long guarded by the instance's monitor: invalidateAll raises it, executeBindings consumes it
 * and hasPendingBindings reports it.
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

public class ConfirmGoodsCouponItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivChoose;
    public final ImageView ivInvalidSoonFlag;
    public final LinearLayout llNoSatisfy;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public final RelativeLayout rl1;
    public final RelativeLayout rlItem;
    public final RelativeLayout rlTwo;
    public final TextView tv1;
    public final TextView tvAllMoney;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvReduceMoney;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.iv_invalid_soon_flag, 2);
        sViewsWithIds.put(R.id.iv_choose, 3);
        sViewsWithIds.put(R.id.rl1, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv_reduce_money, 6);
        sViewsWithIds.put(R.id.tv_all_money, 7);
        sViewsWithIds.put(R.id.rl_two, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.ll_no_satisfy, 11);
    }

    public ConfirmGoodsCouponItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: index 0 for the root and 1 to 11 for the ids above, so rl_two, registered
        // as 8, comes back as bindings[8] and becomes rlTwo.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivChoose = (ImageView) bindings[3];
        this.ivInvalidSoonFlag = (ImageView) bindings[2];
        this.llNoSatisfy = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag here leaves the binding association to setRootTag at the end of
        // the constructor.
        this.mboundView0.setTag(null);
        this.rl1 = (RelativeLayout) bindings[4];
        this.rlItem = (RelativeLayout) bindings[1];
        this.rlTwo = (RelativeLayout) bindings[8];
        this.tv1 = (TextView) bindings[5];
        this.tvAllMoney = (TextView) bindings[7];
        this.tvDate = (TextView) bindings[10];
        this.tvName = (TextView) bindings[9];
        this.tvReduceMoney = (TextView) bindings[6];
        setRootTag(root);
        // Marks everything dirty, so hasPendingBindings is true from construction until the first
        // executeBindings.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the super call passes 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, whatever object is passed.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ConfirmGoodsCouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands inflation and the choice of binding class to DataBindingUtil, which picks the class
     * from the layout id; the cast depends on that choice.
     */
    public static ConfirmGoodsCouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ConfirmGoodsCouponItemBinding) DataBindingUtil.inflate(inflater, R.layout.confirm_goods_coupon_item, root, attachToRoot, bindingComponent);
    }

    public static ConfirmGoodsCouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmGoodsCouponItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params,
        // then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.confirm_goods_coupon_item, null, false), bindingComponent);
    }

    public static ConfirmGoodsCouponItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmGoodsCouponItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view without a tag fails the check and reaches the
        // exception instead of a NullPointerException.
        if ("layout/confirm_goods_coupon_item_0".equals(view.getTag())) {
            return new ConfirmGoodsCouponItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
