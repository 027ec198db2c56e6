/*
 * Wraps the loading-overlay layout so that its root and its image view can be used as fields.
 * There are no variables and no bound expressions, so executeBindings only clears the dirty flags.
 * The static inflate and bind methods create the binding, and bind checks the root's layout tag
 * before the constructor maps the two views.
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
 * Binding for hjhtoloding_pro, the loading overlay that the older screens include. The host
 * shows and hides the root rlLodingOrder, gives it a click listener so that taps do not reach
 * the content beneath it, and loads the loading gif into ivLodingOrder. It has no variables.
 */
public class HjhtolodingProBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is found by id at slot 1; the root takes slot 0.
        sViewsWithIds.put(R.id.iv_loding_order, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlLodingOrder;
    @NonNull
    public final android.widget.ImageView ivLodingOrder;
    /**
     * Replaced by 0x1 in the constructor's invalidateAll, the only bit this binding ever sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HjhtolodingProBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root and the image; a larger index read below would fall outside the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlLodingOrder = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the image view, found by id, keeps its own.
        this.rlLodingOrder.setTag(null);
        this.ivLodingOrder = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind and schedules a pass, which here has nothing to update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from construction or invalidateAll until the next executeBindings, since
            // nothing else sets a bit.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a pass does; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HjhtolodingProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HjhtolodingProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HjhtolodingProBinding>inflate(inflater, R.layout.hjhtoloding_pro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HjhtolodingProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HjhtolodingProBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, then bind checks the layout tag before the binding is built.
        return bind(inflater.inflate(R.layout.hjhtoloding_pro, null, false), bindingComponent);
    }
    @NonNull
    public static HjhtolodingProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HjhtolodingProBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker throws RuntimeException, showing the tag
        // that was found.
        if (!"layout/hjhtoloding_pro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HjhtolodingProBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
