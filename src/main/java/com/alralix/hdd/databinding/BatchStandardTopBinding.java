/*
 * Binds the views of the batch_standard_top layout to public typed fields, which include a plain
 * View line and a RelativeLayout root. Each inflate overload ends in DataBindingUtil or bind, and
 * bind checks the root's marker tag before it builds the binding. The constructor maps the tree
 * once through mapBindings, casts each slot into its field, removes the marker and requests a
 * first pass. Since setVariable takes no variable and onFieldChange handles no field, a binding
 * pass only resets mDirtyFlags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;

public class BatchStandardTopBinding extends ViewDataBinding {
    /**
     * A null value means there are no included layouts for mapBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a distinct slot from 1 to 14, and slot 0 is left for the root; the
     * constructor's count of 15 must stay one above the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_batch_standard, 1);
        sViewsWithIds.put(R.id.rl_stock, 2);
        sViewsWithIds.put(R.id.ll_batch_sugest_dealer, 3);
        sViewsWithIds.put(R.id.tv_batch_dealer_price, 4);
        sViewsWithIds.put(R.id.tv_batch_suggested_price, 5);
        sViewsWithIds.put(R.id.ll_batch_stock_price, 6);
        sViewsWithIds.put(R.id.tv_stock_price, 7);
        sViewsWithIds.put(R.id.tv_stock_money, 8);
        sViewsWithIds.put(R.id.iv_increase, 9);
        sViewsWithIds.put(R.id.ll_add_sub, 10);
        sViewsWithIds.put(R.id.tv_reduce, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.tv_add, 13);
        sViewsWithIds.put(R.id.view_batch_line, 14);
    }
    // views
    @NonNull
    public final ImageView ivIncrease;
    @NonNull
    public final LinearLayout llAddSub;
    @NonNull
    public final LinearLayout llBatchStockPrice;
    @NonNull
    public final LinearLayout llBatchSugestDealer;
    /**
     * Comes from slot 0. Unlike the middle layout's root, this one is cast to RelativeLayout, so
     * the XML root must be of that type.
     */
    @NonNull
    public final RelativeLayout rlBatch;
    @NonNull
    public final RelativeLayout rlStock;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvBatchDealerPrice;
    @NonNull
    public final TextView tvBatchStandard;
    @NonNull
    public final TextView tvBatchSuggestedPrice;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvReduce;
    @NonNull
    public final TextView tvStockMoney;
    @NonNull
    public final TextView tvStockPrice;
    @NonNull
    public final View viewBatchLine;
    /**
     * Starts with every bit set and is reset to 1 by the constructor. Zero means nothing is
     * pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public BatchStandardTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes a tracked field count of zero, so the base class registers no observable
        // listeners for this binding.
        super(bindingComponent, root, 0);
        // Each of the 14 listed ids goes to its slot and the root to slot 0, which makes 15
        // entries. A listed id that is absent from the inflated tree leaves a null slot, and its
        // field gets null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivIncrease = (ImageView) bindings[9];
        this.llAddSub = (LinearLayout) bindings[10];
        this.llBatchStockPrice = (LinearLayout) bindings[6];
        this.llBatchSugestDealer = (LinearLayout) bindings[3];
        this.rlBatch = (RelativeLayout) bindings[0];
        // Removes the marker tag that bind compared.
        this.rlBatch.setTag(null);
        this.rlStock = (RelativeLayout) bindings[2];
        this.tvAdd = (TextView) bindings[13];
        this.tvBatchDealerPrice = (TextView) bindings[4];
        this.tvBatchStandard = (TextView) bindings[1];
        this.tvBatchSuggestedPrice = (TextView) bindings[5];
        this.tvNum = (TextView) bindings[12];
        this.tvReduce = (TextView) bindings[11];
        this.tvStockMoney = (TextView) bindings[8];
        this.tvStockPrice = (TextView) bindings[7];
        this.viewBatchLine = (View) bindings[14];
        // Registers this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Ensures hasPendingBindings reports true and a binding pass is requested right after
        // construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Shares its lock with hasPendingBindings and executeBindings, so the flag write and their
        // reads cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for every variableId, so a caller that passes a variable learns it was not
     * accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no case can match and the result is always
        // false, with no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so a concurrent invalidateAll sets bits for the next
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BatchStandardTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull 
            ViewGroup root, boolean attachToRoot) {
        // Same as the next overload, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatchStandardTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull 
            ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout params and the view is not added
        // to it.
        return DataBindingUtil.<BatchStandardTopBinding>inflate(inflater, R.layout.batch_standard_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BatchStandardTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatchStandardTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes are not applied; the new view then goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.batch_standard_top, null, false), bindingComponent);
    }
    @NonNull
    public static BatchStandardTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatchStandardTopBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A null or different tag throws, and the message shows the tag found.
        if (!"layout/batch_standard_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BatchStandardTopBinding(bindingComponent, view);
    }
}
