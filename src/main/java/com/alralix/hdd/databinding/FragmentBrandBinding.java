/*
 * Wraps the inflated fragment_brand layout, a LinearLayout root that holds the RecyclerView
 * exposed as rvBrand, and declares no binding variables. Each inflate and bind path reaches the
 * constructor, which maps both views and calls invalidateAll. executeBindings afterwards only
 * clears the dirty flags, because no view property is bound.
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
import android.widget.LinearLayout;

import com.alralix.hdd.R;

public class FragmentBrandBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvBrand;

    static {
        sIncludes = null;
        // rv_brand takes slot 1 because slot 0 belongs to the root, which mapBindings finds
        // through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_brand, 1);
    }

    public FragmentBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root LinearLayout and 1 for the RecyclerView listed in
        // sViewsWithIds. Changing the table requires changing this count and the casts below to
        // match.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; rvBrand was found by id and keeps its tag.
        this.mboundView0.setTag(null);
        this.rvBrand = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit and schedules a rebind; hasPendingBindings stays true
            // until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Takes and clears the flags under the lock. The value read is not used, because no expression
     * in this layout depends on it.
     */
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Declares no variables: the value is ignored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout and attaches it to root only when
        // attachToRoot is true. The cast requires the inflated layout to be fragment_brand.
        return (FragmentBrandBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters are applied. bind then
        // checks the root tag before constructing the binding.
        return bind(inflater.inflate(R.layout.fragment_brand, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Anything other than this layout tag, including a null tag, makes bind throw with the tag
        // shown in the message.
        if ("layout/fragment_brand_0".equals(tag)) {
            return new FragmentBrandBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
}
