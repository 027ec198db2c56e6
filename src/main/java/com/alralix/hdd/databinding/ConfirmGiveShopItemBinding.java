/*
 * Binds the confirm_give_shop_item layout to typed view fields and holds no data variables, so a
 * binding pass only clears its dirty state. Static inflate and bind factories either create the
 * layout or take an already inflated view and check its root tag. Both then hand the view to the
 * constructor, which maps the view tree once and stores each view in a public final field. One
 * dirty-flag field, read and written under the object's lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class ConfirmGiveShopItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is kept for the root
     * view, so the ids take slots 1 through 6.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivAdapterListPic;
    public final LinearLayout llBatchShopIcon;
    private final LinearLayout mboundView0;
    /**
     * Starts as -1L, but the constructor's invalidateAll overwrites it with 1; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public final TextView tvGiveShopname;
    public final TextView tvGiveShopnum;
    public final TextView tvGiveShopnumAs;
    public final View viewLineGive;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line_give, 1);
        sViewsWithIds.put(R.id.ll_batch_shop_icon, 2);
        sViewsWithIds.put(R.id.iv_adapter_list_pic, 3);
        sViewsWithIds.put(R.id.tv_give_shopname, 4);
        sViewsWithIds.put(R.id.tv_give_shopnum, 5);
        sViewsWithIds.put(R.id.tv_give_shopnum_as, 6);
    }

    public ConfirmGiveShopItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the root slot plus the six ids in sViewsWithIds; the view with id
        // tv_give_shopname lands in slot 4, which is why the fields below read fixed indexes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivAdapterListPic = (ImageView) bindings[3];
        this.llBatchShopIcon = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.tvGiveShopname = (TextView) bindings[4];
        this.tvGiveShopnum = (TextView) bindings[5];
        this.tvGiveShopnumAs = (TextView) bindings[6];
        this.viewLineGive = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Only the flag write is held under the lock; requestRebind runs after the lock is
        // released.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes and zeroes the flags in one locked step, so hasPendingBindings reports false
            // afterwards; no view is written here.
            this.mDirtyFlags = 0;
        }
    }

    public static ConfirmGiveShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmGiveShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ConfirmGiveShopItemBinding) DataBindingUtil.inflate(inflater, R.layout.confirm_give_shop_item, root, attachToRoot, bindingComponent);
    }

    public static ConfirmGiveShopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmGiveShopItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.confirm_give_shop_item, null, false), bindingComponent);
    }

    public static ConfirmGiveShopItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmGiveShopItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/confirm_give_shop_item_0".equals(view.getTag())) {
            return new ConfirmGiveShopItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
