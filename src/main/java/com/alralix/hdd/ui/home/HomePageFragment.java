/*
 * Hosts the home screen. When the view is set up it creates a HomePageCtrl, builds its lists,
 * binds it as the view controller, marks the page as scrolled to the top, requests the
 * advertisement and registers for events. A login change reloads every section. When the opening
 * advertisement closes, a stored "PUSH" value is cleared. The advertisement response is stored in
 * preferences and its image is loaded into binding.iv.
 */
package com.alralix.hdd.ui.home;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.AdvertisementBean;
import com.alralix.hdd.databinding.FragmentHomeBinding;
import com.alralix.hdd.event.EventLoginState;
import com.alralix.hdd.event.EventOpenAdClose;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.utils.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页fragment
 */

public class HomePageFragment extends BaseFragment<FragmentHomeBinding> {
    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    private HomePageCtrl mCtrl;

    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // The controller is created and initialised before it is bound, so layout expressions
        // never see an unprepared controller.
        mCtrl = new HomePageCtrl(this, binding);
        mCtrl.initData();
        binding.setViewCtrl(mCtrl);
        binding.setIsScrollTop(true);
        loadAdvertisement();
        // Registration comes last, so an event handler never runs while mCtrl is still null.
        registerEventBus();
    }

    /**
     * Runs on the main thread and reloads every home section whatever the new login state is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChange(EventLoginState loginState) {
        mCtrl.refreshData();
    }

    //广告页关闭所要做的事情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAdClose(EventOpenAdClose openAdClose) {
        // A missing or empty "PUSH" value in the "HYJ_SYS" store leaves the store untouched. A
        // non-empty value is removed, so it is handled at most once.
        String string = SPUtils.getInstance("HYJ_SYS").getString("PUSH", "");
        if (!TextUtils.isEmpty(string)) {
            string.split(" push ");
            SPUtils.getInstance("HYJ_SYS").remove("PUSH", false);
        }
    }


    /**
     * Nothing is shown or stored when the request fails.
     */
    private void loadAdvertisement() {
        HYJRequest.getInstance().getAdvertisement(new Request<AdvertisementBean>(new RequestResultListener<AdvertisementBean>() {
            @Override
            public void onSuccess(AdvertisementBean advertisementBean) {
                // The bean is saved under "advertisement" before the image loads, so it is stored
                // even if the image fails. RESULT caches the transformed image on disk rather than
                // the source bytes.
                SPUtils.getInstance("HYJ_SYS").saveData(advertisementBean, "advertisement");
                Glide.with(getBaseActivity())
                        .load("https://images.example/" + advertisementBean.getAdvertisement_img())
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(binding.iv);
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }
}
