/*
 * Binds the home banner row, a banner image and a product list, holding a section bean and a
 * HomePageCtrl. executeBindings does one job: it attaches a single click listener on a full
 * invalidate. Tapping the banner passes the current section bean to onRecommendMoreClick. Setters
 * set dirty bits and request rebinds, and the static inflate and bind methods build instances
 * after checking the root tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.HomeRecommendBean;
import com.alralix.hdd.ui.home.HomePageCtrl;

public class ItemHomeRecommendBannberBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the RecyclerView is found by id, into slot 2, after the two tagged views in slots 0 and
     * 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private HomeRecommendBean.ResultListBean mBean;
    /**
     * Bits: 1 controller, 2 bean, 4 full invalidate. It starts at -1 until the constructor's
     * invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private HomePageCtrl mViewCtrl;
    @NonNull
    public final ImageView ivRecommendBanner;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives no bound value or listener from this class.
     */
    @NonNull
    public final RecyclerView rvRecommendProduct;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_recommend_product, 2);
    }

    public ItemHomeRecommendBannberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the banner image by tag, and the list by id. The list keeps
        // its tag because it was found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivRecommendBanner = (ImageView) bindings[1];
        this.ivRecommendBanner.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRecommendProduct = (RecyclerView) bindings[2];
        setRootTag(root);
        // The only listener; its source id 1 is never checked on a tap.
        this.mCallback70 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts the controller and bean by the ids their setters report; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewCtrl((HomePageCtrl) variable);
        } else if (2 == variableId) {
            setBean((HomeRecommendBean.ResultListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Neither setter changes a view, because both values are read only when the banner is tapped.
     */
    public void setViewCtrl(@Nullable HomePageCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public HomePageCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    public void setBean(@Nullable HomeRecommendBean.ResultListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public HomeRecommendBean.ResultListBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the full-invalidate bit 4 leads to work; setter bits 1 and 2 are just cleared.
     */
    protected void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a bit set afterwards survives for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomePageCtrl mViewCtrl = this.mViewCtrl;
        HomeRecommendBean.ResultListBean mBean = this.mBean;
        if ((j & 4) != 0) {
            this.ivRecommendBanner.setOnClickListener(this.mCallback70);
        }
    }

    /**
     * Reads both fields at tap time and does nothing without a controller; a null bean is passed
     * on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HomeRecommendBean.ResultListBean mBean = this.mBean;
        HomePageCtrl mViewCtrl = this.mViewCtrl;
        if (mViewCtrl != null) {
            mViewCtrl.onRecommendMoreClick(mBean);
        }
    }

    @NonNull
    public static ItemHomeRecommendBannberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecommendBannberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeRecommendBannberBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_recommend_bannber, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeRecommendBannberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecommendBannberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_home_recommend_bannber, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeRecommendBannberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag isn't this layout's root tag with a RuntimeException.
     */
    @NonNull
    public static ItemHomeRecommendBannberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_home_recommend_bannber_0".equals(view.getTag())) {
            return new ItemHomeRecommendBannberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
