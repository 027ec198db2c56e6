/*
 * Hosts the order confirmation screen. It unpacks the brand orders and target class from its
 * arguments, hands them with its binding to ConfirmOrderCtrl, and binds that controller as the
 * layout's click handler. It also holds optional shopping-cart id maps that the controller queries
 * when placing an order. On login-state events it reloads the address and enterprise, and it
 * guards both back paths with a leave-confirmation dialog.
 */
package com.alralix.hdd.ui.order.confirm;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.ConfirmOrderBrandBean;
import com.alralix.hdd.databinding.FragmentConfirmOrderBinding;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.event.EventLoginState;
import com.alralix.hdd.event.EventShoppingCart;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderFragment extends BaseBackFragment<FragmentConfirmOrderBinding> {
    private ConfirmOrderCtrl mCtrl;

    /**
     * Set only when the user confirms leaving in the dialog; any other exit keeps it false, so
     * onDestroyView posts a cart refresh.
     */
    private boolean mLeaveFlag = false;
    /**
     * Keyed by brand_id:product_id; null until setShopCartData is called, and while null, cart
     * removal is turned off.
     */
    private HashMap<String, String> mShopCartIds;
    /**
     * Keyed by brand_id:product_id:sku_id.
     */
    private HashMap<String, String> mShopCartDetailIds;

    public static ConfirmOrderFragment newInstance(ArrayList<ConfirmOrderBrandBean> pre, Class targetFragment) {

        Bundle args = new Bundle();
        args.putParcelableArrayList("orders", pre);
        // A Class is Serializable, so it can travel in the Bundle.
        args.putSerializable("targetFragment", targetFragment);
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_confirm_order;
    }

    @Override
    protected void initView() {
        showTitleBar("确认订单", true);
        // Hidden until ConfirmOrderCtrl's preCreate succeeds and makes it visible again.
        binding.root.setVisibility(View.GONE);
        Bundle bundle = getArguments();

        if (bundle == null) {
            pop();
        } else {
            ArrayList<ConfirmOrderBrandBean> pre = bundle.getParcelableArrayList("orders");
            Class targetFragment = (Class) bundle.getSerializable("targetFragment");
            mCtrl = new ConfirmOrderCtrl(this, binding, pre, targetFragment);
            // initData starts the network requests before the binding gets its controller and
            // before the event bus is registered.
            mCtrl.initData();
            binding.setViewCtrl(mCtrl);
            registerEventBus();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChange(EventLoginState event) {
        mCtrl.loadDefaultAddress();
        mCtrl.refreshEnterpriseInfo();
    }

    @Override
    protected boolean isBackIntercepted() {
        // Both back paths show the dialog and return true, so back never closes the screen
        // directly.
        leaveConfirmOrder();
        return true;
    }

    @Override
    public boolean onBackPressedSupport() {
        leaveConfirmOrder();
        return true;
    }

    private void leaveConfirmOrder() {
        new MessageDialog.Builder(getBaseActivity())
                .setContent("订单还未完成，真的要离开吗？")
                .setNegativeText("是").onNegativeClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                dialog.dismiss();
                mLeaveFlag = true;
                pop();
            }
        })
                .setPositiveText("否").onPositiveClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (!mLeaveFlag) {
            EventBus.getDefault().post(new EventShoppingCart());
        }

    }

    public void setShopCartData(HashMap<String, String> shopCartIds, HashMap<String, String> shopCartDetailIds) {
        mShopCartIds = shopCartIds;
        mShopCartDetailIds = shopCartDetailIds;
    }

    public String getShopCartId(String brand_id, String product_id) {
        // For example, brand b1 and product p2 look up key b1:p2, and a missing key gives an empty
        // string. Callers check isNeedRemoveShopCart first, as ConfirmOrderCtrl does.
        return mShopCartIds.containsKey(brand_id + ":" + product_id) ? mShopCartIds.get(brand_id + ":" + product_id) : "";
    }


    public String getShopCartDetailId(String brand_id, String product_id, String sku_id) {
        return mShopCartDetailIds.containsKey(brand_id + ":" + product_id + ":" + sku_id) ? mShopCartDetailIds.get(brand_id + ":" + product_id + ":" + sku_id) : "";
    }

    public boolean isNeedRemoveShopCart() {
        return mShopCartIds != null;
    }
}
