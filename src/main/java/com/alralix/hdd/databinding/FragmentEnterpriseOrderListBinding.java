/*
 * Gives the order-list screen direct references to a refresh layout and the recycler view inside
 * it, with no data bound from variables. The constructor maps three views by index, clears the
 * root's tag and schedules one pass. executeBindings only consumes the dirty flags, so callers set
 * up the refresh behaviour and the list themselves through the public fields. Every static inflate
 * and bind overload ends in the constructor, either directly or through DataBindingUtil.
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

public class FragmentEnterpriseOrderListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // srlOrder and rvOrder are found by id and stored in slots 1 and 2; slot 0 holds the
        // tagged root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_order, 1);
        sViewsWithIds.put(R.id.rv_order, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvOrder;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlOrder;
    /**
     * The single bit 0x1 means a pass is pending. The starting -1 is replaced by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentEnterpriseOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Only the tagged root has its tag cleared; the two views found by id are taken as they
        // are.
        this.linearRoot.setTag(null);
        this.rvOrder = (android.support.v7.widget.RecyclerView) bindings[2];
        this.srlOrder = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        setRootTag(root);
        // Schedules a pass even though nothing is bound, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout declares no variables, and variableId is never examined.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEnterpriseOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEnterpriseOrderListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_enterprise_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_enterprise_order_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that lacks this layout's root tag is rejected with a RuntimeException.
        if (!"layout/fragment_enterprise_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEnterpriseOrderListBinding(bindingComponent, view);
    }
}
