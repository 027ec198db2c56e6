/*
 * Binds one product card of the home recommendation list: it keeps references to the card's views,
 * stores the bean, controller and hot value set on it, and copies bean fields into texts and
 * visibilities when executeBindings runs. Setters record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then updates only
 * the views they cover. Clicks on one view go through a single listener into
 * _internalCallbackOnClick, which reads the controller and bean current at click time. Instances
 * come from the static inflate and bind factories.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.HomeRecommendBean;
import com.alralix.hdd.ui.home.HomePageCtrl;

public class ItemHomeRecommend3Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_iv_icon, 7);
        sViewsWithIds.put(R.id.iv_product_icon, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
    }
    @NonNull
    public final ImageView ivProductIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvSecondCategoryName;
    @NonNull
    private final TextView tvMinLabel;
    @NonNull
    private final LinearLayout llMin;
    @NonNull
    private final TextView tvOnlyPrice;
    @NonNull
    private final View viewClickTarget;
    @NonNull
    public final RelativeLayout rlIvIcon;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductName;
    @Nullable
    private Integer mHot;
    @Nullable
    private HomePageCtrl mViewCtrl;
    @Nullable
    private HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean;
    /**
     * Bit 0x2 means the controller changed, 0x4 the bean changed, and 0x8 a full refresh. The
     * constructor's invalidateAll overwrites this starting value of -1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener callback;

    public ItemHomeRecommend3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 10 covers slots 0 to 9, so every cast below reads a filled slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivProductIcon = (ImageView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag each bound view carried for lookup.
        this.rootLayout.setTag(null);
        this.tvSecondCategoryName = (TextView) bindings[2];
        this.tvSecondCategoryName.setTag(null);
        this.tvMinLabel = (TextView) bindings[3];
        this.tvMinLabel.setTag(null);
        this.llMin = (LinearLayout) bindings[4];
        this.llMin.setTag(null);
        this.tvOnlyPrice = (TextView) bindings[5];
        this.tvOnlyPrice.setTag(null);
        this.viewClickTarget = (View) bindings[6];
        this.viewClickTarget.setTag(null);
        this.rlIvIcon = (RelativeLayout) bindings[7];
        this.tvPrice = (TextView) bindings[9];
        this.tvProductName = (TextView) bindings[1];
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick. The listener is attached to
        // viewClickTarget only when executeBindings sees the full-refresh bit.
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single 0x8 bit still falls in the 0xc mask, so the
                // next pass refreshes the bean views and also attaches the click listener.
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
        // Any id other than these three returns false, telling the caller the variable does not
        // belong to this layout.
        if (16 == variableId) {
            setHot((Integer) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((HomePageCtrl) variable);
        }
        else if (2 == variableId) {
            setBean((HomeRecommendBean.ResultListBean.SimpleProductDtoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHot(@Nullable Integer Hot) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mHot = Hot;
    }
    @Nullable
    public Integer getHot() {
        return mHot;
    }

    public void setViewCtrl(@Nullable HomePageCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so it redraws nothing; a new
            // controller takes effect at the next click, which reads mViewCtrl then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public HomePageCtrl getViewCtrl() {
        return mViewCtrl;
    }

    public void setBean(@Nullable HomeRecommendBean.ResultListBean.SimpleProductDtoListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so the next pass rewrites both texts and all three
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public HomeRecommendBean.ResultListBean.SimpleProductDtoListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to the superclass, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running during this pass leaves its
        // bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanProductName = null;
        HomePageCtrl viewCtrl = mViewCtrl;
        int tvOnlyPriceVisibility = 0;
        int tvMinLabelVisibility = 0;
        int llMinVisibility = 0;
        String beanSecondCategoryName = null;
        HomeRecommendBean.ResultListBean.SimpleProductDtoListBean bean = mBean;


        // Runs when the bean changed or on a full refresh. With a null bean, both names and min
        // stay null and onlyPrice stays false, so both texts are cleared, the label shows, the
        // minimum block hides and the only-price view shows.
        if ((dirtyFlags & 0xcL) != 0) {
                String beanMin = null;
                boolean beanIsOnlyPrice = false;

                if (bean != null) {
                    beanProductName = bean.getProduct_name();
                    beanSecondCategoryName = bean.getSecond_category_name();
                    beanMin = bean.getMin();
                    beanIsOnlyPrice = bean.isOnlyPrice();
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(beanIsOnlyPrice) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                boolean beanMinEmpty = TextUtils.isEmpty(beanMin);
                // The only-price view is hidden exactly when the bean says onlyPrice.
                tvOnlyPriceVisibility = ((beanIsOnlyPrice) ? (View.GONE) : (View.VISIBLE));

                if((dirtyFlags & 0xcL) != 0) {
                    if(beanMinEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // the label is shown when there is no minimum, the minimum block otherwise
                tvMinLabelVisibility = ((beanMinEmpty) ? (View.VISIBLE) : (View.GONE));
                boolean beanMinNotEmpty = !beanMinEmpty;

                if((dirtyFlags & 0xcL) != 0) {
                    if(beanMinNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Example: min "50" with onlyPrice true gives the label GONE, llMin VISIBLE and
                // tvOnlyPrice GONE. Min "" with onlyPrice false gives the label VISIBLE, llMin
                // GONE and tvOnlyPrice VISIBLE.
                llMinVisibility = ((beanMinNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvSecondCategoryName, beanSecondCategoryName);
            this.tvMinLabel.setVisibility(tvMinLabelVisibility);
            this.llMin.setVisibility(llMinVisibility);
            this.tvOnlyPrice.setVisibility(tvOnlyPriceVisibility);
            TextViewBindingAdapter.setText(this.tvProductName, beanProductName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener only needs to be attached once, because it reads the bean and
            // controller fields when it fires.
            this.viewClickTarget.setOnClickListener(callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean = this.mBean;
        boolean mViewCtrlJavaLangObjectNull = false;
        HomePageCtrl mViewCtrl = this.mViewCtrl;



        // When no controller is set, the click does nothing. A null bean is still passed through
        // as it is.
        mViewCtrlJavaLangObjectNull = (mViewCtrl) != (null);
        if (mViewCtrlJavaLangObjectNull) {


            mViewCtrl.onRecommendClick(mBean);
        }
    }

    @NonNull
    public static ItemHomeRecommend3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any custom binding adapters must be set up
        // through it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommend3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeRecommend3Binding)DataBindingUtil.inflate(inflater, R.layout.item_home_recommend_3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommend3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommend3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of a future parent are not applied. bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.item_home_recommend_3, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommend3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommend3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries this tag, so any other view fails
        // with a RuntimeException that shows the tag it found.
        if (!"layout/item_home_recommend_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecommend3Binding(bindingComponent, view);
    }
}
