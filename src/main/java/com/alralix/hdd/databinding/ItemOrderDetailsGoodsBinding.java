/*
 * Binds one product line of the order details to an OrderDetailBean.ProductListBean and sends a
 * tap on the row to OrderDetailsFragment. Callers supply both objects through setBean and
 * setViewCtrl, or through setVariable with ids 2 and 65. Each setter stores its value, sets its
 * dirty bit and asks for a rebind. executeBindings then writes the name, SKU detail and quantity
 * from the bean, and on a full rebind attaches a click listener. That listener calls back into
 * _internalCallbackOnClick, which reads the current bean and fragment at the moment of the tap.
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
 * One product row of the order details: name, SKU detail and quantity with an "x" prefix, and
 * a tap that opens the product. Icon and amount are set by the fragment.
 * Dirty bits: 0x1 bean, 0x2 viewCtrl, 0x4 full rebind.
 */
public class ItemOrderDetailsGoodsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the icon and the amount are mapped by id, into slots 4 and 5; slots 1 to 3 hold the
        // views that executeBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_icon, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivProductIcon;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvQuantity;
    @NonNull
    public final android.widget.TextView tvSkuDetail;
    // variables
    @Nullable
    private com.alralix.hdd.bean.OrderDetailBean.ProductListBean mBean;
    /**
     * Only the tap handler reads this field and no text update uses it, so replacing it changes
     * what a tap does without redrawing the row.
     */
    @Nullable
    private com.alralix.hdd.ui.order.detail.OrderDetailsFragment mViewCtrl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderDetailsGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root, the three bound texts and the two id views make six slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivProductIcon = (android.widget.ImageView) bindings[4];
        this.tvAmount = (android.widget.TextView) bindings[5];
        this.tvProductName = (android.widget.TextView) bindings[1];
        // The three bound views have their plain tags cleared just like the root's.
        this.tvProductName.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[3];
        this.tvQuantity.setTag(null);
        this.tvSkuDetail = (android.widget.TextView) bindings[2];
        this.tvSkuDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This runs after the click listener is created, and the full rebind it marks is the one
        // that attaches that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit passes both tests in executeBindings (0x4 & 0x5 and 0x4 &
                // 0x4), so the texts and the listener are all set.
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
        // Id 2 goes to setBean and id 65 to setViewCtrl, the same ids these setters pass to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.OrderDetailBean.ProductListBean) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.order.detail.OrderDetailsFragment) variable);
        }
        else {
            // Any other id is refused without side effects, and the false result tells the caller
            // that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the rebind that follows reads the new bean;
     * notifyPropertyChanged(2) then informs this binding's own observers.
     */
    public void setBean(@Nullable com.alralix.hdd.bean.OrderDetailBean.ProductListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.OrderDetailBean.ProductListBean getBean() {
        return mBean;
    }

    /**
     * Sets bit 0x2, which neither test in executeBindings checks; after only this call, 0x2 & 0x5
     * and 0x2 & 0x4 are both 0, so no view changes and the new fragment takes effect at the next
     * tap.
     */
    public void setViewCtrl(@Nullable com.alralix.hdd.ui.order.detail.OrderDetailsFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.order.detail.OrderDetailsFragment getViewCtrl() {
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
            mDirtyFlags = 0;
        }
        // Copies the fields once, so all three texts come from the same bean even if setBean runs
        // in the meantime.
        com.alralix.hdd.bean.OrderDetailBean.ProductListBean bean = mBean;
        com.alralix.hdd.ui.order.detail.OrderDetailsFragment viewCtrl = mViewCtrl;
        java.lang.String beanProductName = null;
        java.lang.String beanSkuDetail = null;
        int beanQuantity = 0;

        // Without a bean the quantity shows as "x0".
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 combines the bean bit with the full-rebind bit. With a null bean, the name and
            // detail stay null and the quantity stays 0.
            if (bean != null) {
                // read bean.product_name
                beanProductName = bean.getProduct_name();
                // read bean.skuDetail
                beanSkuDetail = bean.getSkuDetail();
                // read bean.quantity
                beanQuantity = bean.getQuantity();
            }
            // The three texts are written each time this block runs, including when the bean is
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, beanProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuDetail, beanSkuDetail);
            // String concatenation joins the prefix and the int; for example, a quantity of 3
            // shows as "x3".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, "x" + beanQuantity);
        }
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback111 was built with id 1, which is the case that _internalCallbackOnClick
            // handles.
            this.mboundView0.setOnClickListener(mCallback111);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.bean.OrderDetailBean.ProductListBean bean = mBean;
        // Both values are copied to locals, so the null check and the call below see the same
        // objects even if a setter runs between them.
        com.alralix.hdd.ui.order.detail.OrderDetailsFragment viewCtrl = mViewCtrl;
        // The id comes from the listener created in the constructor, and only id 1 exists.
        switch(sourceId) {
            case 1: {
                // A tap anywhere on the row opens the product.
                if (viewCtrl != null && bean != null) {
                    // Only the product id is passed on; if either the fragment or the bean is
                    // unset, the tap does nothing.
                    viewCtrl.onProductDetailsClick(bean.getProduct_id());
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates by layout id and returns this binding.
        return DataBindingUtil.<ItemOrderDetailsGoodsBinding>inflate(inflater, R.layout.item_order_details_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without attaching, and then bind's tag check decides whether a binding is
        // built.
        return bind(inflater.inflate(R.layout.item_order_details_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailsGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A cleared, missing or foreign tag throws, so each view can be bound this way only once.
        if (!"layout/item_order_details_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailsGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
