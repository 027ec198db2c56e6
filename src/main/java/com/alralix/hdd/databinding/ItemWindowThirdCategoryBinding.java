/*
 * Binds a row whose RelativeLayout root holds one TextView to three nullable inputs: a click
 * listener (viewCtrl), a Boolean select state and a third-level category bean. Each setter stores
 * its value, ORs its bit into mDirtyFlags (0x1 viewCtrl, 0x2 isSelect, 0x4 bean) and queues a
 * rebind, while invalidateAll sets 0x8. executeBindings swaps the flags out under the lock. It
 * updates the text for mask 0xc and the background and text colour for mask 0xa, and it attaches
 * the click listener only for 0x8. Clicks go through mCallback64 to _internalCallbackOnClick,
 * which reads the current fields at click time and forwards them to viewCtrl.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.dialog.category.SecondCategoryAdapter;

public class ItemWindowThirdCategoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCarBrandModelName;
    // variables
    @Nullable
    private SecondCategoryAdapter.IOnThirdCategoryListener mViewCtrl;
    @Nullable
    private Boolean mIsSelect;
    @Nullable
    private ProductBean.CategoryListBean.SecondListBean.ThirdListBean mBean;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWindowThirdCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarBrandModelName = (TextView) bindings[1];
        this.tvCarBrandModelName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reaches the listener branch, and it also falls in both
                // 0xc and 0xa, so a full pass redoes the text, background, colour and listener.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setViewCtrl((SecondCategoryAdapter.IOnThirdCategoryListener) variable);
        }
        else if (41 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (2 == variableId) {
            setBean((ProductBean.CategoryListBean.SecondListBean.ThirdListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable SecondCategoryAdapter.IOnThirdCategoryListener ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so changing viewCtrl redraws nothing; the
            // new listener still takes effect because the click callback reads mViewCtrl when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public SecondCategoryAdapter.IOnThirdCategoryListener getViewCtrl() {
        return mViewCtrl;
    }
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Example: setIsSelect(true) sets 0x2. Because 0x2 & 0xa is nonzero, the stroked
            // drawable and color_da543f are applied, and because 0x2 & 0xc is zero, the text is
            // kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }
    public void setBean(@Nullable ProductBean.CategoryListBean.SecondListBean.ThirdListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only the text depends on the bean, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ProductBean.CategoryListBean.SecondListBean.ThirdListBean getBean() {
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
            // Copying and clearing under one lock means a setter that runs during the pass
            // re-marks its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable isSelectTvCarBrandModelNameAndroidDrawableRadiu4Ffffff = null;
        int isSelectTvCarBrandModelNameColorColorDa543fColorColor999999 = 0;
        java.lang.String beanOpCategoryName = null;
        boolean isSelectSafeUnbox = false;
        com.alralix.hdd.bean.ProductBean.CategoryListBean.SecondListBean.ThirdListBean bean1 = mBean;
        java.lang.Boolean isSelect1 = mIsSelect;
        com.alralix.hdd.dialog.category.SecondCategoryAdapter.IOnThirdCategoryListener viewCtrl = mViewCtrl;

        if ((dirtyFlags & 0xcL) != 0) {
                // A null bean leaves the name null, and the text adapter receives it as it is.
                if (bean1 != null) {
                    // read bean.opCategoryName
                    beanOpCategoryName = bean1.getOp_category_name();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidSafeUnboxisSelect
            isSelectSafeUnbox = android.databinding.DynamicUtil.safeUnbox(isSelect1);
            if((dirtyFlags & 0xaL) != 0) {
                if(isSelectSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // Selected picks radiu_4_ffffff_stroke_da543f with color_da543f; unselected or
                // null picks radiu_4_ffffff with color_999999.
                if(isSelectSafeUnbox) {
                    // read com.alralix.hdd.R.drawable.radiu_4_ffffff_stroke_da543f
                    isSelectTvCarBrandModelNameAndroidDrawableRadiu4Ffffff = getDrawableFromResource(tvCarBrandModelName, R.drawable.radiu_4_ffffff_stroke_da543f);
                }
                else {
                    // read com.alralix.hdd.R.drawable.radiu_4_ffffff
                    isSelectTvCarBrandModelNameAndroidDrawableRadiu4Ffffff = getDrawableFromResource(tvCarBrandModelName, R.drawable.radiu_4_ffffff);
                }
            }
                // read isSelect ? @color/color_da543f : @color/color_999999
                isSelectTvCarBrandModelNameColorColorDa543fColorColor999999 = isSelectSafeUnbox ? getColorFromResource(tvCarBrandModelName, R.color.color_da543f) : getColorFromResource(tvCarBrandModelName, R.color.color_999999);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCarBrandModelName, isSelectTvCarBrandModelNameAndroidDrawableRadiu4Ffffff);
            this.tvCarBrandModelName.setTextColor(isSelectTvCarBrandModelNameColorColorDa543fColorColor999999);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrandModelName, beanOpCategoryName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set once per full invalidation; the listener object stays the same, so setter calls
            // never need to reattach it.
            this.tvCarBrandModelName.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.bean.ProductBean.CategoryListBean.SecondListBean.ThirdListBean bean = mBean;
        // isSelect is forwarded as the boxed Boolean, so the listener can receive null, unlike the
        // drawing path, which unboxes it to false.
        java.lang.Boolean isSelect = mIsSelect;
        com.alralix.hdd.dialog.category.SecondCategoryAdapter.IOnThirdCategoryListener viewCtrl = mViewCtrl;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;

        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        // With no viewCtrl set, a click does nothing; bean may be null and is passed through
        // unchanged.
        if (viewCtrlJavaLangObjectNull) {
            viewCtrl.onThirdCategorySelectClick(bean, isSelect);
        }
    }
    /**
     * Assigned once in the constructor and never reassigned.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @NonNull
    public static ItemWindowThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given component; the shorter overloads fill in the
        // default component.
        return DataBindingUtil.<ItemWindowThirdCategoryBinding>inflate(inflater, R.layout.item_window_third_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWindowThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attachment, then verified by bind.
        return bind(inflater.inflate(R.layout.item_window_third_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWindowThirdCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWindowThirdCategoryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the item_window_third_category layout tag, including an
        // untagged view, throws RuntimeException.
        if (!"layout/item_window_third_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWindowThirdCategoryBinding(bindingComponent, view);
    }
}
