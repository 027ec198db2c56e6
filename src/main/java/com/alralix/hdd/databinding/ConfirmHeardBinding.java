/*
 * Wraps the confirm_heard layout: the constructor finds twelve id-bearing views and the root in a
 * single tree walk and exposes the twelve as final fields, with the root kept private. Static
 * factories either inflate the layout through DataBindingUtil or check an existing view's tag
 * before constructing. There are no variables or observed fields, so the only state is
 * mDirtyFlags. It is set nonzero by construction or invalidateAll and zeroed by executeBindings,
 * always under synchronized(this).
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

public class ConfirmHeardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The largest value here, 12, sets the array in the constructor at 13 slots, since slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivAddress;
    public final ImageView ivAddressMore;
    public final ImageView ivMoreInvoice;
    public final LinearLayout llInvoice;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public final RelativeLayout rlAddress;
    public final RelativeLayout rlNameOrder;
    public final TextView tvAddAress;
    public final TextView tvAddress;
    public final TextView tvInvoice;
    public final TextView tvInvoiceInfo;
    public final TextView tvName;
    public final TextView tvNumber;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_address, 1);
        sViewsWithIds.put(R.id.rl_name_order, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.iv_address, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.iv_address_more, 7);
        sViewsWithIds.put(R.id.tv_add_aress, 8);
        sViewsWithIds.put(R.id.ll_invoice, 9);
        sViewsWithIds.put(R.id.tv_invoice, 10);
        sViewsWithIds.put(R.id.iv_more_invoice, 11);
        sViewsWithIds.put(R.id.tv_invoice_info, 12);
    }

    public ConfirmHeardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills each slot with the view whose id maps to it, e.g. tv_invoice_info (12)
        // goes into bindings[12]; a slot whose id is not found stays null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivAddress = (ImageView) bindings[5];
        this.ivAddressMore = (ImageView) bindings[7];
        this.ivMoreInvoice = (ImageView) bindings[11];
        this.llInvoice = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddress = (RelativeLayout) bindings[1];
        this.rlNameOrder = (RelativeLayout) bindings[2];
        this.tvAddAress = (TextView) bindings[8];
        this.tvAddress = (TextView) bindings[6];
        this.tvInvoice = (TextView) bindings[10];
        this.tvInvoiceInfo = (TextView) bindings[12];
        this.tvName = (TextView) bindings[3];
        this.tvNumber = (TextView) bindings[4];
        setRootTag(root);
        // Sets the dirty flags to 1 and requests a rebind, replacing the -1L initial value.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind is outside the synchronized block, so the monitor is not held while the
        // rebind is requested.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, 1 or the initial -1L, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing happen together under the lock, so a concurrent invalidateAll
            // either lands before and is consumed here, or lands after and leaves the flags set
            // again.
            this.mDirtyFlags = 0;
        }
    }

    public static ConfirmHeardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmHeardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ConfirmHeardBinding) DataBindingUtil.inflate(inflater, R.layout.confirm_heard, root, attachToRoot, bindingComponent);
    }

    public static ConfirmHeardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmHeardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached; the returned root must be added to a parent by the
        // caller if it is to be shown.
        return bind(inflater.inflate(R.layout.confirm_heard, null, false), bindingComponent);
    }

    public static ConfirmHeardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmHeardBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/confirm_heard_0".equals(view.getTag())) {
            return new ConfirmHeardBinding(bindingComponent, view);
        }
        // Any other tag, including null, throws; the message carries the tag that was seen.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
