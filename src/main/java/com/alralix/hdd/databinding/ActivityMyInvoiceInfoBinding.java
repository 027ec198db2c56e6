/*
 * Holds typed references to the views of an invoice screen layout, including an XRecyclerView
 * list, and binds no data variables. The factories inflate the layout or check the tag on an
 * existing view, then construct the binding. The constructor maps the views into an eleven-slot
 * array and assigns each slot to a field. It then marks everything dirty, which schedules a
 * binding pass. That pass only clears the flags, because setVariable and onFieldChange accept
 * nothing.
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

import com.example.xrecyclerview.XRecyclerView;
import com.alralix.hdd.R;

public class ActivityMyInvoiceInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 are looked up by view id; slot 0 is the root. That gives the eleven slots
     * requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back_title, 2);
        sViewsWithIds.put(R.id.my_rv_invoice, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_add_invoice, 6);
        sViewsWithIds.put(R.id.ll_loding, 7);
        sViewsWithIds.put(R.id.iv_loding_order, 8);
        sViewsWithIds.put(R.id.ll_add_invoice, 9);
        sViewsWithIds.put(R.id.iv_add_invoice, 10);
    }

    public final ImageView ivAddInvoice;
    public final ImageView ivLodingOrder;
    public final LinearLayout llAddInvoice;
    public final LinearLayout llBottom;
    public final RelativeLayout llLoding;
    /**
     * Kept private because callers reach the root through getRoot. The constructor only uses it to
     * clear its tag.
     */
    private final RelativeLayout mboundView0;
    public final XRecyclerView myRvInvoice;
    public final RelativeLayout rlTitle;
    public final TextView tvAddInvoice;
    /**
     * Typed as ImageView despite its prefix, so slot 2 in the layout must hold an ImageView.
     */
    public final ImageView tvBackTitle;
    /**
     * A plain View at slot 5; only its presence and id matter to this binding.
     */
    public final android.view.View viewLine;

    private long mDirtyFlags = -1;

    public ActivityMyInvoiceInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the highest slot, 10, plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivAddInvoice = (ImageView) bindings[10];
        this.ivLodingOrder = (ImageView) bindings[8];
        this.llAddInvoice = (LinearLayout) bindings[9];
        this.llBottom = (LinearLayout) bindings[4];
        this.llLoding = (RelativeLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myRvInvoice = (XRecyclerView) bindings[3];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvAddInvoice = (TextView) bindings[6];
        this.tvBackTitle = (ImageView) bindings[2];
        this.viewLine = (android.view.View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the single bit this binding uses, so hasPendingBindings turns true until
            // the scheduled pass clears it.
            mDirtyFlags = 0x1L;
        }
        // Queues a binding pass instead of running executeBindings immediately; repeated calls
        // before that pass collapse into one.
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
            // No variables exist in this layout, so every id falls through to false.
            variableSet = false;
    }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the constructor passes 0 to super, so every
        // change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags so that a later hasPendingBindings call returns false.
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyInvoiceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyInvoiceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is not null, the inflated tree is added to root.
        // Otherwise root only supplies layout params.
        return DataBindingUtil.<ActivityMyInvoiceInfoBinding>inflate(inflater, R.layout.activity_my_invoice_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyInvoiceInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyInvoiceInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_my_invoice_info, null, false), bindingComponent);
    }
    public static ActivityMyInvoiceInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyInvoiceInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views whose root tag is not this layout's tag, including untagged ones, with a
        // RuntimeException that shows the actual tag.
        if (!"layout/activity_my_invoice_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyInvoiceInfoBinding(bindingComponent, view);
    }
}
