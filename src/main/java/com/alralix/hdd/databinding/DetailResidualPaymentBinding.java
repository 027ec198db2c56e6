/*
 * Binds the detail_residual_payment layout to a fixed set of public view references, with no
 * variables or observable fields to update. The static id table tells mapBindings which array slot
 * each id-bearing view lands in. The constructor casts those slots into final fields, links the
 * binding to its root view and marks it dirty. The inflate overloads that take no parent, and
 * bind, pass through the tag check in bind before the constructor runs.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class DetailResidualPaymentBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings looks for no included layouts and every slot holds a plain view.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 6. The constructor reads the same numbers
        // back, so a slot changed here must also change there and in the count of 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_freight_more, 1);
        sViewsWithIds.put(R.id.tv_await_s_more, 2);
        sViewsWithIds.put(R.id.rl_more_s, 3);
        sViewsWithIds.put(R.id.tv_all_money_more, 4);
        sViewsWithIds.put(R.id.tv_money_s_more, 5);
        sViewsWithIds.put(R.id.view_bottom_two, 6);
    }
    // views
    public final LinearLayout llDetailResidualPayment;
    public final RelativeLayout rlMoreS;
    public final TextView tvAllMoneyMore;
    public final TextView tvAwaitSMore;
    public final TextView tvFreightMore;
    public final TextView tvMoneySMore;
    public final View viewBottomTwo;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until
     * executeBindings first clears it. Per the mapping at the end, bit 0x1 stands for the whole
     * binding.
     */
    private long mDirtyFlags = -1L;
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id falls through the empty switch, so this always returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under the same lock as invalidateAll, so a rebind requested from
     * another thread is not lost between the read and the reset. No view is changed here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public DetailResidualPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into an array of 7: index 0 is the root and the others follow
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llDetailResidualPayment = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once it has been mapped; setRootTag below then links
        // this binding to the root view.
        this.llDetailResidualPayment.setTag(null);
        this.rlMoreS = (RelativeLayout) bindings[3];
        this.tvAllMoneyMore = (TextView) bindings[4];
        this.tvAwaitSMore = (TextView) bindings[2];
        this.tvFreightMore = (TextView) bindings[1];
        this.tvMoneySMore = (TextView) bindings[5];
        this.viewBottomTwo = (View) bindings[6];
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so executeBindings runs once even though nothing is
        // bound.
        invalidateAll();
    }

    public static DetailResidualPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DetailResidualPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DetailResidualPaymentBinding>inflate(inflater, R.layout.detail_residual_payment, root, attachToRoot, bindingComponent);
    }
    public static DetailResidualPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout params are applied, then relies on bind to
     * reject a view with the wrong root tag.
     */
    public static DetailResidualPaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.detail_residual_payment, null, false), bindingComponent);
    }
    public static DetailResidualPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DetailResidualPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, fails equals and raises a
        // RuntimeException instead of being cast into the wrong binding.
        if (!"layout/detail_residual_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailResidualPaymentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
