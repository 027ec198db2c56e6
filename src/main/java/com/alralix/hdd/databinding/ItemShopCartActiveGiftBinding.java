/*
 * Binds a gift row in a shopping-cart promotion, where one nullable gift bean supplies a SKU
 * string and a display count for two text views that have no ids. setBean or setVariable stores
 * the bean, sets a dirty bit and requests a rebind. executeBindings then reads the bean's two
 * getters and updates those views. The icon, its container and the name and money text views are
 * only mapped to public fields and get no data from this class. The static inflate and bind
 * factories all end in the constructor, which forces a first full binding.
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
import com.alralix.hdd.bean.ShopCartBean;
import com.alralix.hdd.view.rclayout.RCImageView;

public class ItemShopCartActiveGiftBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These four views are found by id and placed at indices 3 to 6; indices 0 to 2 hold the
        // root and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_gift_icon, 3);
        sViewsWithIds.put(R.id.iv_gift_icon, 4);
        sViewsWithIds.put(R.id.tv_gift_name, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
    }
    /**
     * Bit 0x1 marks a bean change and 0x2 a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RCImageView ivGiftIcon;
    @Nullable
    private ShopCartBean.ActiveListBean.ConditionListBean.GiftListBean mBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RelativeLayout rlGiftIcon;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvMoney;

    public ItemShopCartActiveGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, the two bound text views and the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivGiftIcon = (RCImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the three bound views have their tags cleared; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlGiftIcon = (RelativeLayout) bindings[3];
        this.tvGiftName = (TextView) bindings[5];
        this.tvMoney = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits; 2 falls inside the 0x3 mask, so the next pass
                // recomputes everything.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the "bean" variable
        if (2 == variableId) {
            setBean((ShopCartBean.ActiveListBean.ConditionListBean.GiftListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ShopCartBean.ActiveListBean.ConditionListBean.GiftListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable matches, so observers of this binding hear that the
        // bean changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ShopCartBean.ActiveListBean.ConditionListBean.GiftListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: the bean is not observed, so rebinds come only from the
        // setters and invalidateAll.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock lets a change made during this pass set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopCartBean.ActiveListBean.ConditionListBean.GiftListBean bean = mBean;
        java.lang.String beanDisplay_count = null;
        int beanGiftSkuVisibility = 0;
        java.lang.String beanGiftSku = null;
        java.lang.String displayCountText = null;
        boolean beanGiftSkuEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, which hides the SKU view.
                if(bean != null) {
                    // read bean.display_count
                    beanDisplay_count = bean.getDisplay_count();
                    // read bean.gift_sku
                    beanGiftSku = bean.getGift_sku();
                }
            // Example: a display_count of "2" gives the text "x2".
            displayCountText = "x" + beanDisplay_count;
            // A null or empty SKU gives View.GONE, while a SKU such as "Red, L" gives
            // View.VISIBLE.
            beanGiftSkuEmpty = TextUtils.isEmpty(beanGiftSku);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGiftSkuEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            beanGiftSkuVisibility = beanGiftSkuEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The SKU text is written whether or not its view ends up hidden.
            TextViewBindingAdapter.setText(this.mboundView1, beanGiftSku);
            this.mboundView1.setVisibility(beanGiftSkuVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, displayCountText);
        }
    }
    @NonNull
    public static ItemShopCartActiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCartActiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build; the overloads without a
        // parent inflate the layout themselves and pass it to bind.
        return DataBindingUtil.<ItemShopCartActiveGiftBinding>inflate(inflater, R.layout.item_shop_cart_active_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopCartActiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCartActiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shop_cart_active_gift, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShopCartActiveGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCartActiveGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout lacks the matching tag and is rejected
        // with a RuntimeException before any casts are made.
        if (!"layout/item_shop_cart_active_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopCartActiveGiftBinding(bindingComponent, view);
    }
}
