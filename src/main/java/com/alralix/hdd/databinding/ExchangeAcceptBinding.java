/*
 * Wraps the exchange_accept layout so callers reach its two row containers, their images and
 * texts, and an extra image through final fields. The static table fixes which mapBindings slot
 * each id lands in, and the constructor reads those slots back by the same numbers. The root
 * RelativeLayout is kept private, because only id-bearing views are exposed. The binding declares
 * no variables, so its dirty-flag cycle only schedules an empty rebind.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class ExchangeAcceptBinding extends ViewDataBinding {

    /**
     * Null: no include tags are resolved, so no slot holds a nested binding.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 to 7, with slot 0 reserved for the root; the array size of 8 in the
        // constructor must be one more than the highest slot used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_one, 1);
        sViewsWithIds.put(R.id.iv_souce_one, 2);
        sViewsWithIds.put(R.id.tv_info_one, 3);
        sViewsWithIds.put(R.id.iv_look, 4);
        sViewsWithIds.put(R.id.rl_more, 5);
        sViewsWithIds.put(R.id.iv_souce_more, 6);
        sViewsWithIds.put(R.id.tv_info_more, 7);
    }
    // views
    public final ImageView ivLook;
    public final ImageView ivSouceMore;
    public final ImageView ivSouceOne;
    public final RelativeLayout rlMore;
    public final RelativeLayout rlOne;
    public final TextView tvInfoMore;
    public final TextView tvInfoOne;
    /**
     * The root view at slot 0, held privately; callers can reach it through getRoot.
     */
    private final RelativeLayout mboundView0;

    /**
     * All bits set before the constructor body runs; invalidateAll then narrows this to 0x1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * No observable fields are registered (the constructor passes 0 to super), so no local field
     * id is matched and this always returns false.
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

    /**
     * True while any dirty bit remains, that is, between invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    /**
     * Clears the pending flags under the lock. With no bound expressions, this is all a rebind
     * does.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public ExchangeAcceptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 8 where each slot is filled from sViewsWithIds and slot 0 is the
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivLook = (ImageView) bindings[4];
        this.ivSouceMore = (ImageView) bindings[6];
        this.ivSouceOne = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, so the tag no longer stands for the layout.
        this.mboundView0.setTag(null);
        this.rlMore = (RelativeLayout) bindings[5];
        this.rlOne = (RelativeLayout) bindings[1];
        this.tvInfoMore = (TextView) bindings[7];
        this.tvInfoOne = (TextView) bindings[3];
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    public static ExchangeAcceptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExchangeAcceptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExchangeAcceptBinding>inflate(inflater, R.layout.exchange_accept, root, attachToRoot, bindingComponent);
    }
    public static ExchangeAcceptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the result to bind, which checks the root tag.
     */
    public static ExchangeAcceptBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.exchange_accept, null, false), bindingComponent);
    }
    public static ExchangeAcceptBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExchangeAcceptBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from exchange_accept carries this exact tag. Any other view, or a
        // null tag, throws, and the message shows the tag it found.
        if (!"layout/exchange_accept_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExchangeAcceptBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
