/*
 * Binds one product-list cell to a ProductBean.ResultListBean: tvShopName shows the product name,
 * and the bean's min string and onlyPrice flag decide which price views are visible. setBean
 * stores the bean, sets bit 0x1 in mDirtyFlags under the object lock and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags and, when either bit is
 * in the 0x3 mask, recomputes every bound view at once. ivShopImg and tvPrice are exposed for
 * other code to fill, since no binding here writes them, and the static inflate and bind methods
 * build instances over the item_product_list layout.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.view.SquareImageView;

public class ItemProductListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivShopImg and tvPrice carry no bound expression, so they are mapped by id into slots 5
        // and 6, after the expression-bound slots 0 to 4.
        sViewsWithIds.put(R.id.iv_shop_img, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
    }
    // views
    @NonNull
    public final SquareImageView ivShopImg;
    /**
     * llSugestPrice and mboundView2 are never visible together after a pass: llSugestPrice shows
     * when min is non-empty, mboundView2 when it is null or empty.
     */
    @NonNull
    public final LinearLayout llSugestPrice;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Hidden when the bean reports onlyPrice, shown otherwise.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvShopName;
    // variables
    @Nullable
    private ProductBean.ResultListBean mBean;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemProductListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indices 0 to 6; each is cast to its view type, so a mismatched layout
        // fails here with ClassCastException.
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
        // Starting with a full refresh makes the first pass set all four bound views even when no
        // bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the starting -1L and any pending bits with 0x2;
                // both 0x1 and 0x2 fall in the 0x3 mask, so either one leads to the same full
                // update.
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
            setBean((ProductBean.ResultListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ProductBean.ResultListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Because onFieldChange always returns false, edits inside the same bean are not seen;
        // calling setBean again is what refreshes the cell.
        super.requestRebind();
    }
    @Nullable
    public ProductBean.ResultListBean getBean() {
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
            // Copying and clearing under the lock lets a setter that runs mid-pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String beanMin = null;
        boolean beanIsOnlyPrice = false;
        java.lang.String beanProductName = null;
        boolean beanMinEmpty = false;
        boolean beanMinNotEmpty = false;
        int beanIsOnlyPriceVisibility = 0;
        int beanMinEmptyVisibility = 0;
        int beanMinNotEmptyVisibility = 0;
        com.alralix.hdd.bean.ProductBean.ResultListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves min null and onlyPrice false; TextUtils.isEmpty(null) is
                // true, so mboundView2 and mboundView4 show, llSugestPrice hides and tvShopName is
                // cleared.
                if (bean != null) {
                    // read bean.productName
                    beanProductName = bean.getProduct_name();
                    // read bean.min
                    beanMin = bean.getMin();
                    // read bean.onlyPrice
                    beanIsOnlyPrice = bean.isOnlyPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsOnlyPrice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(bean.min)
                beanMinEmpty = TextUtils.isEmpty(beanMin);
                // read bean.onlyPrice ? View.GONE : View.VISIBLE
                beanIsOnlyPriceVisibility = ((beanIsOnlyPrice) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(beanMinEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(bean.min) ? View.VISIBLE : View.GONE
                beanMinEmptyVisibility = ((beanMinEmpty) ? (View.VISIBLE) : (View.GONE));
                // read !TextUtils.isEmpty(bean.min)
                beanMinNotEmpty = !beanMinEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(beanMinNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !TextUtils.isEmpty(bean.min) ? View.VISIBLE : View.GONE
                beanMinNotEmptyVisibility = ((beanMinNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: min null with onlyPrice true gives llSugestPrice GONE, mboundView2 VISIBLE and
        // mboundView4 GONE; min "12" with onlyPrice false gives llSugestPrice VISIBLE, mboundView2
        // GONE and mboundView4 VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llSugestPrice.setVisibility(beanMinNotEmptyVisibility);
            this.mboundView2.setVisibility(beanMinEmptyVisibility);
            this.mboundView4.setVisibility(beanIsOnlyPriceVisibility);
            TextViewBindingAdapter.setText(this.tvShopName, beanProductName);
        }
    }
    @NonNull
    public static ItemProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProductListBinding>inflate(inflater, R.layout.item_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the cell gets no layout params from a parent, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_product_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProductListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with RuntimeException
        // rather than being mapped with wrong casts.
        if (!"layout/item_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductListBinding(bindingComponent, view);
    }
}
