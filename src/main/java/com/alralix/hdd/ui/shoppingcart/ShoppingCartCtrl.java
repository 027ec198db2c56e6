/*
 * Runs the shopping cart screen. It loads the cart from the server, fills the adapter, and
 * recomputes selection, totals, title count and submit state after every change. Quantity edits
 * are gathered per cart-detail id in a pending map and sent after a 300 ms debounce, so quick
 * repeated taps on one line become a single request. Deleting, moving to the follow list and
 * confirming an order all read the adapter's current selection, and a successful delete reloads
 * the whole list. initData must run before any adapter callback, because it creates the adapter
 * and subscribes the stream whose emitter updateShopCartBean uses.
 */
package com.alralix.hdd.ui.shoppingcart;

import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.ConfirmOrderBrandBean;
import com.alralix.hdd.bean.ShopCartBean;
import com.alralix.hdd.bean.ShopCartDeleteBean;
import com.alralix.hdd.bean.ShopCartUpdateBean;
import com.alralix.hdd.databinding.FragmentShoppingCartBinding;
import com.alralix.hdd.dialog.NumberDialog;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.ui.order.confirm.ConfirmOrderFragment;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.TextSizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements the adapter's listener, so each row and brand click in the list is handled by a
 * method below.
 */
public class ShoppingCartCtrl implements ShoppingCartAdapter.IOnShopCartListener {
    private ShoppingCartFragment mFragment;
    private FragmentShoppingCartBinding mBinding;
    private ShoppingCartAdapter mAdapter;
    /**
     * When true, the login page gets this fragment's class and confirm-order gets
     * ShoppingCartFragment as its return target. Otherwise login gets no class and confirm-order
     * gets MainFragment.
     */
    private boolean mEnableBack;

    /**
     * Assigned when the debounced stream is subscribed, on an io thread. Each onNext restarts the
     * 300 ms quiet period.
     */
    private ObservableEmitter<Integer> mRefreshEmitter;
    /**
     * Pending quantity changes keyed by shopping_cart_detail_id. There is one entry per cart line,
     * so repeated edits to a line only overwrite its quantity.
     */
    private HashMap<String, ShopCartUpdateBean> mUpdateBean = new HashMap<>();

    public ShoppingCartCtrl(ShoppingCartFragment fragment, FragmentShoppingCartBinding binding, boolean enableBack) {
        mFragment = fragment;
        mBinding = binding;
        mEnableBack = enableBack;
    }

