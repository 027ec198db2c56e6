/*
 * Wraps a dialog layout of a root LinearLayout, a close ImageView and a RecyclerView, and makes
 * the two children available as public fields. There are no variables or binding expressions.
 * Every static inflate or bind path ends in the constructor, which resolves the views and marks
 * the binding dirty. executeBindings then just clears the flag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alralix.hdd.R;

public class DialogProductServiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps iv_close to slot 1 and rv_service to slot 2, so both children are found by id; slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_service, 2);
    }
    // views
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvService;
    /**
     * All ones at first; invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogProductServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count, covering indices 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared here.
        this.mboundView0.setTag(null);
        this.rvService = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, shown as null in the mapping at the end.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing can be bound, yet every variable id gets true and no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and reset inside the lock; no view depends on it, so the only
            // effect is that hasPendingBindings now reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogProductServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Inflation under a parent goes through DataBindingUtil, and the returned binding is cast
        // to this class.
        return (DialogProductServiceBinding)DataBindingUtil.inflate(inflater, com.alralix.hdd.R.layout.dialog_product_service, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static DialogProductServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the inflated view is passed to bind, which validates its tag.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.dialog_product_service, null, false), bindingComponent);
    }
    @NonNull
    public static DialogProductServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag makes bind throw RuntimeException
        // showing that tag.
        if (!"layout/dialog_product_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogProductServiceBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
