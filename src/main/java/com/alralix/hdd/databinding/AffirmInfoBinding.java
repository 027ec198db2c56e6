/*
 * Binds the affirm_info layout, whose only mapped view is its root RelativeLayout. No view ids are
 * registered, so mapBindings returns a one-slot array holding just the root. The factories check
 * the root's layout tag and then build the binding, and the flag methods only keep the base rebind
 * cycle running.
 */
package com.alralix.hdd.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class AffirmInfoBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no child view has an id worth a field, so only the root is mapped.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AffirmInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 1 matches that: slot 0 holds the root and nothing else.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag after bind's check has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding as needing a rebind, which executeBindings later clears
                // without touching any view.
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
        // With no variables in the layout, this always answers false.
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
            mDirtyFlags = 0;
        }
    }

    public static AffirmInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AffirmInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AffirmInfoBinding>inflate(inflater, com.alralix.hdd.R.layout.affirm_info, root, attachToRoot, bindingComponent);
    }
    public static AffirmInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AffirmInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alralix.hdd.R.layout.affirm_info, null, false), bindingComponent);
    }
    public static AffirmInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AffirmInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or any tag other than the affirm_info one, so a view from another
        // layout cannot be wrapped by this class.
        if (!"layout/affirm_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AffirmInfoBinding(bindingComponent, view);
    }
}
