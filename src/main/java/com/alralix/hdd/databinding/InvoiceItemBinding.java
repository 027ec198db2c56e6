/*
 * Wraps an inflated invoice item layout, giving typed access to its five id-bearing views plus the
 * root linear layout. Every inflate or bind path reaches the constructor, which fills the fields
 * from mapBindings. Nothing is bound afterward, so the only state that changes is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alralix.hdd.R;

public class InvoiceItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow this order, and slot 0 is the root, which gives the array size of 6
        // used in the constructor.
        sViewsWithIds.put(R.id.tv_invoice_type, 1);
        sViewsWithIds.put(R.id.view_one, 2);
        sViewsWithIds.put(R.id.iv_choose_invoice, 3);
        sViewsWithIds.put(R.id.tv_company_name, 4);
        sViewsWithIds.put(R.id.ll_no_invoice, 5);
    }
    // views
    public final android.widget.ImageView ivChooseInvoice;
    public final android.widget.LinearLayout llNoInvoice;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.TextView tvInvoiceType;
    public final View viewOne;
    // dirty flag
    private long mDirtyFlags = -1L;

    public InvoiceItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivChooseInvoice = (android.widget.ImageView) bindings[3];
        this.llNoInvoice = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyName = (android.widget.TextView) bindings[4];
        this.tvInvoiceType = (android.widget.TextView) bindings[1];
        // viewOne is held as a plain View, so any view type at that id casts without error.
        this.viewOne = (View) bindings[2];
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings pass has a flag to clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings call, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is refused, because this binding stores no variables.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flag in one locked step keeps a concurrent invalidateAll from
            // being lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static InvoiceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InvoiceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot true, the inflated view is added to that parent. The cast
        // relies on the library returning this class for this layout id.
        return (InvoiceItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.invoice_item, root, attachToRoot, bindingComponent);
    }
    public static InvoiceItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InvoiceItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.invoice_item, null, false), bindingComponent);
    }
    public static InvoiceItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InvoiceItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from invoice_item_firm carries a different tag, so passing it here throws instead
        // of producing a binding whose fields would be cast from the wrong slots.
        if (!"layout/invoice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvoiceItemBinding(bindingComponent, view);
    }
}