    public void initData() {
        mBinding.rvShopCart.setLayoutManager(new WrapContentLinearLayoutManager(mFragment.getBaseActivity()));
        mAdapter = new ShoppingCartAdapter(mFragment.getAppContext(), this);
        mBinding.rvShopCart.setAdapter(mAdapter);
        mBinding.srlShopCart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadShopCartList();
            }
        });

        // The stream is set up before the first load so that quantity taps on the loaded rows
        // already have an emitter.
        initUpdateObservable();

        loadShopCartList();
        // This runs before the asynchronous load returns, so the footer first shows the totals of
        // the still-empty adapter.
        refreshTotalAmount();
    }

    /**
     * 初始化更新改变观察者
     */
    private void initUpdateObservable() {
        // debounce emits only the last value once 300 ms pass with no new one. The result is
        // handled on the main thread, where totals are recomputed and all pending lines are
        // flushed together.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                mRefreshEmitter = emitter;
            }
        }).debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        statisticalData(false);
                        netBatchUpdateShopCart();
                    }
                });
    }

    /**
     * 获取购物车列表
     */
    public void loadShopCartList() {
        HYJRequest.getInstance().getShopCartList(new Request<>(new RequestResultListener<ShopCartBean>() {
            @Override
            public void onSuccess(ShopCartBean bean) {
                // A successful load always leaves edit mode and clears the all-select flag,
                // because the adapter is refilled with fresh, unselected data.
                mBinding.setIsNotLogin(false);
                mFragment.setTitleMenuVisibility(true);
                mBinding.setIsAllSelect(false);
                mFragment.setViewState(false);
                initShopCartList(bean);
                mBinding.setIsEmpty(bean.getResultCount() == 0);
            }

            @Override
            public void onFail(String ret, String msg) {
                // Only this failure code switches the screen to the not-logged-in state. Other
                // failures are silent here.
                if ("110005001".equals(ret)) {
                    mFragment.setNotLoginState();
                }
            }

            @Override
            public void onRequestFinish() {
                // The root view, hidden by the fragment's initView, is made visible here. The
                // pull-to-refresh spinner is also stopped and the loading indicator hidden.
                mFragment.hideLoading();
                mBinding.srlShopCart.finishRefresh();
                mBinding.root.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * 初始化购物车列表
     */
    private void initShopCartList(ShopCartBean bean) {
        // bean.initData runs before the active condition and effective shop list are read. The
        // adapter is cleared first, so a reload replaces rows instead of appending to them.
        bean.initData();
        mAdapter.setActiveCondition(bean.getActiveCondition());
        mAdapter.clear();
        mAdapter.addAll(bean.getEffectShopList());
        statisticalData(true);
    }

    public void onToEditViewClick() {
        mFragment.setViewState(true);
        mAdapter.setEditMode(true);
    }

    public void onEditFishClick() {
        mFragment.setViewState(false);
        mAdapter.setEditMode(false);
    }

    /**
     * 批量更新
     */
    private void netBatchUpdateShopCart() {
        // Sends one request per pending line and takes those lines out of the map. A failed line
        // shows the server message and goes back into the map unless a newer edit replaced it.
        HashMap<String, ShopCartUpdateBean> sending = new HashMap<>(mUpdateBean);
        // Because the map is cleared before sending, edits made while these requests are in flight
        // go into the fresh map and wait for the next flush.
        mUpdateBean.clear();
        for (final Map.Entry<String, ShopCartUpdateBean> entry : sending.entrySet()) {
            ShopCartUpdateBean bean = entry.getValue();
            HYJRequest.getInstance().batchUpdateShopCartProductQuantity(bean.getProduct_id(), bean.getQuantity(), bean.getSku_id(),
                    new Request<>(new RequestResultListener<Response>() {
                        @Override
                        public void onSuccess(Response response) {
                        }

                        @Override
                        public void onFail(String ret, String msg) {
                            CustomToast.showShort(msg);
                            // A re-queued line is only sent when a later edit triggers another
                            // debounced flush.
                            if (!mUpdateBean.containsKey(entry.getKey())) {
                                mUpdateBean.put(entry.getKey(), entry.getValue());
                            }
                        }

                        @Override
                        public void onRequestFinish() {

                        }
                    }));
        }
    }

    /**
     * 批量删除购物车，成功后重新加载购物车
     */
    private void netBatchDeleteShopCart(ArrayList<ShopCartDeleteBean> shopCartIds, boolean isLoadShopCartList) {
        // On success the reload's onRequestFinish hides the loading indicator. On failure it is
        // hidden directly below.
        mFragment.showLoading();
        HYJRequest.getInstance().batchDeleteShopCart(shopCartIds, new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                loadShopCartList();
            }

            @Override
            public void onFail(String ret, String msg) {
                CustomToast.showShort(msg);
                mFragment.hideLoading();
            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    public void onLoginClick(View view) {
        // With back enabled, login receives this fragment's class.
        if (mEnableBack) {
            mFragment.toParentFragmentStart(LoginFragment.newInstance(mFragment.getClass()));
        } else {
            mFragment.toParentFragmentStart(LoginFragment.newInstance());
        }
    }

    /**
     * 统计数据
     */
    private void statisticalData(boolean isRefresh) {
        // The adapter recomputes its counts and amounts first, because every refresh below reads
        // them.
        mAdapter.statisticalData();
        refreshTotalAmount();
        refreshTitleTotalCount();
        mBinding.setIsAllSelect(mAdapter.isAllSelect());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新总金额
     */
    public void refreshTotalAmount() {
        // US symbols keep '.' as the decimal separator on any device locale, which the BigDecimal
        // constructor needs. For a total of 100.00 and a discount of 12.345, HALF_UP gives "12.35"
        // and the pay amount is 87.65.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        double percentage = mAdapter.getDiscountAmount().doubleValue();
        String payMoney = "¥" + TextSizeUtils.floatPrice(
                mAdapter.getTotalAmount().subtract(new BigDecimal(df.format(percentage))).doubleValue());
        // A pay string longer than 11 characters, yuan sign included, sets the long-amount flag
        // for the layout.
        mBinding.setIsLongAmount(payMoney.length() > 11);
        mBinding.tvTotalMoney.setText(payMoney);
        mBinding.tvDiscountAmount.setText("-¥" + TextSizeUtils.floatPrice(df.format(percentage)));
        // The unrounded discount is compared with zero, so a discount that rounds to .00 still
        // shows the discount row.
        mBinding.setHaveDiscount(percentage != 0);
        // The submit button's state follows every change to the total.
        refreshSubmitState();
    }

    /**
     * 刷新提交按钮状态
     */
    private void refreshSubmitState() {
        mFragment.setSubmitState();
    }

    public double getTotalMoney() {
        return mAdapter.getTotalAmount().doubleValue();
    }

    /**
     * 刷新标题商品总个数
     */
    public void refreshTitleTotalCount() {
        // The adapter null check lets the fragment call this before initData has created the
        // adapter.
        int totalCount = mAdapter == null ? 0 : mAdapter.getSkuCount();
        // The title counts only valid skus, but the empty state also counts invalid ones. With 0
        // valid and 2 invalid lines, the title shows 0 yet the cart is not empty and the menu
        // stays.
        int count = totalCount + (mAdapter == null ? 0 : mAdapter.getInvalidSkuCount());
        mFragment.setTitleText("购物车(" + totalCount + ")");
        mBinding.setIsEmpty(count == 0);
        if (count == 0) {
            mFragment.hideMenu();
        }
    }

    /**
     * 全选按钮点击
     *
     * @param isAllSelect 状态
     */
    public void onAllSelectClick(boolean isAllSelect) {
        // The flag is the current state, so its negation is applied: true deselects every brand.
        mAdapter.changeSelectAllBrand(!isAllSelect);
        statisticalData(false);
    }

    /**
     * 提交按钮点击
     */
    public void onSubmitClick(View view) {
        // In edit mode, submit deletes the selected lines. Otherwise it builds the order
        // confirmation.
        if (mFragment.isEditView()) {
            ArrayList<ShopCartDeleteBean> shopCartIds = mAdapter.getSelectShoppingIds();
            netBatchDeleteShopCart(shopCartIds, false);
        } else {
            toPlaceOrder();
        }
    }

    public void onFollowSelectClick(View view) {
        List<String> selectList = mAdapter.getSelectProductList();
        // With nothing selected, the click does nothing and no loading indicator is shown.
        if (ObjectUtils.isNotEmpty(selectList)) {
            mFragment.showLoading();
            HYJRequest.getInstance().productFollowChange(true, selectList, new Request<>(new RequestResultListener<Response>() {
                @Override
                public void onSuccess(Response response) {
                    // Deletion runs only after the follow request succeeded.
                    netToDeleteFollow();
                }

                @Override
                public void onFail(String ret, String msg) {
                    CustomToast.showShort(msg);
                    mFragment.hideLoading();
                }

                @Override
                public void onRequestFinish() {
                }
            }));
        }
    }

    private void netToDeleteFollow() {
        // The selection is read again now, after the follow request succeeded, rather than passed
        // on from the click.
        ArrayList<ShopCartDeleteBean> shopCartIds = mAdapter.getSelectShoppingIds();
        HYJRequest.getInstance().batchDeleteShopCart(shopCartIds, new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                loadShopCartList();
                CustomToast.showShort("移入关注列表成功");
            }

            @Override
            public void onFail(String ret, String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        }));
    }

    /**
     * 删除
     */
    private void toDelete(List<ShopCartBean.ShoppingCartDetailListBean> list, boolean isLoadShopCartList) {
        // Each line becomes its own ShopCartDeleteBean holding a single detail id. Lines from the
        // same cart id are not merged.
        ArrayList<ShopCartDeleteBean> shopCartIds = new ArrayList<>();
        for (ShopCartBean.ShoppingCartDetailListBean skuBean : list) {
            ShopCartDeleteBean bean = new ShopCartDeleteBean(skuBean.getShopping_cart_id());
            List<String> list1 = new ArrayList<>();
            list1.add(skuBean.getShopping_cart_detail_id());
            bean.setShopping_cart_detail_list(list1);
            shopCartIds.add(bean);
        }
        netBatchDeleteShopCart(shopCartIds, isLoadShopCartList);
    }

    /**
     * next 确认订单页
     */
    private void toPlaceOrder() {
        // Builds one brand entry per shop in adapter order. Only selected lines in the normal
        // state go into it, and brands left with no products are dropped.
        ArrayList<ConfirmOrderBrandBean> list = new ArrayList<>();

        List<ShopCartBean.ShopListBean> shopList = mAdapter.getData();
        HashMap<String, String> shopCartIds = new HashMap<>();
        HashMap<String, String> shopCartDetailIds = new HashMap<>();
        for (ShopCartBean.ShopListBean shop : shopList) {
            ConfirmOrderBrandBean brandBean = new ConfirmOrderBrandBean(shop.getBrand_id());
            for (ShopCartBean.ShoppingCartDetailListBean skuBean : shop.getList()) {
                if (skuBean.isSelect() && skuBean.getState() == ShopCartBean.STATE_NORMAL) {
                    brandBean.getProduct_list().add(new ConfirmOrderBrandBean.ProductListBean(
                            skuBean.getProduct_id(), skuBean.getQuantity(), skuBean.getSku_id()));
                }
                // Both id maps get every line of every shop, selected or not. Keys are
                // "brand:product" and "brand:product:sku". Two skus of one product in a brand
                // share the first key, so the later line's cart id is kept.
                shopCartIds.put(brandBean.getBrand_id() + ":" + skuBean.getProduct_id(), skuBean.getShopping_cart_id());
                shopCartDetailIds.put(brandBean.getBrand_id() + ":" + skuBean.getProduct_id() + ":" + skuBean.getSku_id(),
                        skuBean.getShopping_cart_detail_id());
            }
            if (brandBean.getProduct_list().size() > 0) {
                list.add(brandBean);
            }
        }

        // With back enabled, the confirm page returns to the cart. Otherwise it returns to
        // MainFragment.
        ConfirmOrderFragment fragment = ConfirmOrderFragment.newInstance(list, mEnableBack ? ShoppingCartFragment.class : MainFragment.class);
        fragment.setShopCartData(shopCartIds, shopCartDetailIds);
        mFragment.toParentFragmentStart(fragment);
    }

    public int getSelectGoodsCount() {
        return mAdapter.getCurrentSelectCount();
    }

    /**
     * 清空失效商品
     */
    @Override
    public void onClearInvalidClick() {
        List<ShopCartBean.ShoppingCartDetailListBean> list = mAdapter.getInvalidProduct();
        if (ObjectUtils.isNotEmpty(list)) {
            // Lines are deleted only when the adapter reports at least one invalid product.
            toDelete(list, true);
        }
    }

    /**
     * 查看活动
     */
    @Override
    public void onActiveOptionClick(ShopCartBean.ShoppingCartDetailListBean bean) {
        mFragment.toActiveFragment(bean.getActive_id(), null);
    }

    /**
     * 品牌 - 选择
     */
    @Override
    public void onShopCartBrandSelectClick(ShopCartBean.ShopListBean bean) {
        mAdapter.changeSelectBrand(bean.getBrand_id(), !bean.isSelect());
        statisticalData(false);
    }

    /**
     * 商品 - 查看详情
     */
    @Override
    public void onSkuDetailsClick(ShopCartBean.ShoppingCartDetailListBean bean) {
        mFragment.toProductDetails(bean.getProduct_id());
    }

    /**
     * 商品 - 删除
     */
    @Override
    public void onSkuDeleteClick(ShopCartBean.ShoppingCartDetailListBean bean) {
        // The line is marked deleted before the request, which then reloads the cart on success.
        bean.setDelete(true);

        ArrayList<ShopCartDeleteBean> shopCartIds = new ArrayList<>();
        ShopCartDeleteBean deleteBean = new ShopCartDeleteBean(bean.getShopping_cart_id());
        List<String> detailList = new ArrayList<>();
        detailList.add(bean.getShopping_cart_detail_id());
        deleteBean.setShopping_cart_detail_list(detailList);
        shopCartIds.add(deleteBean);
        netBatchDeleteShopCart(shopCartIds, false);
    }

    /**
     * 商品 - 选择
     */
    @Override
    public void onSkuSelectClick(ShopCartBean.ShoppingCartDetailListBean bean) {
        mAdapter.changeSelectSku(bean.getShopping_cart_detail_id(), !bean.isSelect());
        statisticalData(false);
    }

    /**
     * 商品 - 减数量
     */
    @Override
    public void onSkuQuantityMinusClick(ShopCartBean.ShoppingCartDetailListBean bean) {
        // The quantity never goes below min_sale_num, but the update is still queued at the limit.
        // With min 2 and quantity 2, the quantity stays 2 and a request restating 2 is sent.
        if (bean.getQuantity() > bean.getMin_sale_num()) {
            bean.subQuantity(1);
        }
        updateShopCartBean(bean);
    }

    /**
     * 商品 - 加数量
     */
    @Override
    public void onSkuQuantityAddClick(ShopCartBean.ShoppingCartDetailListBean bean) {
        // The quantity never goes above max_sale_num. As with minus, the update is queued even
        // when the limit blocks the change.
        if (bean.getQuantity() < bean.getMax_sale_num()) {
            bean.addQuantity(1);
        }
        updateShopCartBean(bean);
    }

    /**
     * 商品 - 编辑数量
     */
    @Override
    public void onSkuQuantityClick(ShopCartBean.ShoppingCartDetailListBean bean) {
        // The dialog gets the current, minimum, maximum and initial quantities. Its callback
        // stores the chosen number and queues it through the same debounced path as the buttons.
        new NumberDialog(mFragment.getBaseActivity(), bean.getQuantity(), bean.getMin_sale_num(), bean.getMax_sale_num(),
                bean.getInitQuantity(), new NumberDialog.IOnNumberChangeListener() {
            @Override
            public void onNumberChange(int number) {
                bean.setQuantity(number);
                updateShopCartBean(bean);
            }
        }).show();
        // The soft keyboard is toggled after the dialog is shown.
        mFragment.delayToggleSoftInput();
    }

    /**
     * 更新数据实体
     */
    private void updateShopCartBean(ShopCartBean.ShoppingCartDetailListBean bean) {
        // Reusing an existing entry keeps one pending request per line. Three quick taps on plus
        // within 300 ms send one request with the final quantity.
        if (mUpdateBean.containsKey(bean.getShopping_cart_detail_id())) {
            mUpdateBean.get(bean.getShopping_cart_detail_id()).setQuantity(bean.getQuantity());
        } else {
            mUpdateBean.put(bean.getShopping_cart_detail_id(),
                    new ShopCartUpdateBean(bean.getQuantity(), bean.getProduct_id(), bean.getSku_id()));
        }
        // The row is rebound at once, so the new quantity shows before the server call. onNext
        // then restarts the debounce timer.
        mAdapter.bindingUpdateSku(bean);
        mRefreshEmitter.onNext(1);
    }
}
