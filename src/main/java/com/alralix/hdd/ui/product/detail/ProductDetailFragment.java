/*
 * Hosts the product detail screen. It reads the product id from its arguments, sets the initial
 * binding state and hands everything else to ProductDetailCtrl. It also listens for login state
 * events so the page can refresh.
 */
package com.alralix.hdd.ui.product.detail;

import android.os.Bundle;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentProductDetailsBinding;
import com.alralix.hdd.event.EventLoginState;
import com.alralix.hdd.net.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */

public class ProductDetailFragment extends BaseBackFragment<FragmentProductDetailsBinding> {
    private ProductDetailCtrl mCtrl;

    public static ProductDetailFragment newInstance(String product_id) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", product_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int setContent() {
        return R.layout.fragment_product_details;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments no controller is created and the page stays empty.
        if (bundle != null) {
            String productId = bundle.getString("productId");
            mCtrl = new ProductDetailCtrl(this, binding, productId);
            binding.setViewCtrl(mCtrl);
            // These defaults hold until the scroll handler and the first product load overwrite
            // them; the follow flag is taken from the loaded product.
            binding.setIsScrollTop(true);
            binding.setFocusShowTab(1);
            binding.setIsLogin(!isNotLogin());
            binding.setIsFollow(false);
            mCtrl.initData();
            registerEventBus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChange(EventLoginState eventLoginState) {
        // Only a login event counts as logged in. Any other type sets the page to logged out.
        binding.setIsLogin(eventLoginState.getType() == Request.TAG_LOGIN);
        // Reloads the product so data that depends on the login, such as the follow state, matches
        // the new state.
        mCtrl.loadProductDetail();
    }
}
