/*
 * Binds the product list screen's views to seven nullable variables and a ProductListCtrl
 * controller, so that each view follows the variables' current values. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * collected bits, clears them, and updates only the views whose inputs changed. invalidateAll sets
 * bit 0x80, which is part of every mask, so the next pass refreshes every view. Clicks reach the
 * controller in two ways: cached listener objects pointed at the current controller, or, for the
 * list mode toggle, a callback that reads mIsBatch when the click happens.
 */
package com.alralix.hdd.databinding;

import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alralix.hdd.R;

/**
 * Implements OnClickListener.Listener so that the callback held in listModeClickListener calls
 * back into _internalCallbackOnClick on this binding.
 */
public class FragmentProductListBinding  extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Null because the layout has no included binding layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to bindings-array slots for views that have an id but no binding expression:
     * slots 19 to 25. The views that carry bindings fill slots 0 to 18 through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 19);
        sViewsWithIds.put(R.id.ll_search, 20);
        sViewsWithIds.put(R.id.rl_search_condition, 21);
        sViewsWithIds.put(R.id.iv_search_all, 22);
        sViewsWithIds.put(R.id.ll_filter, 23);
        sViewsWithIds.put(R.id.v_top_line, 24);
        sViewsWithIds.put(R.id.srl_product, 25);
    }
    // views
    @NonNull
    public final android.widget.TextView ivListMode;
    @NonNull
    public final android.widget.LinearLayout ivNolist;
    @NonNull
    public final android.widget.ImageView ivSearchAll;
    @NonNull
    public final android.widget.TextView ivShoppingCart;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    /**
     * Root of the layout, slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llSort;
    @NonNull
    private final android.widget.TextView tvContactService;
    @NonNull
    private final android.widget.LinearLayout llCategory;
    @NonNull
    private final android.widget.LinearLayout llCarModel;
    @NonNull
    private final android.widget.LinearLayout llBrand;
    /**
     * Background view behind the filter windows; its clicks go to the controller's
     * onPopWindowBgClick.
     */
    @NonNull
    public final android.view.View popBg;
    @NonNull
    public final android.widget.RelativeLayout rlSearchCondition;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvBatchProduct;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvListProduct;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlProduct;
    @NonNull
    public final android.widget.TextView tvAddShoppingCart;
    @NonNull
    public final android.widget.ImageView tvBackTitle;
    @NonNull
    public final android.widget.TextView tvCarModel;
    @NonNull
    public final android.widget.TextView tvScreen;
    @NonNull
    public final android.widget.TextView tvScreenBrand;
    @NonNull
    public final android.widget.TextView tvSearchCondition;
    @NonNull
    public final android.widget.TextView tvSort;
    @NonNull
    public final android.view.View vTopLine;
    /**
     * Callback with source id 1, created once in the constructor and attached to ivListMode only
     * during a full rebind (bit 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener listModeClickListener;
    /**
     * Dirty bit 0x1. executeBindings unboxes it through DynamicUtil, which turns null into false.
     */
    @Nullable
    private Boolean mIsBatch;
    @Nullable
    private Boolean mIsEmpty;
    @Nullable
    private Boolean mIsFullBatchMin;
    @Nullable
    private Boolean mIsSelectBatch;
    /**
     * Dirty bit 0x2. When it is null, every listener built from the controller is null, and clicks
     * on those views are cleared.
     */
    @Nullable
    private com.alralix.hdd.ui.product.list.ProductListCtrl mViewCtrl;
    /**
     * Dirty bit 0x4. Null or empty text shows the placeholder string instead.
     */
    @Nullable
    private String mSearch;
    /**
     * Dirty bit 0x10. Values 1 to 4 highlight one filter tab. Any other value, including null
     * (unboxed to 0), highlights none.
     */
    @Nullable
    private Integer mShowWindowIndex;
    // listeners
    private OnClickListenerImpl1 mViewCtrlOnShoppingCartClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlOnSortClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlContactServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlOnCategoryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlOnCarModelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewCtrlOnBrandClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlOnPopWindowBgClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewCtrlOnAddShoppingCartClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewCtrlOnSearchClickAndroidViewViewOnClickListener;
    /**
     * One bit per variable (0x1 isBatch up to 0x40 isFullBatchMin), plus 0x80 for a full rebind.
     * Reads and writes happen under synchronized(this). The starting value of -1 is replaced by
     * 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 26-slot array: tagged views by their tag index,
     * the others through sViewsWithIds. Passing 0 to super registers no observable fields, which
     * matches onFieldChange always returning false.
     */
    public FragmentProductListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.ivListMode = (android.widget.TextView) bindings[3];
        // Clears the tag mapBindings used to find this view, as is done for every slot from 0 to
        // 18. Views in slots 19 to 25 keep their tags.
        this.ivListMode.setTag(null);
        this.ivNolist = (android.widget.LinearLayout) bindings[15];
        this.ivNolist.setTag(null);
        this.ivSearchAll = (android.widget.ImageView) bindings[22];
        this.ivShoppingCart = (android.widget.TextView) bindings[2];
        this.ivShoppingCart.setTag(null);
        this.llFilter = (android.widget.LinearLayout) bindings[23];
        this.llSearch = (android.widget.LinearLayout) bindings[20];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llSort = (android.widget.LinearLayout) bindings[11];
        this.llSort.setTag(null);
        this.tvContactService = (android.widget.TextView) bindings[16];
        this.tvContactService.setTag(null);
        this.llCategory = (android.widget.LinearLayout) bindings[5];
        this.llCategory.setTag(null);
        this.llCarModel = (android.widget.LinearLayout) bindings[7];
        this.llCarModel.setTag(null);
        this.llBrand = (android.widget.LinearLayout) bindings[9];
        this.llBrand.setTag(null);
        this.popBg = (android.view.View) bindings[17];
        this.popBg.setTag(null);
        this.rlSearchCondition = (android.widget.RelativeLayout) bindings[21];
        this.rlTitle = (android.widget.RelativeLayout) bindings[19];
        this.rvBatchProduct = (android.support.v7.widget.RecyclerView) bindings[14];
        this.rvBatchProduct.setTag(null);
        this.rvListProduct = (android.support.v7.widget.RecyclerView) bindings[13];
        this.rvListProduct.setTag(null);
        this.srlProduct = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25];
        this.tvAddShoppingCart = (android.widget.TextView) bindings[18];
        this.tvAddShoppingCart.setTag(null);
        this.tvBackTitle = (android.widget.ImageView) bindings[1];
        this.tvBackTitle.setTag(null);
        this.tvCarModel = (android.widget.TextView) bindings[8];
        this.tvCarModel.setTag(null);
        this.tvScreen = (android.widget.TextView) bindings[6];
        this.tvScreen.setTag(null);
        this.tvScreenBrand = (android.widget.TextView) bindings[10];
        this.tvScreenBrand.setTag(null);
        this.tvSearchCondition = (android.widget.TextView) bindings[4];
        this.tvSearchCondition.setTag(null);
        this.tvSort = (android.widget.TextView) bindings[12];
        this.tvSort.setTag(null);
        this.vTopLine = (android.view.View) bindings[24];
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        listModeClickListener = new OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view. Variables that were never set get
        // their null defaults, such as false visibility flags and the placeholder search text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x80, so
                // any other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings, which does not run inside this call.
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
        if (21 == variableId) {
            setIsBatch((Boolean) variable);
        }
        else if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.product.list.ProductListCtrl) variable);
        }
        else if (54 == variableId) {
            setSearch((String) variable);
        }
        else if (27 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (58 == variableId) {
            setShowWindowIndex((Integer) variable);
        }
        else if (42 == variableId) {
            setIsSelectBatch((Boolean) variable);
        }
        else if (30 == variableId) {
            setIsFullBatchMin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is store, mark dirty, notify, then request a rebind, so the pass that runs later
     * sees both the value and its bit. Bit 0x1 feeds masks 0x81 (list mode views) and 0xa1
     * (add-to-cart visibility).
     */
    public void setIsBatch(@Nullable Boolean IsBatch) {
        this.mIsBatch = IsBatch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsBatch() {
        return mIsBatch;
    }
    /**
     * Bit 0x2 feeds only mask 0x82, which rebuilds and reattaches the ten controller listeners.
     */
    public void setViewCtrl(@Nullable com.alralix.hdd.ui.product.list.ProductListCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.alralix.hdd.ui.product.list.ProductListCtrl getViewCtrl() {
        return mViewCtrl;
    }
    /**
     * Bit 0x4 feeds mask 0x84: the search condition text and its color.
     */
    public void setSearch(@Nullable String Search) {
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public String getSearch() {
        return mSearch;
    }
    /**
     * Bit 0x8 feeds mask 0x88: visibility of the empty-list view ivNolist.
     */
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }
    /**
     * Bit 0x10 feeds mask 0x90: arrow drawables and text colors of the four filter tabs.
     */
    public void setShowWindowIndex(@Nullable Integer ShowWindowIndex) {
        this.mShowWindowIndex = ShowWindowIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public Integer getShowWindowIndex() {
        return mShowWindowIndex;
    }
    /**
     * Bit 0x20 feeds only mask 0xa1, so it affects tvAddShoppingCart visibility and nothing else.
     */
    public void setIsSelectBatch(@Nullable Boolean IsSelectBatch) {
        this.mIsSelectBatch = IsSelectBatch;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSelectBatch() {
        return mIsSelectBatch;
    }
    /**
     * Bit 0x40 feeds mask 0xc0: the enabled state of tvAddShoppingCart.
     */
    public void setIsFullBatchMin(@Nullable Boolean IsFullBatchMin) {
        this.mIsFullBatchMin = IsFullBatchMin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsFullBatchMin() {
        return mIsFullBatchMin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every view in this pass is computed from the
        // same values.
        java.lang.Boolean isBatch = mIsBatch;
        boolean isFullBatchMinValue = false;
        com.alralix.hdd.ui.product.list.ProductListCtrl viewCtrl = mViewCtrl;
        java.lang.String search = mSearch;
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.Integer showWindowIndex = mShowWindowIndex;
        java.lang.Boolean isSelectBatch = mIsSelectBatch;
        java.lang.Boolean isFullBatchMin = mIsFullBatchMin;
        boolean isBatchValue;
        java.lang.String listModeText;
        int batchProductVisibility;
        Drawable listModeDrawable;
        int listProductVisibility;

        // Mask 0xa1 includes isSelectBatch's bit along with isBatch and full rebind, because
        // isBatchValue is also needed for the add-to-cart visibility further down.
        if ((dirtyFlags & 0xa1L) != 0) {
            isBatchValue = DynamicUtil.safeUnbox(isBatch);
            if((dirtyFlags & 0xa1L) != 0) {
                if(isBatchValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(isBatchValue) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // Example: isBatch true gives the first label, the list-mode icon, rvBatchProduct
            // VISIBLE and rvListProduct GONE. False or null gives the second label, the batch-mode
            // icon, and the opposite visibilities.
            if((dirtyFlags & 0x81L) != 0) {
                listModeText = isBatchValue ? "列表" : "批量购";
                listModeDrawable = isBatchValue ? getDrawableFromResource(ivListMode, R.drawable.icon_product_list_mode) : getDrawableFromResource(ivListMode, R.drawable.icon_product_batch_mode);
                batchProductVisibility = isBatchValue ? View.VISIBLE : View.GONE;
                listProductVisibility = isBatchValue ? View.GONE : View.VISIBLE;
            }
            else {
                // These defaults are never applied, because the views they feed are updated only
                // under the same 0x81 mask.
                listModeText = null;
                batchProductVisibility = 0;
                listModeDrawable = null;
                listProductVisibility = 0;
            }
        }
        else {
            isBatchValue = false;
            listModeText = null;
            batchProductVisibility = 0;
            listModeDrawable = null;
            listProductVisibility = 0;
        }

        OnClickListenerImpl1 shoppingCartClickListener;
        OnClickListenerImpl brandClickListener;
        OnClickListenerImpl3 sortClickListener;
        OnClickListenerImpl2 backClickListener;
        OnClickListenerImpl5 contactServiceClickListener;
        OnClickListenerImpl4 categoryClickListener;
        OnClickListenerImpl7 carModelClickListener;
        OnClickListenerImpl6 popWindowBgClickListener;
        OnClickListenerImpl9 searchClickListener;
        OnClickListenerImpl8 addShoppingCartClickListener;
        // Listeners are rebuilt only when the controller changed or on a full rebind, and only
        // when it is non-null. Otherwise all ten stay null, and the null values clear the click
        // listeners further down.
        if ((dirtyFlags & 0x82L) != 0 && viewCtrl != null) {
            if (mViewCtrlOnBrandClickAndroidViewViewOnClickListener == null) {
                mViewCtrlOnBrandClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue points the cached object at viewCtrl and returns that same object, because
            // viewCtrl is known to be non-null here.
            brandClickListener = mViewCtrlOnBrandClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (mViewCtrlOnShoppingCartClickAndroidViewViewOnClickListener == null) {
                mViewCtrlOnShoppingCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            shoppingCartClickListener = mViewCtrlOnShoppingCartClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (mViewCtrlOnBackClickAndroidViewViewOnClickListener == null) {
                mViewCtrlOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            backClickListener = mViewCtrlOnBackClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (mViewCtrlOnSortClickAndroidViewViewOnClickListener == null) {
                mViewCtrlOnSortClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            sortClickListener = mViewCtrlOnSortClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (mViewCtrlOnCategoryClickAndroidViewViewOnClickListener == null) {
                mViewCtrlOnCategoryClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            categoryClickListener = mViewCtrlOnCategoryClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (mViewCtrlContactServiceAndroidViewViewOnClickListener == null) {
                mViewCtrlContactServiceAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            contactServiceClickListener = mViewCtrlContactServiceAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (mViewCtrlOnPopWindowBgClickAndroidViewViewOnClickListener == null) {
                mViewCtrlOnPopWindowBgClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            popWindowBgClickListener = mViewCtrlOnPopWindowBgClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (mViewCtrlOnCarModelClickAndroidViewViewOnClickListener == null) {
                mViewCtrlOnCarModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            carModelClickListener = mViewCtrlOnCarModelClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (mViewCtrlOnAddShoppingCartClickAndroidViewViewOnClickListener == null) {
                mViewCtrlOnAddShoppingCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl8();
            }
            addShoppingCartClickListener = mViewCtrlOnAddShoppingCartClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (mViewCtrlOnSearchClickAndroidViewViewOnClickListener == null) {
                mViewCtrlOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl9();
            }
            searchClickListener = mViewCtrlOnSearchClickAndroidViewViewOnClickListener.setValue(viewCtrl);
        }
        else {
            brandClickListener = null;
            shoppingCartClickListener = null;
            backClickListener = null;
            sortClickListener = null;
            categoryClickListener = null;
            contactServiceClickListener = null;
            popWindowBgClickListener = null;
            carModelClickListener = null;
            addShoppingCartClickListener = null;
            searchClickListener = null;
        }

        int searchConditionColor;
        boolean searchEmpty;
        if ((dirtyFlags & 0x84L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so both show the placeholder.
            searchEmpty = TextUtils.isEmpty(search);
            if((dirtyFlags & 0x84L) != 0) {
                if(searchEmpty) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // Example: search null gives color_999999 with the please_search string. Search "abc"
            // gives color_333333 with "abc" itself (see searchConditionText below).
            searchConditionColor = searchEmpty ? getColorFromResource(tvSearchCondition, R.color.color_999999) : getColorFromResource(tvSearchCondition, R.color.color_333333);
        }
        else {
            searchConditionColor = 0;
            searchEmpty = false;
        }

        int noListVisibility;
        if ((dirtyFlags & 0x88L) != 0) {
            // A null isEmpty unboxes to false, so ivNolist becomes GONE.
            boolean isEmptyValue = DynamicUtil.safeUnbox(isEmpty);
            if((dirtyFlags & 0x88L) != 0) {
                if(isEmptyValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: isEmpty true makes ivNolist VISIBLE. The product lists themselves are
            // controlled only by isBatch.
            noListVisibility = isEmptyValue ? View.VISIBLE : View.GONE;
        }
        else {
            noListVisibility = 0;
        }

        int carModelColor;
        Drawable carModelDrawable;
        int sortColor;
        Drawable screenDrawable;
        int screenColor;
        int screenBrandColor;
        Drawable screenBrandDrawable;
        Drawable sortDrawable;
        if ((dirtyFlags & 0x90L) != 0) {
            // A null index unboxes to 0, which matches none of the four tab comparisons.
            int showWindowIndexValue = DynamicUtil.safeUnbox(showWindowIndex);
            // window indexes: 1 screen, 2 brand, 3 sort, 4 car model
            boolean sortSelected = showWindowIndexValue == 3;
            boolean carModelSelected = showWindowIndexValue == 4;
            boolean screenBrandSelected = showWindowIndexValue == 2;
            boolean screenSelected = showWindowIndexValue == 1;
            if((dirtyFlags & 0x90L) != 0) {
                if(sortSelected) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(carModelSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(screenBrandSelected) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(screenSelected) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // Example: index 3 gives tvSort the red arrow and color_da543f, while tvCarModel,
            // tvScreenBrand and tvScreen get the black arrow and color_333333. At most one tab can
            // be highlighted, because the index holds a single value.
            sortDrawable = sortSelected ? getDrawableFromResource(tvSort, R.drawable.product_list_arrow_red) : getDrawableFromResource(tvSort, R.drawable.product_list_arrow_black);
            sortColor = sortSelected ? getColorFromResource(tvSort, R.color.color_da543f) : getColorFromResource(tvSort, R.color.color_333333);
            carModelColor = carModelSelected ? getColorFromResource(tvCarModel, R.color.color_da543f) : getColorFromResource(tvCarModel, R.color.color_333333);
            carModelDrawable = carModelSelected ? getDrawableFromResource(tvCarModel, R.drawable.product_list_arrow_red) : getDrawableFromResource(tvCarModel, R.drawable.product_list_arrow_black);
            screenBrandColor = screenBrandSelected ? getColorFromResource(tvScreenBrand, R.color.color_da543f) : getColorFromResource(tvScreenBrand, R.color.color_333333);
            screenBrandDrawable = screenBrandSelected ? getDrawableFromResource(tvScreenBrand, R.drawable.product_list_arrow_red) : getDrawableFromResource(tvScreenBrand, R.drawable.product_list_arrow_black);
            screenColor = screenSelected ? getColorFromResource(tvScreen, R.color.color_da543f) : getColorFromResource(tvScreen, R.color.color_333333);
            screenDrawable = screenSelected ? getDrawableFromResource(tvScreen, R.drawable.product_list_arrow_red) : getDrawableFromResource(tvScreen, R.drawable.product_list_arrow_black);
        }
        else {
            screenBrandColor = 0;
            carModelDrawable = null;
            sortDrawable = null;
            screenDrawable = null;
            carModelColor = 0;
            screenColor = 0;
            screenBrandDrawable = null;
            sortColor = 0;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // Null unboxes to false, which leaves tvAddShoppingCart disabled.
            isFullBatchMinValue = DynamicUtil.safeUnbox(isFullBatchMin);
        }
        // Computed only when search or a full rebind is dirty. The placeholder is read from
        // resources through tvSearchCondition.
        java.lang.String searchConditionText = (dirtyFlags & 0x84L) != 0
                ? (searchEmpty ? tvSearchCondition.getResources().getString(R.string.please_search) : search) : null;

        int addShoppingCartVisibility;
        if ((dirtyFlags & 0xa1L) != 0) {
            // True only when isBatch and isSelectBatch are both true. Example: isBatch true with
            // isSelectBatch null unboxes to false, so the button is GONE. With isBatch false it is
            // GONE whatever isSelectBatch holds.
            boolean showAddShoppingCart = DynamicUtil.safeUnbox(Boolean.valueOf(isBatchValue ? DynamicUtil.safeUnbox(isSelectBatch) : false));
            if((dirtyFlags & 0xa1L) != 0) {
                if(showAddShoppingCart) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            addShoppingCartVisibility = showAddShoppingCart ? View.VISIBLE : View.GONE;
        }
        else {
            addShoppingCartVisibility = 0;
        }

        // View updates run after all values are computed. Each group is gated by the mask of
        // exactly the inputs it was derived from.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.ivListMode, listModeDrawable);
            TextViewBindingAdapter.setText(this.ivListMode, listModeText);
            this.rvBatchProduct.setVisibility(batchProductVisibility);
            this.rvListProduct.setVisibility(listProductVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on full rebinds because the callback does not depend on any variable's
            // value at bind time. It reads mIsBatch when clicked.
            this.ivListMode.setOnClickListener(listModeClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.ivNolist.setVisibility(noListVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // When the controller is null, these calls pass null and remove any click handling
            // from all ten views.
            this.ivShoppingCart.setOnClickListener(shoppingCartClickListener);
            this.llSort.setOnClickListener(sortClickListener);
            this.tvContactService.setOnClickListener(contactServiceClickListener);
            this.llCategory.setOnClickListener(categoryClickListener);
            this.llCarModel.setOnClickListener(carModelClickListener);
            this.llBrand.setOnClickListener(brandClickListener);
            this.popBg.setOnClickListener(popWindowBgClickListener);
            this.tvAddShoppingCart.setOnClickListener(addShoppingCartClickListener);
            this.tvBackTitle.setOnClickListener(backClickListener);
            this.tvSearchCondition.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Enabled state and visibility are set independently. The button can be visible yet
            // disabled while isFullBatchMin is false.
            this.tvAddShoppingCart.setEnabled(isFullBatchMinValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.tvAddShoppingCart.setVisibility(addShoppingCartVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Each tab gets its arrow as a right-side drawable and its text color from the
            // selection computed for showWindowIndex.
            TextViewBindingAdapter.setDrawableRight(this.tvCarModel, carModelDrawable);
            this.tvCarModel.setTextColor(carModelColor);
            TextViewBindingAdapter.setDrawableRight(this.tvScreen, screenDrawable);
            this.tvScreen.setTextColor(screenColor);
            TextViewBindingAdapter.setDrawableRight(this.tvScreenBrand, screenBrandDrawable);
            this.tvScreenBrand.setTextColor(screenBrandColor);
            TextViewBindingAdapter.setDrawableRight(this.tvSort, sortDrawable);
            this.tvSort.setTextColor(sortColor);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Text and color are set together, so the placeholder always appears in color_999999
            // and real search text in color_333333.
            TextViewBindingAdapter.setText(this.tvSearchCondition, searchConditionText);
            this.tvSearchCondition.setTextColor(searchConditionColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.Boolean isBatch = mIsBatch;
        boolean viewCtrlNotNull = false;
        com.alralix.hdd.ui.product.list.ProductListCtrl viewCtrl = mViewCtrl;
        viewCtrlNotNull = (viewCtrl) != (null);
        if (viewCtrlNotNull) {
            viewCtrl.onListModeClick(isBatch);
        }
    }
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_product_list and returns this binding type for it.
        return android.databinding.DataBindingUtil.<FragmentProductListBinding>inflate(inflater, R.layout.fragment_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's layout tag is checked
        // as usual.
        return bind(inflater.inflate(R.layout.fragment_product_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProductListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductListBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.list.ProductListCtrl value;
        /**
         * Returns null for a null controller and this object otherwise. Callers in executeBindings
         * pass only non-null controllers.
         */
        public OnClickListenerImpl9 setValue(com.alralix.hdd.ui.product.list.ProductListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's search handler. The listener is
            // attached to tvSearchCondition.
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Click listener for tvAddShoppingCart. It forwards to the controller's add-to-cart handler.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.list.ProductListCtrl value;
        public OnClickListenerImpl8 setValue(com.alralix.hdd.ui.product.list.ProductListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddShoppingCartClick(arg0); 
        }
    }
    /**
     * Click listener for the llCarModel tab. It forwards to onCarModelClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.list.ProductListCtrl value;
        public OnClickListenerImpl7 setValue(com.alralix.hdd.ui.product.list.ProductListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCarModelClick(arg0); 
        }
    }
    /**
     * Click listener for popBg. It forwards to onPopWindowBgClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.list.ProductListCtrl value;
        public OnClickListenerImpl6 setValue(com.alralix.hdd.ui.product.list.ProductListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPopWindowBgClick(arg0); 
        }
    }
    /**
     * Click listener for tvContactService. It forwards to the controller's contactService method.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.list.ProductListCtrl value;
        public OnClickListenerImpl5 setValue(com.alralix.hdd.ui.product.list.ProductListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.contactService(arg0); 
        }
    }
    /**
     * Click listener for the llCategory tab, which holds tvScreen. It forwards to onCategoryClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.list.ProductListCtrl value;
        public OnClickListenerImpl4 setValue(com.alralix.hdd.ui.product.list.ProductListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCategoryClick(arg0); 
        }
    }
    /**
     * Click listener for the llSort tab, which holds tvSort. It forwards to onSortClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.list.ProductListCtrl value;
        public OnClickListenerImpl3 setValue(com.alralix.hdd.ui.product.list.ProductListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortClick(arg0); 
        }
    }
    /**
     * Click listener for the back image tvBackTitle. It forwards to onBackClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.list.ProductListCtrl value;
        public OnClickListenerImpl2 setValue(com.alralix.hdd.ui.product.list.ProductListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Click listener for ivShoppingCart. It forwards to onShoppingCartClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.list.ProductListCtrl value;
        public OnClickListenerImpl1 setValue(com.alralix.hdd.ui.product.list.ProductListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShoppingCartClick(arg0); 
        }
    }
    /**
     * Click listener for the llBrand tab, which holds tvScreenBrand. It forwards to onBrandClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alralix.hdd.ui.product.list.ProductListCtrl value;
        public OnClickListenerImpl setValue(com.alralix.hdd.ui.product.list.ProductListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBrandClick(arg0); 
        }
    }
}
