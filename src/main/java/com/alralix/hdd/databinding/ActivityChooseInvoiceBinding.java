/*
 * Binds the choose-invoice screen, whose root contains the included loading layout exposed as
 * layoutPro. The constructor maps 10 slots in one pass, then invalidateAll marks both this binding
 * and layoutPro dirty and requests a rebind. When layoutPro reports a change on its field 0, flag
 * bit 1 is set and a rebind follows. executeBindings clears the flags and runs layoutPro's pending
 * bindings, while hasPendingBindings checks this binding first and layoutPro second. No variables
 * exist, so setVariable always returns false.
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

public class ActivityChooseInvoiceBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView ivAddInvoice;
    public final HjhtolodingProBinding layoutPro;
    public final LinearLayout llAddInvoice;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlTitle;
    public final TextView title;
    public final TextView tvAddInvoice;
    public final ImageView tvBackTitle;
    public final View viewLine;
    public final XRecyclerView xrvInvoice;

    static {
        // 10 slots; the include sits directly in the root at slot 0, and its binding goes to slot
        // 1.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"hjhtoloding_pro"}, new int[]{1}, new int[]{R.layout.hjhtoloding_pro});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 through 9.
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_back_title, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_add_invoice, 6);
        sViewsWithIds.put(R.id.xrv_invoice, 7);
        sViewsWithIds.put(R.id.ll_add_invoice, 8);
        sViewsWithIds.put(R.id.iv_add_invoice, 9);
    }

    public ActivityChooseInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, layoutPro, which onFieldChange receives as local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivAddInvoice = (ImageView) bindings[9];
        // Slot 1 holds the included binding object rather than a view.
        this.layoutPro = (HjhtolodingProBinding) bindings[1];
        this.llAddInvoice = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root lacks an id here; clearing its tag leaves room for setRootTag.
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[2];
        this.title = (TextView) bindings[4];
        this.tvAddInvoice = (TextView) bindings[6];
        this.tvBackTitle = (ImageView) bindings[3];
        this.viewLine = (View) bindings[5];
        this.xrvInvoice = (XRecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the full-invalidate bit, separate from bit 1, which onChangeLayoutPro
            // sets.
            this.mDirtyFlags = 2;
        }
        // The included layout is invalidated too, so the scheduled pass rebinds both.
        this.layoutPro.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear, so the result depends on the included binding's
        // state.
        if (this.layoutPro.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the single observed field, layoutPro.
                return onChangeLayoutPro((HjhtolodingProBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutPro(HjhtolodingProBinding layoutPro, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORs in bit 1; for example, flags of 2 become 3 and stay set until
                    // executeBindings resets them to 0.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass.
        this.layoutPro.executePendingBindings();
    }

    public static ActivityChooseInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding, and the cast assumes it is this class.
        return (ActivityChooseInvoiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_invoice, root, attachToRoot, bindingComponent);
    }

    public static ActivityChooseInvoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseInvoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates a detached view, then bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_choose_invoice, null, false), bindingComponent);
    }

    public static ActivityChooseInvoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseInvoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is bound; any other tag throws RuntimeException,
        // naming that tag.
        if ("layout/activity_choose_invoice_0".equals(view.getTag())) {
            return new ActivityChooseInvoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
