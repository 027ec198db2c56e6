/*
 * Turns an inflated order_state_item layout into a holder of nine id-carrying views, looked up
 * once by mapBindings through sViewsWithIds and cast to their widget types in the constructor. The
 * tag-checking bind and the inflate overloads all lead to that constructor. Since the layout has
 * no variables or expressions, the dirty-flag methods only track whether the first empty pass has
 * run. setVariable accepts nothing, and no observed field can trigger a rebind.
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
 * The state row at the top of the order detail list: the state icon ivState, the state tvState,
 * the note tvInfo, the delivery estimate tvTime in llTime, the after-sales phone tvTimeCall in
 * llTimeCall, and the freight-collect notice tvFreightType in llFreightType.
 * It has no variables.
 */
public class OrderStateItemBinding extends ViewDataBinding {

    /**
     * No include tags, so there are no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids mapped to slots 1 to 9, with slot 0 left for the root. The order here sets the slot
     * numbers the constructor must use, not the field order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_state, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.ll_time_call, 6);
        sViewsWithIds.put(R.id.tv_time_call, 7);
        sViewsWithIds.put(R.id.ll_freight_type, 8);
        sViewsWithIds.put(R.id.tv_freight_type, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivState;
    @NonNull
    public final android.widget.LinearLayout llFreightType;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.LinearLayout llTimeCall;
    @NonNull
    public final android.widget.TextView tvFreightType;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeCall;
    /**
     * Begins with every bit set. invalidateAll in the constructor replaces that with 0x1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderStateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are registered, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 10 slots: the root plus the nine table ids. An id added to the table without raising
        // this count would index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that marked this layout's root view.
        this.mboundView0.setTag(null);
        this.ivState = (android.widget.ImageView) bindings[1];
        // Fields are assigned in name order but read by table slot. For example, llFreightType
        // takes slot 8 because ll_freight_type was put at 8, and tvFreightType takes slot 9.
        this.llFreightType = (android.widget.LinearLayout) bindings[8];
        this.llTime = (android.widget.LinearLayout) bindings[4];
        this.llTimeCall = (android.widget.LinearLayout) bindings[6];
        this.tvFreightType = (android.widget.TextView) bindings[9];
        this.tvInfo = (android.widget.TextView) bindings[3];
        this.tvState = (android.widget.TextView) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTimeCall = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Flags the binding dirty and schedules the first pass once all nine fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same monitor as the reads in hasPendingBindings and
                // executeBindings, so the 64-bit value is seen whole.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is set, which is only between an
            // invalidateAll and the next executeBindings.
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
        // Never reports a change, since no observable was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags atomically under the lock. There is nothing to write to the
        // views, so the pass ends there.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation with the caller's parent and attach choice, and
        // returns this class wrapping the new root.
        return DataBindingUtil.<OrderStateItemBinding>inflate(inflater, R.layout.order_state_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching. The inflated root then has to pass bind's tag check.
        return bind(inflater.inflate(R.layout.order_state_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrderStateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's exact string. A missing or different tag throws at
        // once, before any field is touched.
        if (!"layout/order_state_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderStateItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
