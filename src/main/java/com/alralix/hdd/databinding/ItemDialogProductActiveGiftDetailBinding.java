/*
 * Binds one gift entry, an ActiveGiftBean, to a row: the gift name goes into the first text view
 * and "x" followed by the gift count into the second. The only variable is bean, which sets bit 1,
 * and invalidateAll sets bit 2; executeBindings refreshes both texts when either bit is set. The
 * icon, money and amount views carry no bound values and are exposed for callers to fill directly.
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
import com.alralix.hdd.bean.ProductDetailBean;
import com.alralix.hdd.view.rclayout.RCImageView;

public class ItemDialogProductActiveGiftDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the id-only views and their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RCImageView ivGiftIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RelativeLayout rlGiftIcon;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMoney;
    private ProductDetailBean.ActiveConditionBean.ActiveGiftBean mBean;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 follow the tagged slots 0 to 2, giving the 7 slots built in the
        // constructor.
        sViewsWithIds.put(R.id.rl_gift_icon, 3);
        sViewsWithIds.put(R.id.iv_gift_icon, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
    }

    public ItemDialogProductActiveGiftDetailBinding(@NonNull DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        super(bindingComponent, root, 0);
        // Views found by id (slots 3 to 6) keep their tags; only the tagged views 0 to 2 have them
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivGiftIcon = (RCImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlGiftIcon = (RelativeLayout) bindings[3];
        this.tvAmount = (TextView) bindings[6];
        this.tvMoney = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full refresh; the 0x3 mask in executeBindings covers both it and the
            // bean bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id passed to notifyPropertyChanged in setBean; any other id returns false.
        if (2 == variableId) {
            setBean((ProductDetailBean.ActiveConditionBean.ActiveGiftBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1 so the next pass rewrites both text views.
     */
    public void setBean(@Nullable ProductDetailBean.ActiveConditionBean.ActiveGiftBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ProductDetailBean.ActiveConditionBean.ActiveGiftBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setBean from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralix.hdd.bean.ProductDetailBean.ActiveConditionBean.ActiveGiftBean bean = mBean;
        String beanGiftCountJavaLangStringNullXJavaLangObjectNull = null;
        String beanGiftCount = null;
        String beanGiftName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves the name and count null.
            if (bean != null) {
                // read bean.gift_name
                beanGiftName = bean.getGift_name();
                // read bean.gift_count
                beanGiftCount = bean.getGift_count();
            }


            // read ("x")+(bean.gift_count)
            beanGiftCountJavaLangStringNullXJavaLangObjectNull = ("x") + (beanGiftCount);
        }


        // The same 0x3 mask as above, so a bean change or a full refresh rewrites both texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanGiftName);
            TextViewBindingAdapter.setText(this.mboundView2, beanGiftCountJavaLangStringNullXJavaLangObjectNull);
        }
    }

    @NonNull
    public static ItemDialogProductActiveGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogProductActiveGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDialogProductActiveGiftDetailBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_dialog_product_active_gift_detail, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ItemDialogProductActiveGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogProductActiveGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dialog_product_active_gift_detail, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemDialogProductActiveGiftDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogProductActiveGiftDetailBinding bind(@NonNull View view,
                                                                @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string, or RuntimeException is raised with the tag
        // actually found.
        if (!"layout/item_dialog_product_active_gift_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogProductActiveGiftDetailBinding(bindingComponent, view);
    }
}
