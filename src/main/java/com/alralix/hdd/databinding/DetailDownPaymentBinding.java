/*
 * Exposes the detail_down_payment layout through public final view fields, with the root
 * LinearLayout itself published as llDetailDownPayment rather than kept private. Construction maps
 * the tree once, clears the root tag and marks the binding dirty. inflate and bind are the ways
 * in, and bind refuses views with the wrong tag. No variables are accepted, and executeBindings
 * only resets the dirty flags that invalidateAll sets.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class DetailDownPaymentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill slots 1 to 7; slot 0 is the root, which gives the eight-slot array below.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final LinearLayout llDetailDownPayment;
    public final RelativeLayout rlMore;
    public final TextView tvAllMoney;
    public final TextView tvAwait;
    public final TextView tvFreight;
    public final TextView tvMoneyY;
    public final View viewReadBottom;
    public final View viewRed;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_red, 1);
        sViewsWithIds.put(R.id.tv_freight, 2);
        sViewsWithIds.put(R.id.tv_await, 3);
        sViewsWithIds.put(R.id.rl_more, 4);
        sViewsWithIds.put(R.id.tv_all_money, 5);
        sViewsWithIds.put(R.id.tv_money_y, 6);
        sViewsWithIds.put(R.id.view_read_bottom, 7);
    }

    public DetailDownPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // view_read_bottom maps to 7, so bindings[7] is cast to View and stored as viewReadBottom.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llDetailDownPayment = (LinearLayout) bindings[0];
        // The root is a public field here, so its tag is cleared through that field before
        // setRootTag ties the binding to it.
        this.llDetailDownPayment.setTag(null);
        this.rlMore = (RelativeLayout) bindings[4];
        this.tvAllMoney = (TextView) bindings[5];
        this.tvAwait = (TextView) bindings[3];
        this.tvFreight = (TextView) bindings[2];
        this.tvMoneyY = (TextView) bindings[6];
        this.viewReadBottom = (View) bindings[7];
        this.viewRed = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind request is made once the lock is released.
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
        // No variable id is recognised, so callers get false for each.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Swaps the flags to 0 under the lock; the views are left unchanged.
            this.mDirtyFlags = 0;
        }
    }

    public static DetailDownPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DetailDownPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Parent and attach flag go to DataBindingUtil, which inflates the layout and creates the
        // binding.
        return (DetailDownPaymentBinding) DataBindingUtil.inflate(inflater, R.layout.detail_down_payment, root, attachToRoot, bindingComponent);
    }

    public static DetailDownPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DetailDownPaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing null and false inflates without a parent; bind then enforces the tag check.
        return bind(inflater.inflate(R.layout.detail_down_payment, null, false), bindingComponent);
    }

    public static DetailDownPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DetailDownPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is anything else throws a RuntimeException with that tag in the
        // message.
        if ("layout/detail_down_payment_0".equals(view.getTag())) {
            return new DetailDownPaymentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
