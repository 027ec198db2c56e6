/*
 * Shows one order's full details. The order id and an accounting flag travel in the argument
 * bundle, and initView binds the controllers and flags to the layout and starts the first fetch.
 * loadOrderDetails fills the whole screen on each successful response, rebuilding the product,
 * amount and order-info containers by clearing them and inflating one item view per list entry, so
 * repeated loads replace rows instead of stacking them. Pull-to-refresh, a successful order action
 * reported through OrderOptionCtrl, and a pending flag set by setAutoRefresh and consumed in
 * onSupportVisible all lead into that same fetch. The content root stays hidden until the first
 * success.
 */
package com.alralix.hdd.ui.order.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.OrderDetailBean;
import com.alralix.hdd.databinding.FragmentOrderDetailsBinding;
import com.alralix.hdd.databinding.ItemOrderAmountInfoBinding;
import com.alralix.hdd.databinding.ItemOrderDetailGiftBinding;
import com.alralix.hdd.databinding.ItemOrderDetailsActiveInfoBinding;
import com.alralix.hdd.databinding.ItemOrderDetailsGoodsBinding;
import com.alralix.hdd.databinding.ItemOrderDetailsInfoBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.order.OrderOptionCtrl;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.StringFilterUtils;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 订单详情fragment
 */

public class OrderDetailsFragment extends BaseBackFragment<FragmentOrderDetailsBinding> implements OrderOptionCtrl.IOnOrderOptionListener {

    /**
     * Read from the arguments in initView; every fetch sends it, so it must be set before
     * loadOrderDetails runs.
     */
    private String mOrderId;
    /**
     * Set by setAutoRefresh and cleared after it triggers a refresh, so one request causes exactly
     * one refresh on the next time the fragment becomes visible.
     */
    private boolean mNeedRefresh = false;

