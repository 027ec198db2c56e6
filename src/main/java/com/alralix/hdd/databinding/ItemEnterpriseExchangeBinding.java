/*
 * Binds one enterprise row. setBean and setIsSelect store a value, set a dirty bit and request a
 * rebind, and executeBindings later writes only the views whose bits are set. The name text
 * depends on the bean alone, while the check mark's visibility and the name's color depend on
 * isSelect alone. Both child views are found through binding tags, since no ids are registered.
 * The constructor queues a full rebind, so a fresh row shows the unselected state before any
 * variable is set.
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
 * One enterprise in the switch list: its name, and a check mark and red name on the current
 * one. Dirty bits: 0x1 bean, 0x2 isSelect, 0x4 full rebind.
 */
public class ItemEnterpriseExchangeBinding extends ViewDataBinding {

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
    public final android.widget.TextView tvEnterpriseName;
    // variables
    @Nullable
    private com.alralix.hdd.bean.EnterpriseListBean.ResultListBean mBean;
    @Nullable
    private java.lang.Boolean mIsSelect;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 so the first
     * pass runs both branches.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEnterpriseExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, name at 1, check mark at 2, each found by its binding tag, which
        // setTag(null) then clears.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivSelect = (android.widget.ImageView) bindings[2];
        this.ivSelect.setTag(null);
        this.tvEnterpriseName = (android.widget.TextView) bindings[1];
        this.tvEnterpriseName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 sets the bean and 41 the selection flag; any other id returns false, so a caller
        // setting variables by id can tell this layout does not use it.
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.EnterpriseListBean.ResultListBean) variable);
        }
        else if (41 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass that sees 0x1 reads the new bean.
     * requestRebind schedules the pass rather than running it now, so several setters in a row
     * cost one pass.
     */
    public void setBean(@Nullable com.alralix.hdd.bean.EnterpriseListBean.ResultListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.EnterpriseListBean.ResultListBean getBean() {
        return mBean;
    }

    /**
     * Same order as setBean, with bit 0x2; null is accepted.
     */
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals are read once, so both branches see the same pair even if a setter runs during
        // the pass.
        com.alralix.hdd.bean.EnterpriseListBean.ResultListBean bean = mBean;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String beanEnterpriseName = null;
        boolean isSelectUnboxed = false;

        // 0x5 is bean plus full rebind. Example: after only setIsSelect(true) the flags are 0x2;
        // 0x2 & 0x5 is 0, so the name text is left alone, and 0x2 & 0x6 is 0x2, so the mark and
        // color update.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no bean the name stays null and the text view is cleared.
            if (bean != null) {
                // read bean.enterprise_name
                beanEnterpriseName = bean.getEnterprise_name();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseName, beanEnterpriseName);
        }

        // A null isSelect unboxes to false: no check mark, dark name.
        if ((dirtyFlags & 0x6L) != 0) {
            isSelectUnboxed = android.databinding.DynamicUtil.safeUnbox(isSelect);
            // GONE takes the mark out of the layout on unselected rows instead of leaving an empty
            // gap.
            this.ivSelect.setVisibility(isSelectUnboxed ? android.view.View.VISIBLE : android.view.View.GONE);
            // Both colors come from resources through the view, so the values follow the resource
            // files.
            this.tvEnterpriseName.setTextColor(isSelectUnboxed ? getColorFromResource(tvEnterpriseName, R.color.color_da543f) : getColorFromResource(tvEnterpriseName, R.color.color_333333));
        }
    }
    @NonNull
    public static ItemEnterpriseExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEnterpriseExchangeBinding>inflate(inflater, R.layout.item_enterprise_exchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEnterpriseExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_enterprise_exchange, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEnterpriseExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and is rejected here.
        if (!"layout/item_enterprise_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnterpriseExchangeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
