/*
 * Exposes the views of the batch_shop layout: shop header containers, a shop icon and name,
 * marketing containers and an area text view. The static table gives ten ids slots 1 to 10; the
 * constructor fills an 11-slot array through mapBindings and casts each slot into a field. All
 * inflate and bind paths reach the constructor, bind after it checks the root's layout tag. The
 * layout binds no data, so the dirty-flag cycle only sets and clears one bit.
 */
package com.alralix.hdd.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class BatchShopBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs an R.id with the array slot the constructor reads. Slot 0 is left for the
     * root, so slots run from 1 to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alralix.hdd.R.id.rl_cu, 1);
        sViewsWithIds.put(com.alralix.hdd.R.id.ll_shop_top, 2);
        sViewsWithIds.put(com.alralix.hdd.R.id.rl_shop, 3);
        sViewsWithIds.put(com.alralix.hdd.R.id.ll_batch_shop_icon, 4);
        sViewsWithIds.put(com.alralix.hdd.R.id.iv_batch_shop_icon, 5);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_batch_shop_name, 6);
        sViewsWithIds.put(com.alralix.hdd.R.id.ll_marketing, 7);
        sViewsWithIds.put(com.alralix.hdd.R.id.ll_batch_marketing, 8);
        sViewsWithIds.put(com.alralix.hdd.R.id.ll_no_area, 9);
        sViewsWithIds.put(com.alralix.hdd.R.id.tv_area, 10);
    }
    // views
    public final android.widget.ImageView ivBatchShopIcon;
    public final android.widget.LinearLayout llBatchMarketing;
    public final android.widget.LinearLayout llBatchShopIcon;
    public final android.widget.LinearLayout llMarketing;
    public final android.widget.LinearLayout llNoArea;
    public final android.widget.LinearLayout llShopTop;
    /**
     * The root RelativeLayout is private here; callers use getRoot() to reach it.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout rlCu;
    public final android.widget.RelativeLayout rlShop;
    public final android.widget.TextView tvArea;
    public final android.widget.TextView tvBatchShopName;
    private long mDirtyFlags = -1L;

    public BatchShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus the ten ids above. A view missing from the inflated tree
        // would leave its slot null, and its field null with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast assumes the view type declared in batch_shop; a different type throws
        // ClassCastException during construction.
        this.ivBatchShopIcon = (android.widget.ImageView) bindings[5];
        this.llBatchMarketing = (android.widget.LinearLayout) bindings[8];
        this.llBatchShopIcon = (android.widget.LinearLayout) bindings[4];
        this.llMarketing = (android.widget.LinearLayout) bindings[7];
        this.llNoArea = (android.widget.LinearLayout) bindings[9];
        this.llShopTop = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        this.rlCu = (android.widget.RelativeLayout) bindings[1];
        this.rlShop = (android.widget.RelativeLayout) bindings[3];
        this.tvArea = (android.widget.TextView) bindings[10];
        this.tvBatchShopName = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Registers the binding on its root and queues the first rebind, which has nothing to
        // apply.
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
            // Any nonzero bit counts as pending; from the start (-1L) or after invalidateAll (0x1)
            // this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the call stores nothing and returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock; nothing is evaluated afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static BatchShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BatchShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates batch_shop under root and returns the binding attached to the
        // result.
        return android.databinding.DataBindingUtil.<BatchShopBinding>inflate(inflater, com.alralix.hdd.R.layout.batch_shop, root, attachToRoot, bindingComponent);
    }
    public static BatchShopBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BatchShopBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The no-parent path inflates detached and relies on bind to confirm the tag.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.batch_shop, null, false), bindingComponent);
    }
    public static BatchShopBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BatchShopBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a null tag or a tag from any other layout, naming the tag it found in the
        // message.
        if (!"layout/batch_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BatchShopBinding(bindingComponent, view);
    }
}
