/*
 * Binds one followed-product row. The bean's product name goes into tvName, its select flag
 * chooses the check icon, and the isEdit flag shows or hides the rlSelect cover. A click on that
 * cover is forwarded to the ProductFollowListCtrl with the row's bean. The three setters record a
 * value, set a dirty bit under the lock and request a rebind; executeBindings then clears the bits
 * and updates only the views whose masks match. The click listener is created once in the
 * constructor and dispatches through _internalCallbackOnClick, which reads the current fields at
 * click time.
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
 * One followed product: its name, and in edit mode a cover over the item that toggles its
 * selection, with the check icon showing it. Image and price are set by the adapter.
 * Dirty bits: 0x1 bean, 0x2 isEdit, 0x4 viewCtrl, 0x8 full rebind.
 */
public class ItemProductFollowBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_img, 4);
        // ivShopImg and tvPriceMin are found by id at indexes 4 and 5 and have no bound
        // expressions, so their tags are left in place.
        sViewsWithIds.put(R.id.tv_price_min, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.ImageView ivShopImg;
    @NonNull
    public final android.widget.RelativeLayout rlSelect;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPriceMin;
    // variables
    @Nullable
    private com.alralix.hdd.bean.ProductFollowBean.ResultListBean mBean;
    @Nullable
    private java.lang.Boolean mIsEdit;
    @Nullable
    private com.alralix.hdd.ui.product.follow.ProductFollowListCtrl mViewCtrl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductFollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivSelect = (android.widget.ImageView) bindings[3];
        this.ivSelect.setTag(null);
        this.ivShopImg = (android.widget.ImageView) bindings[4];
        this.rlSelect = (android.widget.RelativeLayout) bindings[2];
        this.rlSelect.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPriceMin = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, because the full-rebind pass is what attaches it to
        // rlSelect.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests, so this alone redraws the name, icon
                // and cover and reattaches the listener.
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
        // Ids 2, 26 and 65 map to bean, isEdit and viewCtrl. Other ids return false, and a value
        // of the wrong type throws ClassCastException in the cast.
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.ProductFollowBean.ResultListBean) variable);
        }
        else if (26 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.product.follow.ProductFollowListCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alralix.hdd.bean.ProductFollowBean.ResultListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.ProductFollowBean.ResultListBean getBean() {
        return mBean;
    }

    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsEdit() {
        return mIsEdit;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.ui.product.follow.ProductFollowListCtrl ViewCtrl) {
        // Bit 0x4 is in no mask in executeBindings, so a new controller repaints nothing; the
        // click handler reads it from the field when a tap arrives.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.product.follow.ProductFollowListCtrl getViewCtrl() {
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
        com.alralix.hdd.bean.ProductFollowBean.ResultListBean bean = mBean;
        java.lang.Boolean isEdit = mIsEdit;
        com.alralix.hdd.ui.product.follow.ProductFollowListCtrl viewCtrl = mViewCtrl;
        java.lang.String beanProductName = null;
        boolean beanSelect = false;
        boolean isEditUnboxed = false;

        // 0x9 means bean or full rebind. With flags 0x2 from setIsEdit alone, 0x2 & 0x9 = 0, so
        // the name and icon are not touched.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null bean gives a null name and the unselected icon common_38_select_btn_n.
            if (bean != null) {
                // read bean.product_name
                beanProductName = bean.getProduct_name();
                // read bean.select
                beanSelect = bean.isSelect();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanProductName);
            // Drawables are loaded from resources on each pass through this branch.
            this.ivSelect.setImageDrawable(beanSelect ? getDrawableFromResource(ivSelect, R.drawable.common_38_select_btn_s) : getDrawableFromResource(ivSelect, R.drawable.common_38_select_btn_n));
        }

        // Outside edit mode the cover is gone, so taps reach the item and open the product.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null isEdit unboxes to false and hides the cover.
            isEditUnboxed = android.databinding.DynamicUtil.safeUnbox(isEdit);
            this.rlSelect.setVisibility(isEditUnboxed ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlSelect.setOnClickListener(mCallback116);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.bean.ProductFollowBean.ResultListBean bean = mBean;
        java.lang.Boolean isEdit = mIsEdit;
        com.alralix.hdd.ui.product.follow.ProductFollowListCtrl viewCtrl = mViewCtrl;
        switch(sourceId) {
            case 1: {
                // Both the controller and the bean must be set; a tap on a row with either missing
                // does nothing.
                if (viewCtrl != null && bean != null) {
                    // This binding does not change bean.select itself, so the icon changes only
                    // after a later rebind of bit 0x1 or 0x8.
                    viewCtrl.onProductSelectClick(bean);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemProductFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProductFollowBinding>inflate(inflater, R.layout.item_product_follow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_product_follow, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProductFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_product_follow is accepted; anything else throws
        // RuntimeException.
        if (!"layout/item_product_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductFollowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isEdit
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): null
    flag mapping end*/
}
