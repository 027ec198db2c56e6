/*
 * Hosts the activity WebView page. newInstance stores the page info and share info as serializable
 * arguments. initView reads them back, sets the title bar and share menu, creates ActivityCtrl and
 * loads the page, then registers for EventBus so that login changes reload it. The controller is
 * created only when arguments are present.
 */
package com.alralix.hdd.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.ShareInfoBean;
import com.alralix.hdd.databinding.FragmentActivityBinding;
import com.alralix.hdd.event.EventLoginState;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityFragment extends BaseBackFragment<FragmentActivityBinding> {
    private ActivityCtrl mCtrl;

    /**
     * Either argument may be null; initView checks each before use.
     */
    public static ActivityFragment newInstance(ActivityPageInfoBean info, ShareInfoBean shareInfo) {
        ActivityFragment fragment = new ActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        bundle.putSerializable("share", shareInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_activity;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A blank title shows the bar at once; it is replaced when the info carries a title,
            // or later by the page.
            showTitleBar(" ", true);
            ActivityPageInfoBean info = (ActivityPageInfoBean) bundle.getSerializable("info");
            ShareInfoBean shareInfo = (ShareInfoBean) bundle.getSerializable("share");
            if (shareInfo != null) {
                showShareMenu();
            }
            if (info != null && !TextUtils.isEmpty(info.getTitle())) {
                showTitleBar(info.getTitle(), true);
            }
            // The controller is created and loads the page before EventBus registration, so a
            // login event always finds a controller.
            mCtrl = new ActivityCtrl(this, binding, info, shareInfo);
            mCtrl.initData();

            registerEventBus();
        }
    }

    public void showShareMenu() {
        setTitleMenuVisibility(true);
        // The click goes through the controller, which shows the dialog only when share info is
        // set.
        setTitleMenu("", 0, R.drawable.details_nav_icon_share2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCtrl.onShare();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCtrl.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChange(EventLoginState event) {
        // Runs on the main thread and loads the page again by rebuilding its URL, so the page
        // reflects the new login state.
        mCtrl.initData();
    }
}
