/*
 * Shows a fixed about-us page in a web view inside the BBaseActivity structure. The layout comes
 * from getLayoutResId, all setup happens in initView, and initData does nothing.
 */
package com.alralix.hdd.personalcenter.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BBaseActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.view.ProgressWebView;

public class CompanyIntroduction extends BBaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.wb_view)
    ProgressWebView wbView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_introduction;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // rlTitle is read here, so it must already be bound by the time initView runs.
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        bindBackListener(R.id.tv_back);
        wbView.getSettings().setJavaScriptEnabled(true);
        // The page address is URLOSS_TEST with "/ABOUT_US/aboutUs.html" appended.
        wbView.loadUrl(HddInterface.URLOSS_TEST+"/ABOUT_US/aboutUs.html");
        wbView.getSettings().setDomStorageEnabled(true);
        // Consuming the long press blocks the WebView's default long-press handling.
        wbView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view){
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }
}
