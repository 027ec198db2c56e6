/*
 * Binds the fragment_my_order layout, which has no variables. The constructor locates the
 * LinearLayout root, the EasyTabView etvOrder and the FrameLayout flMyOrder, and makes the last
 * two public fields for callers to use. The dirty flag and rebind calls follow the same pattern as
 * the other bindings, but executeBindings only clears the flag and updates no view. Instances come
 * from inflate or bind, and both paths check the root view's tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

public class FragmentMyOrderBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // etv_order and fl_my_order take slots 1 and 2; slot 0 is the root, for three slots in
        // all.
        sViewsWithIds.put(R.id.etv_order, 1);
        sViewsWithIds.put(R.id.fl_my_order, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // views
    @NonNull
    public final com.alralix.hdd.view.EasyTabView etvOrder;
    @NonNull
    public final android.widget.FrameLayout flMyOrder;
    // variables
    private long mDirtyFlags = -1;

    public FragmentMyOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etvOrder = (com.alralix.hdd.view.EasyTabView) bindings[1];
        this.flMyOrder = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been located, and setRootTag then ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit this binding uses; it marks a full invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is this pass's only effect, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_my_order and returns the binding created for that
        // layout.
        return android.databinding.DataBindingUtil.<FragmentMyOrderBinding>inflate(inflater, R.layout.fragment_my_order, root, attachToRoot, bindingComponent);

    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_my_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // The root must carry the tag layout/fragment_my_order_0; any other or missing tag throws
        // a RuntimeException that quotes the tag.
        if (!"layout/fragment_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new FragmentMyOrderBinding(bindingComponent, view);
    }
}
