/*
 * Wraps the general fragment layout, whose root is a ProgressWebView, and binds no variables or
 * expressions to it. The dirty-flag bookkeeping still follows the usual rebind cycle for
 * hasPendingBindings and executeBindings, but a pass only clears the flags. Instances come from
 * the static inflate and bind methods, and bind rejects a view without the expected layout tag.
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

import com.alralix.hdd.R;
import com.alralix.hdd.view.webview.ProgressWebView;

public class FragmentGeneralBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ProgressWebView pwvGeneral;
    /**
     * Set to the single invalidate bit 0x1 by the constructor; it only decides what
     * hasPendingBindings reports.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are looked up by id; the only slot is filled from the tagged root.
        sViewsWithIds = null;
    }

    public FragmentGeneralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0, the root web view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.pwvGeneral = (ProgressWebView) bindings[0];
        // The tag used for mapping is cleared once the view is stored.
        this.pwvGeneral.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind; the resulting pass has nothing to update and only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and stores nothing, as this class has no variable field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only clears the pending bits; no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @NonNull
    public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGeneralBinding) android.databinding.DataBindingUtil.inflate(inflater, com.alralix.hdd.R.layout.fragment_general, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind so the layout tag is
        // checked.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.fragment_general, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGeneralBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGeneralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one with a null tag, makes bind throw instead
        // of returning a binding.
        if (!"layout/fragment_general_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGeneralBinding(bindingComponent, view);
    }
}
