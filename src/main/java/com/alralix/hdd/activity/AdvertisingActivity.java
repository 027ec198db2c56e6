/*
 * Shows a full-screen advertisement with a six-second countdown, then opens MainActivity. onCreate
 * binds the views, starts the TimeCount timer and shows the ad image cached under "advertisement"
 * in SaveUserInfo. It then wires two exits: the skip area forwards the incoming "extra", and
 * tapping the image forwards the cached ad JSON with an advertisement_ad flag. getAdvertising then
 * refreshes that cache and the image from the server. The one timer field is shared by every exit
 * path; each path cancels it, and onDestroy cancels it again.
 */
package com.alralix.hdd.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class AdvertisingActivity extends Activity {
    @BindView(R.id.rl_jump)
    RelativeLayout rlJump;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    /**
     * Created once in onCreate; the skip tap, the image tap and onDestroy all cancel this same
     * instance.
     */
    private TimeCount time;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);
        ButterKnife.bind(this);
        //透明状态栏
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlJump);
        // millisUntilFinished is divided by 1000 with integer division in onTick, so for example
        // 5998 ms left shows "5" and 1999 ms left shows "1".
        time = new TimeCount(6000, 1000);//构造CountDownTimer对象
        time.start();//开始计时
        //跳过
        rlJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(AdvertisingActivity.this, MainActivity.class);
                // Forwards the "extra" this activity was started with unchanged; it is null if
                // none was sent.
                mIntent.putExtra("extra", getIntent().getStringExtra("extra"));
                startActivity(mIntent);
                finish();
                time.cancel();
            }
        });

        // Reads the ad JSON stored on an earlier run, so an image can appear at once while the
        // network refresh below is still in flight.
        final String advertisement_img = SaveUserInfo.getInstance(this).getUserInfo("advertisement");
        try {
            // If the cached value is not a JSON object, the JSONException skips only the image
            // load; the click listener below is still set because it comes after the try.
            String advertisement_imgs = new JSONObject(advertisement_img).optString("advertisement_img");
            if (!TextUtils.isEmpty(advertisement_imgs)) {
                // The image path from the JSON is appended to the URLOSS_TEST base.
                // DiskCacheStrategy.SOURCE keeps the original download in Glide's disk cache.
                Glide.with(this).load(HddInterface.URLOSS_TEST + advertisement_imgs).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBackground);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AdvertisingActivity.this, MainActivity.class);
                // Unlike the skip path, this sends the whole cached ad JSON as "extra", not the
                // incoming extra, and marks the launch with advertisement_ad=true.
                i.putExtra("extra", advertisement_img);
                i.putExtra("advertisement_ad", true);
                // With CLEAR_TOP, a MainActivity already in the task has every activity above it
                // removed before it is shown.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                time.cancel();
            }
        });
        // Runs after the cached image is set, so a successful reply replaces an image that may
        // already be on screen.
        getAdvertising();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        time.cancel();//必须要取消定时
    }

    /**
     * Posts only the access token through Xutils.Post1. Only a reply whose error_no is "0"
     * overwrites the stored ad JSON, so failures keep the previous ad for the next launch.
     */
    private void getAdvertising() {
        com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        Xutils.Post1(HddInterface.Get_Advertising, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("TAG", "广告页接口请求成功" + result);
                try {
                    // getString throws when error_no is missing; the catch below then skips both
                    // the cache write and the image load.
                    if (new JSONObject(result).getString("error_no").equals("0")) {
                        SaveUserInfo.getInstance(AdvertisingActivity.this).setUserInfo("advertisement", result);
                        String advertisement_imgs = new JSONObject(result).optString("advertisement_img");
                        if (!TextUtils.isEmpty(advertisement_imgs)) {
                            Glide.with(AdvertisingActivity.this).load(HddInterface.URLOSS_TEST + advertisement_imgs).
                                    diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBackground);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored: the countdown keeps running and any cached image stays on
            // screen.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Left empty; the automatic jump to MainActivity is started from onTick's one-second
         * branch instead.
         */
        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("TAG", millisUntilFinished + "   time");
            // Integer division drops the remainder, e.g. 4300 ms left shows "4".
            tvDesc.setText(millisUntilFinished / 1000 + "");//设置倒计时时间
            // 最后一秒时再等待一秒，然后跳转到主页
            if (millisUntilFinished / 1000 == 1) {
                // Trace: a tick at 1999 ms gives 1, so this thread sleeps 1000 ms off the main
                // thread, shows "0", then opens MainActivity and finishes.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            // A skip, an image tap or back during that second has already left
                            // this screen and opened MainActivity itself, or left the app.
                            if (isFinishing()) {
                                return;
                            }
                            // The TextView may only be changed on the main thread, so the final
                            // "0" is posted there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvDesc.setText(0 + "");
                                }
                            });
                            // Same forwarding as the skip path: the incoming "extra" only, with no
                            // ad flag.
                            mIntent = new Intent(AdvertisingActivity.this, MainActivity.class);
                            mIntent.putExtra("extra", getIntent().getStringExtra("extra"));
                            startActivity(mIntent);
                            finish();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }
}
