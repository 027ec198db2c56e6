/*
 * Binds one home recommendation section to a bean and a HomePageCtrl. The bean drives the section
 * name and which of the two product lists shows; the controller is read only when the more link is
 * clicked. A click on tvMore goes through mCallback110, which calls _internalCallbackOnClick with
 * source id 1, and that method passes the current bean to the controller. Setters set their dirty
 * bit and request a rebind; executeBindings writes the views whose bits are set. The constructor
 * queues a full rebind, which is also what attaches the click listener.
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
 * One recommendation section on the home page: its name, a "more" link that opens the section,
 * and two product lists of which only one shows: rvRecommendProduct for styles 1 and 2,
 * rvRecommendCardProduct for any other style. HomePageCtrl fills the visible list.
 * Dirty bits: 0x1 bean, 0x2 viewCtrl, 0x4 full rebind.
 */
public class ItemHomeRecommendBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecommendCardProduct;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecommendProduct;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvRecommendName;
    // variables
    @Nullable
    private com.alralix.hdd.bean.HomeRecommendBean.ResultListBean mBean;
    @Nullable
    private com.alralix.hdd.ui.home.HomePageCtrl mViewCtrl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, name 1, more link 2, list 3, card list 4, all found by binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRecommendCardProduct = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvRecommendCardProduct.setTag(null);
        this.rvRecommendProduct = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvRecommendProduct.setTag(null);
        this.tvMore = (android.widget.TextView) bindings[2];
        this.tvMore.setTag(null);
        this.tvRecommendName = (android.widget.TextView) bindings[1];
        this.tvRecommendName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, since the full rebind it queues attaches
        // mCallback110 to tvMore.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 2 is the bean and 65 the controller; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((com.alralix.hdd.bean.HomeRecommendBean.ResultListBean) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.home.HomePageCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so the next pass reads it; requestRebind only
     * schedules that pass.
     */
    public void setBean(@Nullable com.alralix.hdd.bean.HomeRecommendBean.ResultListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.bean.HomeRecommendBean.ResultListBean getBean() {
        return mBean;
    }

    /**
     * Sets bit 0x2, but executeBindings has no branch that tests 0x2 alone: the controller is read
     * at click time, so a new one takes effect on the next click without any view change.
     */
    public void setViewCtrl(@Nullable com.alralix.hdd.ui.home.HomePageCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.home.HomePageCtrl getViewCtrl() {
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
        com.alralix.hdd.bean.HomeRecommendBean.ResultListBean bean = mBean;
        com.alralix.hdd.ui.home.HomePageCtrl viewCtrl = mViewCtrl;
        java.lang.String beanRecommendationName = null;
        int beanRecommendationStyles = 0;
        boolean listStyle = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // With no bean the styles stay 0, so the name is cleared and the card list shows.
            if (bean != null) {
                // read bean.recommendation_name
                beanRecommendationName = bean.getRecommendation_name();
                // read bean.recommendation_styles
                beanRecommendationStyles = bean.getRecommendation_styles();
            }
            // Example: styles 2 gives listStyle true, showing rvRecommendProduct and hiding the
            // card list; styles 3 or 0 gives false and the reverse. After each pass exactly one of
            // the two lists is visible.
            listStyle = beanRecommendationStyles == 1 || beanRecommendationStyles == 2;
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendName, beanRecommendationName);
            // GONE, not INVISIBLE, so the hidden list takes no space in the section.
            this.rvRecommendProduct.setVisibility(listStyle ? android.view.View.VISIBLE : android.view.View.GONE);
            this.rvRecommendCardProduct.setVisibility(listStyle ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // The listeners hold no bound values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvMore.setOnClickListener(mCallback110);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alralix.hdd.bean.HomeRecommendBean.ResultListBean bean = mBean;
        // Reading both fields once keeps a single click working with one consistent pair.
        com.alralix.hdd.ui.home.HomePageCtrl viewCtrl = mViewCtrl;
        // Only source id 1, the id given to mCallback110, is handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The bean is read at click time and passed on as it is.
                if (viewCtrl != null) {
                    // A click before any setBean call passes null.
                    viewCtrl.onRecommendMoreClick(bean);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeRecommendBinding>inflate(inflater, R.layout.item_home_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout lacks this tag and is rejected before any cast.
        if (!"layout/item_home_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecommendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
