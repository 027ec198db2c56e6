/*
 * Shows a registration agreement page in a web view under an immersive title bar, with a back
 * button that closes the screen. The page address is HddInterface.URLOSS_TEST followed by a fixed
 * relative path.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.view.ProgressWebView;

/**
 * @Description:显示注册协议所在
 */

public class UserRegisterReadActivity extends Activity{
    @BindView(R.id.wb_view)
    ProgressWebView wbView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register_read);
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings webSettings = wbView.getSettings();
        // JavaScript is enabled before loadUrl, so the page's scripts run on the first load.
        webSettings.setJavaScriptEnabled(true);
        wbView.loadUrl(HddInterface.URLOSS_TEST + "ABOUT_US/agreement.html");
        wbView.getSettings().setDomStorageEnabled(true);

        // Returning true consumes every long press, so the web view's own long-press handling,
        // such as starting text selection, does not run.
        wbView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }
}
