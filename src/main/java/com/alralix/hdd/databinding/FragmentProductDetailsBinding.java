/*
 * Binds a product-detail layout to six variables (a bean, a login flag, a focused tab index, a
 * scroll-top flag, a follow flag and a controller) and pushes derived text, visibility, colors,
 * drawables and click listeners onto its views. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and recomputes only the view groups whose masks meet them; bit 0x40, set by
 * invalidateAll, is in every mask and so forces all of them. Clicks reach the controller two ways:
 * ten reusable OnClickListenerImpl holders wrap the current controller and are reassigned whenever
 * it changes, while four numbered callbacks route through _internalCallbackOnClick and read the
 * controller, login and follow values at click time. The static inflate and bind factories create
 * the binding, and bind rejects a view whose tag does not match this layout.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.alralix.hdd.bean.ProductDetailBean;
import com.alralix.hdd.ui.product.detail.ProductDetailCtrl;
import com.alralix.hdd.view.TopicScrollView;

/**
 * Implements OnClickListener.Listener so the four callback objects built in the constructor can
 * hand each click, tagged with a source id from 1 to 4, back to _internalCallbackOnClick.
 */
public class FragmentProductDetailsBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps six layout ids to binding-array slots 42 to 47. These views have ids but take no
        // bound values, so the constructor casts them into fields without clearing their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_product, 42);
        sViewsWithIds.put(R.id.banner, 43);
        sViewsWithIds.put(R.id.tv_single_symbol, 44);
        sViewsWithIds.put(R.id.tv_amount_min, 45);
        sViewsWithIds.put(R.id.iv_brand_logo, 46);
        sViewsWithIds.put(R.id.ll_detail, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Public view fields can be reached directly by code holding the binding; the slot number each
     * is read from in the constructor ties it to its place in the mapped array.
     */
    @NonNull
    public final com.alralix.hdd.view.RecyclerViewBannerShop banner;
    @NonNull
    public final ImageView ivAdvert;
    @NonNull
    public final ImageView ivBackTitle;
    @NonNull
    public final ImageView ivBrandLogo;
    @NonNull
    public final LinearLayout llActiveInfo;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llTitleAll;
    /**
     * Private mboundViewN fields hold views with no public field. N is the view's slot in the
     * array from mapBindings, and executeBindings writes to these views directly.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final RelativeLayout mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final LinearLayout mboundView28;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final View mboundView30;
    @NonNull
    private final LinearLayout mboundView31;
    @NonNull
    private final View mboundView33;
    @NonNull
    private final View mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final TextView mboundView38;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView40;
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvWholePrice;
    @NonNull
    public final TopicScrollView svProduct;
    @NonNull
    public final TextView tvActiveTitle;
    @NonNull
    public final TextView tvAmountMax;
    @NonNull
    public final TextView tvAmountMin;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final ImageView tvHome;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final ImageView tvShare;
    @NonNull
    public final TextView tvSingleSymbol;
    // variables
    @Nullable
    private ProductDetailBean mBean;
    /**
     * Nullable; every read in executeBindings goes through DynamicUtil.safeUnbox, so null is
     * treated as not logged in.
     */
    @Nullable
    private Boolean mIsLogin;
    /**
     * Tab index: 1 highlights the introduce tab and 2 the detail tab; null unboxes to 0 and, like
     * any other value, highlights neither.
     */
    @Nullable
    private Integer mFocusShowTab;
    /**
     * Affects the follow icon only when the login flag is also true; it is passed unchanged,
     * possibly null, to onFollowClick.
     */
    @Nullable
    private Boolean mIsFollow;
    /**
     * Receives every click. While it is null, the ten listener-backed views have their listeners
     * cleared and the four numbered callbacks do nothing.
     */
    @Nullable
    private ProductDetailCtrl mViewCtrl;
    /**
     * True gives the title bar its transparent look; null unboxes to false.
     */
    @Nullable
    private Boolean mIsScrollTop;
    // listeners
    private OnClickListenerImpl mViewCtrlOnActiveTitleClickAndroidViewViewOnClickListener;
    /**
     * Each OnClickListenerImplN holder is created once, on the first bind with a non-null
     * controller, and then reused; later binds only swap the controller held inside it.
     */
    private OnClickListenerImpl1 mViewCtrlOnShoppingCartClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlOnContactClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlOnHomeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlOnShareClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlOnAdapterCarModelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlOnProductStandardClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewCtrlOnServiceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewCtrlOnActiveDescClickAndroidViewViewOnClickListener;
    /**
     * The four callbacks are final and built in the constructor with source ids 4, 3, 2 and 1
     * respectively. They are attached only when bit 0x40 is set and look up the controller when
     * clicked, so they never need replacing.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Builds the view array, fills every view field from its slot, clears the tag on slots 0 to
     * 41, then creates the callbacks and invalidates everything so the first executeBindings sets
     * every bound view.
     */
    public FragmentProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the count of observed fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0);
        // 48 is the total slot count: 0 to 41 for the tagged views and 42 to 47 for the id-only
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.banner = (com.alralix.hdd.view.RecyclerViewBannerShop) bindings[43];
        this.ivAdvert = (ImageView) bindings[10];
        this.ivAdvert.setTag(null);
        this.ivBackTitle = (ImageView) bindings[26];
        this.ivBackTitle.setTag(null);
        this.ivBrandLogo = (ImageView) bindings[46];
        this.llActiveInfo = (LinearLayout) bindings[15];
        this.llActiveInfo.setTag(null);
        this.llDetail = (LinearLayout) bindings[47];
        this.llTitleAll = (LinearLayout) bindings[27];
        this.llTitleAll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView36 = (View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[25];
        this.rlTitle.setTag(null);
        this.rvWholePrice = (RecyclerView) bindings[8];
        this.rvWholePrice.setTag(null);
        this.svProduct = (com.alralix.hdd.view.TopicScrollView) bindings[42];
        this.tvActiveTitle = (TextView) bindings[9];
        this.tvActiveTitle.setTag(null);
        this.tvAmountMax = (TextView) bindings[6];
        this.tvAmountMax.setTag(null);
        this.tvAmountMin = (TextView) bindings[45];
        this.tvDetail = (TextView) bindings[32];
        this.tvDetail.setTag(null);
        this.tvHome = (ImageView) bindings[35];
        this.tvHome.setTag(null);
        this.tvIntroduce = (TextView) bindings[29];
        this.tvIntroduce.setTag(null);
        this.tvShare = (ImageView) bindings[34];
        this.tvShare.setTag(null);
        this.tvSingleSymbol = (TextView) bindings[44];
        // Tags the root view with this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Runs last so the full bind it schedules sees every view field and callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every variable mask tested
                // in executeBindings includes it, so all view groups are recomputed on the next
                // pass.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (33 == variableId) {
                setIsLogin((Boolean) variable);
            }
            else if (65 == variableId) {
                setViewCtrl((ProductDetailCtrl) variable);
            }
            else if (11 == variableId) {
                setFocusShowTab((Integer) variable);
            }
            else if (40 == variableId) {
                setIsScrollTop((Boolean) variable);
            }
            else if (29 == variableId) {
                setIsFollow((Boolean) variable);
            }
            else if (2 == variableId) {
                setBean((ProductDetailBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its own dirty bit under the lock,
     * notify observers with the same id setVariable uses, then request a rebind. Bits: isLogin
     * 0x1, viewCtrl 0x2, focusShowTab 0x4, isScrollTop 0x8, isFollow 0x10, bean 0x20.
     */
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // An equal value still marks the variable dirty, because no equality check is made
            // before setting the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsLogin() {
        return mIsLogin;
    }
    /**
     * Bit 0x2 only reassigns the ten holder-based listeners; no text or visibility depends on the
     * controller.
     */
    public void setViewCtrl(@Nullable ProductDetailCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public ProductDetailCtrl getViewCtrl() {
        return mViewCtrl;
    }
    /**
     * Bit 0x4 recolors the two tab labels and toggles their indicator views.
     */
    public void setFocusShowTab(@Nullable Integer FocusShowTab) {
        this.mFocusShowTab = FocusShowTab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public Integer getFocusShowTab() {
        return mFocusShowTab;
    }
    /**
     * Bit 0x8 swaps the title bar icons and background and toggles llTitleAll and mboundView36.
     */
    public void setIsScrollTop(@Nullable Boolean IsScrollTop) {
        this.mIsScrollTop = IsScrollTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsScrollTop() {
        return mIsScrollTop;
    }
    /**
     * Bit 0x10 falls only in mask 0x51. It refreshes just the follow icon, though that step reads
     * the login flag too.
     */
    public void setIsFollow(@Nullable Boolean IsFollow) {
        this.mIsFollow = IsFollow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsFollow() {
        return mIsFollow;
    }
    /**
     * Bit 0x20 is in masks 0x60 and 0x61, so a new bean also recomputes the login-dependent price
     * views together with the bean-driven text and visibility.
     */
    public void setBean(@Nullable ProductDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ProductDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass sets fresh bits
        // and gets its own pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so a setter on another thread cannot change a
        // value partway through the pass.
        java.lang.Boolean isLogin = mIsLogin;
        // Listener locals stay null unless the controller is non-null, which clears the views'
        // listeners when a rebind runs with a null controller.
        OnClickListenerImpl mViewCtrlOnActiveTitleClickAndroidViewViewOnClickListenerValue = null;
        int beanMixActiveViewGONEViewVISIBLE = 0;
        OnClickListenerImpl1 mViewCtrlOnShoppingCartAndroidViewViewOnClickListenerValue = null;
        ProductDetailCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl2 mViewCtrlOnBackAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 mViewCtrlOnContactAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl4 mViewCtrlOnHomeAndroidViewViewOnClickListenerValue = null;
        java.lang.Integer focusShowTabValue = mFocusShowTab;
        OnClickListenerImpl5 mViewCtrlOnShareAndroidViewViewOnClickListenerValue = null;
        java.lang.Boolean isScrollTopValue = mIsScrollTop;
        java.lang.String beanDisplayServiceValue = null;
        java.lang.Boolean isFollowValue = mIsFollow;
        ProductDetailBean bean = mBean;
        java.lang.String beanProductNameValue = null;
        java.lang.String beanDisplayAdapterCarModelValue = null;
        boolean isLoginInt0 = false;
        OnClickListenerImpl6 mViewCtrlOnAdapterCarModelAndroidViewViewOnClickListenerValue = null;
        java.lang.String beanDisplayBaseParameterValue = null;
        OnClickListenerImpl7 mViewCtrlOnProductStandardAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl8 mViewCtrlOnServiceAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl9 mViewCtrlOnActiveDescAndroidViewViewOnClickListenerValue = null;
        int isLoginMViewVISIBLEMViewGONE = 0;
        java.lang.String isLoginMTextViewTextVDialog = null;
        int focusShowTabValueViewColorColor = 0;
        int tvDetailTextColor = 0;
        int introduceIndicatorVisibility = 0;
        int detailIndicatorVisibility = 0;
        android.graphics.drawable.Drawable safeUnboxIsScrollTopIvBackTitleAndroidDrawableDetailsNavIconBackIvBackTitleAndroidDrawableCommoneNavIconBack2 = null;
        android.graphics.drawable.Drawable tvHomeAndroidDrawableDetailsNavIconIndex1SafeUnboxIsScrollTopTvHomeAndroidDrawableDetailsNavIconIndex2 = null;
        android.graphics.drawable.Drawable safeUnboxIsScrollTopTvShareAndroidDrawableDetailsNavIconShare1TvShareAndroidDrawableDetailsNavIconShare2 = null;
        int rlTitleBackgroundColor = 0;
        int llTitleAllVisibility = 0;
        int mBeanSinglePriceViewGONEViewVISIBLE = 0;
        int beanActiveViewVISIBLEViewGONE = 0;
        int mBeanAdapterAllCarModelViewVISIBLEViewGONE = 0;
        int mBeanAdapterAllCarModelViewGONEViewVISIBLE2 = 0;
        int mBeanMixActiveViewVISIBLEViewGONE = 0;
        int mBeanObtainedViewVISIBLEViewGONE = 0;
        int beanNullViewINVISIBLEViewVISIBLE = 0;
        int baseParameterEmptyViewGONEViewVISIBLE = 0;
        boolean beanIsNull = false;
        java.lang.String beanBrandName = null;
        java.lang.String beanDisplayMinNumberValue = null;
        boolean beanWholePrice = false;
        boolean wholePriceOrNotLogin = false;
        int mboundView3Visibility = 0;
        int rvWholePriceVisibility = 0;
        int ivAdvertVisibility = 0;
        android.graphics.drawable.Drawable mboundView39AndroidDrawableDetailIconBtnLikeSMboundView39AndroidDrawableDetailIconBtnLikeN = null;

        // Runs for login, follow or full changes. isLoginInt0 is needed both for the login label
        // and, through mask 0x51, for the follow icon.
        if ((dirtyFlags & 0x51L) != 0) {
            isLoginInt0 = DynamicUtil.safeUnbox(isLogin);
            if ((dirtyFlags & 0x41L) != 0) {
                if (isLoginInt0) {
                        // These branch bits go only into the local copy and are never written back
                        // to mDirtyFlags.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (isLoginInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Logged in: mboundView2 is hidden and mboundView40 gets the first label. Logged out:
            // mboundView2 is shown and mboundView40 gets the second label. Example: a null isLogin
            // unboxes to false, so the logged-out pair is used.
            if ((dirtyFlags & 0x41L) != 0) {
                if (isLoginInt0) {
                    isLoginMViewVISIBLEMViewGONE = View.GONE;
                    isLoginMTextViewTextVDialog = "选择规格";
                }
                else {
                    isLoginMViewVISIBLEMViewGONE = View.VISIBLE;
                    isLoginMTextViewTextVDialog = "我要看进货价";
                }
            }
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // A null controller skips the whole block, leaving every listener local null.
            if (viewCtrl != null) {
                // The holder is built only once; setValue swaps the controller in place and
                // returns the holder itself, because the controller is non-null here.
                if(mViewCtrlOnActiveTitleClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnActiveTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mViewCtrlOnActiveTitleClickAndroidViewViewOnClickListenerValue = mViewCtrlOnActiveTitleClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if(mViewCtrlOnShoppingCartClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnShoppingCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                mViewCtrlOnShoppingCartAndroidViewViewOnClickListenerValue = mViewCtrlOnShoppingCartClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if(mViewCtrlOnBackClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                mViewCtrlOnBackAndroidViewViewOnClickListenerValue = mViewCtrlOnBackClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if(mViewCtrlOnContactClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnContactClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                mViewCtrlOnContactAndroidViewViewOnClickListenerValue = mViewCtrlOnContactClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if(mViewCtrlOnHomeClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnHomeClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                mViewCtrlOnHomeAndroidViewViewOnClickListenerValue = mViewCtrlOnHomeClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if(mViewCtrlOnShareClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                mViewCtrlOnShareAndroidViewViewOnClickListenerValue = mViewCtrlOnShareClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if(mViewCtrlOnAdapterCarModelClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnAdapterCarModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                mViewCtrlOnAdapterCarModelAndroidViewViewOnClickListenerValue = mViewCtrlOnAdapterCarModelClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if(mViewCtrlOnProductStandardClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnProductStandardClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                mViewCtrlOnProductStandardAndroidViewViewOnClickListenerValue = mViewCtrlOnProductStandardClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if(mViewCtrlOnServiceClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnServiceClickAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                }
                mViewCtrlOnServiceAndroidViewViewOnClickListenerValue = mViewCtrlOnServiceClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                if(mViewCtrlOnActiveDescClickAndroidViewViewOnClickListener == null) {
                    mViewCtrlOnActiveDescClickAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                }
                mViewCtrlOnActiveDescAndroidViewViewOnClickListenerValue = mViewCtrlOnActiveDescClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // Null unboxes to 0. Example: with 2, focusShowTabIsDetail is true, so mboundView33 is
            // VISIBLE and tvDetail uses color_da543f, while mboundView30 is INVISIBLE and
            // tvIntroduce uses color_333333. With 0 or 3, both indicators are INVISIBLE and both
            // labels use color_333333.
            int safeUnboxFocusShowTab = DynamicUtil.safeUnbox(focusShowTabValue);
            boolean focusShowTabIsIntroduce = safeUnboxFocusShowTab == 1;
            boolean focusShowTabIsDetail = safeUnboxFocusShowTab == 2;
            if((dirtyFlags & 0x44L) != 0) {
                if(focusShowTabIsIntroduce) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(focusShowTabIsDetail) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if(focusShowTabIsIntroduce) {
                focusShowTabValueViewColorColor = getColorFromResource(tvIntroduce, R.color.color_da543f);
            }
            else {
                focusShowTabValueViewColorColor = getColorFromResource(tvIntroduce, R.color.color_333333);
            }
            // INVISIBLE rather than GONE keeps each indicator's space, so the tab row does not
            // shift when the focus moves.
            introduceIndicatorVisibility = focusShowTabIsIntroduce ? View.VISIBLE : View.INVISIBLE;
            detailIndicatorVisibility = focusShowTabIsDetail ? View.VISIBLE : View.INVISIBLE;
            if(focusShowTabIsDetail) {
                tvDetailTextColor = getColorFromResource(tvDetail, R.color.color_da543f);
            }
            else {
                tvDetailTextColor = getColorFromResource(tvDetail, R.color.color_333333);
            }
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // Null unboxes to false, which gives the white title bar with llTitleAll shown.
            boolean safeUnboxIsScrollTop2 = DynamicUtil.safeUnbox(isScrollTopValue);
            if((dirtyFlags & 0x48L) != 0) {
                if(safeUnboxIsScrollTop2) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            // All five title-bar values branch on the same flag. True gives the
            // details_nav_icon_back, index1 and share1 icons on a transparent background with
            // llTitleAll GONE. False gives commone_nav_icon_back2, index2 and share2 on white with
            // llTitleAll VISIBLE.
            if(safeUnboxIsScrollTop2) {
                safeUnboxIsScrollTopIvBackTitleAndroidDrawableDetailsNavIconBackIvBackTitleAndroidDrawableCommoneNavIconBack2 = getDrawableFromResource(ivBackTitle, R.drawable.details_nav_icon_back);
            }
            else {
                safeUnboxIsScrollTopIvBackTitleAndroidDrawableDetailsNavIconBackIvBackTitleAndroidDrawableCommoneNavIconBack2 = getDrawableFromResource(ivBackTitle, R.drawable.commone_nav_icon_back2);
            }
            if(safeUnboxIsScrollTop2) {
                tvHomeAndroidDrawableDetailsNavIconIndex1SafeUnboxIsScrollTopTvHomeAndroidDrawableDetailsNavIconIndex2 = getDrawableFromResource(tvHome, R.drawable.details_nav_icon_index1);
            }
            else {
                tvHomeAndroidDrawableDetailsNavIconIndex1SafeUnboxIsScrollTopTvHomeAndroidDrawableDetailsNavIconIndex2 = getDrawableFromResource(tvHome, R.drawable.details_nav_icon_index2);
            }
            if(safeUnboxIsScrollTop2) {
                safeUnboxIsScrollTopTvShareAndroidDrawableDetailsNavIconShare1TvShareAndroidDrawableDetailsNavIconShare2 = getDrawableFromResource(tvShare, R.drawable.details_nav_icon_share1);
            }
            else {
                safeUnboxIsScrollTopTvShareAndroidDrawableDetailsNavIconShare1TvShareAndroidDrawableDetailsNavIconShare2 = getDrawableFromResource(tvShare, R.drawable.details_nav_icon_share2);
            }
            if(safeUnboxIsScrollTop2) {
                rlTitleBackgroundColor = getColorFromResource(rlTitle, R.color.transparent);
            }
            else {
                rlTitleBackgroundColor = getColorFromResource(rlTitle, R.color.white);
            }
            if(safeUnboxIsScrollTop2) {
                llTitleAllVisibility = View.GONE;
            }
            else {
                llTitleAllVisibility = View.VISIBLE;
            }
        }

        // Entered for bean, login or full changes. The inner 0x60 part reads the bean, while the
        // whole-price read below also runs when only the login flag changed.
        if ((dirtyFlags & 0x61L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                boolean beanSinglePrice = false;
                boolean beanActive = false;
                boolean beanAdapterAllCarModel = false;
                boolean beanMixActive = false;
                boolean beanObtained = false;
                // With a null bean every flag stays false and every string stays null, so the
                // texts are cleared and the visibilities follow from false values.
                if (bean != null) {
                    beanSinglePrice = bean.isSinglePrice();
                    beanActive = bean.isActive();
                    beanDisplayMinNumberValue = bean.getDisplayMinNumber();
                    beanDisplayServiceValue = bean.getDisplayService();
                    beanProductNameValue = bean.getProduct_name();
                    beanAdapterAllCarModel = bean.isAdapterAllCarModel();
                    beanDisplayAdapterCarModelValue = bean.getDisplayAdapterCarModel();
                    beanMixActive = bean.isMixActive();
                    beanDisplayBaseParameterValue = bean.getDisplayBaseParameter();
                    beanBrandName = bean.getBrand_name();
                    beanObtained = bean.isObtained();
                }
                if(beanSinglePrice) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                if(beanActive) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
                if(beanAdapterAllCarModel) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(beanMixActive) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(beanObtained) {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // Kept apart from the flags because a null bean also makes mboundView4 INVISIBLE
                // and hides the advert, which the false flags alone would not do.
                beanIsNull = bean == null;
                if((dirtyFlags & 0x60L) != 0) {
                    if(beanIsNull) {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        // Bit 0x800000000000L is set only for a non-null bean; it is what allows
                        // the advert URL to be read further down.
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // A single price hides mboundView5 and tvAmountMax with GONE; otherwise both are
                // shown.
                if(beanSinglePrice) {
                    mBeanSinglePriceViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                    mBeanSinglePriceViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                // Example: an active bean shows llActiveInfo, mboundView12, mboundView16 and
                // tvActiveTitle; an inactive one hides all four with GONE.
                beanActiveViewVISIBLEViewGONE = beanActive ? android.view.View.VISIBLE : android.view.View.GONE;
                mBeanAdapterAllCarModelViewVISIBLEViewGONE = beanAdapterAllCarModel ? android.view.View.VISIBLE : android.view.View.GONE;
                // The two car-model visibilities are opposites: all-models shows mboundView21 and
                // hides the model text in mboundView20, and otherwise the text shows and
                // mboundView21 is hidden.
                mBeanAdapterAllCarModelViewGONEViewVISIBLE2 = beanAdapterAllCarModel ? android.view.View.GONE : android.view.View.VISIBLE;
                // Mixed-active shows mboundView13 and hides mboundView14; when false the reverse
                // holds.
                if(beanMixActive) {
                    beanMixActiveViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                    beanMixActiveViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                mBeanMixActiveViewVISIBLEViewGONE = beanMixActive ? android.view.View.VISIBLE : android.view.View.GONE;
                // An empty or null base-parameter text hides mboundView17, the row wired to
                // onProductStandardClick.
                boolean beanBaseParameterEmpty = TextUtils.isEmpty(beanDisplayBaseParameterValue);
                mBeanObtainedViewVISIBLEViewGONE = beanObtained ? android.view.View.VISIBLE : android.view.View.GONE;
                beanNullViewINVISIBLEViewVISIBLE = beanIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                if((dirtyFlags & 0x60L) != 0) {
                    if(beanBaseParameterEmpty) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                baseParameterEmptyViewGONEViewVISIBLE = beanBaseParameterEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Read outside the 0x60 block so a login-only change, which skips the bean reads
            // above, still uses the current whole-price value.
            if (bean != null) {
                beanWholePrice = bean.isWholePrice();
            }
            else {
                beanWholePrice = false;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // Bit 0x800000000000000L, set when there is no whole price or no bean, enables the
                // block that follows.
                if(beanWholePrice) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x800000000000000L;
                }
            }
        }

        // only evaluated when the bean has no whole price
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            // Recomputed because a bean-only change (0x20) misses mask 0x51, so the first block
            // never set isLoginInt0. With no whole price, mboundView3 is hidden only when the user
            // is not logged in.
            isLoginInt0 = DynamicUtil.safeUnbox(isLogin);
            if ((dirtyFlags & 0x41L) != 0) {
                if(isLoginInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if(isLoginInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            wholePriceOrNotLogin = !isLoginInt0;
        }

        // The URL is read only when bit 0x800000000000L shows a non-null bean; otherwise this
        // starts false and is overridden for a null bean below.
        boolean isEmptyMBeanAdvertImgUrl = (dirtyFlags & 0x800000000000L) != 0
                ? TextUtils.isEmpty(bean != null ? bean.getAdvertImgUrl() : null) : false;

        if ((dirtyFlags & 0x61L) != 0) {
            // True only with a whole price and a login. Outcomes: whole price and logged in shows
            // rvWholePrice and hides mboundView3; whole price alone hides both; logged in without
            // whole price shows only mboundView3; neither hides both.
            java.lang.Boolean isLoginMBeanWholePriceBeanWholePrice = beanWholePrice ? DynamicUtil.safeUnbox(isLogin) : false;
            if(beanWholePrice) {
                // A whole price hides mboundView3 regardless of login, overriding whatever the
                // previous block set.
                wholePriceOrNotLogin = true;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if(wholePriceOrNotLogin) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            boolean safeUnboxWholePriceAndLogin = DynamicUtil.safeUnbox(isLoginMBeanWholePriceBeanWholePrice);
            mboundView3Visibility = wholePriceOrNotLogin ? View.GONE : View.VISIBLE;
            rvWholePriceVisibility = safeUnboxWholePriceAndLogin ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x61L) != 0) {
                if(safeUnboxWholePriceAndLogin) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // A null bean counts as an empty advert URL, so ivAdvert and mboundView11 are both
            // GONE.
            if(beanIsNull) {
                isEmptyMBeanAdvertImgUrl = true;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if(isEmptyMBeanAdvertImgUrl) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            ivAdvertVisibility = isEmptyMBeanAdvertImgUrl ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // detail_icon_btn_like_s is used only when the user is logged in and isFollow is true.
            // Example: isFollow true with isLogin null gives detail_icon_btn_like_n.
            boolean safeUnboxIsFollow2 = DynamicUtil.safeUnbox(Boolean.valueOf(isLoginInt0 ? DynamicUtil.safeUnbox(isFollowValue) : false));
            if ((dirtyFlags & 0x51L) != 0) {
                if(safeUnboxIsFollow2) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if(safeUnboxIsFollow2) {
                mboundView39AndroidDrawableDetailIconBtnLikeSMboundView39AndroidDrawableDetailIconBtnLikeN = getDrawableFromResource(mboundView39, R.drawable.detail_icon_btn_like_s);
            }
            else {
                mboundView39AndroidDrawableDetailIconBtnLikeSMboundView39AndroidDrawableDetailIconBtnLikeN = getDrawableFromResource(mboundView39, R.drawable.detail_icon_btn_like_n);
            }
        }

        // Applies the bean group: mboundView11 shares ivAdvert's visibility, and four views share
        // the isActive visibility.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivAdvert.setVisibility(ivAdvertVisibility);
            this.llActiveInfo.setVisibility(beanActiveViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, beanProductNameValue);
            this.mboundView11.setVisibility(ivAdvertVisibility);
            this.mboundView12.setVisibility(beanActiveViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(mBeanMixActiveViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(beanMixActiveViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(beanActiveViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(baseParameterEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView18, beanDisplayBaseParameterValue);
            TextViewBindingAdapter.setText(this.mboundView20, beanDisplayAdapterCarModelValue);
            this.mboundView20.setVisibility(mBeanAdapterAllCarModelViewGONEViewVISIBLE2);
            this.mboundView21.setVisibility(mBeanAdapterAllCarModelViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView23, beanDisplayServiceValue);
            TextViewBindingAdapter.setText(this.mboundView24, beanBrandName);
            this.mboundView4.setVisibility(beanNullViewINVISIBLEViewVISIBLE);
            this.mboundView41.setVisibility(mBeanObtainedViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(mBeanSinglePriceViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, beanDisplayMinNumberValue);
            this.tvActiveTitle.setVisibility(beanActiveViewVISIBLEViewGONE);
            this.tvAmountMax.setVisibility(mBeanSinglePriceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBackTitle, safeUnboxIsScrollTopIvBackTitleAndroidDrawableDetailsNavIconBackIvBackTitleAndroidDrawableCommoneNavIconBack2);
            this.llTitleAll.setVisibility(llTitleAllVisibility);
            this.mboundView36.setVisibility(llTitleAllVisibility);
            // The color is wrapped in a drawable because the background is set as a Drawable.
            ViewBindingAdapter.setBackground(this.rlTitle, Converters.convertColorToDrawable(rlTitleBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.tvHome, tvHomeAndroidDrawableDetailsNavIconIndex1SafeUnboxIsScrollTopTvHomeAndroidDrawableDetailsNavIconIndex2);
            ImageViewBindingAdapter.setImageDrawable(this.tvShare, safeUnboxIsScrollTopTvShareAndroidDrawableDetailsNavIconShare1TvShareAndroidDrawableDetailsNavIconShare2);
        }
        // Null listener locals clear the listeners when the controller is null, so taps on these
        // ten views then reach no listener.
        if ((dirtyFlags & 0x42L) != 0) {
            this.ivBackTitle.setOnClickListener(mViewCtrlOnBackAndroidViewViewOnClickListenerValue);
            this.mboundView12.setOnClickListener(mViewCtrlOnActiveDescAndroidViewViewOnClickListenerValue);
            this.mboundView17.setOnClickListener(mViewCtrlOnProductStandardAndroidViewViewOnClickListenerValue);
            this.mboundView19.setOnClickListener(mViewCtrlOnAdapterCarModelAndroidViewViewOnClickListenerValue);
            this.mboundView22.setOnClickListener(mViewCtrlOnServiceAndroidViewViewOnClickListenerValue);
            this.mboundView37.setOnClickListener(mViewCtrlOnContactAndroidViewViewOnClickListenerValue);
            this.mboundView38.setOnClickListener(mViewCtrlOnShoppingCartAndroidViewViewOnClickListenerValue);
            this.tvActiveTitle.setOnClickListener(mViewCtrlOnActiveTitleClickAndroidViewViewOnClickListenerValue);
            this.tvHome.setOnClickListener(mViewCtrlOnHomeAndroidViewViewOnClickListenerValue);
            this.tvShare.setOnClickListener(mViewCtrlOnShareAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView2.setVisibility(isLoginMViewVISIBLEMViewGONE);
            TextViewBindingAdapter.setText(this.mboundView40, isLoginMTextViewTextVDialog);
        }
        // Only the full-invalidate bit attaches the four callbacks, so this happens on the bind
        // after construction or after invalidateAll; they need no reattaching because they read
        // the controller when clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView28.setOnClickListener(mCallback6);
            this.mboundView31.setOnClickListener(mCallback7);
            this.mboundView39.setOnClickListener(mCallback8);
            this.mboundView40.setOnClickListener(mCallback9);
        }
        // Both price views change together, since their visibilities come from the same
        // whole-price and login inputs.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.rvWholePrice.setVisibility(rvWholePriceVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView30.setVisibility(introduceIndicatorVisibility);
            this.mboundView33.setVisibility(detailIndicatorVisibility);
            this.tvDetail.setTextColor(tvDetailTextColor);
            this.tvIntroduce.setTextColor(focusShowTabValueViewColorColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The follow icon is set as the top compound drawable of mboundView39, above its text.
            TextViewBindingAdapter.setDrawableTop(this.mboundView39, mboundView39AndroidDrawableDetailIconBtnLikeSMboundView39AndroidDrawableDetailIconBtnLikeN);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull3 = false;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull1 = false;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull5 = false;
        // viewCtrl
        ProductDetailCtrl viewCtrl = mViewCtrl;
        // isLogin
        Boolean isLogin = mIsLogin;
        // isFollow
        Boolean isFollow = mIsFollow;



        // Source ids match the constructor: 1 from mboundView28 and 2 from mboundView31 call
        // onTitleClick with that number, 3 from mboundView39 calls onFollowClick and 4 from
        // mboundView40 calls onChooseSkuClick. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewCtrl != null
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {


                    // Passes the same numbers, 1 and 2, that focusShowTab uses to select the
                    // introduce and detail highlights.
                    viewCtrl.onTitleClick(1);
                }
                break;
            }
            case 2: {
                // viewCtrl != null
                viewCtrlJavaLangObjectNull3 = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull3) {


                    viewCtrl.onTitleClick(2);
                }
                break;
            }
            case 3: {
                // viewCtrl != null
                viewCtrlJavaLangObjectNull1 = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull1) {


                    // Passes the raw Boolean values, possibly null, as they stand at click time,
                    // not the unboxed values used for display.
                    viewCtrl.onFollowClick(isFollow, isLogin);
                }
                break;
            }
            case 4: {
                // viewCtrl != null
                viewCtrlJavaLangObjectNull5 = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull5) {


                    // The login flag may be null here as well; the controller receives it
                    // unchanged.
                    viewCtrl.onChooseSkuClick(isLogin);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil returns the base binding type for this layout
        // id.
        return (FragmentProductDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so layout params from the layout's root element are not
        // applied, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_product_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProductDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, including one with a null tag, is
        // rejected with a RuntimeException that names the tag found.
        if (!"layout/fragment_product_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductDetailsBinding(bindingComponent, view);
    }

    /**
     * Holder attached to mboundView12; each click forwards to onActiveDescClick on the stored
     * controller.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private ProductDetailCtrl value;

        public OnClickListenerImpl9 setValue(ProductDetailCtrl value) {
            this.value = value;
            // Returns null for a null controller so the caller attaches no listener; since
            // executeBindings calls this only with a non-null controller, an attached holder
            // always has one.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onActiveDescClick(view);
        }
    }

    /**
     * Holder attached to mboundView22; clicks forward to onServiceClick.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private ProductDetailCtrl value;

        public OnClickListenerImpl8 setValue(ProductDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onServiceClick(view);
        }
    }

    /**
     * Holder attached to mboundView17; clicks forward to onProductStandardClick.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private ProductDetailCtrl value;

        public OnClickListenerImpl7 setValue(ProductDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onProductStandardClick(view);
        }
    }

    /**
     * Holder attached to mboundView19; clicks forward to onAdapterCarModelClick.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private ProductDetailCtrl value;

        public OnClickListenerImpl6 setValue(ProductDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onAdapterCarModelClick(view);
        }
    }

    /**
     * Holder attached to tvShare; clicks forward to onShareClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private ProductDetailCtrl value;

        public OnClickListenerImpl5 setValue(ProductDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onShareClick(view);
        }
    }

    /**
     * Holder attached to tvHome; clicks forward to onHomeClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private ProductDetailCtrl value;

        public OnClickListenerImpl4 setValue(ProductDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onHomeClick(view);
        }
    }

    /**
     * Holder attached to mboundView37; clicks forward to onContactClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private ProductDetailCtrl value;

        public OnClickListenerImpl3 setValue(ProductDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onContactClick(view);
        }
    }

    /**
     * Holder attached to ivBackTitle; clicks forward to onBackClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ProductDetailCtrl value;

        public OnClickListenerImpl2 setValue(ProductDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onBackClick(view);
        }
    }

    /**
     * Holder attached to mboundView38; clicks forward to onShoppingCartClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ProductDetailCtrl value;

        public OnClickListenerImpl1 setValue(ProductDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onShoppingCartClick(view);
        }
    }

    /**
     * Holder attached to tvActiveTitle; clicks forward to onActiveTitleClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProductDetailCtrl value;

        public OnClickListenerImpl setValue(ProductDetailCtrl value) {
            this.value = value;
            // Same null-to-null contract as the other holders, so a holder is attached to a view
            // only while it holds a controller.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onActiveTitleClick(view);
        }
    }
}
