/*
 * Binds the favorable_head layout, whose only view is a root TextView kept private and reachable
 * through getRoot. No ids are mapped and no variables are declared. The constructor maps the one
 * view, links the binding to the root and marks it dirty. The inflate and bind overloads all end
 * in the constructor.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alralix.hdd.R;

public class FavorableHeadBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings gives slots to no child views; only slot 0, the root, is filled.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll reduces it to flag 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * With a local field count of 0 nothing is observed, so this returns false for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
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

    /**
     * No variable ids exist, so this returns false and a value passed in is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    /**
     * Empties the dirty flags under the lock; hasPendingBindings is false afterwards until the
     * next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public FavorableHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 1 covers just the root, which lands at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // The root's plain tag is dropped once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    public static FavorableHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FavorableHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FavorableHeadBinding>inflate(inflater, R.layout.favorable_head, root, attachToRoot, bindingComponent);
    }
    public static FavorableHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and sends the view through bind's tag check.
     */
    public static FavorableHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.favorable_head, null, false), bindingComponent);
    }
    public static FavorableHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FavorableHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from another layout: a mismatched or null tag
        // throws with the found tag in the message.
        if (!"layout/favorable_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FavorableHeadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
