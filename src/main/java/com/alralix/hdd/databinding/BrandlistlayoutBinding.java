/*
 * Exposes the id-bearing views of the brandlistlayout layout as public typed fields, while the
 * root LinearLayout stays private. Views are created by an inflate overload, or an existing view
 * is passed to bind, which checks its marker tag. The constructor then fills every field from one
 * mapBindings array and starts the dirty-flag cycle. No variables or observable fields exist, so
 * executeBindings only clears flags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class BrandlistlayoutBinding extends ViewDataBinding {
    /**
     * Null, so no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids take slots 1 to 6, and slot 0 is for the root, so the array in the constructor has 7
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_brand_logo, 1);
        sViewsWithIds.put(R.id.ll_brand_name_photo, 2);
        sViewsWithIds.put(R.id.tv_brand_name, 3);
        sViewsWithIds.put(R.id.tv_alias_brand, 4);
        sViewsWithIds.put(R.id.iv_brand_photo, 5);
        sViewsWithIds.put(R.id.ll_brand_btn, 6);
    }
    // views
    @NonNull
    public final ImageView ivBrandLogo;
    @NonNull
    public final ImageView ivBrandPhoto;
    @NonNull
    public final LinearLayout llBrandBtn;
    @NonNull
    public final LinearLayout llBrandNamePhoto;
    /**
     * Private because the same root is already reachable through the inherited getRoot; it is kept
     * only to clear its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAliasBrand;
    @NonNull
    public final TextView tvBrandName;
    /**
     * All bits set at first; the constructor's invalidateAll leaves it at 1, and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public BrandlistlayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A field count of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Fills slots from the ids in sViewsWithIds and puts the root at 0, which gives 7 entries.
        // A slot whose id is missing from the tree stays null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivBrandLogo = (ImageView) bindings[1];
        this.ivBrandPhoto = (ImageView) bindings[5];
        this.llBrandBtn = (LinearLayout) bindings[6];
        this.llBrandNamePhoto = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker tag that bind matched against, so it is not left on the view.
        this.rootLayout.setTag(null);
        this.tvAliasBrand = (TextView) bindings[4];
        this.tvBrandName = (TextView) bindings[3];
        // Links this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so a flag set here is not lost between that
        // method's read and its reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Gives true until a binding pass has cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Always false, because the flag is overwritten before the return, so no variable is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields the switch is empty and every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one synchronized block keeps a concurrent invalidation for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BrandlistlayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull 
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandlistlayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull 
            ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and the view is added to it only if attachToRoot is
        // true.
        return DataBindingUtil.<BrandlistlayoutBinding>inflate(inflater, R.layout.brandlistlayout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BrandlistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandlistlayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Null parent and no attach, so the root's layout_ attributes have no parent to act on;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.brandlistlayout, null, false), bindingComponent);
    }
    @NonNull
    public static BrandlistlayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandlistlayoutBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws, and the message includes the actual tag.
        if (!"layout/brandlistlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BrandlistlayoutBinding(bindingComponent, view);
    }
}
