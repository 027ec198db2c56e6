/*
 * Binds one wholesale price tier row. A bean supplies the tier text for tvGear, and a Boolean flag
 * switches the root LinearLayout between vertical and horizontal; tvPrice is public and has no
 * bound value. Each setter stores a value, sets its dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose inputs
 * changed. The static inflate and bind methods build an instance from the
 * item_product_detail_whole_price layout, and the constructor forces a first full pass.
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
 * One wholesale tier on the product page: the tier text from the bean and the price set by the
 * controller. A long price stacks the two texts instead of placing them side by side.
 * Dirty bits: 0x1 bean, 0x2 isLongPrice, 0x4 full rebind.
 */
public class ItemProductDetailWholePriceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvPrice is located by id at index 2 rather than by binding tag, so the constructor
        // leaves its tag alone while clearing the tags of the other two views.
        sViewsWithIds.put(R.id.tv_price, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvGear;
    @NonNull
    public final android.widget.TextView tvPrice;
    // variables
    @Nullable
    private com.alralix.hdd.bean.ProductDetailBean.SkuListBean.GearPositionBean mBean;
    @Nullable
    private java.lang.Boolean mIsLongPrice;
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductDetailWholePriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three views into an array by index: 0 is the root, 1 is tvGear and 2 is
        // tvPrice.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGear = (android.widget.TextView) bindings[1];
        this.tvGear.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Schedules the first pass, so the views show the initial null bean and null flag: empty
        // tier text and horizontal orientation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Dropping pending bits loses nothing, since 0x4 is
                // part of both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 36 are the only variables this layout accepts. A value of the wrong type fails
        // the cast with ClassCastException, and any other id returns false so the caller can tell
        // the variable does not belong here.
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.ProductDetailBean.SkuListBean.GearPositionBean) variable);
        }
        else if (36 == variableId) {
            setIsLongPrice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alralix.hdd.bean.ProductDetailBean.SkuListBean.GearPositionBean Bean) {
        // The field is written before the dirty bit, so a pass that sees the bit also reads the
        // new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Does not rebind at once; executeBindings runs on a later pass, and several setters
        // called before it merge into one.
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.ProductDetailBean.SkuListBean.GearPositionBean getBean() {
        return mBean;
    }

    public void setIsLongPrice(@Nullable java.lang.Boolean IsLongPrice) {
        this.mIsLongPrice = IsLongPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsLongPrice() {
        return mIsLongPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter called while this
            // pass runs marks a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.bean.ProductDetailBean.SkuListBean.GearPositionBean bean = mBean;
        java.lang.Boolean isLongPrice = mIsLongPrice;
        java.lang.String beanGearPositionText = null;
        boolean isLongPriceUnboxed = false;

        // 0x5 means bean or full rebind. After setBean and setIsLongPrice the flags are 0x3, so
        // 0x3 & 0x5 = 0x1 and the text is updated. After only setIsLongPrice they are 0x2, so 0x2
        // & 0x5 = 0 and tvGear is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (bean != null) {
                // read bean.gearPositionText
                beanGearPositionText = bean.getGearPositionText();
            }
            // A null bean leaves the text null, which clears tvGear.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGear, beanGearPositionText);
        }

        // 0x6 means isLongPrice or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null flag unboxes to false, giving the horizontal layout.
            isLongPriceUnboxed = android.databinding.DynamicUtil.safeUnbox(isLongPrice);
            this.mboundView0.setOrientation(isLongPriceUnboxed ? android.widget.LinearLayout.VERTICAL : android.widget.LinearLayout.HORIZONTAL);
        }
    }
    @NonNull
    public static ItemProductDetailWholePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailWholePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProductDetailWholePriceBinding>inflate(inflater, R.layout.item_product_detail_whole_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductDetailWholePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailWholePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_product_detail_whole_price, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProductDetailWholePriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailWholePriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_product_detail_whole_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailWholePriceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isLongPrice
        flag 2 (0x4L): null
    flag mapping end*/
}
