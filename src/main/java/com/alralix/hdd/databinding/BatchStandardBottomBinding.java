/*
 * Binds the batch_standard_bottom layout, whose only mapped view is the root LinearLayout. With no
 * id table, mapBindings fills a single slot; the factories check the root's tag, then construct
 * the binding. The dirty-flag methods only set and clear one bit, since there is no data to bind.
 */
package com.alralix.hdd.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class BatchStandardBottomBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no child ids are mapped; only the root is recorded.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public BatchStandardBottomBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, for the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a pending rebind; with no expressions, executeBindings only
                // clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is rejected with false.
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
            dirtyFlags = mDirtyFlags;
            // Clears the pending flag under the lock; no view is changed.
            mDirtyFlags = 0;
        }
    }

    public static BatchStandardBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BatchStandardBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BatchStandardBottomBinding>inflate(inflater, com.alralix.hdd.R.layout.batch_standard_bottom, root, attachToRoot, bindingComponent);
    }
    public static BatchStandardBottomBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BatchStandardBottomBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind so the tag is checked.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.batch_standard_bottom, null, false), bindingComponent);
    }
    public static BatchStandardBottomBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BatchStandardBottomBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only "layout/batch_standard_bottom_0" passes; a null tag or any other tag throws.
        if (!"layout/batch_standard_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BatchStandardBottomBinding(bindingComponent, view);
    }
}
