/*
 * Binds the brand-detail screen. One pass of mapBindings over 6 slots fills the public fields,
 * including the ProgressWebView, and then a rebind is scheduled. With no variables, includes or
 * observed fields, the only state is mDirtyFlags: invalidateAll sets it to 1, and executeBindings
 * clears it without setting any view property. The factories either inflate through
 * DataBindingUtil or inflate a detached view and pass its root to bind, whose tag check decides
 * whether the binding is built.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.view.ProgressWebView;

public class ActivityBrandDetailBinding extends ViewDataBinding {
    /**
     * Null since nothing is included.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final Button btnLook;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlTitle;
    public final TextView title;
    public final ImageView tvBackTitle;
    public final ProgressWebView wbBrand;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_back_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.btn_look, 4);
        sViewsWithIds.put(R.id.wb_brand, 5);
    }

    public ActivityBrandDetailBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Array of 6 slots; wbBrand at slot 5 is cast to ProgressWebView, so the layout must use
        // that class there.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLook = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store the binding on it.
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.title = (TextView) bindings[3];
        this.tvBackTitle = (ImageView) bindings[2];
        this.wbBrand = (ProgressWebView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks everything dirty; no narrower flag exists in this class.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Non-zero flags are the only sign of pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock; no views are written.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBrandDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBrandDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBrandDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_brand_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityBrandDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBrandDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates a detached view; the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_brand_detail, null, false), bindingComponent);
    }

    public static ActivityBrandDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBrandDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or absent tag throws RuntimeException, naming the tag found.
        if ("layout/activity_brand_detail_0".equals(view.getTag())) {
            return new ActivityBrandDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
