/*
 * Wraps a layout whose only bound view is its root, a ProgressWebView, and exposes that view as
 * pwvActivity. The layout has no variables or expressions, so executeBindings simply clears the
 * dirty flag that the constructor sets. Each static inflate and bind method reaches the
 * constructor through bind or DataBindingUtil.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.view.webview.ProgressWebView;

public class FragmentActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the only slot is the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ProgressWebView pwvActivity;
    private long mDirtyFlags = -1L;

    public FragmentActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot: index 0 is the root, which is the web view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.pwvActivity = (ProgressWebView) bindings[0];
        // Clears the root's tag once its slot has been resolved.
        this.pwvActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, listed as null in the mapping at the end.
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
        // No variables exist, so any id is answered with true and nothing is stored.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flag under the lock; nothing is written to the web view, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentActivityBinding)DataBindingUtil.inflate(inflater, com.alralix.hdd.R.layout.fragment_activity, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which verifies its tag.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.fragment_activity, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw RuntimeException naming the tag it
        // found.
        if (!"layout/fragment_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActivityBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
