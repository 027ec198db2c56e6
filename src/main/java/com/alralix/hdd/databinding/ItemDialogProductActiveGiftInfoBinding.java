/*
 * Holds references to the gift-info layout's root, its tvInfo text view and its llGiftDetail
 * container, and binds no variables, so callers fill these views directly. The dirty flags track
 * only invalidation, and executeBindings just clears them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class ItemDialogProductActiveGiftInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout llGiftDetail;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvInfo;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 1);
        // Slots 1 and 2 plus the root in slot 0 make the 3 slots built in the constructor.
        sViewsWithIds.put(R.id.ll_gift_detail, 2);
    }

    public ItemDialogProductActiveGiftInfoBinding(@NonNull DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llGiftDetail = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit; it only marks a pending pass that executeBindings clears.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, because the layout has no variables to
        // store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; there are no bound values to write.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDialogProductActiveGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogProductActiveGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDialogProductActiveGiftInfoBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_dialog_product_active_gift_info, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ItemDialogProductActiveGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogProductActiveGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dialog_product_active_gift_info, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemDialogProductActiveGiftInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogProductActiveGiftInfoBinding bind(@NonNull View view,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag string by raising
        // RuntimeException.
        if (!"layout/item_dialog_product_active_gift_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogProductActiveGiftInfoBinding(bindingComponent, view);
    }
}
