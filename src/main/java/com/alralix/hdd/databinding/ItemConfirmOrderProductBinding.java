/*
 * Binds one product row of a confirm-order list by copying the product bean's name, SKU detail and
 * quantity into three text views; the icon and amount views are public and are not touched here.
 * setBean, or setVariable with id 2, stores the bean, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings reads and clears those bits under the object
 * lock and, if either is set, reads the bean and writes all three texts together. The static
 * inflate and bind methods create or check the layout and then call the constructor.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.ConfirmOrderPreCreateResponseBean;
import com.alralix.hdd.view.rclayout.RCImageView;

public class ItemConfirmOrderProductBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Untagged views found by id take slots 4 to 7, after the tagged root, name, SKU detail
        // and quantity views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_product_icon, 4);
        sViewsWithIds.put(R.id.iv_product_icon, 5);
        sViewsWithIds.put(R.id.tv_amount_symbol, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
    }
    // views
    @NonNull
    public final RCImageView ivProductIcon;
    @NonNull
    private final TextView tvSkuDetail;
    @NonNull
    private final TextView tvQuantity;
    @NonNull
    public final RelativeLayout rlProductIcon;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountSymbol;
    @NonNull
    public final TextView tvProductName;
    // variables
    @Nullable
    private ConfirmOrderPreCreateResponseBean.ResultListBean.ProductListBean mBean;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemConfirmOrderProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots in all, and each cast below depends on its slot index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivProductIcon = (RCImageView) bindings[5];
        this.tvSkuDetail = (TextView) bindings[2];
        // Clears the layout's binding tag on each view that takes data; setRootTag then ties the
        // root view to this binding.
        this.tvSkuDetail.setTag(null);
        this.tvQuantity = (TextView) bindings[3];
        this.tvQuantity.setTag(null);
        this.rlProductIcon = (RelativeLayout) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvAmount = (TextView) bindings[7];
        this.tvAmountSymbol = (TextView) bindings[6];
        this.tvProductName = (TextView) bindings[1];
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Queues a first pass; with no bean yet it empties the name and detail texts and shows the
        // quantity as "x0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assignment absorbs any pending 0x1, and both
                // fall under the 0x3 mask.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false, and a value of the wrong
        // type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setBean((ConfirmOrderPreCreateResponseBean.ResultListBean.ProductListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ConfirmOrderPreCreateResponseBean.ResultListBean.ProductListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ConfirmOrderPreCreateResponseBean.ResultListBean.ProductListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the constructor passes 0 to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under one lock, so a setBean arriving mid-pass sets a new
            // bit and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        ConfirmOrderPreCreateResponseBean.ResultListBean.ProductListBean Bean = mBean;
        String beanProductName = null;
        // 1: bean.productName
        String beanSkuDetail = null;
        // 1: bean.skuDetail
        String javaLangStringXBeanQuantity = null;
        // 1: "x" + bean.quantity
        int beanQuantity = 0;
        // 1: bean.quantity

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and the quantity keeps its default of 0.
                if (Bean != null) {
                    // read bean.productName
                    beanProductName = Bean.getProduct_name();
                    // read bean.quantity
                    beanQuantity = Bean.getQuantity();
                    // read bean.skuDetail
                    beanSkuDetail = Bean.getSkuDetail();
                }


                // read "x" + bean.quantity
                javaLangStringXBeanQuantity = "x" + beanQuantity;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSkuDetail, beanSkuDetail);
            // The quantity is an int joined to "x", so a quantity of 3 shows as "x3", and a null
            // bean shows "x0".
            TextViewBindingAdapter.setText(this.tvQuantity, javaLangStringXBeanQuantity);
            TextViewBindingAdapter.setText(this.tvProductName, beanProductName);
        }
    }
    @NonNull
    public static ItemConfirmOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding from the
        // layout id.
        return (ItemConfirmOrderProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_confirm_order_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConfirmOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.item_confirm_order_product, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConfirmOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected before the
        // constructor casts its children.
        if (!"layout/item_confirm_order_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConfirmOrderProductBinding(bindingComponent, view);
    }
}
