/*
 * Binds the activity_affirm layout, whose root LinearLayout is kept as the public field llAffirm
 * and whose children include an XRecyclerView and several title and action texts. A view reaches
 * the constructor through bind after its tag is checked; mapBindings then collects eight slots
 * guided by sViewsWithIds, and each slot is cast to its field. No variables are declared, so the
 * dirty flags only record that a rebind was asked for.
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

public class ActivityAffirmBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 7 by view id; the root occupies slot 0 and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.xrv_affirm, 4);
        sViewsWithIds.put(R.id.tv_count_affirm, 5);
        sViewsWithIds.put(R.id.tv_affirm, 6);
        sViewsWithIds.put(R.id.tv_exchange, 7);
    }

    public final LinearLayout llAffirm;
    public final RelativeLayout rlTitle;
    public final TextView title;
    public final TextView tvAffirm;
    public final ImageView tvBackTitle;
    public final TextView tvCountAffirm;
    public final TextView tvExchange;
    public final XRecyclerView xrvAffirm;

    public ActivityAffirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root and seven ids, matching the highest index read, 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llAffirm = (LinearLayout) bindings[0];
        // The root is exposed as llAffirm rather than as a private field, and its layout tag is
        // cleared here; bind() compares this tag before construction.
        this.llAffirm.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.title = (TextView) bindings[3];
        this.tvAffirm = (TextView) bindings[6];
        this.tvBackTitle = (ImageView) bindings[2];
        this.tvCountAffirm = (TextView) bindings[5];
        this.tvExchange = (TextView) bindings[7];
        this.xrvAffirm = (XRecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 marks the whole layout for a rebind; requestRebind takes care of
            // running executeBindings later.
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds pending-rebind bits guarded by synchronized(this); the all-ones start value lasts only
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAffirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAffirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, layout params are resolved against root, and the view is attached
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityAffirmBinding>inflate(inflater, R.layout.activity_affirm, root, attachToRoot, bindingComponent);
    }

    public static ActivityAffirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAffirmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_affirm, null, false), bindingComponent);
    }

    public static ActivityAffirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAffirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's marker, rather than binding the
        // wrong tree.
        if (!"layout/activity_affirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAffirmBinding(bindingComponent, view);
    }
}
