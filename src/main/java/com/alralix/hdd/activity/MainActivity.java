/*
 * Runs the app's five-tab main screen and its start-up work. onCreate binds views, starts a server
 * version check, and shows the first tab through setTabSelection, which creates tab fragments
 * lazily. It then routes any notification payload from the launching intent and fetches the car
 * brand list, whose per-brand car types are fetched one by one on a background thread and saved to
 * shared preferences. Each tab switch uses one FragmentTransaction: every existing fragment is
 * hidden, then the chosen one is added on first use or shown later. Each resume checks login
 * state, which initialises the messaging SDK on success, and opens the permission screen while
 * permissions are missing.
 */
package com.alralix.hdd.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPluginPlatformInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.cartype.CarFragment;
import com.alralix.hdd.cartype.bean.CarBrandBeans;
import com.alralix.hdd.cartype.bean.CarSortBean;
import com.alralix.hdd.cartype.bean.CarSortBeans;
import com.alralix.hdd.cartype.bean.GroupMemberBean;
import com.alralix.hdd.findaccessories.SearchFragment;
import com.alralix.hdd.hjhenum.WebViewType;
import com.alralix.hdd.homefragment.HomeWebFragment;
import com.alralix.hdd.im.ImLoginReceiver;
import com.alralix.hdd.im.common.CCPAppManager;
import com.alralix.hdd.im.core.ClientUser;
import com.alralix.hdd.im.ui.SDKCoreHelper;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.MyFragment;
import com.alralix.hdd.personalcenter.activity.ActivityCollector;
import com.alralix.hdd.personalcenter.secret.SecretActivity;
import com.alralix.hdd.rxhomebrand.BrandDetailActivity;
import com.alralix.hdd.shopcar.ShopFragment;
import com.alralix.hdd.utils.AppUtilStudio;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImageConversionUtils;
import com.alralix.hdd.utils.PermissionsChecker;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.utils.SoleId;
import com.alralix.hdd.view.UpdateDialog;
import com.alralix.hdd.xutils.Xutils;
import com.yuntongxun.ecsdk.ECInitParams;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implements HomeWebFragment.ClickListenerfragment so the home fragment can call click(pos), which
 * rebuilds the search tab.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener, HomeWebFragment.ClickListenerfragment {
    @BindView(R.id.content)
    FrameLayout content;
    /**
     * 首页
     */
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.add_text)
    TextView addText;

    /**
     * 查找
     */
    @BindView(R.id.search_image)
    ImageView mSearchImage;
    @BindView(R.id.search_text)
    TextView mSearchText;

    /**
     * 车型
     */
    @BindView(R.id.car_image)
    ImageView mCarImage;
    @BindView(R.id.car_text)
    TextView mCarText;

    /**
     * 我的
     */
    @BindView(R.id.mine_image)
    ImageView mMineImage;
    @BindView(R.id.mine_text)
    TextView mMineText;

    /**
     * 首页布局
     */
    @BindView(R.id.add_layout)
    RelativeLayout mAddLayout;

    /**
     * 查找布局
     */
    @BindView(R.id.search_layout)
    RelativeLayout mSearchLayout;

    /**
     * 车型布局
     */
    @BindView(R.id.car_layout)
    RelativeLayout mCarLayout;

    /**
     * 我的布局
     */
    @BindView(R.id.mine_layout)
    RelativeLayout mMineLayout;

    /**
     * 购物车
     */
    @BindView(R.id.shop_image)
    ImageView mShopImage;
    @BindView(R.id.shop_text)
    TextView mShopText;
    /**
     * Created lazily the first time the shop tab is selected, then only hidden and shown.
     */
    private ShopFragment mShopFragment;
    /**
     * 购物车
     */
    @BindView(R.id.shop_layout)
    RelativeLayout mShopLayout;

    /**
     * Must be assigned before any setTabSelection(int) call, since that method begins its
     * transaction on it; onCreate sets it just before selecting tab 0.
     */
    private FragmentManager fragmentManager;
    private CarFragment mCarFragment;
    private MyFragment mMyFragment;
    /**
     * Unlike the other tab fragments, this one is thrown away and recreated whenever HOME_CLICK is
     * selected.
     */
    public SearchFragment mSearchFragment;
    private HomeWebFragment homeFragment;

    /**
     * Index values accepted by setTabSelection(int). HOME_CLICK highlights the search tab like
     * GUIDE_SEARCH but replaces the search fragment. Any other number only hides all fragments and
     * clears the highlight.
     */
    public static final int GUIDE_HOME = 0;
    public static final int GUIDE_SEARCH = 1;
    public static final int GUIDE_CAR = 2;
    public static final int GUIDE_MY = 3;
    public static final int HOME_CLICK = 4;
    public static final int GUIDE_SHOP = 5;

    private ImLoginReceiver receiver;
    /**
     * Time in milliseconds of the last "press again to exit" prompt. Starting at 0 means the first
     * back press always prompts.
     */
    private long clickTime = 0;
    /**
     * Brand rows from the last successful brand fetch. childBeanList entry i holds the car types
     * of brand i here, because getCarSort appends one list per brand in this order.
     */
    List<GroupMemberBean> groupBeanList;
    List<List<CarSortBean>> childBeanList;
    /**
     * Tags the permission-screen request so onActivityResult can tell it apart from request 10001.
     */
    private static final int REQUEST_CODE = 0; // 请求码

    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,//相机权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//读写权限
            Manifest.permission.READ_EXTERNAL_STORAGE,//读取
            Manifest.permission.CALL_PHONE,//电话权限
            Manifest.permission.RECORD_AUDIO,//录入
    };

    /**
     * Static, so it counts onCreate calls across all instances of this activity; this class only
     * ever increments it.
     */
    public static int mLauncherInstanceCount;
    private PermissionsChecker mPermissionsChecker; // 权限检测器

    /**
     * Set from the version response. "0" selects the dismissible dialog, any other value the
     * forced one, and "1" also makes a back press in the forced dialog finish the activity.
     */
    private String force_update;
    private Button Cancel;
    private Button Enter;
    // JPush
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy.
     */
    private MessageReceiver mMessageReceiver;
    private JPluginPlatformInterface pHuaweiPushInterface;
    /**
     * Static and shared across instances. The LinkedHashSet keeps brand sort letters once each in
     * first-seen order, and pinyinList copies them into an indexable list. Both are cleared and
     * refilled on every successful brand fetch.
     */
    public static Set<String> firstPinYin = new LinkedHashSet<>();
    public static List<String> pinyinList = new ArrayList<>();

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Registered with the local manager, so only broadcasts sent inside this app's process
        // reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only the matching action is read. Any exception while reading the extras is
                // caught and ignored, so a malformed broadcast cannot crash the activity.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 为tab标签绑定点击事件
     */
    private void setClickListener() {
        // All five tab layouts share this activity as listener, and onClick tells them apart by
        // view id.
        mAddLayout.setOnClickListener(this);
        mSearchLayout.setOnClickListener(this);
        mCarLayout.setOnClickListener(this);
        mShopLayout.setOnClickListener(this);
        mMineLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed below fall through the switch and change nothing.
        switch (v.getId()) {
            //首页
            case R.id.add_layout:
                setTabSelection(GUIDE_HOME);
                break;
            //查找
            case R.id.search_layout:
                setTabSelection(GUIDE_SEARCH);
                break;
            //车型
            case R.id.car_layout:
                setTabSelection(GUIDE_CAR);
                break;
            //购物车
            case R.id.shop_layout:
                setTabSelection(GUIDE_SHOP);
                break;
            //我的
            case R.id.mine_layout:
                setTabSelection(GUIDE_MY);
                break;
        }
    }

    /**
     * 根据传入的索引来设置tab的切换
     *
     * @param index
     */
    public void setTabSelection(int index) {
        /**
         * 清除掉所有的选中状态
         */
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The reset and the later highlight both go through runOnUiThread. On the main
                // thread they run at once in call order, and from another thread they are queued
                // in that order, so the reset never wipes the new highlight.
                clearSelection();
            }
        });

        /**
         * 开启一个Fragment事务
         */
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        /**
         * 先隐藏掉所有的fragment， 以防止有多个fragment显示在界面上的情况
         */
        hideFragments(transaction);
        // hideFragments has already queued a hide for every existing fragment. Each case then
        // either adds a new fragment or shows the cached one, so only the chosen tab is visible
        // after commit.
        switch (index) {
            case GUIDE_HOME:
                setTabSelection(addImage, addText);
                if (homeFragment == null) {
                    homeFragment = new HomeWebFragment();
                    // The click listener is attached only when the home fragment is created, which
                    // is the only time this branch runs.
                    homeFragment.setClickListenerfragment(this);
                    transaction.add(R.id.content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case GUIDE_SEARCH:
                setTabSelection(mSearchImage, mSearchText);
                if (mSearchFragment == null) {
                    mSearchFragment = new SearchFragment();
                    transaction.add(R.id.content, mSearchFragment);
                } else {
                    transaction.show(mSearchFragment);
                }
                break;
            case GUIDE_CAR:
                //车型
                setTabSelection(mCarImage, mCarText);
                if (mCarFragment == null) {
                    mCarFragment = new CarFragment();
                    transaction.add(R.id.content, mCarFragment);

                } else {
                    transaction.show(mCarFragment);
                }
                break;
            case GUIDE_MY:
                //我的
                setTabSelection(mMineImage, mMineText);
                if (mMyFragment == null) {
                    mMyFragment = new MyFragment();
                    transaction.add(R.id.content, mMyFragment);
                } else {
                    transaction.show(mMyFragment);
                }
                break;
            case HOME_CLICK:
                setTabSelection(mSearchImage, mSearchText);
                if (mSearchFragment == null) {
                    mSearchFragment = new SearchFragment();
                    transaction.add(R.id.content, mSearchFragment);
                } else {
                    // The old search fragment is removed and a new one added in the same
                    // transaction, so the search page restarts from a fresh instance rather than
                    // its previous state.
                    transaction.remove(mSearchFragment);
                    mSearchFragment = new SearchFragment();
                    transaction.add(R.id.content, mSearchFragment);
                }
                break;
            case GUIDE_SHOP:
                //购物车
                setTabSelection(mShopImage, mShopText);
                if (mShopFragment == null) {
                    mShopFragment = new ShopFragment();
                    transaction.add(R.id.content, mShopFragment);
                } else {
                    transaction.show(mShopFragment);
                }
                break;
            default:
                break;
        }
        // One commit per call applies the hides and the add or show together; the framework runs
        // it asynchronously after this method returns.
        transaction.commit();

    }

    /**
     * 清除掉所有的选中状态
     */
    private void clearSelection() {
        // Puts every tab back to its unselected look: the "_n" drawable and the home_guide_color
        // text. setTabSelection(ImageView, TextView) then applies the selected look to one tab.
        addImage.setBackgroundResource(R.mipmap.common_nav_btn_home_n);
        addText.setTextColor(getResources().getColor(R.color.home_guide_color));

        mSearchImage.setBackgroundResource(R.mipmap.common_nav_btn_find_n);
        mSearchText.setTextColor(getResources().getColor(R.color.home_guide_color));

        mCarImage.setBackgroundResource(R.mipmap.common_nav_btn_car_n);
        mCarText.setTextColor(getResources().getColor(R.color.home_guide_color));

        mShopImage.setBackgroundResource(R.mipmap.common_nav_btn_shopping_n);
        mShopText.setTextColor(getResources().getColor(R.color.home_guide_color));

        mMineImage.setBackgroundResource(R.mipmap.common_nav_btn_me_n);
        mMineText.setTextColor(getResources().getColor(R.color.home_guide_color));

    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Fragments not yet created are skipped, so on first launch only the fragment being added
        // is touched.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (mSearchFragment != null) {
            transaction.hide(mSearchFragment);
        }
        if (mCarFragment != null) {
            transaction.hide(mCarFragment);
        }
        if (mShopFragment != null) {
            transaction.hide(mShopFragment);
        }
        if (mMyFragment != null) {
            transaction.hide(mMyFragment);
        }
    }

    /**
     * 改变点击后的颜色
     */
    private void setTabSelection(final ImageView mImg, final TextView mTv) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stays 0 if the image id matches none of the five tabs, and a background resource
                // of 0 clears the background instead of setting a selected icon.
                int resource = 0;
                switch (mImg.getId()) {
                    case R.id.add_image:
                        resource = R.mipmap.common_nav_btn_home_s;
                        break;
                    case R.id.search_image:
                        resource = R.mipmap.common_nav_btn_find_s;
                        break;
                    case R.id.car_image:
                        resource = R.mipmap.common_nav_btn_car_s;
                        break;
                    case R.id.shop_image:
                        resource = R.mipmap.common_nav_btn_shopping_s;
                        break;
                    case R.id.mine_image:
                        resource = R.mipmap.common_nav_btn_me_s;
                        break;
                }
                mImg.setBackgroundResource(resource);
                // The selected text colour is a fixed hex value, while the unselected colour comes
                // from resources.
                mTv.setTextColor(Color.parseColor("#da543f"));
            }
        });
    }

    private void UpdateVersion() {
        // A stored token is cleared on each launch when no client_id is saved, before the version
        // request is sent.
        if (TextUtils.isEmpty(SaveUserInfo.getInstance(MainActivity.this).getUserInfo("client_id"))) {
            SharedPreferencesUtil.clearToken(MainActivity.this);
        }
        JSONObject obj = new JSONObject();
        obj.put("app_type", "0");
        obj.put("app_name", "2");
        obj.put("app_version", AppUtilStudio.getVersionName(this));
        DebugUtil.error("版本更新入参", obj.toString());
        // Callback flow: only onSuccess acts. Errors, cancellation and completion are ignored, so
        // a failed check shows nothing.
        Xutils.Post1(HddInterface.update_version, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("版本更新", result.toString());
                com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.parse(result.toString());
                String error_no = object.getString("error_no");
                String version_no = object.getString("version_no");
                final String package_url = object.getString("package_url");
                force_update = object.getString("force_update");
                String version_info = object.getString("version_info");
                // Only error_no "0" leads to a comparison, and any other code shows no dialog.
                if (error_no.equals("0")) {
                    int len;
                    String v_name = String.valueOf(AppUtilStudio.getVersionName(getApplicationContext()));
                    // Versions are compared segment by segment over the longer length, a missing
                    // segment counting as 0, numerically rather than as text. Each segment must
                    // parse as a number. Example: local 1.10 vs server 1.9 gives 10 > 9, so no
                    // prompt. Local 1.2.3 vs server 1.3 gives 2 < 3, so prompt. Local 1.2 vs
                    // server 1.2.1 gives 0 < 1, so prompt.
                    String[] java_no = version_no.split("\\.");
                    String[] android_no = v_name.split("\\.");
                    // len becomes the larger segment count, so the shorter version is padded with
                    // zeros in the loop.
                    if (java_no.length > android_no.length) {
                        len = java_no.length;
                    } else {
                        len = android_no.length;
                    }
                    // 逐段比较版本号，本地较新则不提示
                    for (int i = 0; i < len; i++) {
                        double a_piece = i < android_no.length ? Double.parseDouble(android_no[i]) : 0;
                        double j_piece = i < java_no.length ? Double.parseDouble(java_no[i]) : 0;
                        // The first differing segment decides. If every segment is equal, for
                        // example 2.0 against 2.0.0, the loop ends with no dialog.
                        if (a_piece > j_piece) {
                            break;
                        }
                        if (a_piece < j_piece) {
                            // "0" opens the dialog the user may dismiss, and every other value,
                            // including null-free strings like "1", opens the forced one.
                            if (force_update.equals("0")) {
                                UpdateVersionDialog(package_url, version_info);
                                break;
                            } else {
                                constraintUpdateVersionDialog(package_url, version_info);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Dismissible update prompt. Touching outside or pressing "下次再说" closes it, and "立即更新" opens
     * package_url with ACTION_VIEW, then closes the dialog.
     */
    private void UpdateVersionDialog(final String package_url, String version_info) {
        View view = getLayoutInflater().inflate(R.layout.update_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button Content = (Button) view.findViewById(R.id.content);
        Button btn_content = (Button) view.findViewById(R.id.btn_content);
        Content.setText("发现新版本");
        btn_content.setText(version_info);
        // Enter and Cancel are fields reassigned each time a dialog is built, so they always refer
        // to the most recently built dialog's buttons.
        Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setText("立即更新");
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(package_url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setText("下次再说");
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Forced update prompt built on UpdateDialog with outside touches disabled. "立即更新" opens
     * package_url but leaves the dialog showing, and "下次再说" dismisses it and finishes this
     * activity.
     */
    private void constraintUpdateVersionDialog(final String package_url, String version_info) {
        View view = getLayoutInflater().inflate(R.layout.update_dialog, null);
        final Dialog dialog = new UpdateDialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Acts only on the first back press, when the repeat count is 0. With force_update
                // "1" the activity finishes. Returning false leaves the key unconsumed, so the
                // dialog still gets its own back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (TextUtils.isEmpty(force_update)) {
                    } else {
                        if (force_update.equals("1")) {
                            finish();
                        }
                    }
                    return false;
                }
                return false;
            }
        });
        dialog.show();
        Button Content = (Button) view.findViewById(R.id.content);
        Button btn_content = (Button) view.findViewById(R.id.btn_content);
        Content.setText("发现新版本");
        btn_content.setText(version_info);
        Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setText("立即更新");
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(package_url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setText("下次再说");
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 拒绝时, 关闭页面, 缺少主要权限, 无法运行
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            finish();
        }
        // Request code 10001 is forwarded to the push plugin interface, which onCreate creates
        // before any result can arrive.
        if (requestCode == 10001) {
            pHuaweiPushInterface.onActivityResult(this, requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Counted before super.onCreate, so the count rises even if later start-up steps throw.
        mLauncherInstanceCount++;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_old);
        // Paired with removeActivity in onDestroy.
        ActivityCollector.addActivity(this, getClass());
        // Must precede setClickListener and setTabSelection, which dereference the bound layouts,
        // images and texts.
        ButterKnife.bind(this);
        // The request is asynchronous, so any update dialog appears only when the response
        // arrives, possibly after the first tab is already showing.
        UpdateVersion();
        // 缺少权限时, 进入权限配置页面
        mPermissionsChecker = new PermissionsChecker(this);
        setClickListener();

        fragmentManager = getSupportFragmentManager();
        /**
         * 第一次启动时选中第0个tab
         */
        setTabSelection(0);
        // Reads the launching intent's extras. onNewIntent calls this again for later intents.
        paymentRequestGoMain();
        /**
         * 查询机型品牌
         * */
        getCarBrand();

        receiver = new ImLoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.ImLogin_BROADCAST");
        // Registered with the context rather than the local manager, and unregistered in
        // onDestroy.
        this.registerReceiver(receiver, filter);

        /**
         * JPush
         */
        registerMessageReceiver();
        // Created last in onCreate, yet before onStart, onStop or onActivityResult can use it.
        pHuaweiPushInterface = new JPluginPlatformInterface(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are unregistered here, matching the two registrations in onCreate.
        this.unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        ActivityCollector.removeActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because paymentRequestGoMain reads getIntent(), which would
        // otherwise still return the original launch intent.
        setIntent(intent);
        paymentRequestGoMain();
    }

    private void paymentRequestGoMain() {
        Intent getIntent = getIntent();
        if (getIntent != null) {
            // A true "paymentRequestGoMain" extra switches back to the home tab.
            boolean isGoMain = getIntent.getBooleanExtra("paymentRequestGoMain", false);
            if (isGoMain) {
                setTabSelection(0);
            }

            //推送 点击通知栏跳转
            String extra = getIntent.getStringExtra("extra");
            if (!TextUtils.isEmpty(extra)) {
                try {
                    org.json.JSONObject jpush = new org.json.JSONObject(extra);
                    org.json.JSONObject jsonObject = jpush;
                    // For an advertisement payload the top-level JSON holds page_type itself.
                    // Otherwise the fields sit under "biz_param", for example
                    // {"biz_param":{"page_type":2,"id":"7"}}.
                    boolean advertisement_ad = getIntent().getBooleanExtra("advertisement_ad", false);
                    if (!advertisement_ad) {
                        jsonObject = jpush.optJSONObject("biz_param");
                    }

                    // A missing "biz_param" gives page_type 0. That value, like any other unlisted
                    // one, matches no case and opens nothing.
                    int page_type = jsonObject == null ? 0 : jsonObject.optInt("page_type");
                    switch (page_type) {
                        case 1:
                            BrandDetailActivity.startLoadUrl(this, jsonObject.optString("id"), jsonObject.optString("brand_name"));
                            break;
                        case 2:
                            WebActivity.startLoadUrl(this, jsonObject.optString("id"), "banner");
                            break;
                        case 3:
                            WebActivity.startLoadUrl(this, jsonObject.optString("id"), "suggest");
                            break;
                        case 4:
                            Intent intent_s = new Intent(this, SecretActivity.class);
                            intent_s.putExtra("id", jsonObject.optString("id"));
                            intent_s.putExtra("title", jsonObject.optString("page_title"));
                            // detailUrl joins HddInterface.URLOSS_TEST with the payload's "url"
                            // field, which is a relative part appended as-is.
                            intent_s.putExtra("detailUrl", HddInterface.URLOSS_TEST + jsonObject.optString("url"));
                            intent_s.putExtra("type", jsonObject.optString("jimi_category"));
                            intent_s.putExtra("web_type", WebViewType.SECRET_DETAIL.getVal());
                            // NEW_TASK together with CLEAR_TOP lets an existing SecretActivity
                            // instance on the stack be reused, with the activities above it
                            // cleared.
                            intent_s.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent_s);
                            break;
                    }
                } catch (JSONException e) {
                    // A payload that is not valid JSON is only logged, and the screen stays on its
                    // current tab.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs on every resume, so returning to this screen re-sends the stored
        // token and can re-run the SDK login.
        getLoginState();
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The push plugin receives the activity's onStart and onStop in step with the lifecycle.
        pHuaweiPushInterface.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        pHuaweiPushInterface.onStop(this);
    }

    private void getLoginState() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        Xutils.Post1(HddInterface.get_login_state, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.parse(result.toString());
                String error_no = object.getString("error_no");
                Log.e("用户登录状态---", result.toString());
                // On "0" the client user is built from the saved client_id and name plus
                // HddInterface's app token and key. It is stored in CCPAppManager before
                // SDKCoreHelper.init starts a forced login.
                if (error_no.equals("0")) {
                    ClientUser clientUser = new ClientUser(SaveUserInfo.getInstance(MainActivity.this).getUserInfo("client_id"));
                    clientUser.setLoginAuthType(ECInitParams.LoginAuthType.NORMAL_AUTH);
                    clientUser.setAppToken(HddInterface.APP_TOKEN);
                    clientUser.setAppKey(HddInterface.APP_KEY);
                    clientUser.setUserName(SaveUserInfo.getInstance(MainActivity.this).getUserInfo("name"));
                    CCPAppManager.setClientUser(clientUser);
                    SDKCoreHelper.init(MainActivity.this, ECInitParams.LoginMode.FORCE_LOGIN);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The toast appears only when the device has no connection, and other request
                // errors stay silent.
                if (!NetworkUtils.isConnected()) {
                    CustomToast.showToast(MainActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, and exit decides whether to prompt or finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 在主界面，连按两次返回键退出
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void exit() {
        // Two presses within 2000 ms exit. Example: a press at t=10000 prompts and stores 10000. A
        // press at t=11500 finishes, while one at t=12500 prompts again and restarts the window.
        if (System.currentTimeMillis() - clickTime > 2000) {
            Toast.makeText(MainActivity.this, "再按一次后退键退出" + AppUtilStudio.getAppName(MainActivity.this) + "！", Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        } else {
            finish();
        }

    }

    /**
     * 查询机型品牌
     * */
    private void getCarBrand() {
        // The brand list request is sent with an empty body.
        JSONObject obj = new JSONObject();
        Xutils.Post1(HddInterface.get_car_brand_list, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("获取机型品牌---", result.toString());
                com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.parse(result.toString());
                String error_no = object.getString("error_no");
                if (error_no.equals("0")) {
                    Gson gson = new Gson();
                    CarBrandBeans carBrandBeans = gson.fromJson(result, CarBrandBeans.class);
                    // Both lists are replaced on each success, so a refetch never appends to an
                    // older brand set.
                    groupBeanList = new ArrayList<>();
                    childBeanList = new ArrayList<>();
                    firstPinYin.clear();
                    pinyinList.clear();
                    for (int i = 0; i < carBrandBeans.getResult_list().size(); i++) {
                        GroupMemberBean bean = new GroupMemberBean();
                        bean.setLogo(carBrandBeans.getResult_list().get(i).getBrand_logo());
                        bean.setName(carBrandBeans.getResult_list().get(i).getBrand_name());
                        bean.setBrand_id(carBrandBeans.getResult_list().get(i).getBrand_id());
                        // pinyin_first becomes the sort letter that drives firstPinYin and
                        // pinyinList.
                        bean.setSortLetters(carBrandBeans.getResult_list().get(i).getPinyin_first());
                        groupBeanList.add(bean);
                    }
                    // Duplicates collapse in first-seen order. Example: sort letters A, A, B, C, B
                    // give firstPinYin {A, B, C} and pinyinList [A, B, C].
                    for (GroupMemberBean key : groupBeanList) {
                        firstPinYin.add(key.getSortLetters());
                    }
                    for (String key : firstPinYin) {

                        pinyinList.add(key);
                    }
                    SharedPreferencesUtil.removeData(MainActivity.this, "car_brand");
                    // The previous "car_brand" entry is removed before saving, so the stored value
                    // is always the list from this response.
                    SharedPreferencesUtil.saveData(MainActivity.this, groupBeanList, "car_brand");
                    // getCarSort blocks on one synchronous request per brand, so it runs on a new
                    // thread. With 30 brands it makes 30 requests in sequence off the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getCarSort(groupBeanList);
                        }
                    }).start();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches each brand's car types in brand order and appends one list per brand to
     * childBeanList. A brand whose request throws is logged and adds an empty list, so later
     * entries keep their positions. The result is saved under "car_type" once every brand has been tried.
     */
    private void getCarSort(List<GroupMemberBean> groupBeanList) {
        for (int i = 0; i < groupBeanList.size(); i++) {
            try {
                List<CarSortBean> carsrotbean = new ArrayList<>();
                org.json.JSONObject object = new org.json.JSONObject();
                object.put("brand_id", groupBeanList.get(i).getBrand_id());
                // visitor_id is the MD5 of SoleId's device pseudo id, sent with every brand's
                // request.
                object.put("visitor_id", ImageConversionUtils.md5(SoleId.getUniquePsuedoID()));
                object.put("app_version", AppUtils.getAppVersionName());
                RequestParams requestParams = new RequestParams(HddInterface.get_car_sort_list);
                if (object != null) {
                    requestParams.setAsJsonContent(true);
                    requestParams.setBodyContent(object.toString());
                }
                // postSync blocks this background thread until the response is parsed into
                // CarSortBeans, and any failure throws into the catch below.
                CarSortBeans carSortBeans = x.http().postSync(requestParams, CarSortBeans.class);
                for (int j = 0; j < carSortBeans.getResult_list().size(); j++) {
                    // Only metadata_id and car_type are copied into each CarSortBean.
                    CarSortBean bean = new CarSortBean();
                    bean.setMetadata_id(carSortBeans.getResult_list().get(j).getMetadata_id());
                    bean.setCar_type(carSortBeans.getResult_list().get(j).getCar_type());
                    carsrotbean.add(bean);
                }
                childBeanList.add(carsrotbean);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                childBeanList.add(new ArrayList<CarSortBean>());
            }
        }
        // Saved once after the loop, so "car_type" is written only when every brand has been
        // tried.
        SharedPreferencesUtil.removeData(MainActivity.this, "car_type");
        SharedPreferencesUtil.saveData(MainActivity.this, childBeanList, "car_type");
    }

    @Override
    public void click(int pos) {
        // pos is not used: any click reported by the home fragment opens a freshly built search
        // tab through HOME_CLICK.
        setTabSelection(HOME_CLICK);
    }
}
