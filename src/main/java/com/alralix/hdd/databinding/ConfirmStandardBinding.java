/*
 * Connects the confirm_standard layout to nine public view fields found by id and a private root
 * LinearLayout; no values are bound, so callers set view contents through the fields directly. The
 * factories all reach the constructor. inflate with a parent defers to DataBindingUtil, inflate
 * without one inflates detached and passes through bind, and bind rejects any view whose tag does
 * not name this layout. Dirty tracking is a single locked long that the constructor sets through
 * invalidateAll and executeBindings clears.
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
import android.widget.TextView;

import com.alralix.hdd.R;

public class ConfirmStandardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llAddSub;
    private final LinearLayout mboundView0;
    /**
     * Read and written only inside synchronized(this) blocks in this class.
     */
    private long mDirtyFlags = -1L;
    public final TextView tvAdd;
    public final TextView tvCountStandard;
    public final TextView tvIntro;
    public final TextView tvNum;
    public final TextView tvPrice;
    public final TextView tvReduce;
    public final TextView tvUnit;
    public final View viewStandBot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_intro, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_count_standard, 3);
        sViewsWithIds.put(R.id.ll_add_sub, 4);
        sViewsWithIds.put(R.id.tv_reduce, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv_add, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.view_stand_bot, 9);
    }

    public ConfirmStandardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0 and nine ids at 1 through 9; tv_num is registered as 6 and is
        // read back as bindings[6].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llAddSub = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is nulled after mapping; setRootTag below then gives the root its binding
        // association.
        this.mboundView0.setTag(null);
        this.tvAdd = (TextView) bindings[7];
        this.tvCountStandard = (TextView) bindings[3];
        this.tvIntro = (TextView) bindings[1];
        this.tvNum = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[2];
        this.tvReduce = (TextView) bindings[5];
        this.tvUnit = (TextView) bindings[8];
        this.viewStandBot = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered, matching the super
        // constructor's count of 0.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from construction until executeBindings zeroes the flags, and again after each
        // invalidateAll.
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
        // Clearing the flags is the whole pass; no view is written here.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ConfirmStandardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmStandardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing the binding class from the layout id.
        return (ConfirmStandardBinding) DataBindingUtil.inflate(inflater, R.layout.confirm_standard, root, attachToRoot, bindingComponent);
    }

    public static ConfirmStandardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmStandardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.confirm_standard, null, false), bindingComponent);
    }

    public static ConfirmStandardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmStandardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/confirm_standard_0 is accepted; other views, or views without
        // a tag, throw.
        if ("layout/confirm_standard_0".equals(view.getTag())) {
            return new ConfirmStandardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
