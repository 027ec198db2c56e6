/*
 * Wraps the amounts row: five views found by id, the root, and two child bindings built from
 * included layouts. It binds no values of its own; its work is to keep the two children in step.
 * invalidateAll also invalidates both children, hasPendingBindings also reports their pending
 * work, and executeBindings runs each child's pass through executeBindingsOn. onFieldChange maps
 * local field ids 0 and 1 to the two children and marks a parent bit when the field id is 0. The
 * static factories inflate the layout or wrap an existing view after checking its tag.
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
 * The amounts row of the order detail list: the freight line rlFreight with tvFreightType and
 * tvPostage, the discounts added to llTotalAddview, the total tvTotalMoney, and two included
 * layouts, incluceMoney (detail_down_payment, what was paid first) and includeResidualMoney
 * (detail_residual_payment, the balance). Both includes sit directly under the root.
 * It has no variables.
 */
public class OrderDetailFreightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count. setIncludes(0, ...) puts both includes under the root (slot
        // 0), in slots 1 and 2, each with its own layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"detail_down_payment", "detail_residual_payment"},
            new int[] {1, 2},
            new int[] {R.layout.detail_down_payment, R.layout.detail_residual_payment});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-found views take slots 3 to 7, in the order the constructor reads them.
        sViewsWithIds.put(R.id.rl_freight, 3);
        sViewsWithIds.put(R.id.tv_freight_type, 4);
        sViewsWithIds.put(R.id.tv_postage, 5);
        sViewsWithIds.put(R.id.ll_total_addview, 6);
        sViewsWithIds.put(R.id.tv_total_money, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.alralix.hdd.databinding.DetailDownPaymentBinding incluceMoney;
    @NonNull
    public final com.alralix.hdd.databinding.DetailResidualPaymentBinding includeResidualMoney;
    @NonNull
    public final android.widget.LinearLayout llTotalAddview;
    @NonNull
    public final android.widget.RelativeLayout rlFreight;
    @NonNull
    public final android.widget.TextView tvFreightType;
    @NonNull
    public final android.widget.TextView tvPostage;
    @NonNull
    public final android.widget.TextView tvTotalMoney;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderDetailFreightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two local field ids, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Eight slots are mapped: root 0, child bindings 1 and 2, id views 3 to 7. Each cast below
        // depends on that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 hold binding objects, not views, because mapBindings builds them from the
        // includes.
        this.incluceMoney = (com.alralix.hdd.databinding.DetailDownPaymentBinding) bindings[1];
        this.includeResidualMoney = (com.alralix.hdd.databinding.DetailResidualPaymentBinding) bindings[2];
        // Only the root's tag is cleared; the id-found views keep theirs.
        this.llTotalAddview = (android.widget.LinearLayout) bindings[6];
        this.rlFreight = (android.widget.RelativeLayout) bindings[3];
        this.tvFreightType = (android.widget.TextView) bindings[4];
        this.tvPostage = (android.widget.TextView) bindings[5];
        this.tvTotalMoney = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains. The child bits 0x1 and 0x2 are dropped because
                // the children are invalidated directly just below.
                mDirtyFlags = 0x4L;
        }
        // Each child keeps its own dirty bits, so a full refresh of this row has to reset them
        // too.
        incluceMoney.invalidateAll();
        includeResidualMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is pending if either child is. Example: with its own flags at 0 and a child
        // still dirty, this returns true.
        if (incluceMoney.hasPendingBindings()) {
            return true;
        }
        if (includeResidualMoney.hasPendingBindings()) {
            return true;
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
        // Local id 0 is the down-payment child and 1 the residual one; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluceMoney((com.alralix.hdd.databinding.DetailDownPaymentBinding) object, fieldId);
            case 1 :
                return onChangeIncludeResidualMoney((com.alralix.hdd.databinding.DetailResidualPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluceMoney(com.alralix.hdd.databinding.DetailDownPaymentBinding IncluceMoney, int fieldId) {
        // Only field id 0 marks the parent; any other id returns false and leaves the flags
        // unchanged. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeResidualMoney(com.alralix.hdd.databinding.DetailResidualPaymentBinding IncludeResidualMoney, int fieldId) {
        // Same rule as for the other child, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Whatever bits were set, both children are bound on every pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child runs its own pass, down-payment first and residual second.
        executeBindingsOn(incluceMoney);
        executeBindingsOn(includeResidualMoney);
    }
    @NonNull
    public static OrderDetailFreightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailFreightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the row is added to root.
        return DataBindingUtil.<OrderDetailFreightBinding>inflate(inflater, R.layout.order_detail_freight, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailFreightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailFreightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.order_detail_freight, null, false), bindingComponent);
    }
    @NonNull
    public static OrderDetailFreightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailFreightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws before the constructor runs.
        if (!"layout/order_detail_freight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps views and children and schedules a pass.
        return new OrderDetailFreightBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): incluceMoney
        flag 1 (0x2L): includeResidualMoney
        flag 2 (0x4L): null
    flag mapping end*/
}
