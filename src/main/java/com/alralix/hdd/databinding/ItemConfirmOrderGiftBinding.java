/*
 * Binds one gift row of a confirm-order list by copying the gift bean's SKU detail and gift count
 * into two text views and hiding the detail view when it is empty. setBean, or setVariable with id
 * 2, stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later reads and clears those bits under the object lock and, when either is set,
 * reads the bean and writes the views. The static inflate and bind methods create or check the
 * layout and then call the constructor, which queues the first pass.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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

public class ItemConfirmOrderGiftBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without a binding tag are found by id, and they fill slots 3 to 6; slots 0 to
        // 2 hold the tagged root, SKU detail and gift count views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_gift_icon, 3);
        sViewsWithIds.put(R.id.iv_gift_icon, 4);
        sViewsWithIds.put(R.id.tv_gift_name, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
    }
    // views
    @NonNull
    public final RCImageView ivGiftIcon;
    @NonNull
    public final RelativeLayout rlGiftIcon;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView tvSkuDetail;
    @NonNull
    private final TextView tvGiftCount;
    // variables
    @Nullable
    private ConfirmOrderPreCreateResponseBean.ResultListBean.GiftListBean mBean;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemConfirmOrderGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots in all, and the casts below depend on this exact slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivGiftIcon = (RCImageView) bindings[4];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on each view that receives data; setRootTag then ties
        // the root view back to this binding.
        this.root.setTag(null);
        this.tvSkuDetail = (TextView) bindings[1];
        this.tvSkuDetail.setTag(null);
        this.tvGiftCount = (TextView) bindings[2];
        this.tvGiftCount.setTag(null);
        this.rlGiftIcon = (RelativeLayout) bindings[3];
        this.tvGiftName = (TextView) bindings[5];
        this.tvMoney = (TextView) bindings[6];
        setRootTag(root);
        // Queues a first pass so the row is filled even before setBean is called; with no bean
        // yet, that pass hides the SKU detail view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; plain assignment folds any pending 0x1 into it,
                // and executeBindings treats both bits alike through the 0x3 mask.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false, and a value
        // of the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setBean((ConfirmOrderPreCreateResponseBean.ResultListBean.GiftListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ConfirmOrderPreCreateResponseBean.ResultListBean.GiftListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs rather than assigns so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ConfirmOrderPreCreateResponseBean.ResultListBean.GiftListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor tells the superclass there are 0 observed fields, so no field change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setBean that lands during this pass
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        ConfirmOrderPreCreateResponseBean.ResultListBean.GiftListBean Bean = mBean;
        String beanSkuDetail = null;
        // 1: bean.skuDetail
        String beanGiftCount = null;
        // 1: bean.giftCount
        boolean beanSkuDetailEmpty = false;
        // 1: TextUtils.isEmpty(bean.skuDetail)
        String javaLangStringXBeanGiftCount = null;
        // 1: "x" + bean.giftCount

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so TextUtils.isEmpty returns true and
                // the detail view is hidden.
                if (Bean != null) {
                    // read bean.skuDetail
                    beanSkuDetail = Bean.getSku_detail();
                    // read bean.giftCount
                    beanGiftCount = Bean.getGift_count();
                }


                // read TextUtils.isEmpty(bean.skuDetail)
                beanSkuDetailEmpty = TextUtils.isEmpty(beanSkuDetail);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSkuDetailEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

        // read "x" + bean.giftCount
        javaLangStringXBeanGiftCount = "x" + beanGiftCount;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSkuDetail, beanSkuDetail);
            // GONE rather than INVISIBLE, so an empty detail takes no space in the row.
            this.tvSkuDetail.setVisibility(beanSkuDetailEmpty ? View.GONE : View.VISIBLE);
            // The count text is built by string concatenation, so a gift count of "2" shows as
            // "x2".
            TextViewBindingAdapter.setText(this.tvGiftCount, javaLangStringXBeanGiftCount);
        }
    }
    @NonNull
    public static ItemConfirmOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates this binding for the
        // layout id.
        return (ItemConfirmOrderGiftBinding)DataBindingUtil.inflate(inflater, R.layout.item_confirm_order_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConfirmOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then passes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.item_confirm_order_gift, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConfirmOrderGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view is rejected here
        // before the constructor casts its children.
        if (!"layout/item_confirm_order_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConfirmOrderGiftBinding(bindingComponent, view);
    }
}
