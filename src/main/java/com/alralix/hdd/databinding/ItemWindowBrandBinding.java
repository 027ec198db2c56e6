/*
 * Binds one brand entry in a brand picker. The bean's name is shown in tvBrandName, the isSelect
 * flag chooses its background drawable and text colour, and a tap on the name reports the bean and
 * the flag to an IBrandListener. Each setter stores a value, marks its bit under the lock and
 * requests a rebind. executeBindings then clears the bits and redraws the name and the selected
 * look separately, according to which bits were set. The click listener is built once and reads
 * the current fields when a tap arrives.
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
 * One brand in the brand window: the name, framed and red while selected. A tap reports the
 * brand and its current state, so the listener knows whether to select or deselect.
 * Dirty bits: 0x1 bean, 0x2 isSelect, 0x4 viewCtrl, 0x8 full rebind.
 */
public class ItemWindowBrandBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both bound views are found through binding tags, so no id table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvBrandName;
    // variables
    @Nullable
    private com.alralix.hdd.bean.ProductBean.BrandListBean mBean;
    @Nullable
    private java.lang.Boolean mIsSelect;
    @Nullable
    private com.alralix.hdd.dialog.brand.BrandAdapter.IBrandListener mViewCtrl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWindowBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are collected: 0 is the root and 1 is tvBrandName.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrandName = (android.widget.TextView) bindings[1];
        this.tvBrandName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the start value; 0x8 falls in every mask executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // Ids 2, 41 and 65 set bean, isSelect and listener. Other ids return false, and a wrong
        // type fails the cast.
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.ProductBean.BrandListBean) variable);
        }
        else if (41 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.dialog.brand.BrandAdapter.IBrandListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alralix.hdd.bean.ProductBean.BrandListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.ProductBean.BrandListBean getBean() {
        return mBean;
    }

    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        // The selected look follows this flag, not anything in the bean, so it must be set for
        // each row.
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

    public void setViewCtrl(@Nullable com.alralix.hdd.dialog.brand.BrandAdapter.IBrandListener ViewCtrl) {
        // Bit 0x4 appears in no mask in executeBindings, so changing the listener repaints
        // nothing; it is read from the field at click time.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.dialog.brand.BrandAdapter.IBrandListener getViewCtrl() {
        return mViewCtrl;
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
            // Clearing under the setters' lock keeps changes made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.alralix.hdd.bean.ProductBean.BrandListBean bean = mBean;
        java.lang.Boolean isSelect = mIsSelect;
        com.alralix.hdd.dialog.brand.BrandAdapter.IBrandListener viewCtrl = mViewCtrl;
        java.lang.String beanName = null;
        boolean isSelectUnboxed = false;

        // 0x9 means bean or full rebind. Flags 0x2 from setIsSelect alone give 0x2 & 0x9 = 0, so
        // only the colours below change.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null bean clears the name.
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, beanName);
        }

        // 0xa means isSelect or full rebind; flags 0x2 give 0x2 & 0xa = 0x2.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null flag unboxes to false, giving radiu_4_ffffff and color_999999.
            isSelectUnboxed = android.databinding.DynamicUtil.safeUnbox(isSelect);
            // Background and text colour are set in the same branch, so the two never show
            // different states.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBrandName, isSelectUnboxed ? getDrawableFromResource(tvBrandName, R.drawable.radiu_4_ffffff_stroke_da543f) : getDrawableFromResource(tvBrandName, R.drawable.radiu_4_ffffff));
            this.tvBrandName.setTextColor(isSelectUnboxed ? getColorFromResource(tvBrandName, R.color.color_da543f) : getColorFromResource(tvBrandName, R.color.color_999999));
        }
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvBrandName.setOnClickListener(mCallback118);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.bean.ProductBean.BrandListBean bean = mBean;
        java.lang.Boolean isSelect = mIsSelect;
        com.alralix.hdd.dialog.brand.BrandAdapter.IBrandListener viewCtrl = mViewCtrl;
        switch(sourceId) {
            case 1: {
                // A null isSelect is reported as not selected.
                if (viewCtrl != null) {
                    // The flag passed is the one held when the tap arrives. This binding does not
                    // flip it, so the look changes only when setIsSelect is called again.
                    viewCtrl.onBrandSelectClick(bean, android.databinding.DynamicUtil.safeUnbox(isSelect));
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemWindowBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWindowBrandBinding>inflate(inflater, R.layout.item_window_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWindowBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.item_window_brand, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWindowBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for item_window_brand throws RuntimeException.
        if (!"layout/item_window_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWindowBrandBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): null
    flag mapping end*/
}
