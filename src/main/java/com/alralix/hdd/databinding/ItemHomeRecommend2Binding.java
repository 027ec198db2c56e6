/*
 * Binds a second recommended-product item layout to a product bean and a HomePageCtrl. Each setter
 * stores its value, sets a dirty bit and requests a rebind, and executeBindings reads the bean to
 * set the product name and three visibilities. Under the shared, synchronized mDirtyFlags, 0x1
 * marks the controller, 0x2 the bean and 0x4 a full invalidation, so the mask 0x6 means the bean
 * or everything changed. Three listeners with source ids 1, 2 and 3 sit on the icon, the name text
 * and the LinearLayout at tag index 4. Each of them leads to _internalCallbackOnClick, which hands
 * the current bean to the controller.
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
 * Implements OnClickListener.Listener so the shared click stub can call back with source ids 1 to
 * 3.
 */
public class ItemHomeRecommend2Binding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_price, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivProductIcon;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvProductName;
    // variables
    @Nullable
    private HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean;
    @Nullable
    private HomePageCtrl mViewCtrl;

    // System Fields
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemHomeRecommend2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6; tvPrice at slot 6 comes from sViewsWithIds and gets no
        // setTag(null), unlike the tag-found views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivProductIcon = (android.widget.ImageView) bindings[1];
        this.ivProductIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvProductName = (android.widget.TextView) bindings[2];
        this.tvProductName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Must follow the listener construction, because the first executeBindings pass attaches
        // all three listeners under the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone passes both the 0x4 and the 0x6
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only ids 65 and 2 are handled; any other id, 16 included, returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (65 == variableId) {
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

    public void setViewCtrl(@Nullable HomePageCtrl vm) {
        this.mViewCtrl = vm;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so a controller change alone updates no view; the
            // click handler reads mViewCtrl at click time.
            mDirtyFlags |= 0x1L;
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
            // Bit 0x2 lies inside 0x6, so the next pass rereads every bean-derived value.
            mDirtyFlags |= 0x2L;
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
        int BeanMinIsEmptyViewGONEViewVISIBLE = 0;
        int BeanIsOnlyViewGONEViewVISIBLE = 0;
        com.alralix.hdd.bean.HomeRecommendBean.ResultListBean.SimpleProductDtoListBean bean = mBean;
        java.lang.String beanProductName = null;
        int BeanMinIsEmptyViewVISIBLEViewGONE = 0;
        boolean beanMinIsEmpty = false;
        boolean beanIsOnly = false;
        java.lang.String beanMin = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the name and min stay null and isOnly stays false;
                // TextUtils.isEmpty(null) is true, so view 3 ends VISIBLE, view 4 GONE and view 5
                // VISIBLE.
                if (bean != null) {
                    // read bean.ProductName
                    beanProductName = bean.getProduct_name();
                    // read bean.Min
                    beanMin = bean.getMin();
                    // read bean.IsOnly
                    beanIsOnly = bean.isOnlyPrice();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIsOnly) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read bean.Min.isEmpty()
                beanMinIsEmpty = android.text.TextUtils.isEmpty(beanMin);
                // read bean.IsOnly ? View.GONE : View.VISIBLE
                BeanIsOnlyViewGONEViewVISIBLE = ((beanIsOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x6L) != 0) {
                if(beanMinIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(!beanMinIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read bean.Min.isEmpty() ? View.GONE : View.VISIBLE
                BeanMinIsEmptyViewGONEViewVISIBLE = ((beanMinIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.Min.isEmpty() ? View.VISIBLE : View.GONE
                BeanMinIsEmptyViewVISIBLEViewGONE = ((beanMinIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on a full invalidation, the first pass after
            // construction or invalidateAll, and stay in place across bean changes.
            this.ivProductIcon.setOnClickListener(mCallback23);
            // When min is empty, view 4 is set GONE below, so this listener cannot fire until min
            // has text again.
            this.mboundView4.setOnClickListener(mCallback25);
            this.tvProductName.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Views 3 and 4 are opposites on min: for example min "9.9" gives view 3 GONE and view
            // 4 VISIBLE, while null or "" gives view 3 VISIBLE and view 4 GONE.
            this.mboundView3.setVisibility(BeanMinIsEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(BeanMinIsEmptyViewGONEViewVISIBLE);
            // View 5 follows isOnlyPrice in reverse: true gives GONE, false gives VISIBLE.
            this.mboundView5.setVisibility(BeanIsOnlyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, beanProductName);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids run the same steps, so clicks on the icon, the name and view 4 have
        // the same effect.
        switch(sourceId) {
            case 1: {
                // bean
                com.alralix.hdd.bean.HomeRecommendBean.ResultListBean.SimpleProductDtoListBean bean = mBean;
                // viewCtrl
                com.alralix.hdd.ui.home.HomePageCtrl viewCtrl = mViewCtrl;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;



                // Bean and controller are read when the click happens, so the latest values apply
                // without a rebind; with no controller the click is dropped, while a null bean is
                // still passed on.
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {




                    viewCtrl.onRecommendClick(bean);
                }
                break;
            }
            case 2: {
                // bean
                com.alralix.hdd.bean.HomeRecommendBean.ResultListBean.SimpleProductDtoListBean bean = mBean;
                // viewCtrl
                com.alralix.hdd.ui.home.HomePageCtrl viewCtrl = mViewCtrl;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;



                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {




                    viewCtrl.onRecommendClick(bean);
                }
                break;
            }
            case 3: {
                // bean
                com.alralix.hdd.bean.HomeRecommendBean.ResultListBean.SimpleProductDtoListBean bean = mBean;
                // viewCtrl
                com.alralix.hdd.ui.home.HomePageCtrl viewCtrl = mViewCtrl;
                // viewCtrl != null
                boolean viewCtrlJavaLangObjectNull = false;



                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {




                    viewCtrl.onRecommendClick(bean);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemHomeRecommend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding and the result is cast; attachToRoot decides
        // whether the item is added to root.
        return (ItemHomeRecommend2Binding)DataBindingUtil.inflate(inflater, R.layout.item_home_recommend_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_home_recommend_2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommend2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommend2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // before the constructor casts any binding slot.
        if (!"layout/item_home_recommend_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecommend2Binding(bindingComponent, view);
    }
}
