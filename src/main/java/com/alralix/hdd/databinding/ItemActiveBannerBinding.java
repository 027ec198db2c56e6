/*
 * Exposes the views of the item_active_banner layout: a RelativeLayout root and two ImageViews
 * found by the ids img and iv_corner. There are no variables or expressions, so the only state is
 * a single dirty bit that the constructor sets and executeBindings clears. Instances come from
 * inflate or bind, and bind refuses a view whose tag is not this layout's.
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

public class ItemActiveBannerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both images are found by id and go to slots 1 and 2; the tagged root takes slot 0.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.iv_corner, 2);
    }
    // views
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivCorner;
    @NonNull
    public final RelativeLayout root;
    /**
     * Only bit 0x1 is used, as the full-refresh mark.
     */
    private long mDirtyFlags = -1L;

    public ItemActiveBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 is the array size: the root plus the two images.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.ivCorner = (ImageView) bindings[2];
        // Slot 0 holds the layout's root view, which this class exposes publicly as a
        // RelativeLayout; the cast fails if the layout's root is of a different type.
        this.root = (RelativeLayout) bindings[0];
        // Only the root's binding tag is cleared; the images found by id keep their tags
        // untouched.
        this.root.setTag(null);
        // Records this binding on the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing is bound, so this bit only makes hasPendingBindings report true until
                // executeBindings runs.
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
        boolean variableSet = true;
            // This layout declares no variables, and the method still returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock; since there are no views to update,
            // clearing them is all this pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemActiveBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActiveBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemActiveBannerBinding>inflate(inflater, R.layout.item_active_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActiveBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the result through bind, so the layout tag check
        // runs on this path too.
        return bind(inflater.inflate(R.layout.item_active_banner, null, false), bindingComponent);
    }
    @NonNull
    public static ItemActiveBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActiveBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_active_banner fails here with a RuntimeException naming
        // its actual tag.
        if (!"layout/item_active_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActiveBannerBinding(bindingComponent, view);
    }
}