    /**
     * initView reads back the same "orderId" and "isAccounting" keys, so a key renamed on one side
     * silently yields null or false on the other.
     */
    public static OrderDetailsFragment newInstance(String orderId, boolean isAccounting) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putBoolean("isAccounting", isAccounting);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_order_details;
    }

    @Override
    protected void initView() {
        showTitleBar("订单详情", true);
        // Without arguments there is no order id to load, so the fragment closes itself instead of
        // fetching.
        Bundle bundle = getArguments();
        if (bundle == null) {
            pop();
        } else {
            // Content stays hidden with a loading indicator until onSuccess shows it; if the first
            // request fails, only the toast appears and the content remains hidden.
            binding.root.setVisibility(View.GONE);
            showLoading();
            mOrderId = bundle.getString("orderId");
            // This fragment is both host and listener, so order actions triggered from the layout
            // call back onOrderOptionSuccess here.
            OrderOptionCtrl orderCtrl = new OrderOptionCtrl(this, this);
            binding.setOrderCtrl(orderCtrl);
            binding.setIsManager(getApplication().getLoginUser().isManager());
            binding.setIsAccounting(bundle.getBoolean("isAccounting"));
            // The alert starts collapsed; only onExpandClick sets it to true, and nothing here
            // collapses it again.
            binding.setIsExpandAlert(false);
            binding.setViewCtrl(this);
            binding.srlOrder.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    loadOrderDetails();
                }
            });
            loadOrderDetails();
        }
    }

    /**
     * 当fragment栈被重新显示获取到焦点的时候，调用的方法
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mNeedRefresh) {
            // Refreshes through the refresh layout, whose listener set in initView calls
            // loadOrderDetails, so the user sees the pull-to-refresh state while reloading.
            binding.srlOrder.autoRefresh();
            mNeedRefresh = false;
        }
    }

    /**
     * 加载订单详情数据
     */
    private void loadOrderDetails() {
        // onRequestFinish hides the initial loading indicator and ends the pull-to-refresh state,
        // which covers both the first load and later refreshes.
        HYJRequest.getInstance().getOrderDetail(mOrderId, new Request<>(new RequestResultListener<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean bean) {
                // The bean drives the layout's bound expressions; the text views below are set by
                // hand because they need price formatting and text sizing.
                binding.setBean(bean);
                // 设置商品金额
                binding.tvProductAmount.setText(getResString(R.string.money) +
                        TextSizeUtils.EqualsPricesfloat(bean.getProduct_amount()));
                //设置实付款
                binding.tvCheckAmount.setText(TextSizeUtils.setSpannableSize(null,
                        TextSizeUtils.EqualsPricesfloat(bean.getTransaction_amount()), ConvertUtils.sp2px(12)));
                // 底部显示实付款
                binding.tvOrderPaymentAmount.setText(TextSizeUtils.setSpannableSize(null,
                        TextSizeUtils.EqualsPricesfloat(bean.getTransaction_amount()), ConvertUtils.sp2px(12)));
                // 设置共多少种，多少件商品
                binding.tvCount.setText("共" + bean.getProduct_count() + "种" + bean.getOrder_item_count() + "件");

                // 动态添加所有商品
                initProductLayout(bean.getProduct_list(), bean.getGift_product_list());
                // 初始化订单金额信息
                initOrderAmountInfo(bean.getAmount_settlement_list(), bean.getActive_desc_list());
                // 设置订单信息
                initOrderInfo(bean.getOrder_info());
                // 显示布局
                binding.root.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure the previously shown data is left untouched and only the server
                // message is shown.
                CustomToast.showShort(msg);
            }

            @Override
            public void onRequestFinish() {
                hideLoading();
                binding.srlOrder.finishRefresh();
            }
        }));
    }

    /**
     * 初始化商品信息布局
     *
     * @param productList 商品集合
     * @param giftList    赠品集合
     */
    private void initProductLayout(List<OrderDetailBean.ProductListBean> productList, List<OrderDetailBean.GiftListBean> giftList) {
        // Products come first and gifts follow in the same container; both lists must be non-null,
        // and an empty list simply adds no rows.
        binding.llProduct.removeAllViews();
        // 显示新的商品
        for (OrderDetailBean.ProductListBean bean : productList) {
            // Each product row also gets this fragment as view controller, which is how a tap
            // reaches onProductDetailsClick.
            ItemOrderDetailsGoodsBinding itemBinding = DataBindingUtil.inflate(getBaseLayoutInflater(), R.layout.item_order_details_goods, null, false);
            itemBinding.setBean(bean);
            itemBinding.setViewCtrl(this);
            // 下面显示金额的赋值设置
            itemBinding.tvAmount.setText(TextSizeUtils.setSpannableSize(null,
                    TextSizeUtils.EqualsPricesfloat(bean.getOriginal_price()), ConvertUtils.sp2px(12)));
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(
                    itemBinding.ivProductIcon, bean.getShow_url()).build());
            binding.llProduct.addView(itemBinding.getRoot());
        }
        // 显示赠品
        for (OrderDetailBean.GiftListBean bean : giftList) {
            // Gift rows use their own layout and get no view controller, so they offer no
            // product-details navigation from here.
            ItemOrderDetailGiftBinding itemBinding = DataBindingUtil.inflate(getBaseLayoutInflater(), R.layout.item_order_detail_gift, null, false);
            itemBinding.setBean(bean);
            // 名称前留出空白
            itemBinding.tvGiftName.setText("         " + bean.getGift_name());
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(
                    itemBinding.ivGiftIcon, bean.getGift_url()).build());
            binding.llProduct.addView(itemBinding.getRoot());
        }
    }

    /**
     * 初始化订单金额信息
     *
     * @param amountList 金额列表
     * @param activeList 订单优惠信息
     */
    private void initOrderAmountInfo(List<OrderDetailBean.AmountSettlementListBean> amountList, List<OrderDetailBean.ActiveDescListBean> activeList) {
        // Promotion rows are slotted in after the first amount row: amounts [A, B, C] with
        // promotions [x, y] give A, the promotion header, x, y, B, C. If amountList is empty, the
        // promotion block is never shown.
        binding.llOrderAmountInfo.removeAllViews();
        for (int i = 0; i < amountList.size(); i++) {
            OrderDetailBean.AmountSettlementListBean bean = amountList.get(i);
            ItemOrderAmountInfoBinding itemBinding =
                    DataBindingUtil.inflate(getBaseLayoutInflater(), R.layout.item_order_amount_info, null, false);
            itemBinding.setBean(bean);
            // 有中文数据用本身取值
            itemBinding.tvValue.setText(StringFilterUtils.isContainChinese(bean.getAmount()) ? bean.getAmount() : bean.getDisplayAmount());
            // 粗体处理
            if (bean.isRedFlag()) {
                // Bold is only ever switched on; every row is freshly inflated, so no earlier
                // state needs undoing.
                itemBinding.tvValue.getPaint().setFakeBoldText(true);
            }
            binding.llOrderAmountInfo.addView(itemBinding.getRoot());

            if (i == 0) {// 第二个添加的时候添加优惠信息
                // 将优惠展示出来
                if (ObjectUtils.isNotEmpty(activeList)) {
                    initActiveInfo(activeList);
                }
            }
        }
    }

    /**
     * 初始化订单优惠信息
     *
     * @param activeList 订单优惠信息
     */
    private void initActiveInfo(List<OrderDetailBean.ActiveDescListBean> activeList) {
        // 添加优惠信息
        ItemOrderAmountInfoBinding itemBinding =
                DataBindingUtil.inflate(getBaseLayoutInflater(), R.layout.item_order_amount_info, null, false);
        // The header reuses the amount-row layout with a bean that carries only the label, and its
        // spacer is hidden so the dashed separator comes after the last promotion entry instead.
        itemBinding.setBean(new OrderDetailBean.AmountSettlementListBean("促销优惠"));
        itemBinding.vSpace.setVisibility(View.GONE);
        binding.llOrderAmountInfo.addView(itemBinding.getRoot());
        for (int i = 0; i < activeList.size(); i++) {
            // This local variable shadows the binding field, which is why the fragment's container
            // is reached through this.binding below.
            ItemOrderDetailsActiveInfoBinding binding =
                    DataBindingUtil.inflate(getBaseLayoutInflater(), R.layout.item_order_details_active_info, null, false);
            binding.setBean(activeList.get(i));
            // With two entries only index 1 shows the separator; with one entry that single entry
            // shows it.
            if (i == activeList.size() - 1) {// 最后添加一个可以看到虚线的
                binding.vSpace.setVisibility(View.VISIBLE);
            }
            this.binding.llOrderAmountInfo.addView(binding.getRoot());
        }
    }

    /**
     * 初始化订单信息
     *
     * @param orderInfoList 订单信息
     */
    private void initOrderInfo(List<OrderDetailBean.OrderInfoBean> orderInfoList) {
        // Cleared first for the same reason as the other containers, so a reload replaces the info
        // rows.
        binding.llOrderInfo.removeAllViews();
        for (OrderDetailBean.OrderInfoBean bean : orderInfoList) {
            ItemOrderDetailsInfoBinding itemBinding =
                    DataBindingUtil.inflate(getBaseLayoutInflater(), R.layout.item_order_details_info, null, false);
            itemBinding.setBean(bean);
            binding.llOrderInfo.addView(itemBinding.getRoot());
        }
    }

    /**
     * 进入商品详情
     *
     * @param productId 商品id
     */
    public void onProductDetailsClick(String productId) {
        // Invoked from product rows through the view controller set in initProductLayout;
        // navigation itself is left to the base class.
        toProductDetails(productId);
    }

    /**
     * 订单操作成功回调
     */
    @Override
    public void onOrderOptionSuccess() {
        // Reloads directly without the refresh animation, so the new order state replaces the old
        // one in place.
        loadOrderDetails();
    }

    /**
     * 设置onfragmentvisible的回调时候，自动刷新页面
     */
    public void setAutoRefresh() {
        // Only marks the fragment; the reload happens the next time onSupportVisible runs.
        mNeedRefresh = true;
    }

    public void onExpandClick(View view) {
        // Only expands the alert; nothing in this class collapses it again.
        binding.setIsExpandAlert(true);
    }
}
