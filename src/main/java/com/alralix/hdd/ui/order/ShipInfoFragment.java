/*
 * Shows the shipping details of one order. The order id from the arguments is used to fetch a
 * ShipInfoBean, which is bound to the layout along with the customer service phone number taken
 * from the application. The root view stays hidden until a fetch succeeds, so a failed fetch
 * leaves only the title bar. Without arguments the screen closes itself straight away.
 * onImageClick opens a single image in the image viewer.
 */
package com.alralix.hdd.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.ShipInfoBean;
import com.alralix.hdd.databinding.FragmentShipInfoBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.www.imageloader_master.ImageLoaderManager;

import java.util.ArrayList;

public class ShipInfoFragment extends BaseBackFragment<FragmentShipInfoBinding> {

    public static ShipInfoFragment newInstance(String orderId) {
        ShipInfoFragment fragment = new ShipInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_ship_info;
    }

    @Override
    protected void initView() {
        showTitleBar("发货信息", true);
        // The root view is hidden before any data exists. This keeps empty fields from showing
        // while loading or after a failure.
        binding.root.setVisibility(View.GONE);

        Bundle bundle = getArguments();
        if (bundle == null) {
            pop();
        } else {
            // Loading starts here and is hidden in onRequestFinish of loadShipInfo.
            showLoading();
            String orderId = bundle.getString("orderId");
            // The phone number is bound before the request, so it is already set when the root
            // becomes visible.
            binding.setTel(getApplication().getCustomerTel());
            binding.setViewCtrl(this);
            loadShipInfo(orderId);
        }
    }

    private void loadShipInfo(String orderId) {
        HYJRequest.getInstance().getShipInfo(orderId, new Request<>(new RequestResultListener<ShipInfoBean>() {
            @Override
            public void onSuccess(ShipInfoBean bean) {
                binding.setBean(bean);
                // The logistics image is requested only for a non-empty URL. Otherwise ivLogistics
                // is left as the layout draws it.
                if (!TextUtils.isEmpty(bean.getLogistics_pic_url())) {
                    ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance()
                            .getDefaultOptions(binding.ivLogistics, bean.getLogistics_pic_url())
                            .build());
                }
                // The root is made visible only after the bean and image request are set up, so
                // the page appears complete.
                binding.root.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(String code, String msg) {

            }

            @Override
            public void onRequestFinish() {
                hideLoading();
            }
        }));
    }

    /**
     * The single URL is wrapped in a one-item list and opened at index 0.
     */
    public void onImageClick(String imageUrl) {
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(imageUrl);
        toShowImageList(imageList, 0);
    }

}
