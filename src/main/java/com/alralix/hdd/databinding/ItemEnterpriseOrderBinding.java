/*
 * Binds one enterprise check-order row, showing an amount, an order label, a date and name line,
 * and a status text whose colour depends on whether the order is waiting for accounting. setBean
 * stores the bean, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits and, if either was set, reads the bean and refreshes all four text
 * views together.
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
import com.alralix.hdd.bean.EnterpriseCheckOrderBean;

/**
 * Has a single variable, so every change redraws the whole row.
 */
public class ItemEnterpriseOrderBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider has an id and no binding expression, and it takes slot 5 after the four
        // bound text views and the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final View vLine;
    // variables
    @Nullable
    private EnterpriseCheckOrderBean mBean;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so it forces the same full refresh that a new bean
                // causes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether from the bean or from invalidation, counts as unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is accepted, the same id that setBean passes to notifyPropertyChanged.
        boolean variableSet = true;
            if (2 == variableId) {
                setBean((EnterpriseCheckOrderBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBean(@Nullable EnterpriseCheckOrderBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public EnterpriseCheckOrderBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemEnterpriseOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root, four text views and the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vLine = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setBean that arrives mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDisplayCheckStatus = null;
        java.lang.String beanTransactionAmount = null;
        java.lang.String beanOrderId = null;
        java.lang.String beanDateAndName = null;
        EnterpriseCheckOrderBean bean = mBean;
        int statusColor = 0;
        java.lang.String moneyText = null;
        java.lang.String orderText = null;
        boolean beanWaitAccounting = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves every value null and beanWaitAccounting false, so the grey colour
            // is chosen.
            if (bean != null) {
                // read bean.getDisplayCheckStatus()
                beanDisplayCheckStatus = bean.getDisplayCheckStatus();
                beanTransactionAmount = bean.getTransaction_amount();
                beanWaitAccounting = bean.isWaitAccounting();
                beanDateAndName = bean.getDateAndName();
                beanOrderId = bean.getOrder_id();
            }

            // Bits 0x4 and 0x8 only record which colour branch was taken in this local copy, and
            // nothing later reads them.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanWaitAccounting) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read @string/money + (bean.getTransaction_amount())
                moneyText = mboundView1.getResources().getString(R.string.money) + (beanTransactionAmount);
                // Example: isWaitAccounting() true picks color_da543f, and false or a null bean
                // picks color_808080. The resource is resolved through mboundView4's context.
                statusColor = beanWaitAccounting ? getColorFromResource(mboundView4, R.color.color_da543f) : getColorFromResource(mboundView4, R.color.color_808080);
                // read "订单:" + (bean.getOrder_id())
                orderText = "订单:" + (beanOrderId);
        }

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, moneyText);
        TextViewBindingAdapter.setText(this.mboundView2, orderText);
        TextViewBindingAdapter.setText(this.mboundView3, beanDateAndName);
        TextViewBindingAdapter.setText(this.mboundView4, beanDisplayCheckStatus);
        // The colour is set in the same pass as the status text, so the two always match the same
        // bean.
        this.mboundView4.setTextColor(statusColor);
    }
    }
    @NonNull
    public static ItemEnterpriseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which creates this binding for the inflated layout.
        return (ItemEnterpriseOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_enterprise_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEnterpriseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent. The caller attaches the root.
        View bindingLocalVar = inflater.inflate(R.layout.item_enterprise_order, null, false);
        return bind(bindingLocalVar, bindingComponent);
    }
    @NonNull
    public static ItemEnterpriseOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterpriseOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, which stops a binding from being built
        // on the wrong view tree.
        if (!"layout/item_enterprise_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnterpriseOrderBinding(bindingComponent, view);
    }
}
