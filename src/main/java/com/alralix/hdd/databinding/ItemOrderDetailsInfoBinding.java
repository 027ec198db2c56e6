/*
 * Fills one row's two TextViews with the name and desc of an OrderInfoBean. setBean or setVariable
 * stores the bean, sets a dirty bit and schedules a rebind; executeBindings later takes and clears
 * the bits under the instance lock and writes both texts. The static inflate overloads and bind
 * are the ways to create an instance, and the constructor ends in invalidateAll, so the first pass
 * writes the row even when no bean has been set.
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
 * One line of the order information block: the label and its value. Dirty bits: 0x1 bean,
 * 0x2 full rebind.
 */
public class ItemOrderDetailsInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.alralix.hdd.bean.OrderDetailBean.OrderInfoBean mBean;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * returning.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderDetailsInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root row, 1 tvName and 2 tvDesc; with sViewsWithIds null, no view
        // is looked up by id. Each view's tag is cleared once it has been taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 alone is enough, since the mask used in
                // executeBindings, 0x3, covers it as well as the bean bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and changes nothing. A value of
        // another type for id 2 fails at the cast with ClassCastException.
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.OrderDetailBean.OrderInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alralix.hdd.bean.OrderDetailBean.OrderInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.OrderDetailBean.OrderInfoBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setBean that lands while the views
            // are being written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.bean.OrderDetailBean.OrderInfoBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanDesc = null;

        // Example: after setBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts
        // are rewritten; flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null and both TextViews are given null text.
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
                // read bean.desc
                beanDesc = bean.getDesc();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanDesc);
        }
    }
    @NonNull
    public static ItemOrderDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the row is added to root; a given root still supplies the
        // layout parameters.
        return DataBindingUtil.<ItemOrderDetailsInfoBinding>inflate(inflater, R.layout.item_order_details_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_order_details_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag, or a RuntimeException names the tag
        // found. A view bound once no longer passes, since the constructor clears the tag on
        // mboundView0, the root row.
        if (!"layout/item_order_details_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailsInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
