/*
 * Hosts the fragment stack under MainFragment and runs the startup work: a cached splash
 * advertisement with a countdown, a storage permission request, an app-open report, a crash-log
 * upload and an update check. When nobody is logged in, a login banner appears after one minute.
 * The banner closes after six seconds, or earlier when an EventLoginState login event arrives.
 * Closing the advertisement posts EventOpenAdClose; once its exit animation ends,
 * mAdvertisementIsShow is cleared, and isOpenAdShowing reports that flag. With MainFragment on
 * top, two back presses within two seconds end the process.
 */
package com.alralix.hdd.ui;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.bean.AdvertisementBean;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.databinding.ActivityMainBinding;
import com.alralix.hdd.event.EventLoginState;
import com.alralix.hdd.event.EventOpenAdClose;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.ui.home.activity.ActivityFragment;
import com.alralix.hdd.ui.home.activity.ActivityPageInfoBean;
import com.alralix.hdd.ui.home.article.ArticleDetailsFragment;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.ui.product.detail.ProductDetailFragment;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.PermissionHelper;
import com.alralix.hdd.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeCompat;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long clickTime = 0;

    /**
     * Read from HYJ_SYS preferences at startup; when it is null, onAdvertisementClick only closes
     * the advertisement.
     */
    private AdvertisementBean mAdvertisement;

    /**
     * Countdown subscription; it stays null when no advertisement is shown and is disposed in
     * onDestroy if still running.
     */
    private Disposable mDisposable;

    /**
     * Makes closeAdvertisement act once, whether the countdown, the skip button or an
     * advertisement click comes first.
     */
    private boolean mAdvertisementClosed = false;

    /**
     * True from startup until the advertisement is skipped for lack of data or its exit animation
     * ends.
     */
    private boolean mAdvertisementIsShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mBinding.setViewCtrl(this);

        // Runs before MainFragment is loaded, so a missing advertisement already has
        // mAdvertisementIsShow set to false.
        initAdvertisement();

        //申请必要权限
        PermissionHelper.requestStorage(new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {

            }

            @Override
            public void onPermissionDenied() {

            }
        });
        //上报App启动
        HYJRequest.getInstance()
                .openApp(new Request<>(new NonRequestResultListener<>()));
        //上传日志
        uploadCrashLog();
        //检查软件版本更新
        checkUpdateVersion(false, "版本更新", "");
        // After a recreation with saved state, MainFragment is already restored, and loading it
        // again would add a second root.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.ll_contain, MainFragment.newInstance());
        }
        //如果未登录，1分钟后显示登录提示
        if (isNotLogin()) {
            // showNoLoginDialog checks isNotLogin again when it runs, so logging in within the
            // minute keeps the banner from appearing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNoLoginDialog();
                }
            }, 60 * 1000);
        }
        // Only before API 23 is vStatusBg made visible here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBinding.vStatusBg.setVisibility(View.VISIBLE);
        }
        // onLoginChange receives login events only between this call and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * 展示未登录弹框
     */
    private void showNoLoginDialog() {
        //判断是否未登录且不在登录界面
        if (isNotLogin() && findFragment(LoginFragment.class) == null) {
            //弹出提示框，显示时间为6s
            mBinding.llNoLogin.setVisibility(View.VISIBLE);
            // The overshoot interpolator with tension 1.3 carries the banner slightly past its end
            // point before it settles; a repeat count of 1 plays the animation a second time.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_login_alert_in);
            animation.setInterpolator(new OvershootInterpolator(1.3f));
            animation.setRepeatCount(1);
            mBinding.llNoLogin.setAnimation(animation);
            animation.start();
            //拦截触摸事件
            mBinding.llNoLogin.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consumes touches while the banner is visible, so they do not reach the views
                    // below it.
                    return mBinding.llNoLogin.getVisibility() == View.VISIBLE;
                }
            });
            //6s后关闭弹框
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Passing null is allowed because the view argument is not used; nothing
                    // happens if the banner is already closed.
                    onCloseNotLoginDialog(null);
                }
            }, 6000);
        }
    }

    /**
     * 登录后关闭未登录弹框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChange(EventLoginState event) {
        // Only a login event closes the banner.
        if (event.getType() == Request.TAG_LOGIN && mBinding.llNoLogin.getVisibility() == View.VISIBLE) {
            onCloseNotLoginDialog(null);
        }
    }

    /**
     * 关闭未登录提示框
     *
     * @param view view
     */
    public void onCloseNotLoginDialog(View view) {
        // The GONE check means later calls from the timer, the login event or the close button
        // change nothing.
        if (mBinding.llNoLogin.getVisibility() != View.GONE) {
            mBinding.llNoLogin.clearAnimation();
            mBinding.llNoLogin.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转登录页面
     *
     * @param view view
     */
    public void onToLoginClick(View view) {
        // The banner is closed right after the login page is pushed, so it does not remain over
        // that page.
        start(LoginFragment.newInstance());
        onCloseNotLoginDialog(null);
    }

    /**
     * 初始化广告页信息
     */
    private void initAdvertisement() {
        // The cast requires that an AdvertisementBean was saved under "advertisement".
        mAdvertisement = (AdvertisementBean) SPUtils.getInstance("HYJ_SYS").readData("advertisement");
        // 判断是否有广告
        if (mAdvertisement == null || TextUtils.isEmpty(mAdvertisement.getAdvertisement_img())) {
            // No countdown starts in this case, so mDisposable stays null and no timer ever calls
            // closeAdvertisement.
            mAdvertisementIsShow = false;
            mBinding.rlAdvertisement.setVisibility(View.GONE);
            return;
        }

        //读取图片
        Glide.with(this).load("https://pic.shop.example/" + mAdvertisement.getAdvertisement_img()).into(mBinding.ivAdvertisement);
        //5s自动关闭广告
        mDisposable = Flowable.intervalRange(0, 7, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // Tick 0 shows 5 and tick 5 shows 0 and closes the advertisement; tick 6
                        // gives -1, when closing does nothing and the label is clamped to "0".
                        long position = 5 - tick;
                        if (position <= 0) {
                            //时间到自动关闭开屏页
                            closeAdvertisement();
                        }
                        mBinding.tvDesc.setText(position < 0 ? "0" : String.valueOf(position));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe();
    }

    /**
     * 关闭开屏页
     */
    private void closeAdvertisement() {
        if (!mAdvertisementClosed) {
            mAdvertisementClosed = true;
            //执行退场动画
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.advertisment_out);
            // With a repeat count of 1 the exit animation plays twice before onAnimationEnd fires.
            animation.setRepeatCount(1);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Cleared only when the animation ends, so isOpenAdShowing stays true while
                    // the advertisement is leaving.
                    mAdvertisementIsShow = false;
                    //删除View
                    mBinding.root.removeView(mBinding.rlAdvertisement);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mBinding.rlAdvertisement.setAnimation(animation);
            animation.start();
            // Posted when the exit animation starts, so listeners hear of the close before
            // mAdvertisementIsShow becomes false.
            EventBus.getDefault().post(new EventOpenAdClose());
        }
    }

    /**
     * 关闭广告
     *
     * @param view view
     */
    public void onSkipClick(View view) {
        closeAdvertisement();
    }

    /**
     * 广告点击
     *
     * @param view view
     */
    public void onAdvertisementClick(View view) {
        //关闭广告
        closeAdvertisement();
        //对应跳转
        if (mAdvertisement == null) {
            // The advertisement is closed first, so a click without loaded data only dismisses it.
            return;
        }
        // "1" opens a product detail, "3" an activity page with share info, and "4" an article
        // built from title, url and share info; any other value only closes the advertisement.
        switch (mAdvertisement.getPage_type()) {
            case "3":
                start(ActivityFragment.newInstance(new ActivityPageInfoBean(mAdvertisement.getId()),mAdvertisement.getShareInfoBean()));
                break;
            case "1":
                start(ProductDetailFragment.newInstance(mAdvertisement.getId()));
                break;
            case "4":
                start(ArticleDetailsFragment.newInstance(new ArticleBean.ResultListBean(mAdvertisement.getPage_title(), mAdvertisement.getUrl(), mAdvertisement.getShareInfoBean())));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown can still be running if the activity closes within seven seconds;
        // disposing it stops the remaining ticks from touching the views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        //取消广告倒计时
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public Resources getResources() {
        // Adjusts the global density each time resources are requested, so every caller gets the
        // adapted values.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听物理返回键点击事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is taken over only when MainFragment itself is the top fragment.
            if (getTopFragment() != null && getTopFragment().getClass() == MainFragment.class) {
                exit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void exit() {
        // Example: presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms only show the
        // toast again and reset the timer.
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            CustomToast.showShort("再按一次后退键退出" + AppUtils.getAppName() + "!");
            clickTime = System.currentTimeMillis();
        } else {
            // Ends the whole process instead of just finishing this activity.
            System.exit(0);
        }
    }

    /**
     * 上传日志信息
     */
    private void uploadCrashLog() {
        //判断是否存在日志
        List<File> fileList = FileUtils.listFilesInDir(new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "hyjenterprisecrash"));
        // A missing or empty crash directory leads to nothing being done.
        if (ObjectUtils.isNotEmpty(fileList)) {
            // When more than one log file exists, all are deleted without upload; only a single
            // file is ever sent.
            if (fileList.size() > 1) {
                FileUtils.deleteAllInDir(new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "hyjenterprisecrash"));
            } else {
                File file = fileList.get(0);
                String fileName = FileUtils.getFileName(file);
                // Installs a new client as the global OkHttpUtils client before posting.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .build();
                OkHttpUtils.initClient(okHttpClient);
                // The base comes from the "ip" preference set in ChangeIPFragment, with a fixed
                // default, so a custom address also redirects log uploads.
                OkHttpUtils.post()
                        .addFile("multipartFile", fileName, file)
                        .url(SPUtils.getInstance("HYJ_SYS").getString("ip", "https://api.shop.example/") + "goods-center/oss/uploadErrorLog")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.e("TAG", "APP错误日志接口请求失败" + e);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("TAG", "APP错误日志接口请求成功" + response + "   " + id);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // The log is deleted only when the server answers error_no
                                    // "0"; otherwise it remains for the upload at the next start.
                                    if (jsonObject.optString("error_no").equals("0")) {
                                        FileUtils.deleteAllInDir(new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "hyjenterprisecrash"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }
        }
    }

    public boolean isOpenAdShowing() {
        return mAdvertisementIsShow;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();

    }
}
