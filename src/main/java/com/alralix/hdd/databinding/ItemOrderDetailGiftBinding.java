/*
 * Binds one gift row: a nullable gift bean supplies the SKU detail text and a count shown as "x"
 * followed by the count. The SKU line is hidden when its text is empty. As in the other row
 * bindings, setBean and invalidateAll set bits in dirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears the bits and writes all three view properties together.
 * Icon, name and money views are only captured for callers to fill directly.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.OrderDetailBean;
import com.alralix.hdd.view.rclayout.RCImageView;

public class ItemOrderDetailGiftBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_gift_icon, 3);
        sViewsWithIds.put(R.id.iv_gift_icon, 4);
        sViewsWithIds.put(R.id.tv_gift_name, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
    }
    @NonNull
    public final RCImageView ivGiftIcon;
    @NonNull
    public final RelativeLayout rlGiftIcon;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvMoney;
    @Nullable
    private OrderDetailBean.GiftListBean mBean;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvSkuDetail;
    @NonNull
    private final TextView tvGiftCount;
    // bit 0x1: bean changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public ItemOrderDetailGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 is the SKU detail text and 2 is the count text. Only these
        // three have their tags cleared, because only they receive bound values.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivGiftIcon = (RCImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSkuDetail = (TextView) bindings[1];
        this.tvSkuDetail.setTag(null);
        this.tvGiftCount = (TextView) bindings[2];
        this.tvGiftCount.setTag(null);
        this.rlGiftIcon = (RelativeLayout) bindings[3];
        this.tvGiftName = (TextView) bindings[5];
        this.tvMoney = (TextView) bindings[6];
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs even without a bean. With no bean that pass
        // hides the SKU line and shows "xnull" as the count.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((OrderDetailBean.GiftListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first and then marks bit 0x1. A rebind that was already pending will
     * therefore read this bean when it runs.
     */
    public void setBean(@Nullable OrderDetailBean.GiftListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailBean.GiftListBean getBean() {
        return mBean;
    }

    /**
     * No observable fields are tracked (0 is passed to super), so field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them atomically. A setBean that arrives during the
        // view writes leaves its own bit set and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanSkuDetail = null;
        java.lang.String beanGiftCount = null;
        java.lang.String beanGiftCountBeanGiftCount1 = null;
        boolean beanSkuDetailTvSkuDetailTvSkuDetailTvSkuDetailAndroidViewGONEBeanSkuDetailTextUtilsIsEmptyBeanSkuDetail = false;
        int tvSkuDetailTvSkuDetailTvSkuDetailAndroidViewVISIBLEAndroidViewGONEBeanSkuDetailTextUtilsIsEmptyBeanSkuDetailInteger8 = 0;
        // A single read of mBean keeps the detail text and the count consistent with one bean.
        com.alralix.hdd.bean.OrderDetailBean.GiftListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


                // On a null bean both strings stay null. TextUtils.isEmpty(null) is true, so the
                // SKU line becomes GONE, and string concatenation turns the null count into
                // "xnull".
                if (bean != null) {
                    // read bean.skuDetail
                    beanSkuDetail = bean.getSku_detail();
                    // read bean.giftCount
                    beanGiftCount = bean.getGift_count();
                }


                // read android.text.TextUtils.isEmpty(bean.skuDetail)
                beanSkuDetailTvSkuDetailTvSkuDetailTvSkuDetailAndroidViewGONEBeanSkuDetailTextUtilsIsEmptyBeanSkuDetail = android.text.TextUtils.isEmpty(beanSkuDetail);
                // read ("x") + (bean.giftCount)
                beanGiftCountBeanGiftCount1 = ("x") + (beanGiftCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSkuDetailTvSkuDetailTvSkuDetailTvSkuDetailAndroidViewGONEBeanSkuDetailTextUtilsIsEmptyBeanSkuDetail) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(bean.skuDetail) ? View.GONE : View.VISIBLE
                tvSkuDetailTvSkuDetailTvSkuDetailAndroidViewVISIBLEAndroidViewGONEBeanSkuDetailTextUtilsIsEmptyBeanSkuDetailInteger8 = beanSkuDetailTvSkuDetailTvSkuDetailTvSkuDetailAndroidViewGONEBeanSkuDetailTextUtilsIsEmptyBeanSkuDetail ? View.GONE : View.VISIBLE;
        }
        // Worked example: sku_detail "" and gift_count "2" give empty text with GONE and "x2".
        // sku_detail "500g" gives visible text "500g".
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set even when the line is about to be hidden, so the view never keeps
            // text from a recycled earlier bean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuDetail, beanSkuDetail);
            this.tvSkuDetail.setVisibility(tvSkuDetailTvSkuDetailTvSkuDetailAndroidViewVISIBLEAndroidViewGONEBeanSkuDetailTextUtilsIsEmptyBeanSkuDetailInteger8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, beanGiftCountBeanGiftCount1);
        }
    }
    @NonNull
    public static ItemOrderDetailGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemOrderDetailGiftBinding>inflate(inflater, R.layout.item_order_detail_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_detail_gift, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Requires the layout's marker tag on the view. Any other tag, including null, throws a
     * RuntimeException before the constructor runs.
     */
    @NonNull
    public static ItemOrderDetailGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_order_detail_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailGiftBinding(bindingComponent, view);
    }
}
