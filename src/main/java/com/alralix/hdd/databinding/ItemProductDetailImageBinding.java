/*
 * Wires a single product detail image so that tapping it reports its position to a
 * ProductDetailCtrl. The image view is never filled here: executeBindings only attaches the click
 * listener, and only on the full rebind the constructor requests. setPosition and setViewCtrl
 * store their values and schedule a rebind, but neither bit changes a view;
 * _internalCallbackOnClick reads both fields when the tap happens. Instances come from the inflate
 * overloads or from bind after its tag check.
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
 * One detail image of a product; a tap opens the image viewer at this position. The image is
 * loaded by ProductDetailCtrl. Dirty bits: 0x1 position, 0x2 viewCtrl, 0x4 full rebind.
 */
public class ItemProductDetailImageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivDetailImage;
    // variables
    @Nullable
    private java.lang.Integer mPosition;
    @Nullable
    private com.alralix.hdd.ui.product.detail.ProductDetailCtrl mViewCtrl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductDetailImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 the root LinearLayout and 1 ivDetailImage, both found by tag and then
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivDetailImage = (android.widget.ImageView) bindings[1];
        this.ivDetailImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one bit executeBindings tests, so this is what attaches the listener.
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
        // 48 sets the position and 65 the controller; other ids return false. A value of the wrong
        // type, such as a Long for the position, fails at the cast.
        if (48 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.product.detail.ProductDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings ignores; the value matters only when the image is
     * tapped.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    /**
     * Sets 0x2, also ignored by executeBindings; a controller set after binding still receives the
     * next tap, since the listener reads the field when fired.
     */
    public void setViewCtrl(@Nullable com.alralix.hdd.ui.product.detail.ProductDetailCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.product.detail.ProductDetailCtrl getViewCtrl() {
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
            // Taken and cleared under the lock, so a setter racing with this pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.alralix.hdd.ui.product.detail.ProductDetailCtrl viewCtrl = mViewCtrl;
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivDetailImage.setOnClickListener(mCallback115);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        com.alralix.hdd.ui.product.detail.ProductDetailCtrl viewCtrl = mViewCtrl;
        // Reading at tap time means the latest setPosition wins, even with no rebind in between.
        // Example: position 4 calls onDetailImageClick(4); with no controller the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // A null position unboxes to 0, the first image.
                if (viewCtrl != null) {
                    viewCtrl.onDetailImageClick(android.databinding.DynamicUtil.safeUnbox(position));
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProductDetailImageBinding>inflate(inflater, R.layout.item_product_detail_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and passes the view to bind, so the root's tag is checked.
        return bind(inflater.inflate(R.layout.item_product_detail_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProductDetailImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found unless the root carries this layout's
        // tag; the constructor clears that tag on the root, so the same view cannot be bound
        // twice.
        if (!"layout/item_product_detail_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
