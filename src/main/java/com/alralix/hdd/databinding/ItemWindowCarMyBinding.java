/*
 * Binds a list row whose single TextView shows a bean's title, switches background and text color
 * with a selection flag, and forwards clicks to a listener. Each setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and touches only the views tied to them: 0x1 listener, 0x2 selection, 0x4 bean, 0x8 full
 * refresh. Instances come from the static inflate and bind factories, which check the root view's
 * layout tag before constructing.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.dialog.carmodel.CarBrandModelAdapter;
import com.alralix.hdd.dialog.carmodel.CarBrandModelBean;

/**
 * Implementing the callback Listener lets one shared OnClickListener route clicks back into
 * _internalCallbackOnClick.
 */
public class ItemWindowCarMyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so there are no included layouts and no views found by id; the
     * constructor locates every bound view by its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCarBrandModelName;
    @Nullable
    private CarBrandModelAdapter.IBrandModelListener mViewCtrl;
    @Nullable
    private Boolean mIsSelect;
    @Nullable
    private CarBrandModelBean mBean;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first pass clears
     * it; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ItemWindowCarMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 2 tagged views; the casts below expect the RelativeLayout root in slot 0 and
        // the TextView in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarBrandModelName = (android.widget.TextView) bindings[1];
        this.tvCarBrandModelName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass sets the title, background, color and click
        // listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x8 alone is enough because both masks in
                // executeBindings, 0xa and 0xc, include it, as does the listener check.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 65, 41 or 2 returns false and stores nothing. A value of the wrong
        // type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setViewCtrl((CarBrandModelAdapter.IBrandModelListener) variable);
        }
        else if (41 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (2 == variableId) {
            setBean((CarBrandModelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in none of the masks in executeBindings, so a new listener changes no view. It
     * takes effect because the click handler reads mViewCtrl at click time.
     */
    public void setViewCtrl(@Nullable CarBrandModelAdapter.IBrandModelListener ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public CarBrandModelAdapter.IBrandModelListener getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Bit 0x2 falls only in mask 0xa, so only the background and text color are recomputed and the
     * title is left alone.
     */
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }

    /**
     * Bit 0x4 falls only in mask 0xc, so only the title is reread from the bean.
     */
    public void setBean(@Nullable CarBrandModelBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CarBrandModelBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        android.graphics.drawable.Drawable TextViewjavaLangObjectNull = null;
        int viewCtrlTvCarBrandModelNameAndroidColorColor_da543fViewCtrlTvCarBrandModelNameAndroidColorColor_999999 = 0;
        com.alralix.hdd.dialog.carmodel.CarBrandModelAdapter.IBrandModelListener viewCtrl = mViewCtrl;
        Boolean isSelectJavaLangBooleanFalse = mIsSelect;
        boolean isSelectJavaLangBooleanFalse1 = false;
        com.alralix.hdd.dialog.carmodel.CarBrandModelBean bean = mBean;

        // Example: after setIsSelect(true) alone, the flags are 0x2. 0x2 & 0xa is nonzero, so the
        // stroked drawable and color_da543f are chosen. 0x2 & 0xc is zero, so the text is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isSelect.booleanValue()
            isSelectJavaLangBooleanFalse1 = DynamicUtil.safeUnbox(isSelectJavaLangBooleanFalse);
            if((dirtyFlags & 0xaL) != 0) {
                if(isSelectJavaLangBooleanFalse1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read isSelect.booleanValue() ? @drawable/radiu_4_ffffff_stroke_da543f : @drawable/radiu_4_ffffff
                TextViewjavaLangObjectNull = isSelectJavaLangBooleanFalse1 ? getDrawableFromResource(tvCarBrandModelName, R.drawable.radiu_4_ffffff_stroke_da543f) : getDrawableFromResource(tvCarBrandModelName, R.drawable.radiu_4_ffffff);
                // read isSelect.booleanValue() ? @color/color_da543f : @color/color_999999
                viewCtrlTvCarBrandModelNameAndroidColorColor_da543fViewCtrlTvCarBrandModelNameAndroidColorColor_999999 = isSelectJavaLangBooleanFalse1 ? getColorFromResource(tvCarBrandModelName, R.color.color_da543f) : getColorFromResource(tvCarBrandModelName, R.color.color_999999);
        }
        // read bean.getTitle()
        if ((dirtyFlags & 0xcL) != 0) {
                // A null bean gives null text, which empties the TextView instead of throwing.
                beanTitle = bean != null ? bean.getTitle() : null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Background and text color share one mask, so both always reflect the same selection
            // state.
            ViewBindingAdapter.setBackground(this.tvCarBrandModelName, TextViewjavaLangObjectNull);
            this.tvCarBrandModelName.setTextColor(viewCtrlTvCarBrandModelNameAndroidColorColor_da543fViewCtrlTvCarBrandModelNameAndroidColorColor_999999);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvCarBrandModelName, beanTitle);
        }
        // Only the full-refresh bit attaches the listener, so it is set once and not on every
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvCarBrandModelName.setOnClickListener(mCallback81);
        }
    }
    /**
     * Only source id 1 exists here, so sourceId is not checked. The current listener, bean and
     * selection are read when the click happens, and bean and isSelect are passed as stored, null
     * included. Without a listener the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        // viewCtrl
        com.alralix.hdd.dialog.carmodel.CarBrandModelAdapter.IBrandModelListener viewCtrl = mViewCtrl;
        // bean
        com.alralix.hdd.dialog.carmodel.CarBrandModelBean bean = mBean;
        // isSelect
        Boolean isSelectJavaLangBooleanFalse = mIsSelect;



        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {


            viewCtrl.onBrandModelSelectClick(bean, isSelectJavaLangBooleanFalse);
        }
    }
    @NonNull
    public static ItemWindowCarMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowCarMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_window_car_my, optionally attaches it to root, and builds
        // the binding.
        return (ItemWindowCarMyBinding)DataBindingUtil.inflate(inflater, R.layout.item_window_car_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWindowCarMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowCarMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_window_car_my, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWindowCarMyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowCarMyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view is rejected with a
        // RuntimeException before construction.
        if (!"layout/item_window_car_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWindowCarMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
