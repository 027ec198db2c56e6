/*
 * Binds the window_sort layout, whose single bound view is a RecyclerView exposed as rvSort, and
 * declares no binding variables. The constructor maps the views, marks everything dirty and asks
 * for a rebind. executeBindings then only clears the dirty flags, because there is nothing to
 * bind. The static inflate overloads either inflate through DataBindingUtil or inflate plainly and
 * pass the view to bind, which checks the root tag before constructing the binding.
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

import com.alralix.hdd.R;

public class WindowSortBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView rvSort;

    /**
     * Starts at -1 so every bit is set and the binding counts as fully dirty until the first
     * executeBindings; it is read and written only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public WindowSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the one tagged view of this layout; index 0 is the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rvSort = (RecyclerView)bindings[0];
        // Removes the binding tag from the RecyclerView once it has been located, so the view's
        // tag is free for other use.
        this.rvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit exists, since the layout has no variables or observable fields.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value, because the layout declares no
        // variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock so that a later invalidateAll is not
            // lost; nothing else is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WindowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WindowSortBinding)DataBindingUtil.inflate(inflater, R.layout.window_sort, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WindowSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.window_sort, null, false), bindingComponent);
    }
    @NonNull
    public static WindowSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowSortBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding layouts carry this tag on their root; any other view, including one with a
        // null tag, is rejected with a RuntimeException instead of being bound.
        if (!"layout/window_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowSortBinding(bindingComponent, view);
    }
}
