/*
 * Binds one row of a confirm-order list for an entry of the invalid-product list, writing only the
 * product name into its text view; the icon container and icon are public so code outside the
 * binding can fill them. setBean, or setVariable with id 2, stores the bean, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then reads and clears
 * those bits under the object lock and, when either is set, copies the name across. The static
 * inflate and bind methods create or check the layout and end in the constructor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.ConfirmOrderPreCreateResponseBean;
import com.alralix.hdd.view.rclayout.RCImageView;

public class ItemConfirmOrderInvalidProductBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the untagged icon container and icon are found by id, in slots 2 and 3; slots 0 and
        // 1 are the tagged content root and name view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_product_icon, 2);
        sViewsWithIds.put(R.id.iv_product_icon, 3);
    }
    // views
    @NonNull
    public final RCImageView ivProductIcon;
    @NonNull
    public final RelativeLayout rlProductIcon;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final LinearLayout content;
    // variables
    @Nullable
    private ConfirmOrderPreCreateResponseBean.InvalidProductListBean mBean;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemConfirmOrderInvalidProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots in all, and the casts below depend on this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on the views that take data; setRootTag then links the
        // root view to this binding.
        this.content.setTag(null);
        this.ivProductIcon = (RCImageView) bindings[3];
        this.rlProductIcon = (RelativeLayout) bindings[2];
        this.tvProductName = (TextView) bindings[1];
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Queues a first pass, which with no bean yet sets the name text to null and so leaves the
        // view empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assignment absorbs any pending 0x1, and both
                // are caught by the 0x3 mask in executeBindings.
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
            setBean((ConfirmOrderPreCreateResponseBean.InvalidProductListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ConfirmOrderPreCreateResponseBean.InvalidProductListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ConfirmOrderPreCreateResponseBean.InvalidProductListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to the superclass, so there is no field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setBean arriving mid-pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        ConfirmOrderPreCreateResponseBean.InvalidProductListBean Bean = mBean;
        String beanProductName = null;
        // 1: bean.productName

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null, which clears the text view.
                if (Bean != null) {
                    // read bean.productName
                    beanProductName = Bean.getProduct_name();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The name is written only when bit 0x1 or 0x2 was set, that is after setBean or
            // invalidateAll.
            TextViewBindingAdapter.setText(this.tvProductName, beanProductName);
        }
    }
    @NonNull
    public static ItemConfirmOrderInvalidProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderInvalidProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding from the
        // layout id.
        return (ItemConfirmOrderInvalidProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_confirm_order_invalid_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConfirmOrderInvalidProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderInvalidProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, and then checks the root
        // tag through bind.
        return bind(inflater.inflate(R.layout.item_confirm_order_invalid_product, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConfirmOrderInvalidProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderInvalidProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected before the
        // constructor casts its children.
        if (!"layout/item_confirm_order_invalid_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConfirmOrderInvalidProductBinding(bindingComponent, view);
    }
}
