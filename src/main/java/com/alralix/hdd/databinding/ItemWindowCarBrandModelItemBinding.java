/*
 * Binds one selectable model entry of a brand-model list to the item_window_car_brand_model_item
 * layout. It holds three variables: a selection flag, a bean that supplies the model text, and a
 * listener. Setters mark bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * those bits and updates only the affected parts of the single text view. The selection flag picks
 * between two background drawables and two text colours, while the bean's getCar_brand_model
 * supplies the text. A tap forwards the current bean and flag to the listener.
 */
package com.alralix.hdd.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alralix.hdd.R;

/**
 * Implements the click callback interface so that mCallback65 can call back into
 * _internalCallbackOnClick.
 */
public class ItemWindowCarBrandModelItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    public static ItemWindowCarBrandModelItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWindowCarBrandModelItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemWindowCarBrandModelItemBinding>inflate(inflater, com.alralix.hdd.R.layout.item_window_car_brand_model_item, root, attachToRoot, bindingComponent);
    }
    public static ItemWindowCarBrandModelItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWindowCarBrandModelItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.alralix.hdd.R.layout.item_window_car_brand_model_item, null, false), bindingComponent);
    }
    public static ItemWindowCarBrandModelItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWindowCarBrandModelItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged for this layout, or one whose tag the constructor already cleared, is
        // rejected with a RuntimeException.
        if (!"layout/item_window_car_brand_model_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWindowCarBrandModelItemBinding(bindingComponent, view);
    }
    /**
     * Pending-change bits: 0x1 listener, 0x2 selection flag, 0x4 bean, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCarBrandModelName;
    // variables
    @Nullable
    private Boolean mIsSelect;
    @Nullable
    private com.alralix.hdd.dialog.carmodel.CarBrandModelBean mBean;
    @Nullable
    private com.alralix.hdd.dialog.carmodel.CarBrandModelAdapter.IBrandModelListener mViewCtrl;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback65;

    public ItemWindowCarBrandModelItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two tagged views: index 0 is the root and index 1 is the model-name text;
        // there are no id lookups or includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarBrandModelName = (android.widget.TextView) bindings[1];
        this.tvCarBrandModelName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xa and 0xc masks, so after this every view property is
                // rewritten.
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
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails in the cast.
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.dialog.carmodel.CarBrandModelAdapter.IBrandModelListener) variable);
        }
        else if (41 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (2 == variableId) {
            setBean((com.alralix.hdd.dialog.carmodel.CarBrandModelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.dialog.carmodel.CarBrandModelAdapter.IBrandModelListener ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // executeBindings never tests 0x1, because the click handler reads mViewCtrl when
            // tapped, so swapping the listener needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.dialog.carmodel.CarBrandModelAdapter.IBrandModelListener getViewCtrl() {
        return mViewCtrl;
    }
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Example: setIsSelect(true) sets 0x2, which matches 0xa, so the background and colour
            // switch to the selected pair while the text is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }
    public void setBean(@Nullable com.alralix.hdd.dialog.carmodel.CarBrandModelBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: setBean sets 0x4, which matches only 0xc, so just the text is rewritten;
            // background and colour keep their last values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.dialog.carmodel.CarBrandModelBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a concurrent setter marks a new bit
            // for the next pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.dialog.carmodel.CarBrandModelAdapter.IBrandModelListener viewCtrl = mViewCtrl;
        java.lang.Boolean isSelect = mIsSelect;
        com.alralix.hdd.dialog.carmodel.CarBrandModelBean bean = mBean;
        boolean androidDatabindingViewDataBindingSafeUnboxIsSelect = false;
        android.graphics.drawable.Drawable ViewAndroidDrawableRadiu4_FFFFFFStroke_DA543fViewAndroidDrawableRadiu4_FFFFFF = null;
        int colorStrikeE = 0;
        java.lang.String barBeanCarBrandModel = null;

        // A null isSelect unboxes to false, so a row with no flag set looks unselected.
        if ((dirtyFlags & 0xaL) != 0) {
             androidDatabindingViewDataBindingSafeUnboxIsSelect = DynamicUtil.safeUnbox(isSelect);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsSelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // A selected row gets the stroked background and the color_da543f text colour; any
                // other row gets the plain background and color_999999.
                ViewAndroidDrawableRadiu4_FFFFFFStroke_DA543fViewAndroidDrawableRadiu4_FFFFFF = ((androidDatabindingViewDataBindingSafeUnboxIsSelect) ? (getDrawableFromResource(tvCarBrandModelName, R.drawable.radiu_4_ffffff_stroke_da543f)) : (getDrawableFromResource(tvCarBrandModelName, R.drawable.radiu_4_ffffff)));
                colorStrikeE = ((androidDatabindingViewDataBindingSafeUnboxIsSelect) ? (getColorFromResource(tvCarBrandModelName, R.color.color_da543f)) : (getColorFromResource(tvCarBrandModelName, R.color.color_999999)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // When the bean is null the text stays null and null is handed to the text
                // adapter, so the row does not keep a value from an earlier bean.
                if (bean != null) {
                    // read bean.car_brand_model
                    barBeanCarBrandModel = bean.getCar_brand_model();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The background and text colour are applied together under the same mask, so they can
            // never disagree about the selection.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCarBrandModelName, ViewAndroidDrawableRadiu4_FFFFFFStroke_DA543fViewAndroidDrawableRadiu4_FFFFFF);
            this.tvCarBrandModelName.setTextColor(colorStrikeE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrandModelName, barBeanCarBrandModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A full refresh is the only path that attaches the listener, and the constructor
            // always starts with one.
            this.tvCarBrandModelName.setOnClickListener(mCallback65);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.alralix.hdd.dialog.carmodel.CarBrandModelBean bean = mBean;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        // viewCtrl
        com.alralix.hdd.dialog.carmodel.CarBrandModelAdapter.IBrandModelListener viewCtrl = mViewCtrl;
        // isSelect
        java.lang.Boolean isSelect = mIsSelect;


        // Locals taken above keep the bean, the flag and the listener consistent for this one tap.
        // The raw Boolean is passed on without unboxing, so it may be null, and the selection is
        // not toggled here. With no listener the tap is ignored.
        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {




            viewCtrl.onBrandModelSelectClick(bean, isSelect);
        }
    }
}
