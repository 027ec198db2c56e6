/*
 * Binds one SKU row: its detail text, its quantity as text, and whether the minus control is
 * enabled, all taken from a SkuBean. Three click listeners, created once in the constructor with
 * source ids 1 to 3, all lead into _internalCallbackOnClick, which reads the current bean,
 * ProductListCtrl and product id at tap time and calls the matching controller method. Setters
 * store a value, set a dirty bit and schedule a rebind; executeBindings rewrites the views only
 * for the bean or full-rebind bits and attaches listeners only on the full rebind the constructor
 * requests. tvPrice and tvMessage are exposed but never written here.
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
 * One SKU row in the batch product list: the SKU detail and the quantity with minus, number and
 * plus controls, which go to ProductListCtrl with the product id. The adapter sets price and
 * message. Dirty bits: 0x1 bean, 0x2 viewCtrl, 0x4 productId, 0x8 full rebind.
 */
public class ItemProductBatchSkuBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_price and tv_message are found by id into slots 5 and 6; they carry no binding
        // expression, so their tags are left alone and executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvReduce;
    @NonNull
    public final android.widget.TextView tvSkuDetail;
    // variables
    @Nullable
    private com.alralix.hdd.bean.ProductBean.ResultListBean.SkuBean mBean;
    @Nullable
    private com.alralix.hdd.ui.product.list.ProductListCtrl mViewCtrl;
    @Nullable
    private java.lang.String mProductId;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductBatchSkuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 4 are the tagged views (root, tvSkuDetail, tvReduce, tvNum, tvAdd) and
        // 5 and 6 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd = (android.widget.TextView) bindings[4];
        this.tvAdd.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[6];
        this.tvNum = (android.widget.TextView) bindings[3];
        this.tvNum.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvReduce = (android.widget.TextView) bindings[2];
        this.tvReduce.setTag(null);
        this.tvSkuDetail = (android.widget.TextView) bindings[1];
        this.tvSkuDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback113 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback114 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the listeners, and it is also inside the 0x9
                // mask, so a full rebind writes the texts too.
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
        // 2 sets the bean, 65 the controller and 50 the product id; any other id returns false,
        // and a value of the wrong type fails at the cast.
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.ProductBean.ResultListBean.SkuBean) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.product.list.ProductListCtrl) variable);
        }
        else if (50 == variableId) {
            setProductId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alralix.hdd.bean.ProductBean.ResultListBean.SkuBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.ProductBean.ResultListBean.SkuBean getBean() {
        return mBean;
    }

    /**
     * Sets bit 0x2, which neither mask in executeBindings tests, so no view changes; the new
     * controller is used from the next tap.
     */
    public void setViewCtrl(@Nullable com.alralix.hdd.ui.product.list.ProductListCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.product.list.ProductListCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Sets bit 0x4, also outside both masks, so only the next tap sees the new id.
     */
    public void setProductId(@Nullable java.lang.String ProductId) {
        this.mProductId = ProductId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getProductId() {
        return mProductId;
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
            // Copied and cleared under the lock, so a setter that runs during binding triggers
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.alralix.hdd.bean.ProductBean.ResultListBean.SkuBean bean = mBean;
        com.alralix.hdd.ui.product.list.ProductListCtrl viewCtrl = mViewCtrl;
        java.lang.String productId = mProductId;
        java.lang.String beanSkuDetail = null;
        int beanQuantity = 0;

        // Minus is enabled only above 0, so the quantity never goes negative from here.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null bean the detail stays null and the quantity stays 0, so the row shows no
            // detail, the text "0" and a disabled minus.
            if (bean != null) {
                // read bean.skuDetail
                beanSkuDetail = bean.getSkuDetail();
                // read bean.quantity
                beanQuantity = bean.getQuantity();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuDetail, beanSkuDetail);
            // Example: a quantity of 3 shows "3" and enables minus; 0 shows "0" and disables it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, java.lang.String.valueOf(beanQuantity));
            this.tvReduce.setEnabled(beanQuantity > 0);
        }
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only here; a later setBean or setViewCtrl leaves them in place, which works
            // because each reads the fields when it fires.
            this.tvReduce.setOnClickListener(mCallback112);
            this.tvNum.setOnClickListener(mCallback113);
            this.tvAdd.setOnClickListener(mCallback114);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.bean.ProductBean.ResultListBean.SkuBean bean = mBean;
        com.alralix.hdd.ui.product.list.ProductListCtrl viewCtrl = mViewCtrl;
        java.lang.String productId = mProductId;
        // The fields are read at tap time, so a tap after setBean uses the new bean even before
        // the next rebind. In every case a tap with no controller or no bean does nothing, while
        // productId is passed on even when null.
        switch(sourceId) {
            case 1: {
                if (viewCtrl != null && bean != null) {
                    viewCtrl.onSkuSubQuantity(productId, bean);
                }
                break;
            }
            case 2: {
                if (viewCtrl != null && bean != null) {
                    viewCtrl.onSkuQuantityClick(productId, bean);
                }
                break;
            }
            case 3: {
                if (viewCtrl != null && bean != null) {
                    viewCtrl.onSkuAddQuantity(productId, bean);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemProductBatchSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component for the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductBatchSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProductBatchSkuBinding>inflate(inflater, R.layout.item_product_batch_sku, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductBatchSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductBatchSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root's tag is checked.
        return bind(inflater.inflate(R.layout.item_product_batch_sku, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProductBatchSkuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductBatchSkuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found unless the root carries this layout's
        // tag; the constructor clears that tag on the root, so one view cannot be bound twice.
        if (!"layout/item_product_batch_sku_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductBatchSkuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): productId
        flag 3 (0x8L): null
    flag mapping end*/
}
