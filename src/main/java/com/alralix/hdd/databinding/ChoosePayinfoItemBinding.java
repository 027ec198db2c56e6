/*
 * Holds references to the six id views of the choose_payinfo_item layout, found once when the
 * binding is built. Callers show the payer, bank and account by writing to these views and
 * toggling the line layouts themselves, because the layout has no variables. The dirty flag only
 * tracks whether a rebind is scheduled. executeBindings resets it and does nothing else, so
 * nothing a caller sets on the views is ever overwritten.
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
 * One saved set of payment details: the card llBg, whose background marks the chosen one, the
 * payer tvPayer, and the bank tvPayBrank and account tvBrankAccount, each in a line (llPayBrank,
 * llBrankAccount) that is hidden when empty. It has no variables.
 */
public class ChoosePayinfoItemBinding extends ViewDataBinding {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the listed order: root 0, ll_bg 1, tv_payer 2, ll_pay_brank 3, tv_pay_brank
        // 4, ll_brank_account 5, tv_brank_account 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 1);
        sViewsWithIds.put(R.id.tv_payer, 2);
        sViewsWithIds.put(R.id.ll_pay_brank, 3);
        sViewsWithIds.put(R.id.tv_pay_brank, 4);
        sViewsWithIds.put(R.id.ll_brank_account, 5);
        sViewsWithIds.put(R.id.tv_brank_account, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout llBg;
    @NonNull
    public final android.widget.LinearLayout llBrankAccount;
    @NonNull
    public final android.widget.LinearLayout llPayBrank;
    @NonNull
    public final android.widget.TextView tvBrankAccount;
    @NonNull
    public final android.widget.TextView tvPayBrank;
    @NonNull
    public final android.widget.TextView tvPayer;
    /**
     * All bits set until the constructor's invalidateAll replaces them with the one flag 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChoosePayinfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots, the root plus six id views. Each field below reads the slot its id was given,
        // so changing a view's type in the layout makes the matching cast throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag after mapping, so the root's tag is free for callers.
        this.mboundView0.setTag(null);
        this.llBg = (android.widget.LinearLayout) bindings[1];
        this.llBrankAccount = (android.widget.LinearLayout) bindings[5];
        this.llPayBrank = (android.widget.LinearLayout) bindings[3];
        this.tvBrankAccount = (android.widget.TextView) bindings[6];
        this.tvPayBrank = (android.widget.TextView) bindings[4];
        this.tvPayer = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the single flag dirty and schedules a rebind. This matters mainly for
        // hasPendingBindings, since executeBindings has nothing to apply.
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
     * Reads under the lock that invalidateAll and executeBindings write under. It is true from
     * construction until the first executeBindings clears the flags.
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

    /**
     * The super constructor was given 0 observed fields, so no observable is registered. A false
     * result would mean no rebind in any case.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ChoosePayinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing the parent lets the root's layout params from XML be resolved. With attachToRoot
     * true, the root is also added to that parent.
     */
    @NonNull
    public static ChoosePayinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChoosePayinfoItemBinding>inflate(inflater, R.layout.choose_payinfo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChoosePayinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then runs bind, which checks the root's tag
     * before building the binding.
     */
    @NonNull
    public static ChoosePayinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.choose_payinfo_item, null, false), bindingComponent);
    }
    @NonNull
    public static ChoosePayinfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChoosePayinfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag passes. A view with any other tag or no
        // tag throws a RuntimeException naming the tag found.
        if (!"layout/choose_payinfo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChoosePayinfoItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
