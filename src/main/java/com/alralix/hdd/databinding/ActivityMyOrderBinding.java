/*
 * Maps one inflated activity_my_order tree onto typed view fields in a single constructor walk, so
 * callers read the views without looking them up by id. The inflate overloads and bind all land in
 * that constructor, and bind first verifies the root's layout tag. A dirty-flag long shared by
 * invalidateAll, hasPendingBindings and executeBindings is guarded by the instance lock. A binding
 * pass only clears it, since no data reaches the views.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

/**
 * Binding for activity_my_order, the page of one order tab (all, to pay, to receive, under
 * review, refund). The fragment fills xrvTitle, shows ivEmpty instead of the list when there
 * are no orders, and shows llLoding, with the gif in ivLodingOrder, while loading.
 * It has no variables.
 */
public class ActivityMyOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots in the array from mapBindings: xrv_title 1, iv_empty 2, ll_loding 3,
        // iv_loding_order 4, with the root at 0.
        sViewsWithIds.put(R.id.xrv_title, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.ll_loding, 3);
        sViewsWithIds.put(R.id.iv_loding_order, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.ImageView ivLodingOrder;
    @NonNull
    public final android.widget.RelativeLayout llLoding;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvTitle;
    /**
     * Starts at all ones so the binding is pending from the moment it exists, before invalidateAll
     * reduces it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the local field observer count; none are registered, so onFieldChange never
        // receives a change to act on.
        super(bindingComponent, root, 0);
        // The size 5 spans slots 0 to 4 and must grow if an id with a higher slot is added to
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Nulling the root's plain tag drops the layout string that bind tests, so the view cannot
        // be bound a second time.
        this.mboundView0.setTag(null);
        // Each field is taken from its mapped slot, so the order of these assignments does not
        // matter; llLoding, for example, is slot 3.
        this.ivEmpty = (android.widget.ImageView) bindings[2];
        this.ivLodingOrder = (android.widget.ImageView) bindings[4];
        this.llLoding = (android.widget.RelativeLayout) bindings[3];
        this.xrvTitle = (com.example.xrecyclerview.XRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs this write with the read-and-clear in executeBindings, so a
                // pending flag is either seen by the current pass or left set for the one that
                // requestRebind queues.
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
        // This layout declares no variables, so no id is taken.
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
            // Takes and resets the flags together; the layout binds no values, so there is no view
            // work after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, so the root gets no parent LayoutParams, then
        // runs through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the exact layout tag; on a mismatch the exception message carries the tag
        // found, null for a view that was already bound.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
