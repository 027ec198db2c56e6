/*
 * Holds the specification name, quantity and divider views of one confirm_buy_more_standard_item
 * row. The constructor runs mapBindings once, storing each id view from the slot that
 * sViewsWithIds gives it. Callers fill the text and show or hide the divider themselves, because
 * the layout declares no variables. The dirty flag only tracks a pending rebind, and
 * executeBindings clears it without touching any view.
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
 * A specification row of the buy-more-get-more gift list: the specification tvStandardBuyName,
 * the quantity tvStandardNum and the divider viewLineBuy below it. It has no variables.
 */
public class ConfirmBuyMoreStandardItemBinding extends ViewDataBinding {

    /**
     * Null, as the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers: name 1, quantity 2, divider 3. The root always takes 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_standard_buy_name, 1);
        sViewsWithIds.put(R.id.tv_standard_num, 2);
        sViewsWithIds.put(R.id.view_line_buy, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvStandardBuyName;
    @NonNull
    public final android.widget.TextView tvStandardNum;
    @NonNull
    public final android.view.View viewLineBuy;
    /**
     * Starts fully set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmBuyMoreStandardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots cover the root and three id views. For example, R.id.view_line_buy goes to
        // bindings[3], which viewLineBuy reads.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind verified, leaving the root's tag free.
        this.mboundView0.setTag(null);
        this.tvStandardBuyName = (android.widget.TextView) bindings[1];
        this.tvStandardNum = (android.widget.TextView) bindings[2];
        this.viewLineBuy = (android.view.View) bindings[3];
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind, so hasPendingBindings turns true until it runs.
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
     * True only while some flag bit is set; executeBindings is the only method shown that clears
     * them.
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
     * The super constructor received 0 observed fields, so no observable calls in. The method
     * always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock. The layout has no expressions, so no view is
     * updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ConfirmBuyMoreStandardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates against the parent so layout params resolve, attaching the root
     * only when attachToRoot is true.
     */
    @NonNull
    public static ConfirmBuyMoreStandardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConfirmBuyMoreStandardItemBinding>inflate(inflater, R.layout.confirm_buy_more_standard_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfirmBuyMoreStandardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmBuyMoreStandardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.confirm_buy_more_standard_item, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view, using the default component.
     */
    @NonNull
    public static ConfirmBuyMoreStandardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmBuyMoreStandardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a root from another layout, or one with no
        // tag, throws a RuntimeException.
        if (!"layout/confirm_buy_more_standard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmBuyMoreStandardItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
