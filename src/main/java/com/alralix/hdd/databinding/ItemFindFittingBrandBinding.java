/*
 * Wraps one brand row of a layout holding a logo image and a name text. It binds no variables: the
 * dirty flag only records that a first pass is pending, and executeBindings just clears it.
 * Callers fill the public ivBrandLogo and tvBrandName views themselves after inflate or bind has
 * built the binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class ItemFindFittingBrandBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both child views have ids and no expressions, so they take slots 1 and 2 and the root
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_brand_logo, 1);
        sViewsWithIds.put(R.id.tv_brand_name, 2);
    }
    // views
    @NonNull
    public final ImageView ivBrandLogo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBrandName;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here. It just marks the binding as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidation and the next pass, since no setter exists to set the flag
        // again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set. Every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this is never asked to rebind.
        return false;
    }

    public ItemFindFittingBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root LinearLayout and the two id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBrandLogo = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear. The child views are found by id and keep their
        // tags.
        this.mboundView0.setTag(null);
        this.tvBrandName = (TextView) bindings[2];
        setRootTag(root);
        // Runs the single pass that clears the initial flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all this pass does, because no view depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemFindFittingBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindFittingBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_find_fitting_brand and returns this binding type.
        return (ItemFindFittingBrandBinding)DataBindingUtil.inflate(inflater, R.layout.item_find_fitting_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFindFittingBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindFittingBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent. The caller adds the root to its container.
        View bindingLocalVar = inflater.inflate(R.layout.item_find_fitting_brand, null, false);
        return bind(bindingLocalVar, bindingComponent);
    }
    @NonNull
    public static ItemFindFittingBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindFittingBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout's root tag before building the
        // binding.
        if (!"layout/item_find_fitting_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFindFittingBrandBinding(bindingComponent, view);
    }
}
