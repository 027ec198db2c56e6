/*
 * Drives the product list screen: it fetches pages of products for the search text and filter
 * selections, and fills both a two-column grid and a batch-ordering list from each response. It
 * also runs four filter popup windows. The first load takes its filter values from initData. The
 * windows are built from the first successful response, and from then on refresh and paging read
 * the selections from them. The open window is tracked in one index, which also bolds the matching
 * title and blocks pull-to-refresh. In batch mode, SKU quantity changes are collected into
 * per-product cart entries that onAddShoppingCartClick sends in one request.
 */
package com.alralix.hdd.ui.product.list;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.base.BasePageCtrl;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.bean.AddShoppingCartBean;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.databinding.FragmentProductListBinding;
import com.alralix.hdd.dialog.BasePopWindow;
import com.alralix.hdd.dialog.NumberDialog;
import com.alralix.hdd.dialog.brand.BrandPopWindow;
import com.alralix.hdd.dialog.carmodel.CarModelPopWindow;
import com.alralix.hdd.dialog.category.CategoryPopWindow;
import com.alralix.hdd.dialog.sort.SortPopWindow;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.ui.search.SearchFragment;
import com.alralix.hdd.ui.shoppingcart.ShoppingCartFragment;
import com.alralix.hdd.utils.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListCtrl extends BasePageCtrl<ProductListAdapter, ProductBean.ResultListBean>
        implements BaseRecyclerViewAdapter.OnItemClickListener<ProductBean.ResultListBean>, IProductConditionListener {

    /**
     * Which filter window is open: 0 means none, 1 to 4 are the WINDOW_* constants, and the value
     * minus one indexes mTvTitles.
     */
    private int mCurShowWindowIndex = WINDOW_NOT_SHOWING;
    private ProductBatchAdapter mBatchAdapter;
    /**
     * Pending cart lines keyed by product id; each entry holds that product's SKUs with a non-zero
     * quantity.
     */
    private Map<String, AddShoppingCartBean> mBatchAddShoppingCarts;
    /**
     * SKUs with a non-zero quantity, keyed by SKU id, used by isFullBatchMin to check minimum sale
     * quantities.
     */
    private Map<String, ProductBean.ResultListBean.SkuBean> mBatchSkus;
    private TextView[] mTvTitles;
    private String mSearch;
    /**
     * Filter values given to initData, reused by loadData(boolean) until the windows exist and
     * handed to the window constructors.
     */
    private List<String> mInitBrandList, mInitBrandModelList, mInitCarModelList, mInitCarModelNameList, mInitThirdCategoryIdList, mInitThirdCategoryNameList;
    private String mInitCarBrandName, mInitCarBrandId, mInitFirstCategoryId, mInitSecondCategoryId, mInitThirdCategoryName;

    private ProductListFragment mFragment;
    private FragmentProductListBinding mBinding;
    private BrandPopWindow mBrandWindow;
    private SortPopWindow mSortWindow;
    private CategoryPopWindow mCategoryWindow;
    private CarModelPopWindow mCarModelWindow;

    private static final int WINDOW_NOT_SHOWING = 0;
    private static final int WINDOW_CATEGORY = 1;
    private static final int WINDOW_BRAND = 2;
    private static final int WINDOW_SORT = 3;
    private static final int WINDOW_CAR_MODEL = 4;

    public ProductListCtrl(ProductListFragment fragment, FragmentProductListBinding binding) {
        mFragment = fragment;
        mBinding = binding;
        mBatchAddShoppingCarts = new HashMap<>();
        mBatchSkus = new HashMap<>();
        // The order must match the WINDOW_* values minus one (category, brand, sort, car model),
        // because setCurrentShowWindow bolds a title by its position.
        mTvTitles = new TextView[]{
              binding.tvScreen,
                binding.tvScreenBrand,
                binding.tvSort,
                binding.tvCarModel
        };
        bindRefreshLayout(mBinding.srlProduct);
    }

    /**
     * Must run before any load. It creates both adapters, which loadData's callback uses, and it
     * forgets old windows so they are rebuilt from the new response with these arguments as their
     * starting selections.
     */
    public void initData(String search, List<String> brandList, List<String> brandModelList,
                         String firstCategoryId, String secondCategoryId, String thirdCategoryName, List<String> thirdCategoryIdList, List<String> thirdCategoryNameList,
                         String carBrandName, String carBrandId, List<String> carModelList, List<String> carModelNameList) {
        mFragment.showLoading();
        resetData();
        // Two columns; ProductListAdapter's even and odd margin logic assumes this layout.
        mBinding.rvListProduct.setLayoutManager(new WrapContentGridLayoutManager(mFragment.getAppContext(), 2));
        adapter = new ProductListAdapter();
        adapter.setOnItemClickListener(this);
        mBinding.rvListProduct.setAdapter(adapter);

        mBinding.rvBatchProduct.setLayoutManager(new LinearLayoutManager(mFragment.getAppContext()));
        mBatchAdapter = new ProductBatchAdapter(mFragment.getAppContext(),this);
        mBinding.rvBatchProduct.setAdapter(mBatchAdapter);
        mSearch = search;
        mInitBrandList = brandList;
        mInitBrandModelList = brandModelList;
        mInitCarBrandName = carBrandName;
        mInitCarBrandId = carBrandId;
        mInitCarModelList = carModelList;
        mInitCarModelNameList = carModelNameList;
        mInitFirstCategoryId = firstCategoryId;
        mInitSecondCategoryId = secondCategoryId;
        mInitThirdCategoryName = thirdCategoryName;
        mInitThirdCategoryIdList = thirdCategoryIdList;
        mInitThirdCategoryNameList = thirdCategoryNameList;
        // A sort of 0 matches the default loadData(boolean) uses when no sort window exists.
        loadData(true, brandList, brandModelList, carBrandName, carBrandId, carModelList, carModelNameList ,firstCategoryId, secondCategoryId, thirdCategoryName, thirdCategoryIdList, thirdCategoryNameList, 0);
    }

    /**
     * Marks no window as open and drops the window references so the next successful response
     * builds new ones; it neither dismisses the windows nor updates the binding.
     */
    private void resetData() {
        mCurShowWindowIndex = 0;
        mBrandWindow = null;
        mSortWindow = null;
        mCategoryWindow = null;
        mCarModelWindow = null;
    }

    @Override
    public void loadData(boolean refresh) {
        // This is the refresh and paging path. Until the windows exist, it reuses the arguments
        // from initData; after that it reads the current selections from the windows, and
        // arguments that are only used to construct windows stay null.
        if (mBrandWindow == null) {
            loadData(refresh, mInitBrandList, mInitBrandModelList, mInitCarBrandName, mInitCarBrandId, mInitCarModelList, mInitCarModelNameList, mInitFirstCategoryId, mInitSecondCategoryId, mInitThirdCategoryName, mInitThirdCategoryIdList, mInitThirdCategoryNameList, 0);
            return;
        }
        loadData(refresh,
                mBrandWindow != null ? mBrandWindow.getSelectBrandList() : null,
                null,
                null,
                null,
                mCarModelWindow != null ? mCarModelWindow.getSelectModelList() : null,
                null,
                null,
                null,
                null,
                mCategoryWindow != null ? mCategoryWindow.getSelectCategoryList() : null,
                null,
                mSortWindow != null ? mSortWindow.getSelectSortType() : 0);
    }

    /**
     * Only the search text, brands, car model ids, category ids and sort reach the request; the
     * other arguments are used only when windows are first constructed. A refresh restarts at page
     * 1, otherwise the base class's current pageIndex is requested.
     */
    public void loadData(final boolean refresh, List<String> brands, List<String> brandModels, String currentCarBrandName, String currentCarBrandId, List<String> currentCarModelIds, List<String> currentCarModelNameList, String firstCategoryId, String secondCategoryId, String thirdCategoryName, List<String> selectIds, List<String> names, int sort) {
        pageIndex = refresh ? 1 : pageIndex;
        HYJRequest.getInstance().getProductList(pageIndex, pageSize, mSearch, brands, currentCarModelIds, selectIds, sort, new Request<>(new RequestResultListener<ProductBean>() {
            @Override
            public void onSuccess(ProductBean response) {
                // updateData from the base class fills the grid adapter; the batch list below is
                // built separately from the same items.
                updateData(response.getResult_list(), response.getTotal(), refresh);
                // A refresh replaces every SKU object, so the batch flags, the rows and both
                // pending maps are cleared to avoid pointing at SKUs no longer shown.
                if (refresh) {
                    mBinding.setIsSelectBatch(false);
                    mBinding.setIsFullBatchMin(false);
                    mBatchAdapter.clear();
                    mBatchAddShoppingCarts.clear();
                    mBatchSkus.clear();
                }
                // On paging, rows are appended, so SKUs from earlier pages keep their quantities
                // and pending entries.
                mBatchAdapter.addAll(convertBatchList(response.getResult_list()));
                mBatchAdapter.notifyDataSetChanged();

                // The filter bar is hidden only when a refresh with no brand, car model or
                // category filter returns no products at all; for example, a search with zero hits
                // and no filters hides it, while the same search with a brand filter keeps it
                // visible.
                if (ObjectUtils.isEmpty(brands)
                        && ObjectUtils.isEmpty(currentCarModelIds)
                        && ObjectUtils.isEmpty(selectIds)
                        && response.getResult_list().size() == 0
                        && refresh) {
                    mBinding.llFilter.setVisibility(View.GONE);
                } else {
                    mBinding.llFilter.setVisibility(View.VISIBLE);
                }

                // Each window is built once, from the first successful response and its option
                // lists; later responses do not change their options.
                if (mBrandWindow == null) {
                    mBrandWindow = new BrandPopWindow(mFragment.getAppContext(), false, response.getBrand_list_for_brand(), response.getBrand_list_for_model(), brands, brandModels, ProductListCtrl.this);
                }
                if (mSortWindow == null) {
                    mSortWindow = new SortPopWindow(mFragment.getAppContext(), ProductListCtrl.this);
                }
                if (mCarModelWindow == null) {
                    mCarModelWindow = new CarModelPopWindow(mFragment.getAppContext(), true, response.getCarBrandNameList(), response.getCar_brand_list(), currentCarBrandName, currentCarBrandId, currentCarModelIds, currentCarModelNameList, ProductListCtrl.this);
                }
                if (mCategoryWindow == null) {
                    mCategoryWindow = new CategoryPopWindow(mFragment.getAppContext(), false, response.getCategory_list(), firstCategoryId, secondCategoryId, thirdCategoryName, selectIds, names, ProductListCtrl.this);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
                finishLoading();

                // The empty state follows the grid adapter and is set after success and failure
                // alike.
                mBinding.setIsEmpty(adapter.getData().size() == 0);
            }
        }));
    }

    /**
     * Flattens each product into its header row followed by its SKUs. Each SKU is stamped with the
     * product's id and unit name, and the last one is marked. For example, product A with SKUs a1,
     * a2 and product B with b1 give [A, a1, a2, B, b1], with a2 and b1 marked last. Each product
     * is expected to carry at least one SKU, since the last element is read unconditionally.
     */
    private List<BatchProductType> convertBatchList(List<ProductBean.ResultListBean> products) {
        List<BatchProductType> batchList = new ArrayList<>();
        for (ProductBean.ResultListBean productBean : products) {
            List<ProductBean.ResultListBean.SkuBean> sku_other = productBean.getSku_other();
            batchList.add(productBean);
            for (ProductBean.ResultListBean.SkuBean skuBean : sku_other) {
                skuBean.setProduct_id(productBean.getProduct_id());
                skuBean.setMeasure_unit_name(productBean.getMeasure_unit_name());
            }
            sku_other.get(sku_other.size() - 1).setLast(true);
            batchList.addAll(sku_other);
        }
        return batchList;
    }

    /**
     * True means a window was closed, so the back press is consumed instead of leaving the page.
     */
    public boolean onBackPressedSupport() {
        return dismissAllWindow();
    }

    /**
     * Closes at most one window: the first showing one in the order brand, sort, car model,
     * category. Returns whether one was found showing.
     */
    private boolean dismissAllWindow() {
        boolean windowShowing = false;
        if (mBrandWindow != null && mBrandWindow.isShowing()) {
            windowShowing = true;
            dismissWindow(mBrandWindow);
        } else if (mSortWindow != null && mSortWindow.isShowing()) {
            windowShowing = true;
            dismissWindow(mSortWindow);
        } else if (mCarModelWindow != null && mCarModelWindow.isShowing()) {
            windowShowing = true;
            dismissWindow(mCarModelWindow);
        } else if (mCategoryWindow != null && mCategoryWindow.isShowing()) {
            windowShowing = true;
            dismissWindow(mCategoryWindow);
        }
        return windowShowing;
    }

    private void dismissWindow(BasePopWindow window) {
        window.dismiss();
        clearShowWindow();
    }

    private void clearShowWindow() {
        setCurrentShowWindow(WINDOW_NOT_SHOWING);
    }

    /**
     * Records the open window, pushes it to the layout and bolds only its title. It then shows or
     * hides the backdrop, and turns swipe-back and pull-to-refresh off while a window is open so
     * the list can't reload beneath it.
     */
    private void setCurrentShowWindow(int windowIndex) {
        mCurShowWindowIndex = windowIndex;
        mBinding.setShowWindowIndex(mCurShowWindowIndex);

        // 设置筛选字体加粗
        for (int i = 0; i < mTvTitles.length; i++) {
            // For example, WINDOW_SORT (3) bolds index 2, tvSort; WINDOW_NOT_SHOWING (0) matches
            // no index and so un-bolds all four titles.
            mTvTitles[i].getPaint().setFakeBoldText(i == mCurShowWindowIndex - 1);
        }

        // 设置背景
        if (windowIndex == WINDOW_NOT_SHOWING) {
            mBinding.popBg.setVisibility(View.GONE);
            mFragment.setSwipeBackEnable(true);
            // 允许刷新
            mBinding.srlProduct.setEnableRefresh(true);
        } else {
            mBinding.popBg.setVisibility(View.VISIBLE);
            mFragment.setSwipeBackEnable(false);
            // 禁止刷新
            mBinding.srlProduct.setEnableRefresh(false);
        }

    }

    public void onBackClick(View view) {
        dismissAllWindow();
        mFragment.pop();
    }

    /**
     * List mode is always allowed. Batch mode needs a logged-in user; otherwise the login page
     * opens and the mode stays as it was.
     */
    public void onListModeClick(boolean isList) {
        dismissAllWindow();
        if (isList || !mFragment.isNotLogin()) {
            mBinding.setIsBatch(!isList);
        } else {
            // 跳转登录
            mFragment.toParentFragmentStart(LoginFragment.newInstance(ProductListFragment.class));
        }
    }

    public void onShoppingCartClick(View view) {
        dismissAllWindow();
        mFragment.toParentFragmentStart(ShoppingCartFragment.newInstance(true));
    }

    public void onAddShoppingCartClick(View view) {
        // With nothing pending only a toast is shown; otherwise all pending product entries go out
        // in one request.
        if (mBatchAddShoppingCarts.size() == 0) {
            CustomToast.showShort("没有要加入购物车的商品");
        } else {
            netAddShoppingCart(new ArrayList<>(mBatchAddShoppingCarts.values()));
        }
    }

    private void netAddShoppingCart(List<AddShoppingCartBean> cartBeans) {
        mFragment.showLoading();
        final HYJRequest httpHYJRequest = HYJRequest.getInstance();
        final Request<Response> httpRequest = new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                CustomToast.showShort("添加购物车成功");
                // Pending entries and shown quantities are cleared only on success; on failure
                // they stay so the add can be retried.
                clearBatchData();
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        });
        httpHYJRequest.addShoppingCart(cartBeans,httpRequest);
    }

    /**
     * Resets batch state after a successful add: both flags, both maps, and every SKU row's
     * quantity back to 0, followed by a redraw.
     */
    private void clearBatchData() {
        mBinding.setIsSelectBatch(false);
        mBinding.setIsFullBatchMin(false);
        mBatchAddShoppingCarts.clear();
        mBatchSkus.clear();
        for (BatchProductType skuBean : mBatchAdapter.getData()) {
            if (skuBean instanceof ProductBean.ResultListBean.SkuBean) {
                ((ProductBean.ResultListBean.SkuBean) skuBean).setQuantity(0);
            }
        }
        mBatchAdapter.notifyDataSetChanged();
    }

    public void onSearchClick(View view) {
        dismissAllWindow();
        // The search page gets the current search text and whether batch mode is on.
        mFragment.start(SearchFragment.newInstance(mSearch, mBinding.getIsBatch()));
    }

    public void onPopWindowBgClick(View view) {
        dismissAllWindow();
    }

    public void contactService(View view) {
        mFragment.telPhone(mFragment.getApplication().getCustomerTel());
    }

    @Override
    public void onClick(ProductBean.ResultListBean data, int position) {
        mFragment.toProductDetails(data.getProduct_id());
    }

    /**
     * Toggles the category window and does nothing until the first load has built it. Another open
     * window is closed first, and tapping the same title again closes this one. For example, with
     * brand open, tapping category closes brand and shows category anchored to vTopLine.
     */
    public void onCategoryClick(View view) {
        if (mCategoryWindow != null) {
            // dismissAllWindow is skipped when this window is the open one, so isShowing below
            // still sees it open and closes it.
            if (mCurShowWindowIndex != WINDOW_CATEGORY) {
                dismissAllWindow();
            }
            if (mCategoryWindow.isShowing()) {
                dismissWindow(mCategoryWindow);
            } else {
                showWindow(mCategoryWindow, mBinding.vTopLine, WINDOW_CATEGORY);
            }
        }
    }

    /**
     * Same toggle as onCategoryClick, for the brand window.
     */
    public void onBrandClick(View view) {
        if (mBrandWindow != null) {
            if (mCurShowWindowIndex != WINDOW_BRAND) {
                dismissAllWindow();
            }
            if (mBrandWindow.isShowing()) {
                dismissWindow(mBrandWindow);
            } else {
                showWindow(mBrandWindow, mBinding.vTopLine, WINDOW_BRAND);
            }
        }
    }

    /**
     * Same toggle as onCategoryClick, for the car model window.
     */
    public void onCarModelClick(View view) {
        if (mCarModelWindow != null) {
            if (mCurShowWindowIndex != WINDOW_CAR_MODEL) {
                dismissAllWindow();
            }
            if (mCarModelWindow.isShowing()) {
                dismissWindow(mCarModelWindow);
            } else {
                showWindow(mCarModelWindow, mBinding.vTopLine, WINDOW_CAR_MODEL);
            }
        }
    }

    /**
     * Same toggle as onCategoryClick, for the sort window.
     */
    public void onSortClick(View view) {
        if (mSortWindow != null) {
            if (mCurShowWindowIndex != WINDOW_SORT) {
                dismissAllWindow();
            }
            if (mSortWindow.isShowing()) {
                dismissWindow(mSortWindow);
            } else {
                showWindow(mSortWindow, mBinding.vTopLine, WINDOW_SORT);
            }
        }
    }

    @Override
    public void onSubmitCondition() {
        dismissAllWindow();
        mBinding.srlProduct.autoRefresh();
    }

    @Override
    public void onDismiss() {
        dismissAllWindow();
    }

    private void showWindow(BasePopWindow window, View relativeView, int windowIndex) {
        window.show(relativeView);
        setCurrentShowWindow(windowIndex);
    }

    /**
     * Opens a number dialog on the current quantity, with bounds 1 and 9999. A chosen number
     * replaces the SKU's quantity, redraws the batch list and syncs the pending cart.
     */
    public void onSkuQuantityClick(final String productId,final ProductBean.ResultListBean.SkuBean skuBean) {
        new NumberDialog(mFragment.getBaseActivity(), skuBean.getQuantity(), 1, 9999, skuBean.getQuantity(), new NumberDialog.IOnNumberChangeListener() {
            @Override
            public void onNumberChange(int number) {
                skuBean.setQuantity(number);
                mBatchAdapter.notifyDataSetChanged();
                updateBatchAddShoppingCartList(productId,skuBean);
            }
        }).show();
        mFragment.delayToggleSoftInput();
    }

    /**
     * Adds one to the SKU, then does the same redraw and cart sync as the dialog path.
     */
    public void onSkuAddQuantity(String productId, ProductBean.ResultListBean.SkuBean sku) {
        sku.addQuantity(1);
        mBatchAdapter.notifyDataSetChanged();
        updateBatchAddShoppingCartList(productId,sku);
    }

    /**
     * Subtracts one; if the quantity reaches 0, the sync removes the SKU from both pending maps.
     */
    public void onSkuSubQuantity(String productId,ProductBean.ResultListBean.SkuBean sku) {
        sku.subQuantity(1);
        mBatchAdapter.notifyDataSetChanged();
        updateBatchAddShoppingCartList(productId,sku);
    }

    /**
     * Keeps both maps in step with one SKU's quantity. A quantity of 0 removes the SKU, and
     * removes the product entry once its last SKU is gone; otherwise the SKU is updated or added.
     * For example, setting SKU s1 of product P to 3 with nothing pending creates P with [s1: 3],
     * and setting it back to 0 removes P entirely.
     */
    public void updateBatchAddShoppingCartList(String productId, ProductBean.ResultListBean.SkuBean sku) {
        if (sku.getQuantity() == 0) {
            // 移除SKU
            if (mBatchAddShoppingCarts.containsKey(productId)) {
                AddShoppingCartBean cartBean = mBatchAddShoppingCarts.get(productId);
                cartBean.removeSku(sku.getSku_id());
                if (cartBean.getSku_list().size() == 0) {
                    mBatchAddShoppingCarts.remove(productId);
                }
            }

            // 统计SKU
            if (mBatchSkus.containsKey(sku.getSku_id())) {
                mBatchSkus.remove(sku.getSku_id());
            }
        } else {
            // 更新SKU
            if (mBatchAddShoppingCarts.containsKey(productId)) {
                AddShoppingCartBean cartBean = mBatchAddShoppingCarts.get(productId);
                cartBean.updateSku(sku.getSku_id(), sku.getQuantity());
            } else {
                // The first non-zero SKU of a product creates its cart entry with that single SKU
                // line.
                AddShoppingCartBean cartBean = new AddShoppingCartBean(productId);
                cartBean.getSku_list().add(new AddShoppingCartBean.SkuListBean(sku.getQuantity(),sku.getSku_id()));
                mBatchAddShoppingCarts.put(productId, cartBean);
            }
            // 统计SKU
            if (mBatchSkus.containsKey(sku.getSku_id())) {
                mBatchSkus.remove(sku.getSku_id());
            }
            // The map ends up holding the current SKU object under its id, so isFullBatchMin reads
            // live quantities.
            mBatchSkus.put(sku.getSku_id(), sku);
        }
        // Both batch flags follow the maps: any pending product marks a selection, and the minimum
        // check is recomputed.
        mBinding.setIsSelectBatch(mBatchAddShoppingCarts.size() > 0);
        mBinding.setIsFullBatchMin(isFullBatchMin());
    }

    /**
     * True only when at least one SKU is picked and every picked SKU meets its min_sale_num. For
     * example, quantities 5 and 2 against minimums 3 and 2 give true, while 5 and 1 give false.
     */
    private boolean isFullBatchMin() {
        if (mBatchSkus.size() == 0) return false;
        for (ProductBean.ResultListBean.SkuBean bean : new ArrayList<>(mBatchSkus.values())) {
            if (bean.getQuantity() < bean.getMin_sale_num()) return false;
        }
        return true;
    }

}
