/*
 * Gives callers typed references to every id-bearing view of the batch_standard_middle layout, so
 * screens can reach them without repeated lookups. The static inflate and bind factories end in
 * the constructor, either by inflating the layout or by checking an already inflated view. The
 * constructor walks the view tree once through mapBindings and fills each final field from a fixed
 * slot chosen by sViewsWithIds. No variables or observable fields are bound, so the dirty-flag
 * cycle (set by invalidateAll, read by hasPendingBindings, cleared by executeBindings) changes no
 * view content.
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

public class BatchStandardMiddleBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so the ids take slots 1 to 18 and the array needs 19 entries. Adding a view needs a
     * new unique slot here, a larger count in the constructor and a matching assignment.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_batch_standard, 1);
        sViewsWithIds.put(R.id.rl_stock, 2);
        sViewsWithIds.put(R.id.ll_batch_stock_price, 3);
        sViewsWithIds.put(R.id.tv_stock_price, 4);
        sViewsWithIds.put(R.id.tv_stock_money, 5);
        sViewsWithIds.put(R.id.ll_batchSugestDealer, 6);
        sViewsWithIds.put(R.id.tv_batch_suggested_price, 7);
        sViewsWithIds.put(R.id.ll_grads_price, 8);
        sViewsWithIds.put(R.id.tv_num_grads, 9);
        sViewsWithIds.put(R.id.tv_metadata_name, 10);
        sViewsWithIds.put(R.id.tv_num_grads_price, 11);
        sViewsWithIds.put(R.id.tv_min_order_num, 12);
        sViewsWithIds.put(R.id.iv_increase, 13);
        sViewsWithIds.put(R.id.ll_add_sub, 14);
        sViewsWithIds.put(R.id.tv_reduce, 15);
        sViewsWithIds.put(R.id.tv_num, 16);
        sViewsWithIds.put(R.id.tv_add, 17);
        sViewsWithIds.put(R.id.ll_standard_8_dp, 18);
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
    @NonNull
    public final LinearLayout llGradsPrice;
    @NonNull
    public final LinearLayout llStandard8Dp;
    /**
     * Filled from slot 0, the root. It is typed as a LinearLayout, so the layout's root must be
     * one or the cast in the constructor fails.
     */
    @NonNull
    public final LinearLayout rlBatch;
    @NonNull
    public final RelativeLayout rlStock;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvBatchStandard;
    @NonNull
    public final TextView tvBatchSuggestedPrice;
    @NonNull
    public final TextView tvMetadataName;
    @NonNull
    public final TextView tvMinOrderNum;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvNumGrads;
    @NonNull
    public final TextView tvNumGradsPrice;
    @NonNull
    public final TextView tvReduce;
    @NonNull
    public final TextView tvStockMoney;
    @NonNull
    public final TextView tvStockPrice;
    /**
     * The initializer sets every bit, and the constructor's invalidateAll then narrows the value
     * to bit 0. Any nonzero value means bindings are pending, and only executeBindings sets it
     * back to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Expects root to be the inflated batch_standard_middle tree; bind checks its tag before it
     * calls here.
     */
    public BatchStandardMiddleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding tracks, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Stores each view whose id is in sViewsWithIds at its mapped slot and the root at slot 0,
        // giving 18 ids plus the root, or 19 entries. If the inflated tree lacks one of those ids,
        // its slot stays null, and so does the matching field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivIncrease = (ImageView) bindings[13];
        this.llAddSub = (LinearLayout) bindings[14];
        this.llBatchStockPrice = (LinearLayout) bindings[3];
        this.llBatchSugestDealer = (LinearLayout) bindings[6];
        this.llGradsPrice = (LinearLayout) bindings[8];
        this.llStandard8Dp = (LinearLayout) bindings[18];
        this.rlBatch = (LinearLayout) bindings[0];
        // Clears the marker tag that bind compared, so it stays only until construction.
        this.rlBatch.setTag(null);
        this.rlStock = (RelativeLayout) bindings[2];
        this.tvAdd = (TextView) bindings[17];
        this.tvBatchStandard = (TextView) bindings[1];
        this.tvBatchSuggestedPrice = (TextView) bindings[7];
        this.tvMetadataName = (TextView) bindings[10];
        this.tvMinOrderNum = (TextView) bindings[12];
        this.tvNum = (TextView) bindings[16];
        this.tvNumGrads = (TextView) bindings[9];
        this.tvNumGradsPrice = (TextView) bindings[11];
        this.tvReduce = (TextView) bindings[15];
        this.tvStockMoney = (TextView) bindings[5];
        this.tvStockPrice = (TextView) bindings[4];
        // Attaches this binding to the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which schedules a first executeBindings
        // pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings' read-and-clear, so a flag set here cannot be lost
        // between that read and that reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings has run with no later invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Every id, known or not, returns false and the value is dropped, because the flag is reset to
     * false before the return.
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
        // No fields are registered, so no case can match and every change notice returns false,
        // which means no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock, so an invalidateAll that arrives during a
        // pass leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default component for the whole app; the view joins root only when attachToRoot is
     * true.
     */
    @NonNull
    public static BatchStandardMiddleBinding inflate(@NonNull LayoutInflater inflater, @NonNull 
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatchStandardMiddleBinding inflate(@NonNull LayoutInflater inflater, @NonNull 
            ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding; when attachToRoot is false,
        // root still supplies the layout params.
        return DataBindingUtil.<BatchStandardMiddleBinding>inflate(inflater, R.layout.batch_standard_middle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BatchStandardMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatchStandardMiddleBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to apply them,
        // then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.batch_standard_middle, null, false), bindingComponent);
    }
    @NonNull
    public static BatchStandardMiddleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatchStandardMiddleBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view with any other tag, or with a null tag, fails here, and the message shows the tag
        // it actually had.
        if (!"layout/batch_standard_middle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BatchStandardMiddleBinding(bindingComponent, view);
    }
}
