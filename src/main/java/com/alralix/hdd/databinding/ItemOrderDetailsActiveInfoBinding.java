/*
 * Binds one activity row: a nullable activity-description bean supplies a title and a display
 * amount, and its red flag picks the amount's colour. State changes go through dirtyFlags under
 * the object lock: setBean sets bit 0x1, invalidateAll resets the flags to 0x2, and both request a
 * rebind. executeBindings then snapshots and clears the flags and writes both texts and the
 * colour. The static inflate and bind helpers all funnel into the constructor, which captures the
 * views and forces a full first pass.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.OrderDetailBean;

public class ItemOrderDetailsActiveInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The spacer is located by id into slot 3. It is only exposed, never bound.
        sViewsWithIds.put(R.id.v_space, 3);
    }
    @NonNull
    public final View vSpace;
    @Nullable
    private OrderDetailBean.ActiveDescListBean mBean;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    public final TextView tvTitle;
    // bit 0x1: bean changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public ItemOrderDetailsActiveInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the title and 2 the amount, and those three have their tags
        // cleared. Slot 3 is the spacer from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount = (TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.vSpace = (View) bindings[3];
        setRootTag(root);
        // Puts 0x2 in place of the all-ones starting value, so the first pass writes null texts
        // and the color_808080 colour when no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the only variable handled; it goes to setBean. Any other id returns false with no
     * effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((OrderDetailBean.ActiveDescListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass writes null title and amount and falls back to the non-red
     * colour.
     */
    public void setBean(@Nullable OrderDetailBean.ActiveDescListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailBean.ActiveDescListBean getBean() {
        return mBean;
    }

    /**
     * With 0 observable fields given to super, there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a concurrent setBean sets a fresh bit and is
        // picked up by a later pass rather than dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int tvAmountAndroidColorColor808080AndroidColorColor808080Integer24TvAmountAndroidColorColorec283fAndroidColorColorec283fInteger1 = 0;
        java.lang.String beanName = null;
        java.lang.String beanDisplayAmount = null;
        // mBean is read once, so name, amount and flag all come from the same bean.
        com.alralix.hdd.bean.OrderDetailBean.ActiveDescListBean bean = mBean;
        boolean beanRedFlag = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (bean != null) {
                    // read bean.redFlag
                    beanRedFlag = bean.isRedFlag();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.displayAmount
                    beanDisplayAmount = bean.getDisplayAmount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanRedFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // red text when the red flag is set, grey otherwise
                tvAmountAndroidColorColor808080AndroidColorColor808080Integer24TvAmountAndroidColorColorec283fAndroidColorColorec283fInteger1 = beanRedFlag ? getColorFromResource(tvAmount, R.color.color_ec283f) : getColorFromResource(tvAmount, R.color.color_808080);
        }
        // Both bits trigger the same three writes. Example: a bean with redFlag true and
        // displayAmount "-5.00" sets that text in the color_ec283f colour, and redFlag false uses
        // color_808080.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, beanDisplayAmount);
            this.tvAmount.setTextColor(tvAmountAndroidColorColor808080AndroidColorColor808080Integer24TvAmountAndroidColorColorec283fAndroidColorColorec283fInteger1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanName);
        }
    }
    @NonNull
    public static ItemOrderDetailsActiveInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsActiveInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemOrderDetailsActiveInfoBinding>inflate(inflater, R.layout.item_order_details_active_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailsActiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_details_active_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailsActiveInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the view's tag against this layout's marker and throws a RuntimeException on any
     * mismatch or a null tag. Only then does it build the binding.
     */
    @NonNull
    public static ItemOrderDetailsActiveInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_order_details_active_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailsActiveInfoBinding(bindingComponent, view);
    }
}
