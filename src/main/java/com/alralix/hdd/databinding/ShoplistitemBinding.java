/*
 * Binding for shoplistitem that gives final typed fields for its eight id-bearing views, so the
 * row can be filled without view lookups. bind checks the root's layout tag. The constructor then
 * pulls each view from its mapBindings slot, swaps the root's tag for the binding and marks one
 * rebind pending. There are no variables or observed fields, so executeBindings just clears the
 * dirty bit, and the caller sets all content and visibility through the fields.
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
 * One product in the older product list: the picture ivShopImg with the promotion mark ivSales,
 * the name tvShopName, and the price line llSugestPrice (tvStart, tvSuggestPrice), which gives
 * way to tvMemberIsVisible for visitors or to tvBeyone when the product is out of range.
 * It has no variables.
 */
public class ShoplistitemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the layout's view order, not the alphabetical order of the fields
        // below; the constructor must read each field from its own slot.
        sViewsWithIds.put(R.id.iv_shop_img, 1);
        sViewsWithIds.put(R.id.iv_sales, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.ll_sugest_price, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.tv_suggest_price, 6);
        sViewsWithIds.put(R.id.tv_member_is_visible, 7);
        sViewsWithIds.put(R.id.tv_beyone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivSales;
    @NonNull
    public final android.widget.ImageView ivShopImg;
    @NonNull
    public final android.widget.LinearLayout llSugestPrice;
    @NonNull
    public final android.widget.TextView tvBeyone;
    @NonNull
    public final android.widget.TextView tvMemberIsVisible;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvStart;
    @NonNull
    public final android.widget.TextView tvSuggestPrice;
    /**
     * All bits stay set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShoplistitemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids, whose highest slot is 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot order matters here: ivSales is slot 2 and ivShopImg slot 1, matching sViewsWithIds;
        // swapping them would put the wrong ImageView in each field.
        this.ivSales = (android.widget.ImageView) bindings[2];
        this.ivShopImg = (android.widget.ImageView) bindings[1];
        this.llSugestPrice = (android.widget.LinearLayout) bindings[4];
        // tvBeyone is the last slot, 8, and fits only because the array has nine entries.
        this.tvBeyone = (android.widget.TextView) bindings[8];
        this.tvMemberIsVisible = (android.widget.TextView) bindings[7];
        this.tvShopName = (android.widget.TextView) bindings[3];
        this.tvStart = (android.widget.TextView) bindings[5];
        this.tvSuggestPrice = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is this layout's one flag; any nonzero value means a rebind is pending.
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
        // This layout declares no variables, so no id is taken.
        return false;
    }

    /**
     * No observable is registered (the super call passes 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock that invalidateAll takes; there is nothing to apply
        // to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ShoplistitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, the row gets root's layout params
        // but is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoplistitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShoplistitemBinding>inflate(inflater, R.layout.shoplistitem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoplistitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoplistitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the row has no container layout params; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.shoplistitem, null, false), bindingComponent);
    }
    @NonNull
    public static ShoplistitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoplistitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null tag, another layout's tag, or a view this class already bound.
        if (!"layout/shoplistitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShoplistitemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
