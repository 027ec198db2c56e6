/*
 * Binds one amount row: a nullable amount-settlement bean supplies the title text, and its red
 * flag chooses the value text's colour and size. setBean and invalidateAll record work in
 * dirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those flags and writes the views. Every static inflate and bind helper ends in the constructor,
 * which captures the views and marks everything dirty so that the first pass fills each view.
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

public class ItemOrderAmountInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings locate the spacer by its id and place it in slot 3. No expression targets
     * it, so it is only exposed as a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_space, 3);
    }
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final View vSpace;
    @Nullable
    private OrderDetailBean.AmountSettlementListBean mBean;
    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0x1: bean changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public ItemOrderAmountInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 and 2 are the two text views, and 3 is the spacer found
        // through sViewsWithIds. Only slots 0 to 2 have their tags cleared after capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvValue = (TextView) bindings[2];
        this.tvValue.setTag(null);
        this.vSpace = (View) bindings[3];
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2. The first executeBindings then passes the
        // 0x3 test and writes title, size and colour even if no bean is ever set.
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
     * Only variable id 2 is accepted, and it is routed to setBean. Any other id returns false and
     * changes nothing. The cast throws ClassCastException if id 2 arrives with another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((OrderDetailBean.AmountSettlementListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then uses false for the red flag and null for the name.
     * Example: once the flags are cleared, setBean sets them to 0x1, and 0x1 & 0x3 is non-zero, so
     * the next pass rewrites all three view properties.
     */
    public void setBean(@Nullable OrderDetailBean.AmountSettlementListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Only notifies listeners of property 2; the views change later, when the requested rebind
        // runs executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailBean.AmountSettlementListBean getBean() {
        return mBean;
    }

    /**
     * The constructor passes 0 observable fields to super, so there is nothing to watch and no
     * field change forces a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setBean that arrives while the views
        // are being written sets a fresh bit, which leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float tvValueViewFontSize3OverridesInteger1TvValueGetResourcesGetDimensionBoolean1 = 0f;
        java.lang.String beanName = null;
        int tvValueAndroidColorColor808080AndroidColorColor808080Integer24TvValueAndroidColorColorec283fAndroidColorColorec283fInteger1 = 0;
        boolean beanRedFlag = false;
        // The bean is read once into a local, so the flag and the name both come from the same
        // object even if setBean runs meanwhile.
        com.alralix.hdd.bean.OrderDetailBean.AmountSettlementListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


                if (bean != null) {
                    // read bean.redFlag
                    beanRedFlag = bean.isRedFlag();
                    // read bean.name
                    beanName = bean.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanRedFlag) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // red and larger text when the red flag is set
                tvValueAndroidColorColor808080AndroidColorColor808080Integer24TvValueAndroidColorColorec283fAndroidColorColorec283fInteger1 = beanRedFlag ? getColorFromResource(tvValue, R.color.color_ec283f) : getColorFromResource(tvValue, R.color.color_808080);
                // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies them
                // in pixel units: font_15 when the flag is set, font_13 otherwise.
                tvValueViewFontSize3OverridesInteger1TvValueGetResourcesGetDimensionBoolean1 = beanRedFlag ? tvValue.getResources().getDimension(R.dimen.font_15) : tvValue.getResources().getDimension(R.dimen.font_13);
        }
        // Either bit leads to the same writes. With only 0x2 set and no bean, the title gets null
        // and the value text gets the font_13 size and the color_808080 colour.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvValue, tvValueViewFontSize3OverridesInteger1TvValueGetResourcesGetDimensionBoolean1);
            this.tvValue.setTextColor(tvValueAndroidColorColor808080AndroidColorColor808080Integer24TvValueAndroidColorColorec283fAndroidColorColorec283fInteger1);
        }
    }
    @NonNull
    public static ItemOrderAmountInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderAmountInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemOrderAmountInfoBinding>inflate(inflater, R.layout.item_order_amount_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderAmountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderAmountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_amount_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderAmountInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not this layout's marker is rejected with a RuntimeException before any
     * mapping happens; a null tag is rejected the same way.
     */
    @NonNull
    public static ItemOrderAmountInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_order_amount_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderAmountInfoBinding(bindingComponent, view);
    }
}
