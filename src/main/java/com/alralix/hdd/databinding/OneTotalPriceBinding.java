/*
 * Holds typed references to the views of the one_total_price layout, resolved once from the
 * inflated tree. Seventeen ids get slots 1 to 17 in a static table. mapBindings fills an array of
 * 18 with the root at index 0, and the constructor casts each slot into a field, exposing the root
 * publicly as llOnePrice. Creation goes through the inflate overloads or bind, which accepts only
 * a view tagged as this layout's root, and a dirty-flag long under the instance lock links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.alralix.hdd.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alralix.hdd.R;

public class OneTotalPriceBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to array slots. Slot 0 is left out because mapBindings places the root there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_all_money, 1);
        sViewsWithIds.put(R.id.tv_account_goods, 2);
        sViewsWithIds.put(R.id.tv_one_total_money, 3);
        sViewsWithIds.put(R.id.rl_account_shrinkage, 4);
        sViewsWithIds.put(R.id.tv_goods_t, 5);
        sViewsWithIds.put(R.id.tv_one_total_money_down_payment, 6);
        sViewsWithIds.put(R.id.rl_an, 7);
        sViewsWithIds.put(R.id.tv_unfold, 8);
        sViewsWithIds.put(R.id.ll_account_an, 9);
        sViewsWithIds.put(R.id.tv_goods_t2, 10);
        sViewsWithIds.put(R.id.tv_down_payment, 11);
        sViewsWithIds.put(R.id.tv_goods_t3, 12);
        sViewsWithIds.put(R.id.tv_final_payment, 13);
        sViewsWithIds.put(R.id.tv_goods_t1, 14);
        sViewsWithIds.put(R.id.tv_shrinkage_money, 15);
        sViewsWithIds.put(R.id.rl_shrinkage, 16);
        // tv_shrink gets 17, the top slot, so the array length passed below is 18.
        sViewsWithIds.put(R.id.tv_shrink, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llAccountAn;
    @NonNull
    public final android.widget.LinearLayout llOnePrice;
    @NonNull
    public final android.widget.RelativeLayout rlAccountShrinkage;
    @NonNull
    public final android.widget.RelativeLayout rlAllMoney;
    @NonNull
    public final android.widget.RelativeLayout rlAn;
    @NonNull
    public final android.widget.RelativeLayout rlShrinkage;
    @NonNull
    public final android.widget.TextView tvAccountGoods;
    @NonNull
    public final android.widget.TextView tvDownPayment;
    @NonNull
    public final android.widget.TextView tvFinalPayment;
    @NonNull
    public final android.widget.TextView tvGoodsT;
    @NonNull
    public final android.widget.TextView tvGoodsT1;
    @NonNull
    public final android.widget.TextView tvGoodsT2;
    @NonNull
    public final android.widget.TextView tvGoodsT3;
    @NonNull
    public final android.widget.TextView tvOneTotalMoney;
    @NonNull
    public final android.widget.TextView tvOneTotalMoneyDownPayment;
    @NonNull
    public final android.widget.TextView tvShrink;
    @NonNull
    public final android.widget.TextView tvShrinkageMoney;
    @NonNull
    public final android.widget.TextView tvUnfold;

    /**
     * A view whose widget type differs from its field's type makes the cast throw
     * ClassCastException, so any change of widget type in the layout must be matched here.
     */
    public OneTotalPriceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers no observable fields with the base class, which matches onFieldChange
        // reporting false for any change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.llAccountAn = (android.widget.LinearLayout) bindings[9];
        // The root comes from slot 0 rather than from the table and is exposed as a public field.
        // Clearing its tag next means bind rejects this view if called on it again.
        this.llOnePrice = (android.widget.LinearLayout) bindings[0];
        this.llOnePrice.setTag(null);
        this.rlAccountShrinkage = (android.widget.RelativeLayout) bindings[4];
        this.rlAllMoney = (android.widget.RelativeLayout) bindings[1];
        this.rlAn = (android.widget.RelativeLayout) bindings[7];
        this.rlShrinkage = (android.widget.RelativeLayout) bindings[16];
        this.tvAccountGoods = (android.widget.TextView) bindings[2];
        this.tvDownPayment = (android.widget.TextView) bindings[11];
        this.tvFinalPayment = (android.widget.TextView) bindings[13];
        this.tvGoodsT = (android.widget.TextView) bindings[5];
        // Field names do not follow slot order: tvGoodsT1 reads slot 14, while tvGoodsT2 reads 10
        // and tvGoodsT3 reads 12, each taken from its id's entry in the table.
        this.tvGoodsT1 = (android.widget.TextView) bindings[14];
        this.tvGoodsT2 = (android.widget.TextView) bindings[10];
        this.tvGoodsT3 = (android.widget.TextView) bindings[12];
        this.tvOneTotalMoney = (android.widget.TextView) bindings[3];
        this.tvOneTotalMoneyDownPayment = (android.widget.TextView) bindings[6];
        this.tvShrink = (android.widget.TextView) bindings[17];
        this.tvShrinkageMoney = (android.widget.TextView) bindings[15];
        this.tvUnfold = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Starts with flag 0x1 set and a rebind requested, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with bit 0 alone rather than OR-ing it in. With a single flag
        // defined, the result is the same.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that executeBindings uses to clear the flags, so the answer
        // reflects a read or reset that has finished.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id, because this binding keeps no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flags. No view is written, because no field of this class is
        // bound to an expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static OneTotalPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OneTotalPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates one_total_price through DataBindingUtil, which follows root and attachToRoot
        // and returns the binding made for that layout.
        return android.databinding.DataBindingUtil.<OneTotalPriceBinding>inflate(inflater, com.alralix.hdd.R.layout.one_total_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OneTotalPriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OneTotalPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.one_total_price, null, false), bindingComponent);
    }
    @NonNull
    public static OneTotalPriceBinding bind(@NonNull android.view.View view)  {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OneTotalPriceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent)  {
        // Compares with the literal as receiver, so a null tag reaches the RuntimeException rather
        // than a NullPointerException.
        if (!"layout/one_total_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OneTotalPriceBinding(bindingComponent, view);
    }
}
