/*
 * Wraps a loading layout whose RelativeLayout root holds an ImageView, exposing both as fields and
 * binding no variables. The image is found by its view id through sViewsWithIds, not by a binding
 * tag. executeBindings only clears the dirty flag, so a binding pass changes no view. Instances
 * come from the inflate and bind methods, which check the root's layout tag.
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
import android.widget.RelativeLayout;

import com.alralix.hdd.R;

public class LoadingProBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the image's id to slot 1 of the bindings array, so mapBindings places it next to
        // the root in slot 0.
        sViewsWithIds.put(R.id.iv_loading, 1);
    }
    // views
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final RelativeLayout rlLoading;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LoadingProBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivLoading = (ImageView) bindings[1];
        this.rlLoading = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because the image was matched through its id.
        this.rlLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks that a pass is pending; hasPendingBindings stays true
                // until executeBindings clears it.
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
            // Reports every variable id as accepted while storing nothing, since this class holds
            // no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole pass, because no view property here depends on the flags.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LoadingProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoadingProBinding>inflate(inflater, R.layout.loading_pro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoadingProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.loading_pro, null, false), bindingComponent);
    }
    @NonNull
    public static LoadingProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingProBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the loading_pro layout tag, or that has no tag, causes
        // RuntimeException.
        if (!"layout/loading_pro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadingProBinding(bindingComponent, view);
    }
}
