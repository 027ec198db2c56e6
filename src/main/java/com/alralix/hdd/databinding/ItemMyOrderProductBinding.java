/*
 * Holds references to the views of one product row (image, name, spec, price, amount and quantity)
 * but binds no data: it declares no variables, and executeBindings only clears the dirty flags.
 * Callers reach the views through the public fields.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.view.rclayout.RCImageView;

public class ItemMyOrderProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RCImageView ivOrderGood;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlGoodIcon;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOrderGood;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvStandardName;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // All seven child views have ids but no bound expressions, so they fill slots 1 to 7 and
        // the root takes slot 0, which gives the eight slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_good_icon, 1);
        sViewsWithIds.put(R.id.iv_order_good, 2);
        sViewsWithIds.put(R.id.tv_order_good, 3);
        sViewsWithIds.put(R.id.tv_standard_name, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_quantity, 7);
    }

    public ItemMyOrderProductBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.ivOrderGood = (RCImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the id-only children keep theirs.
        this.mboundView0.setTag(null);
        this.rlGoodIcon = (RelativeLayout) bindings[1];
        this.tvAmount = (TextView) bindings[6];
        this.tvMoney = (TextView) bindings[5];
        this.tvOrderGood = (TextView) bindings[3];
        this.tvQuantity = (TextView) bindings[7];
        this.tvStandardName = (TextView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; its only effect is that
            // hasPendingBindings reports true until the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and any value without storing anything, so it returns true while no view
        // changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyOrderProductBinding>inflate(inflater, R.layout.item_my_order_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_my_order_product, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not come from item_my_order_product is rejected here, before
        // the constructor can cast its children.
        if (!"layout/item_my_order_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyOrderProductBinding(bindingComponent, view);
    }
}
