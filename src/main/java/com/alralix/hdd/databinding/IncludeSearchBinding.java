/*
 * Exposes the views of the include_search layout, which has no variables and no expressions to
 * evaluate. The constructor maps the tree into a two-slot array, keeps the root and the ll_search
 * container, and marks the binding dirty; executeBindings only clears that mark. Instances come
 * from inflate or bind, which check the root's layout tag.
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
import android.widget.LinearLayout;

import com.alralix.hdd.R;

public class IncludeSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_search is found by id and goes to slot 1; slot 0 holds the tagged root.
        sViewsWithIds.put(R.id.ll_search, 1);
    }
    // views
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only bit 0x1 is used, as the full-refresh mark that invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    public IncludeSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 is the array size: the root plus ll_search.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llSearch = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; llSearch was found by id, so its tag is left
        // alone.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With nothing to bind, this bit only keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
        // There are no variables, and this method returns true for whatever id it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; afterwards, hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the overload without a parent, this one inflates through DataBindingUtil using
        // the given parent and attach flag.
        return DataBindingUtil.<IncludeSearchBinding>inflate(inflater, R.layout.include_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_search, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag if the view was not inflated from
        // include_search.
        if (!"layout/include_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeSearchBinding(bindingComponent, view);
    }
}
