package com.alralix.hdd.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.databinding.ActivityWelcomeBinding;
import com.alralix.hdd.utils.SPUtils;

/**
 * Launcher of the newer version, also opened by MyPushReceiver for a tapped notification. It shows
 * the welcome page for TIME ms, then opens MainActivity with the push extras and closes.
 */
public class WelcomeActivity extends Activity {
    /**
     * Delay in milliseconds before MainActivity opens.
     */
    private static final long TIME = 1000;

    private ActivityWelcomeBinding mBinding;

    private Handler mHandler = new Handler();

    private Runnable mToMainRunnable = new Runnable() {
        @Override
        public void run() {
            toMainActivity();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping the launcher icon while the app's task already runs brings that task forward;
        // a second welcome page is not stacked on it.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        MyApplication.getInstance().getCustomerTel();
        savePush();
        mHandler.postDelayed(mToMainRunnable, TIME);
    }

    /**
     * A notification's type and address are kept under "PUSH" as "type push address"; the home
     * page takes it up when the opening advertisement closes.
     */
    private void savePush() {
        String pushType = getIntent().getStringExtra("pushType");
        if (!TextUtils.isEmpty(pushType)) {
            String jumpAddress = getIntent().getStringExtra("jumpAddress");
            SPUtils.getInstance("HYJ_SYS").put("PUSH",
                    pushType + " push " + (jumpAddress == null ? "" : jumpAddress), false);
        }
    }

    private void toMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // pushType and jumpAddress go on as they came.
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mToMainRunnable);
    }
}
