/*
 * Shows one reason text and a check icon whose drawable follows a Boolean selection flag. setName
 * and setIsSelect each store a value, set their own dirty bit and schedule a rebind;
 * executeBindings then redraws only the views whose bits are set, so changing the selection does
 * not rewrite the text. The constructor's invalidateAll makes the first pass write both views.
 * Instances come from the inflate overloads or from bind, which first checks the root's tag.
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
 * One reason in the order reason sheet, with a check icon on the chosen one. Taps are handled
 * by the adapter. Dirty bits: 0x1 name, 0x2 isSelect, 0x4 full rebind.
 */
public class ItemOrderReasonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.TextView tvReason;
    // variables
    @Nullable
    private java.lang.String mName;
    @Nullable
    private java.lang.Boolean mIsSelect;
    /**
     * Replaced by 0x4 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderReasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 tvReason and 2 ivSelect; all are found without an id table and
        // have their tags cleared once taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivSelect = (android.widget.ImageView) bindings[2];
        this.ivSelect.setTag(null);
        this.tvReason = (android.widget.TextView) bindings[1];
        this.tvReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used in executeBindings, 0x5 and 0x6, so a full rebind
                // redraws the text and the icon.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 sets the name and 41 the selection; any other id returns false and changes nothing. A
        // value of the wrong type fails at the cast.
        if (44 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        // A null is accepted here and is later drawn as not selected.
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsSelect() {
        return mIsSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a setter that runs during binding schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean isSelect = mIsSelect;
        boolean isSelectUnboxed = false;

        // Example: after setIsSelect alone the flags are 0x2; 0x2 & 0x5 is 0, so the text is left
        // as it is, while 0x2 & 0x6 is nonzero, so the icon is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, name);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false.
            isSelectUnboxed = android.databinding.DynamicUtil.safeUnbox(isSelect);
            // true picks common_38_select_btn_s, false or null picks common_38_select_btn_n; the
            // drawable is fetched through ivSelect on every pass that reaches here.
            this.ivSelect.setImageDrawable(isSelectUnboxed ? getDrawableFromResource(ivSelect, R.drawable.common_38_select_btn_s) : getDrawableFromResource(ivSelect, R.drawable.common_38_select_btn_n));
        }
    }
    @NonNull
    public static ItemOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderReasonBinding>inflate(inflater, R.layout.item_order_reason, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and passes the view to bind so its tag is checked.
        return bind(inflater.inflate(R.layout.item_order_reason, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout's tag, including one this class already bound and
        // whose tag the constructor cleared, throws a RuntimeException naming the tag found.
        if (!"layout/item_order_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderReasonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
