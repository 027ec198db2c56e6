/*
 * Binds a product cell from a HomeProductBean.ResultListBean: the product name goes into
 * tvShopName, and three views are shown or hidden from the bean's price and isInterval. setBean
 * stores the bean, sets flag 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings
 * recomputes the name and every visibility whenever either bit is set. tvPrice and ivShopImg are
 * found by id and exposed as fields for callers to fill. The factories inflate or bind a view
 * after checking its layout tag.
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
import com.alralix.hdd.bean.HomeProductBean;
import com.alralix.hdd.view.SquareImageView;

public class ItemHomeProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_img, 5);
        // Views without expressions get slots 5 and 6, after the five tagged views in slots 0 to
        // 4.
        sViewsWithIds.put(R.id.tv_price, 6);
    }

    @NonNull
    public final SquareImageView ivShopImg;
    @NonNull
    public final LinearLayout llSugestPrice;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvShopName;

    // variables
    @Nullable
    private HomeProductBean.ResultListBean mBean;
    /**
     * Bits: 0x1 bean changed, 0x2 full refresh; all bits are set until invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots in total: tagged views at 0 to 4, plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivShopImg = (SquareImageView) bindings[5];
        this.llSugestPrice = (LinearLayout) bindings[3];
        this.llSugestPrice.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPrice = (TextView) bindings[6];
        this.tvShopName = (TextView) bindings[1];
        this.tvShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1; nothing is lost, because executeBindings tests
                // 0x3 and so treats 0x2 as a bean refresh too.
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
        // Id 2 is the only variable; other ids return false and change nothing.
        if (2 == variableId) {
            setBean((HomeProductBean.ResultListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable HomeProductBean.ResultListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public HomeProductBean.ResultListBean getBean() {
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
            // Taking and clearing the flags under the lock lets a setBean during this pass
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String beanPrice = null;
        java.lang.String beanProductName = null;
        int beanIsInterval = 0;
        boolean javaLangStringEmptyBeanPriceIsEmpty = false;
        int llSugestPriceVisibility = 0;
        boolean beanIsIntervalINTEGER1 = false;
        com.alralix.hdd.bean.HomeProductBean.ResultListBean bean = mBean;
        int mboundView2Visibility = 0;
        boolean beanPriceNotEmpty = false;
        int mboundView4Visibility = 0;

        // A null bean leaves price and name null and isInterval 0. TextUtils.isEmpty counts null
        // as empty, so a missing bean behaves like an empty price.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.productName
                    beanProductName = bean.getProduct_name();
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.isInterval
                    beanIsInterval = bean.getIsInterval();
                }


                // read bean.price.isEmpty()
                javaLangStringEmptyBeanPriceIsEmpty = TextUtils.isEmpty(beanPrice);
                // read bean.isInterval == 1
                beanIsIntervalINTEGER1 = (beanIsInterval) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // mboundView2 and llSugestPrice take opposite states from the same emptiness test,
                // so exactly one of them is visible.
                if(javaLangStringEmptyBeanPriceIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Only an isInterval of exactly 1 shows mboundView4; 0, 2 or any other value hides
                // it.
                if(beanIsIntervalINTEGER1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.price.isEmpty() ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((javaLangStringEmptyBeanPriceIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !bean.price.isEmpty()
                beanPriceNotEmpty = !javaLangStringEmptyBeanPriceIsEmpty;
                // read bean.isInterval == 1 ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((beanIsIntervalINTEGER1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(beanPriceNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !bean.price.isEmpty() ? View.VISIBLE : View.GONE
                llSugestPriceVisibility = ((beanPriceNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility and name are written together, on any pass carrying 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: price "" with isInterval 1 gives llSugestPrice GONE, mboundView2 VISIBLE
            // and mboundView4 VISIBLE; price "99" with isInterval 0 gives llSugestPrice VISIBLE,
            // mboundView2 GONE and mboundView4 GONE.
            this.llSugestPrice.setVisibility(llSugestPriceVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.tvShopName, beanProductName);
        }
    }
    @NonNull
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeProductBinding>inflate(inflater, R.layout.item_home_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_home_product, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag names any other layout is rejected, and the message carries the tag
        // found.
        if (!"layout/item_home_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeProductBinding(bindingComponent, view);
    }
}
