/*
 * Drives the order confirmation screen for ConfirmOrderFragment. initData first loads the default
 * address and the login user's enterprise, then sends the brand orders to preCreate. From the
 * reply it builds nested brand, product, gift and activity views, plus a list of invalid products.
 * The chosen address lives in the shared binding and the enterprise in mCurEnterpriseId, and
 * sub-screens update both through listeners. Placing an order rebuilds the brand orders from the
 * views made by initNormalProduct, adding each brand's buyer comment. When the fragment holds cart
 * data it also groups cart detail ids by cart id, then sends everything to orderCreate.
 */
package com.alralix.hdd.ui.order.confirm;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.bean.ConfirmOrderBrandBean;
import com.alralix.hdd.bean.ConfirmOrderCreateResponseBean;
import com.alralix.hdd.bean.ConfirmOrderPreCreateResponseBean;
import com.alralix.hdd.bean.ShoppingCartItemBean;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.databinding.FragmentConfirmOrderBinding;
import com.alralix.hdd.databinding.ItemConfirmOrderActiveDescBinding;
import com.alralix.hdd.databinding.ItemConfirmOrderBrandBinding;
import com.alralix.hdd.databinding.ItemConfirmOrderGiftBinding;
import com.alralix.hdd.databinding.ItemConfirmOrderProductBinding;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.event.EventLoginState;
import com.alralix.hdd.event.EventShoppingCart;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.address.AddressInfoFragment;
import com.alralix.hdd.ui.address.AddressListFragment;
import com.alralix.hdd.ui.enterprise.exchange.EnterpriseExchangeFragment;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.TextSizeUtils;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderCtrl {
    private ConfirmOrderFragment mFragment;
    private FragmentConfirmOrderBinding mBinding;

    /**
     * Brand orders taken from the fragment arguments and sent unchanged to preCreate.
     */
    private ArrayList<ConfirmOrderBrandBean> mPreOrders;
    /**
     * Last preCreate reply, set before initNormalProduct runs on it.
     */
    private ConfirmOrderPreCreateResponseBean mOrder;
    private InvalidProductAdapter mInvalidAdapter;
    /**
     * One binding per brand view, in result_list order; onPlaceOrderClick reads each brand's bean
     * and buyer comment from here.
     */
    private List<ItemConfirmOrderBrandBinding> mBrandBindings;
    /**
     * Enterprise the order is placed under. It starts as the login user's, can be changed by the
     * exchange screen and is reset by refreshEnterpriseInfo; after a successful order it is
     * compared with the login user's enterprise.
     */
    private String mCurEnterpriseId;
                    private Class mTargetFragment;

    public ConfirmOrderCtrl(ConfirmOrderFragment f, FragmentConfirmOrderBinding binding, ArrayList<ConfirmOrderBrandBean> orders, Class targetFragment) {
        mFragment = f;
        mBinding = binding;
        mPreOrders = orders;
        mTargetFragment = targetFragment;
        // Starting with no address makes onAddressClick and onPlaceOrderClick take their
        // no-address branches until an address is loaded or chosen.
        mBinding.setAddress(null);
    }

    public void initData() {
        // The invalid-product adapter must exist before netPerOrder runs, because its success
        // callback calls addAll on mInvalidAdapter.
        mBinding.rvInvalidProduct.setLayoutManager(new LinearLayoutManager(mFragment.getAppContext()));
        mInvalidAdapter = new InvalidProductAdapter();
        mBinding.rvInvalidProduct.setAdapter(mInvalidAdapter);

        // Asynchronous: the address it finds only reaches the binding when its reply arrives.
        loadDefaultAddress();
        mCurEnterpriseId = mFragment.getApplication().getLoginUser().getEnterprise_id();
        UserBean bean = mFragment.getApplication().getLoginUser();
        mBinding.setEnterpriseName(bean.getEnterprise_name());
        mBinding.setIsLongEnterpriseName(bean.isLongEnterpriseName());
        netPerOrder();
    }

    public void loadDefaultAddress() {
        HYJRequest.getInstance().getMineAddress(new Request<>(new RequestResultListener<AddressBean>() {
            @Override
            public void onSuccess(AddressBean addressBean) {
                // Only the first address in the returned list is used; an empty list leaves the
                // address unset, and failures are ignored.
                if (addressBean.getResult_list().size() > 0) {
                    mBinding.setAddress(addressBean.getResult_list().get(0));
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }

            @Override
            public void onRequestFinish() {
            }
        }));
    }

    private void netPerOrder() {
        mFragment.showLoading();
        // With no address yet, an empty id is sent.
        AddressBean.ResultListBean address = mBinding.getAddress();
        HYJRequest.getInstance().preCreate(address == null ? "" : address.getClient_address_id(), mPreOrders, new Request<>(new RequestResultListener<ConfirmOrderPreCreateResponseBean>() {
            @Override
            public void onSuccess(ConfirmOrderPreCreateResponseBean bean) {
                mOrder = bean;
                mBinding.setHaveNormal(mOrder.getResult_list().size() > 0);
                mBinding.setHaveInvalid(mOrder.getInvalid_product_list().size() > 0);
                // 13sp is converted to pixels to size the total price span.
                mBinding.tvTotalPrice.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.EqualsPricesfloat(mOrder.getTotal_transaction_amount()), ConvertUtils.sp2px(13)));
                if (mOrder.getInvalid_product_list().size() > 0) {
                    // 如果有无效的商品，则更新购物车列表
                    EventBus.getDefault().post(new EventShoppingCart());
                }
                // Brand views are rebuilt from the reply's result list on each call.
                initNormalProduct(mOrder.getResult_list());
                mInvalidAdapter.addAll(bean.getInvalid_product_list());
                mInvalidAdapter.notifyDataSetChanged();
                // Reveals the content that ConfirmOrderFragment hid in initView, so the page only
                // appears once preCreate succeeds.
                mBinding.root.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(String code, String msg) {
                CustomToast.showShort(msg);
                // Without a preCreate result there is nothing to confirm, so the screen closes
                // after showing the message.
                mFragment.pop();
            }

            @Override
            public void onRequestFinish() {
                // Runs after both success and failure, balancing the showLoading call above.
                mFragment.hideLoading();
            }
        }));

    }

    private void initNormalProduct(List<ConfirmOrderPreCreateResponseBean.ResultListBean> result_list) {
        // Clearing the old views and the binding list together keeps llBrand and mBrandBindings in
        // step, one entry per brand.
        mBinding.llBrand.removeAllViews();
        mBrandBindings = new ArrayList<>();
        ImageLoaderManager imageLoaderInstance = ImageLoaderManager.getInstance();
        for (int i = 0; i < result_list.size(); i++) {
            ConfirmOrderPreCreateResponseBean.ResultListBean bean = result_list.get(i);
            // Inflated without a parent; the addView calls below attach each view to its
            // container.
            ItemConfirmOrderBrandBinding brandBinding = DataBindingUtil.inflate(mFragment.getBaseLayoutInflater(), R.layout.item_confirm_order_brand, null, false);
            brandBinding.setBean(bean);
            brandBinding.tvTotalAmount.setText("¥" + TextSizeUtils.EqualsPricesfloat(bean.getTransaction_amount()));
            brandBinding.tvProductAmount.setText("¥" + TextSizeUtils.EqualsPricesfloat(bean.getProduct_amount()));
            for (ConfirmOrderPreCreateResponseBean.ResultListBean.ProductListBean productListBean : bean.getProduct_list()) {
                ItemConfirmOrderProductBinding productBinding = DataBindingUtil.inflate(mFragment.getBaseLayoutInflater(), R.layout.item_confirm_order_product, null, false);
                productBinding.setBean(productListBean);
                // Appends an image-processing query to the product's show URL asking for a 750×750
                // padded resize with white fill.
                imageLoaderInstance.showImage(imageLoaderInstance.getDefaultOptions(productBinding.ivProductIcon, productListBean.getShow_url() + "?x-oss-process=image/resize,m_pad,h_750,w_750,color_FFFFFF").build());
                productBinding.tvAmount.setText(TextSizeUtils.setSpannableSize(null, TextSizeUtils.EqualsPricesfloat(productListBean.getOriginal_price()), ConvertUtils.sp2px(12)));
                brandBinding.llBrandProduct.addView(productBinding.getRoot());
            }
            for (ConfirmOrderPreCreateResponseBean.ResultListBean.GiftListBean giftListBean : bean.getGift_list()) {
                ItemConfirmOrderGiftBinding itemConfirmOrderGiftBinding = DataBindingUtil.inflate(LayoutInflater.from(this.mFragment.getActivity()), R.layout.item_confirm_order_gift, null, false);
                itemConfirmOrderGiftBinding.setBean(giftListBean);
                itemConfirmOrderGiftBinding.tvGiftName.setText("         " + giftListBean.getGift_name());
                imageLoaderInstance.showImage(imageLoaderInstance.getDefaultOptions(itemConfirmOrderGiftBinding.ivGiftIcon, giftListBean.getGift_url()).build());
                // Gifts share llBrandProduct with the products, so they appear after the brand's
                // products; activity descriptions go to llActiveInfo instead.
                brandBinding.llBrandProduct.addView(itemConfirmOrderGiftBinding.getRoot());
            }
            for (ConfirmOrderPreCreateResponseBean.ResultListBean.ActiveDescListBean acBean : bean.getActive_desc_list()) {
                ItemConfirmOrderActiveDescBinding acBInding = DataBindingUtil.inflate(mFragment.getBaseLayoutInflater(), R.layout.item_confirm_order_active_desc, null, false);
                acBInding.setBean(acBean);
                brandBinding.llActiveInfo.addView(acBInding.getRoot());
            }
            mBinding.llBrand.addView(brandBinding.getRoot());
            mBrandBindings.add(brandBinding);
        }
    }

    public void onEnterpriseClick(View view) {
        // The listener below writes the picked enterprise into mCurEnterpriseId and the displayed
        // name, which netPlaceOrder then uses.
        EnterpriseExchangeFragment enterpriseExchangeFragment = EnterpriseExchangeFragment.newInstance(mCurEnterpriseId, "1");
        enterpriseExchangeFragment.setExchangeListener(new EnterpriseExchangeFragment.IEnterpriseExchangeListener() {
            @Override
            public void onExchange(String id, String name) {
                mCurEnterpriseId = id;
                mBinding.setEnterpriseName(name);
            }
        });
        mFragment.toParentFragmentStart(enterpriseExchangeFragment);
    }

    public void onAddressClick(View view) {
        // With no address this opens the add-address form; otherwise it opens the address list on
        // the current address so another can be picked.
        if (mBinding.getAddress() == null) {
            AddressInfoFragment addressInfoFragment = new AddressInfoFragment();
            addressInfoFragment.setAddressListener(new AddressInfoFragment.IAddressInfoListener() {
                @Override
                public void onAddAddress(AddressBean.ResultListBean addressBean) {
                    mBinding.setAddress(addressBean);
                }

                @Override
                public void onUpdateAddress(AddressBean.ResultListBean bean) {

                }
            });
            mFragment.toParentFragmentStart(addressInfoFragment);
        } else {
            AddressListFragment addressListFragment = AddressListFragment.newInstance(mBinding.getAddress());
            addressListFragment.setAddressListListener(new AddressListFragment.IAddressListListener() {
                @Override
                public void onSelect(AddressBean.ResultListBean resultListBean) {
                    mBinding.setAddress(resultListBean);
                }
            });
            mFragment.toParentFragmentStart(addressListFragment);
        }
    }

    public void onPlaceOrderClick(View view) {
        if (mBinding.getAddress() == null) {
            showAddressNonDialog();
        } else {

            // The order is rebuilt from the brand views rather than from mPreOrders, so each brand
            // carries the buyer comment typed into its view.
            List<ConfirmOrderBrandBean> brandOrderList = new ArrayList<>();
            Map<String, ShoppingCartItemBean> removeShopCart = new HashMap<>();
            for (ItemConfirmOrderBrandBinding b : mBrandBindings) {
                ConfirmOrderPreCreateResponseBean.ResultListBean bean = b.getBean();
                ConfirmOrderBrandBean orderBrandBean = new ConfirmOrderBrandBean(bean.getBrand_id());
                orderBrandBean.setBuyer_comments(b.etBuyerComments.getText().toString());
                for (ConfirmOrderPreCreateResponseBean.ResultListBean.ProductListBean productListBean : bean.getProduct_list()) {
                    // Each product is resent with its id, quantity and SKU id as returned by
                    // preCreate.
                    orderBrandBean.getProduct_list().add(new ConfirmOrderBrandBean.ProductListBean(productListBean.getProduct_id(), productListBean.getQuantity(),productListBean.getSku_id()));

                    // Cart cleanup happens only when the fragment received cart data through
                    // setShopCartData.
                    if (mFragment.isNeedRemoveShopCart()) {
                        // Products with the same brand and product share one cart id, so their
                        // detail ids collect in a single ShoppingCartItemBean. For example, SKUs
                        // s1 and s2 of product p1 in brand b1 both look up key b1:p1, and the
                        // details for b1:p1:s1 and b1:p1:s2 are added to that one entry.
                        String shopCartId = mFragment.getShopCartId(bean.getBrand_id(), productListBean.getProduct_id());
                        if (removeShopCart.containsKey(shopCartId)) {
                            removeShopCart.get(shopCartId).getShopping_cart_detail_list().add(mFragment.getShopCartDetailId(bean.getBrand_id(), productListBean.getProduct_id(), productListBean.getSku_id()));
                        } else {
                            ShoppingCartItemBean cartItem = new ShoppingCartItemBean(shopCartId);
                            cartItem.getShopping_cart_detail_list().add(mFragment.getShopCartDetailId(bean.getBrand_id(), productListBean.getProduct_id(), productListBean.getSku_id()));

                            removeShopCart.put(shopCartId, cartItem);
                        }
                    }

                }
                brandOrderList.add(orderBrandBean);
            }

            // When no cart data is held, the removal list sent is empty.
            netPlaceOrder(new ArrayList<>(removeShopCart.values()), brandOrderList);
        }
    }

    private void netPlaceOrder(List<ShoppingCartItemBean> removeShopCart, List<ConfirmOrderBrandBean> brandOrderList) {
        mFragment.showLoading();
        // Needs a non-null address, which onPlaceOrderClick checks before calling.
        HYJRequest.getInstance().orderCreate(mCurEnterpriseId, mBinding.getAddress().getClient_address_id(), brandOrderList, removeShopCart, new Request<>(new RequestResultListener<ConfirmOrderCreateResponseBean>() {
            @Override
            public void onSuccess(ConfirmOrderCreateResponseBean bean) {
                // If the order went to an enterprise other than the login user's, the app's
                // enterprise is switched and a login-state event is posted; ConfirmOrderFragment
                // also subscribes to that event.
                if (!mCurEnterpriseId.equals(mFragment.getApplication().getLoginUser().getEnterprise_id())) {
                    mFragment.getApplication().updateEnterprise(mCurEnterpriseId);
                    EventBus.getDefault().post(new EventLoginState(Request.TAG_LOGIN));
                }
                // Replaces this screen with the success page, passing the enterprise name
                // currently shown in the binding.
                mFragment.startWithPop(ConfirmOrderSuccessFragment.newInstance(mBinding.getEnterpriseName()));

            }

            @Override
            public void onFail(String code, String msg) {
                // This one failure code refreshes the cart and offers to leave the screen; any
                // other failure only shows the message.
                if ("120004200".equals(code)) {
                    // 刷新购物车
                    EventBus.getDefault().post(new EventShoppingCart());
                    showInvalidProductDialog(msg);
                } else {
                    CustomToast.showShort(msg);
                }
            }

            @Override
            public void onRequestFinish() {
                mFragment.hideLoading();
            }
        }));
    }

    private void showInvalidProductDialog(String msg) {
        new MessageDialog.Builder(mFragment.getBaseActivity())
                .setContent(msg)
                .setNegativeText("取消").onNegativeClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                dialog.dismiss();
            }
        })
                .setPositiveText("确定").onPositiveClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                // Confirming leaves the confirmation screen, while cancel keeps it open.
                mFragment.pop();
                dialog.dismiss();
            }
        }).show();
    }

    private void showAddressNonDialog() {
        new MessageDialog.Builder(mFragment.getBaseActivity())
                .setContent("您还未添加收货地址！")
                .setNegativeText("取消").setNegativeTextColor(mFragment.getColor(R.color.color_808080)).onNegativeClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                dialog.dismiss();
            }
        })
                .setPositiveText("去填写").setPositiveTextColor(mFragment.getColor(R.color.color_ec283f)).onPositiveClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                dialog.dismiss();
                // onAddressClick ignores its view, so null is fine; the address is still null
                // here, so the add-address form opens.
                onAddressClick(null);
            }
        }).show();
    }

    /**
     * Called on login change. It resets the enterprise to the one in the server's user info,
     * replacing any enterprise picked on the exchange screen; a failure leaves everything
     * unchanged.
     */
    public void refreshEnterpriseInfo() {
        HYJRequest.getInstance().getUserInfo(new Request<>(new RequestResultListener<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                mCurEnterpriseId = userBean.getEnterprise_id();
                mBinding.setEnterpriseName(userBean.getEnterprise_name());
            }

            @Override
            public void onFail(String code, String msg) {

            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }
}
