/*
 * Binds one promotion row: the bean's display tag and description go into two TextViews, and its
 * red flag picks the tag's text colour. setBean stores the bean, marks bit 0x1 under the lock and
 * requests a rebind. executeBindings later clears the bits and refreshes all three view properties
 * together. The static inflate and bind methods create the instance from the
 * item_product_details_active_info layout.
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
 * One promotion line on the product page: its tag (red for tags 1 to 4, grey otherwise) and
 * its description. Dirty bits: 0x1 bean, 0x2 full rebind.
 */
public class ItemProductDetailsActiveInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTag;
    // variables
    @Nullable
    private com.alralix.hdd.bean.ProductDetailBean.ActiveConditionStrBean mBean;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductDetailsActiveInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Indexes here are 0 for the root, 1 for tvTag and 2 for tvDesc, so tvDesc takes
        // bindings[2] even though it is declared first.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[1];
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is covered by the single mask 0x3 in executeBindings, so a full rebind
                // redraws every property.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.ProductDetailBean.ActiveConditionStrBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alralix.hdd.bean.ProductDetailBean.ActiveConditionStrBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.ProductDetailBean.ActiveConditionStrBean getBean() {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters means a setBean during this pass sets a
            // new bit and triggers a further pass.
            mDirtyFlags = 0;
        }
        com.alralix.hdd.bean.ProductDetailBean.ActiveConditionStrBean bean = mBean;
        java.lang.String beanDisplayTag = null;
        java.lang.String beanDesc = null;
        boolean beanRedFlag = false;

        // Bean and full rebind share one mask, so tag, colour and description are always written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both texts are cleared and the red flag stays false, so the tag
            // uses color_808080.
            if (bean != null) {
                // read bean.displayTag
                beanDisplayTag = bean.getDisplayTag();
                // read bean.desc
                beanDesc = bean.getDesc();
                // read bean.redFlag
                beanRedFlag = bean.isRedFlag();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, beanDisplayTag);
            // Colours are resolved from resources against tvTag each time this branch runs.
            this.tvTag.setTextColor(beanRedFlag ? getColorFromResource(tvTag, R.color.color_ec283f) : getColorFromResource(tvTag, R.color.color_808080));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanDesc);
        }
    }
    @NonNull
    public static ItemProductDetailsActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailsActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProductDetailsActiveInfoBinding>inflate(inflater, R.layout.item_product_details_active_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductDetailsActiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailsActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's layout tag before constructing
        // the binding.
        return bind(inflater.inflate(R.layout.item_product_details_active_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProductDetailsActiveInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailsActiveInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without the tag, fails here with a RuntimeException
        // naming the tag found.
        if (!"layout/item_product_details_active_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailsActiveInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
