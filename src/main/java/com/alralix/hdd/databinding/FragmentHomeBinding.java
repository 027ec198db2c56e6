/*
 * Binds the home screen layout's views to three variables: a controller, an active-banner item and
 * a scroll-top flag. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits and updates only the views whose inputs changed.
 * A non-null banner item shows the banner image and hides the banner list and two other bound
 * views, while the flag toggles a shadow image. Click listeners forward taps to the controller's
 * handlers, and instances are created through the static inflate and bind methods.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.ActiveBannerBean;
import com.alralix.hdd.ui.home.HomePageCtrl;
import com.alralix.hdd.view.SwitcherView;
import com.alralix.hdd.view.TopicScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentHomeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so slots 9 to 20 are filled from here,
     * while slots 0 to 8 hold the views that carry binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.iv_search_icon, 11);
        sViewsWithIds.put(R.id.srl_home, 12);
        sViewsWithIds.put(R.id.sv_home, 13);
        sViewsWithIds.put(R.id.rv_category, 14);
        sViewsWithIds.put(R.id.iv_article, 15);
        sViewsWithIds.put(R.id.sv_article, 16);
        sViewsWithIds.put(R.id.ll_active, 17);
        sViewsWithIds.put(R.id.ll_recommend, 18);
        sViewsWithIds.put(R.id.ll_home_product_title, 19);
        sViewsWithIds.put(R.id.rv_product, 20);
    }
    // views
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivActiveBanner;
    @NonNull
    public final ImageView ivArticle;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final ImageView ivTopShadow;
    @NonNull
    public final LinearLayout llActive;
    @NonNull
    public final LinearLayout llHomeProductTitle;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * These private views have binding expressions but are only reachable through their slot in
     * the bindings array, so they are named by slot index.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final RelativeLayout rlArticle;
    @NonNull
    public final RecyclerView rvBanner;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final SmartRefreshLayout srlHome;
    @NonNull
    public final SwitcherView svArticle;
    @NonNull
    public final TopicScrollView svHome;
    // variables
    @Nullable
    private HomePageCtrl mViewCtrl;
    @Nullable
    private ActiveBannerBean.ResultListBean mSingleActive;
    @Nullable
    private Boolean mIsScrollTop;
    /**
     * Created in the constructor with callback id 1; clicks on it arrive in
     * _internalCallbackOnClick rather than going straight to the controller.
     */
    @Nullable
    private final View.OnClickListener mCallback63;
    // listeners
    private OnClickListenerImpl mViewCtrlOnSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlOnArticleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlOnHJHLogoClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks viewCtrl, 0x2 singleActive, 0x4 isScrollTop and 0x8 a full invalidation;
     * starting at -1 keeps every bit set until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the count of observable fields watched, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills 21 slots, using sViewsWithIds for views found by
        // id and layout tags for the expression views.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[9];
        this.ivActiveBanner = (ImageView) bindings[4];
        // Expression views carry binding tags in the layout; they are cleared once the view has
        // been placed in its slot.
        this.ivActiveBanner.setTag(null);
        this.ivArticle = (ImageView) bindings[15];
        this.ivSearchIcon = (ImageView) bindings[11];
        this.ivTopShadow = (ImageView) bindings[8];
        this.ivTopShadow.setTag(null);
        this.llActive = (LinearLayout) bindings[17];
        this.llHomeProductTitle = (LinearLayout) bindings[19];
        this.llRecommend = (LinearLayout) bindings[18];
        this.llTitle = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlArticle = (RelativeLayout) bindings[3];
        this.rlArticle.setTag(null);
        this.rvBanner = (RecyclerView) bindings[7];
        this.rvBanner.setTag(null);
        this.rvCategory = (RecyclerView) bindings[14];
        this.rvProduct = (RecyclerView) bindings[20];
        this.srlHome = (SmartRefreshLayout) bindings[12];
        this.svArticle = (SwitcherView) bindings[16];
        this.svHome = (TopicScrollView) bindings[13];
        // Tags the root with this binding so the root view can be mapped back to its binding
        // later.
        setRootTag(root);
        // listeners
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every listener and visibility,
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing is enough because 0x8 falls inside every mask
                // executeBindings tests (0x9, 0xa, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry used by the binding framework; the ids are the same ones each setter
        // passes to notifyPropertyChanged, and any other id leaves state untouched and returns
        // false.
        if (65 == variableId) {
            setViewCtrl((HomePageCtrl) variable);
        }
        else if (59 == variableId) {
            setSingleActive((ActiveBannerBean.ResultListBean) variable);
        }
        else if (40 == variableId) {
            setIsScrollTop((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable HomePageCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Only the bit is set here; the listeners are rebuilt later, inside executeBindings,
            // so several setters called in a row share one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public HomePageCtrl getViewCtrl() {
        return mViewCtrl;
    }
    public void setSingleActive(@Nullable ActiveBannerBean.ResultListBean SingleActive) {
        this.mSingleActive = SingleActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public ActiveBannerBean.ResultListBean getSingleActive() {
        return mSingleActive;
    }
    public void setIsScrollTop(@Nullable Boolean IsScrollTop) {
        this.mIsScrollTop = IsScrollTop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsScrollTop() {
        return mIsScrollTop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so every step of this pass uses the same values.
        com.alralix.hdd.ui.home.HomePageCtrl viewCtrl = mViewCtrl;
        com.alralix.hdd.bean.ActiveBannerBean.ResultListBean singleActive = mSingleActive;
        java.lang.Boolean isScrollTop = mIsScrollTop;
        OnClickListenerImpl viewCtrlOnSearchClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlOnArticleClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewCtrlOnHJHLogoClickAndroidViewViewOnClickListener = null;
        int singleActiveNullViewVISIBLEViewGONE = 0;
        int viewSingleActiveNullViewGONEViewVISIBLE = 0;
        int isScrollTopViewGONEViewVISIBLE = 0;
        boolean isScrollTopInt0 = false;

        // 0x9 is the viewCtrl bit plus the full-invalidation bit, so listeners are recomputed when
        // the controller changes or everything is invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null controller the three listener locals stay null, so the
            // setOnClickListener calls below clear the previous listeners.
            if (viewCtrl != null) {
                // listener instances are cached and rebound to the current viewCtrl
                if (mViewCtrlOnSearchClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The cached listener objects are reused and only have their target swapped;
                // setValue returns the same instance because viewCtrl is non-null here.
                viewCtrlOnSearchClickAndroidViewViewOnClickListener = mViewCtrlOnSearchClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlOnArticleClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnArticleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewCtrlOnArticleClickAndroidViewViewOnClickListener = mViewCtrlOnArticleClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlOnHJHLogoClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnHJHLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewCtrlOnHJHLogoClickAndroidViewViewOnClickListener = mViewCtrlOnHJHLogoClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
        }
        // 0xa combines the singleActive bit with the full-invalidation bit.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean singleActiveJavaLangObjectNull = (singleActive) != (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(singleActiveJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read singleActive == null ? View.VISIBLE : View.GONE
                singleActiveNullViewVISIBLEViewGONE = ((singleActiveJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read singleActive != null ? View.VISIBLE : View.GONE
                viewSingleActiveNullViewGONEViewVISIBLE = ((singleActiveJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(isScrollTop)
                isScrollTopInt0 = DynamicUtil.safeUnbox(isScrollTop);
                if((dirtyFlags & 0xcL) != 0) {
                    if(isScrollTopInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read safeUnbox(isScrollTop) ? View.GONE : View.VISIBLE
                isScrollTopViewGONEViewVISIBLE = ((isScrollTopInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            // mCallback63 never changes, so it only needs attaching when everything is
            // invalidated, which includes the first bind.
            if ((dirtyFlags & 0x8L) != 0) {
                    this.ivActiveBanner.setOnClickListener(mCallback63);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                    // The banner image and the other three views always get opposite visibilities,
                    // so exactly one of the two groups is shown.
                    this.ivActiveBanner.setVisibility(viewSingleActiveNullViewGONEViewVISIBLE);
                    this.mboundView5.setVisibility(singleActiveNullViewVISIBLEViewGONE);
                    this.mboundView6.setVisibility(singleActiveNullViewVISIBLEViewGONE);
                    this.rvBanner.setVisibility(singleActiveNullViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    this.ivTopShadow.setVisibility(isScrollTopViewGONEViewVISIBLE);
            }
            // Null locals from a null controller remove these three click handlers instead of
            // keeping handlers bound to an older controller.
            if ((dirtyFlags & 0x9L) != 0) {
                    this.mboundView1.setOnClickListener(viewCtrlOnHJHLogoClickAndroidViewViewOnClickListener);
                    this.mboundView2.setOnClickListener(viewCtrlOnSearchClickAndroidViewViewOnClickListener);
                    this.rlArticle.setOnClickListener(viewCtrlOnArticleClickAndroidViewViewOnClickListener);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewCtrl
        com.alralix.hdd.ui.home.HomePageCtrl viewCtrl = mViewCtrl;
        // singleActive
        com.alralix.hdd.bean.ActiveBannerBean.ResultListBean singleActive = mSingleActive;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;

        // sourceId is not checked because mCallback63 is the only callback. Both fields are read
        // at click time, so the current singleActive, possibly null, is passed, and with no
        // controller the tap is ignored.
        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
        if (viewCtrlJavaLangObjectNull) {

            viewCtrl.onActiveClick(singleActive);
        }
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the next overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the generated
        // mapper, so the tag check in bind is not involved on this path.
        return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which validates
        // the root tag.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the matching layout carries this tag, so a view from any other layout, or
        // one with no tag, fails here with the actual tag in the message.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }

    /**
     * Holds one controller and forwards clicks to onHJHLogoClick; one instance is cached per
     * binding and retargeted on each rebind.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HomePageCtrl value;

        public OnClickListenerImpl2 setValue(HomePageCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // calls setValue with a non-null controller.
            this.value.onHJHLogoClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl2, forwarding to the controller's onArticleClick;
     * attached to rlArticle.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomePageCtrl value;

        public OnClickListenerImpl1 setValue(HomePageCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onArticleClick(arg0);
        }
    }

    /**
     * Same pattern again, forwarding to onSearchClick; attached to the bound view in slot 2.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomePageCtrl value;

        public OnClickListenerImpl setValue(HomePageCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSearchClick(arg0);
        }
    }
}
