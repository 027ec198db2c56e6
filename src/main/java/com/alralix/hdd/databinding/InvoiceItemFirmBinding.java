/*
 * Wraps an inflated firm invoice item layout with typed fields for its eight id-bearing views.
 * Each inflate or bind path reaches the constructor, where mapBindings fills a nine-slot array and
 * the fields are cast out of it. Afterward only a dirty flag changes: invalidateAll sets it and
 * executeBindings clears it, and no variables or observed fields are bound.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alralix.hdd.R;

public class InvoiceItemFirmBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's value is its slot. For example, iv_choose_invoice sits at slot 2, so the
        // constructor reads ivChooseInvoice from bindings[2].
        sViewsWithIds.put(R.id.iv_frim, 1);
        sViewsWithIds.put(R.id.iv_choose_invoice, 2);
        sViewsWithIds.put(R.id.tv_invoice_type, 3);
        sViewsWithIds.put(R.id.view_one, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.tv_invoice_duty, 6);
        sViewsWithIds.put(R.id.view_one_duty, 7);
        sViewsWithIds.put(R.id.tv_company_duty, 8);
    }
    // views
    public final android.widget.ImageView ivChooseInvoice;
    public final android.widget.ImageView ivFrim;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCompanyDuty;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.TextView tvInvoiceDuty;
    public final android.widget.TextView tvInvoiceType;
    public final View viewOne;
    public final View viewOneDuty;
    // dirty flag
    private long mDirtyFlags = -1L;

    public InvoiceItemFirmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The nine slots are the eight mapped ids plus the root at slot 0. If the view tree lacks
        // one of these ids, its slot stays null and the matching field is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivChooseInvoice = (android.widget.ImageView) bindings[2];
        this.ivFrim = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag on the root makes a repeated static bind on this root throw,
        // because bind then sees a null tag.
        this.mboundView0.setTag(null);
        this.tvCompanyDuty = (android.widget.TextView) bindings[8];
        this.tvCompanyName = (android.widget.TextView) bindings[5];
        this.tvInvoiceDuty = (android.widget.TextView) bindings[6];
        this.tvInvoiceType = (android.widget.TextView) bindings[3];
        this.viewOne = (View) bindings[4];
        // Both plain View fields are cast to View, so their cast cannot fail whatever element sits
        // at those ids.
        this.viewOneDuty = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing into it. With one bit in use, the result is
                // the same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has zeroed the flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Nothing can be set on this binding, whatever the id.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flag in one locked step. The copy is not read afterward because no
        // expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static InvoiceItemFirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InvoiceItemFirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation and the layout-tag lookup to DataBindingUtil, and the cast assumes
        // it returns an InvoiceItemFirmBinding for this layout id.
        return (InvoiceItemFirmBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.invoice_item_firm, root, attachToRoot, bindingComponent);
    }
    public static InvoiceItemFirmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InvoiceItemFirmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind to reject a view whose tag does not
        // name invoice_item_firm.
        return bind(inflater.inflate(R.layout.invoice_item_firm, null, false), bindingComponent);
    }
    public static InvoiceItemFirmBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InvoiceItemFirmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views inflated from any other layout, including invoice_item, because fields are
        // cast by slot and the slots would not line up.
        if (!"layout/invoice_item_firm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvoiceItemFirmBinding(bindingComponent, view);
    }
}
