/*
 * Binds one recommended-product item layout to a product bean and a HomePageCtrl. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later reads the bean
 * and pushes its name, category text and three visibility choices into the views. The dirty bits
 * are state shared under synchronization on this: 0x2 marks the controller, 0x4 the bean and 0x8 a
 * full invalidation, so the mask 0xc means the bean or everything changed. A click on the
 * RelativeLayout at tag index 1 goes through mCallback27 to _internalCallbackOnClick, which hands
 * the current bean to the controller, and the static inflate and bind methods build instances from
 * the item_home_recommend_1 layout.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.HomeRecommendBean;
import com.alralix.hdd.ui.home.HomePageCtrl;

/**
 * Implements OnClickListener.Listener so the shared click stub can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemHomeRecommend1Binding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_iv_icon, 7);
        sViewsWithIds.put(R.id.iv_product_icon, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivProductIcon;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.RelativeLayout rlIvIcon;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvProductName;
    // variables
    @Nullable
    private HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean;
    @Nullable
    private HomePageCtrl mViewCtrl;
    @Nullable
    private Integer mHot;

    // System Fields
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemHomeRecommend1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 10 covers slots 0 through 9. The tag-found views get setTag(null) below to drop
        // their binding tags, while the id-mapped views at 7, 8 and 9 are left as they are.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivProductIcon = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlIvIcon = (android.widget.RelativeLayout) bindings[7];
        this.tvPrice = (android.widget.TextView) bindings[9];
        this.tvProductName = (android.widget.TextView) bindings[2];
        this.tvProductName.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Must come after mCallback27 is created, because the first executeBindings pass attaches
        // that listener under the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone already passes both the 0x8 and
                // the 0xc checks in executeBindings, so every view is updated.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed; executeBindings
            // resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 65 and 2 route to setHot, setViewCtrl and setBean; any other id returns false so
        // the caller knows the variable does not belong here, and a value of the wrong type throws
        // ClassCastException at the cast.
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

    /**
     * Only stores the value; unlike the other setters it sets no dirty bit and requests no rebind.
     */
    public void setHot(@Nullable Integer hot) {
        this.mHot = hot;
    }
    @Nullable
    public Integer getHot() {
        return mHot;
    }

    public void setViewCtrl(@Nullable HomePageCtrl vm) {
        this.mViewCtrl = vm;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xc mask, so a controller change alone updates no view; the
            // click callback reads mViewCtrl at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public HomePageCtrl getViewCtrl() {
        return mViewCtrl;
    }

    public void setBean(@Nullable HomeRecommendBean.ResultListBean.SimpleProductDtoListBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0x4 lies inside 0xc, so the next pass rereads every bean-derived value and
            // reapplies all texts and visibilities.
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
        // The super call registers 0 local fields, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called during this pass sets fresh bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int BeanIsOnlyViewGONEViewVISIBLE = 0;
        java.lang.String beanMin = null;
        int BeanDataTextMinIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String beanProductName = null;
        java.lang.String beanSecondCategoryName = null;
        boolean beanIsOnly = false;
        boolean beanMinIsEmpty = false;
        int beanMinIsEmptyInt = 0;
        boolean beanMinNotEmpty = false;
        com.alralix.hdd.bean.HomeRecommendBean.ResultListBean.SimpleProductDtoListBean bean = mBean;
        // With a null bean the reads below are skipped, leaving names and min null and isOnly
        // false; TextUtils.isEmpty(null) is true, so view 4 ends VISIBLE, view 5 GONE and view 6
        // VISIBLE.
        boolean beanNotNull = (bean) != (null);


        if ((dirtyFlags & 0xcL) != 0) {



                if (beanNotNull) {
                    // read bean.productName
                    beanProductName = bean.getProduct_name();
                    // read bean.SecondCategoryName
                    beanSecondCategoryName = bean.getSecond_category_name();
                    // read bean.Min
                    beanMin = bean.getMin();
                    // read bean.IsOnly
                    beanIsOnly = bean.isOnlyPrice();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanIsOnly) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read bean.Min.isEmpty()
                beanMinIsEmpty = android.text.TextUtils.isEmpty(beanMin);
                // read bean.IsOnly ? View.GONE : View.VISIBLE
                BeanIsOnlyViewGONEViewVISIBLE = ((beanIsOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xcL) != 0) {
                if(beanMinIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read bean.Min.isEmpty() ? View.VISIBLE : View.GONE
                beanMinIsEmptyInt = ((beanMinIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !bean.Min.isEmpty()
                beanMinNotEmpty = !beanMinIsEmpty;
            if((dirtyFlags & 0xcL) != 0) {
                if(beanMinNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !bean.Min.isEmpty() ? View.VISIBLE : View.GONE
                BeanDataTextMinIsEmptyViewGONEViewVISIBLE = (beanMinNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation, that is the first pass after construction or
            // invalidateAll; bean or controller changes keep the listener already set.
            this.mboundView1.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanSecondCategoryName);
            // Views 4 and 5 are opposites on min: for example min "12" gives view 4 GONE and view
            // 5 VISIBLE, while null or "" gives view 4 VISIBLE and view 5 GONE.
            this.mboundView4.setVisibility(beanMinIsEmptyInt);
            this.mboundView5.setVisibility(BeanDataTextMinIsEmptyViewGONEViewVISIBLE);
            // View 6 follows isOnlyPrice in reverse: true gives GONE, false gives VISIBLE.
            this.mboundView6.setVisibility(BeanIsOnlyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, beanProductName);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bean
        com.alralix.hdd.bean.HomeRecommendBean.ResultListBean.SimpleProductDtoListBean bean = mBean;
        // viewCtrl
        com.alralix.hdd.ui.home.HomePageCtrl viewCtrl = mViewCtrl;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;



        // Bean and controller are read when the click happens, so the latest values apply without
        // a rebind; with no controller the click is dropped, while a null bean is still passed on.
        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {




            viewCtrl.onRecommendClick(bean);
        }
    }

    @NonNull
    public static ItemHomeRecommend1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommend1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding and the result is cast; attachToRoot decides
        // whether the item is added to root.
        return (ItemHomeRecommend1Binding)DataBindingUtil.inflate(inflater, R.layout.item_home_recommend_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommend1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommend1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_home_recommend_1, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommend1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommend1Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // before the constructor casts any binding slot.
        if (!"layout/item_home_recommend_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecommend1Binding(bindingComponent, view);
    }
}
