/*
 * Gives callers the divider, picture and name views of one confirm_buy_more_item row so an adapter
 * can fill them. Construction finds all three views in one mapBindings pass, keyed by
 * sViewsWithIds, and stores them in final fields. The layout has no variables, so the dirty flag
 * only records that a rebind is pending. executeBindings clears it without writing to any view, so
 * images and text come entirely from caller code.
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
 * A product row of the buy-more-get-more gift list: the divider viewBuyLine above every row but
 * the first, the picture ivAdapterListPic and the name tvGiveShopname. It has no variables.
 */
public class ConfirmBuyMoreItemBinding extends ViewDataBinding {

    /**
     * Null, because the row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this order: divider 1, picture 2, name 3, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_buy_line, 1);
        sViewsWithIds.put(R.id.iv_adapter_list_pic, 2);
        sViewsWithIds.put(R.id.tv_give_shopname, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivAdapterListPic;
    @NonNull
    public final android.widget.TextView tvGiveShopname;
    @NonNull
    public final android.view.View viewBuyLine;
    /**
     * All bits set until invalidateAll replaces them with flag 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmBuyMoreItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, the root plus three id views. For example, R.id.iv_adapter_list_pic lands in
        // bindings[2], which ivAdapterListPic reads.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root after mapping, so the root's tag can be used by
        // callers.
        this.mboundView0.setTag(null);
        this.ivAdapterListPic = (android.widget.ImageView) bindings[2];
        this.tvGiveShopname = (android.widget.TextView) bindings[3];
        // The divider is kept as a plain View, so callers can change only what View offers, such
        // as visibility.
        this.viewBuyLine = (android.view.View) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock used by invalidateAll and executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags atomically; the copy goes unused because no view depends on
     * data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ConfirmBuyMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, the root's layout params resolve against it. attachToRoot decides whether the
     * root is added to it.
     */
    @NonNull
    public static ConfirmBuyMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConfirmBuyMoreItemBinding>inflate(inflater, R.layout.confirm_buy_more_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfirmBuyMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and routes through bind for the tag check.
     */
    @NonNull
    public static ConfirmBuyMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.confirm_buy_more_item, null, false), bindingComponent);
    }
    @NonNull
    public static ConfirmBuyMoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmBuyMoreItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/confirm_buy_more_item_0" passes; any other tag, or none,
        // throws a RuntimeException showing the tag found.
        if (!"layout/confirm_buy_more_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmBuyMoreItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
