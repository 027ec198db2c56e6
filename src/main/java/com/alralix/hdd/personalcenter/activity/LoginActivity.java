/*
 * Login screen: it posts the phone number and an MD5 of the password. On success it wipes the
 * previous session's caches, token and IM state, stores the new phone, client id and access token,
 * then fires follow-up requests for coupons, profile, invoice status and the IM service list, and
 * starts the IM SDK login. IM connection results come back as the SDK connect broadcast handled in
 * handleReceiver. That method saves the IM account, loads contacts, runs one-time setup in
 * doInitAction and syncs pinned sessions from the server. The Phone field and the stored access
 * token are shared state. Both are written in beginLogin before the later requests and broadcast
 * handlers read them.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.activity.MainActivity;
import com.alralix.hdd.im.bean.ChattingBean;
import com.alralix.hdd.im.bean.ChattingBeans;
import com.alralix.hdd.im.common.CCPAppManager;
import com.alralix.hdd.im.common.ECContentObservers;
import com.alralix.hdd.im.common.utils.CrashHandler;
import com.alralix.hdd.im.common.utils.ECPreferenceSettings;
import com.alralix.hdd.im.common.utils.ECPreferences;
import com.alralix.hdd.im.common.utils.LogUtil;
import com.alralix.hdd.im.core.ClientUser;
import com.alralix.hdd.im.core.ContactsCache;
import com.alralix.hdd.im.storage.ContactSqlManager;
import com.alralix.hdd.im.storage.ConversationSqlManager;
import com.alralix.hdd.im.ui.ECSuperActivity;
import com.alralix.hdd.im.ui.SDKCoreHelper;
import com.alralix.hdd.im.ui.chatting.IMChattingHelper;
import com.alralix.hdd.im.ui.contact.ContactLogic;
import com.alralix.hdd.im.ui.contact.ECContacts;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.coupons.MyCounponBean;
import com.alralix.hdd.personalcenter.coupons.NewCouponListActivity;
import com.alralix.hdd.personalcenter.mvpfogetpassword.ForgetPasswordActivity;
import com.alralix.hdd.personalcenter.secret.EnterpriseActivity;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImageConversionUtils;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.view.MyEditText;
import com.alralix.hdd.xutils.Xutils;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECInitParams;
import com.yuntongxun.ecsdk.platformtools.ECHandlerHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.common.Callback;

/**
 * 登录页面
 */
public class LoginActivity extends ECSuperActivity implements View.OnClickListener {
    @BindView(R.id.et_phone)
    MyEditText etPhone;
    @BindView(R.id.et_password)
    MyEditText etPassword;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.rl_title_login)
    RelativeLayout rlTitleLogin;
    @BindView(R.id.pwd_open)
    ImageView pwdOpen;
    @BindView(R.id.pwd_close)
    ImageView pwdClose;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_loding_order)
    ImageView ivLodingOrder;
    @BindView(R.id.ll_loding)
    RelativeLayout llLoding;
    /**
     * Read from the "update_Phone" intent extra in onCreate. When it is null or empty, beginLogin
     * takes the normal path that ends in getMyCoupon. Otherwise beginLogin goes straight to
     * MainActivity and finishes.
     */
    String update_Phone;
    /**
     * Trimmed phone number from the latest login attempt. saveAccount reads it later, when the IM
     * connect broadcast arrives, as the IM user name.
     */
    private String Phone;
    /**
     * getIMInfo appends a copy of each service entry here and then saves the whole list under
     * "chatting_list".
     */
    public List<ChattingBean> chattingBeansList = new ArrayList<>();
    /**
     * Created lazily by registerReceiverSync. onDestroy unregisters it only when it is non-null.
     */
    private LoginActivity.InternalReceiver internalReceiver;
    /**
     * doInitAction sets this after its setup has run once. Later connect broadcasts then skip that
     * setup for the life of this activity.
     */
    private boolean mInitActionFlag;
    private boolean mInit = false;
    /**
     * In this class the runnable is only passed to removeCallbacksRunnOnUI on the full-exit path.
     * When run, it clears mInit and repeats checkFirstUse and doInitAction.
     */
    private Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            mInit = false;
            checkFirstUse();
            doInitAction();
        }
    };

    @Override
    public void onClick(View view) {
        // Each of the three actions first checks connectivity. When offline, it only shows the
        // error_info toast for 1000 ms.
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                if (NetworkUtils.isConnected()) {
                    startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                } else {
                    CustomToast.showToast(getApplicationContext(), R.string.error_info, 1000);
                }

                break;
            case R.id.btn_login:
                if (NetworkUtils.isConnected()) {
                    // Shows the loading overlay and makes the button unclickable, so repeated taps
                    // cannot send more requests. Each failure branch in beginLogin restores both.
                    llLoding.setVisibility(View.VISIBLE);
                    btnLogin.setClickable(false);
                    beginLogin();
                } else {
                    CustomToast.showToast(getApplicationContext(), R.string.error_info, 1000);
                }

                break;
            case R.id.tv_register:
                if (NetworkUtils.isConnected()) {

                    startActivity(new Intent(LoginActivity.this, UnitInfomationActivity.class));
                } else {
                    CustomToast.showToast(getApplicationContext(), R.string.error_info, 1000);
                }

                break;
        }
    }

    private void beginLogin() {
        // Both inputs are trimmed. Only the MD5 of the password is sent, and only the phone number
        // is written to the debug log.
        Phone = etPhone.getText().toString().trim();
        String Password = etPassword.getText().toString().trim();
        JSONObject obj = new JSONObject();
        obj.put("mobile_tel", Phone);
        obj.put("password", ImageConversionUtils.md5(Password));
        DebugUtil.error("登录---参数", "mobile_tel=" + Phone);
        Xutils.Post1(HddInterface.user_login, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The branch is chosen by error_no: "0" means success, "40002002" means the
                // account is not activated, and any other code is reported as a wrong phone number
                // or password.
                JSONObject o = (JSONObject) JSONObject.parse(s);
                String error_no = o.getString("error_no");
                String client_id = o.getString("client_id");
                DebugUtil.error("登录---返回", "" + s);
                if (error_no.equals("0")) {
                    // Resets everything from the previous account before storing the new one. This
                    // covers caches and token, the IM logout (any exception ignored), the
                    // auto-register account (reset to empty) and the full-exit flag (reset to
                    // false). It also stops the contact cache, nulls the client user and
                    // uninitialises the SDK, so registerOneIm below starts the IM side from
                    // defaults.
                    DataCleanManager.cleanAllcache(LoginActivity.this);
                    SharedPreferencesUtil.clearToken(LoginActivity.this);
                    try {
                        SDKCoreHelper.logout(false);
                    } catch (Exception e) {
                    }

                    try {
                        ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_REGIST_AUTO, "", true);
                    } catch (InvalidClassException e1) {
                        e1.printStackTrace();
                    }
                    try {
                        ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_FULLY_EXIT, false, true);
                    } catch (InvalidClassException e) {
                        e.printStackTrace();
                    }

                    // 清理本地的联系人
                    ContactsCache.getInstance().stop();
                    // 清理、恢复到默认值
                    CCPAppManager.setClientUser(null);
                    ECDevice.unInitial();
                    MyApplication.getMyApplication().setLogin_flag("1");
                    llLoding.setVisibility(View.GONE);
                    if ("".equals(update_Phone) || update_Phone == null) {
                        // This comparison runs before the "mobile_tel" entry is overwritten, so it
                        // checks against the previous account. For example, if account A was
                        // stored and B logs in, MainActivity is opened. On a first login nothing
                        // is stored, so the check does not open it.
                        if (!TextUtils.isEmpty(SaveUserInfo.getInstance(LoginActivity.this).getUserInfo("mobile_tel")) && !Phone.equals(SaveUserInfo.getInstance(LoginActivity.this).getUserInfo("mobile_tel"))) {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        }
                        if (ActivityCollectorMy.isActivityExist(EnterpriseActivity.class)) {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        }
                        SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("mobile_tel", Phone);
                        SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("client_id", client_id);
                        SharedPreferencesUtil.setAccessToken(LoginActivity.this, o.getString("access_token"));
                        // The activity is not finished here. getMyCoupon finishes it on success or
                        // network error, but on its "88880020" response it only clears cache and
                        // token.
                        setResult(RESULT_OK, getIntent());
                        getMyCoupon();
                    } else {
                        // Branch used when opened with an "update_Phone" extra. It stores the same
                        // three values, opens MainActivity and finishes at once, skipping the
                        // coupon check.
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("mobile_tel", Phone);
                        SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("client_id", client_id);
                        SharedPreferencesUtil.setAccessToken(LoginActivity.this, o.getString("access_token"));
                        finish();
                    }

                    // Runs for both branches after the token and client_id are stored. Each of
                    // these reads the access token or client_id that was just saved.
                    getPersonInfo();
                    chooseInvoiceNetChoose();
                    registerOneIm(Phone);
                    getIMInfo();
                } else if (error_no.equals("40002002")) {
                    btnLogin.setClickable(true);
                    llLoding.setVisibility(View.GONE);
                    CustomToast.showToast(LoginActivity.this, "账号未激活！", 1000);
                } else {
                    btnLogin.setClickable(true);
                    llLoding.setVisibility(View.GONE);
                    CustomToast.showToast(LoginActivity.this, "手机号或密码不正确，请重新输入！", 1000);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A transport failure restores the button and hides the overlay, just like a
                // rejected login.
                btnLogin.setClickable(true);
                llLoding.setVisibility(View.GONE);
                CustomToast.showToast(getApplicationContext(), R.string.error_info, 1000);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    private void getMyCoupon() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(LoginActivity.this));
        Xutils.Post1(HddInterface.notice_user_coupon, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                DebugUtil.error("新人注册优惠券", s.toString());
                MyCounponBean myCounponBean = com.alibaba.fastjson.JSON.parseObject(s, MyCounponBean.class);
                // On success, a non-empty result_list finishes this screen and opens
                // NewCouponListActivity, passing the raw response as the "result" extra. An empty
                // list just finishes.
                if (myCounponBean.getError_no().equals("0")) {
                    if (myCounponBean.getResult_list().size() > 0) {
                        finish();
                        Intent intent = new Intent();
                        intent.putExtra("result", s);
                        intent.setClass(LoginActivity.this, NewCouponListActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                    } else {
                        finish();
                    }
                } else if (myCounponBean.getError_no().equals("88880020")) {
                    // For "88880020" the stored cache and token are cleared and this screen stays
                    // open.
                    DataCleanManager.cleanAllcache(LoginActivity.this);
                    SharedPreferencesUtil.clearToken(LoginActivity.this);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                finish();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void getPersonInfo() {
        HashMap<String, String> getMobile = new HashMap<>();
        getMobile.put("access_token", SharedPreferencesUtil.getAccessToken(LoginActivity.this));
        // The token is sent as a JSON string body through OkHttpUtils instead of Xutils. Errors
        // are ignored, so nothing is stored on failure.
        OkHttpUtils.postString()
                .url(HddInterface.get_user_info)
                .content(MapToJson.getJson(getMobile))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject o = (JSONObject) JSONObject.parse(response.toString());
                        String error_no = o.getString("error_no");
                        DebugUtil.error("TAG", "获取用户信息---" + response.toString());
                        // On success the avatar is always saved. The presence of enterprise_id
                        // then decides the rest. If present, the nine enterprise keys are copied
                        // as-is and is_enterprise_admin is stored as "1" or "0". If absent,
                        // enterprise_id becomes "" and is_enterprise_admin becomes "2".
                        if (error_no.equals("0")) {
                            SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("icon", o.getString("avatar_path"));
                            if (o.getString("enterprise_id") != null) {
                                SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("enterprise_id", o.getString("enterprise_id"));
                                for (String key : new String[]{"enterprise_name", "enterprise_linkman", "enterprise_tel", "major_business", "enterprise_province",
                                        "enterprise_city", "enterprise_area", "enterprise_street", "client_enterprise_id"}) {
                                    SaveUserInfo.getInstance(LoginActivity.this).setUserInfo(key, o.getString(key));
                                }
                                // A value other than "1" or "0" leaves the previously stored admin
                                // flag unchanged.
                                if (o.getString("is_enterprise_admin").equals("1")) {
                                    SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("is_enterprise_admin", "1");
                                } else if (o.getString("is_enterprise_admin").equals("0")) {
                                    SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("is_enterprise_admin", "0");
                                }
                            } else {
                                SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("enterprise_id", "");
                                SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("is_enterprise_admin", "2");
                            }

                        }
                    }
                });
    }

    private void chooseInvoiceNetChoose() {
        HashMap<String, String> getInvoiceByClientId = new HashMap<>();
        getInvoiceByClientId.put("access_token", SharedPreferencesUtil.getAccessToken(LoginActivity.this));
        OkHttpUtils.postString()
                .url(HddInterface.getInvoiceByClientId)
                .content(MapToJson.getJson(getInvoiceByClientId))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "查询用户发票相关信息接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "查询用户发票相关信息接口请求成功" + response);
                        org.json.JSONObject object = null;
                        try {
                            object = new org.json.JSONObject(response);
                            // invoice_count becomes "1" when code is non-empty, or when
                            // result_list has at least one entry. It becomes "0" only for an empty
                            // result_list. A non-zero error_no stores nothing.
                            if (object.optString("error_no").equals("0")) {
                                String code = object.optString("code");
                                if (!TextUtils.isEmpty(code)) {
                                    SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("invoice_count", "1");
                                } else {
                                    JSONArray array = object.optJSONArray("result_list");
                                    if (array.length() > 0) {
                                        SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("invoice_count", "1");
                                    } else {
                                        SaveUserInfo.getInstance(LoginActivity.this).setUserInfo("invoice_count", "0");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 注册单聊im账号
     */
    private void registerOneIm(String phone) {
        // The IM user id is the client_id saved by beginLogin just before this call. The phone
        // number is the user name. FORCE_LOGIN is passed to SDKCoreHelper.init, and handleReceiver
        // reacts to the SDK connect broadcast registered in onCreate.
        ClientUser clientUser = new ClientUser(SaveUserInfo.getInstance(LoginActivity.this).getUserInfo("client_id"));
        clientUser.setLoginAuthType(ECInitParams.LoginAuthType.NORMAL_AUTH);
        clientUser.setAppToken(HddInterface.APP_TOKEN);
        clientUser.setAppKey(HddInterface.APP_KEY);
        clientUser.setUserName(phone);
        CCPAppManager.setClientUser(clientUser);
        SDKCoreHelper.init(LoginActivity.this, ECInitParams.LoginMode.FORCE_LOGIN);
    }

    /**
     * 获取项目所有的IM客服
     */
    private void getIMInfo() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(LoginActivity.this));
        Xutils.Post1(HddInterface.get_im_all_info, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                DebugUtil.error("客服信息", s.toString());
                ChattingBeans chattingBeans = com.alibaba.fastjson.JSON.parseObject(s, ChattingBeans.class);
                // Only operator_im_account, nickname and im_img are copied from each result. The
                // stored "chatting_list" is removed and rewritten with the whole accumulated list.
                if (chattingBeans.getError_no().equals("0")) {
                    for (int i = 0; i < chattingBeans.getResult_list().size(); i++) {
                        ChattingBean bean = new ChattingBean();
                        bean.setOperator_im_account(chattingBeans.getResult_list().get(i).getOperator_im_account());
                        bean.setNickname(chattingBeans.getResult_list().get(i).getNickname());
                        bean.setIm_img(chattingBeans.getResult_list().get(i).getIm_img());
                        chattingBeansList.add(bean);
                    }
                    SharedPreferencesUtil.removeData(LoginActivity.this, "chatting_list");
                    SharedPreferencesUtil.saveData(LoginActivity.this, chattingBeansList, "chatting_list");
                } else if (chattingBeans.getError_no().equals("88880020")) {
                    DataCleanManager.cleanAllcache(LoginActivity.this);
                    SharedPreferencesUtil.clearToken(LoginActivity.this);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView and come before any use of the bound fields, such as
        // Glide, the status bar setup or the listeners below.
        ButterKnife.bind(this);
        Glide.with(this).load(R.drawable.loding_gif).into(ivLodingOrder);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitleLogin);
        MyActivityManager.getInstance().pushOneActivity(this);
        // Opening the login screen cancels every notification this app has posted.
        NotificationManager nm = (NotificationManager) LoginActivity.this.getSystemService(NOTIFICATION_SERVICE);
        nm.cancelAll();
        update_Phone = getIntent().getStringExtra("update_Phone");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If isMy_fragment_hidd is false, MainActivity is opened without finishing this
                // screen. Otherwise RESULT_OK is returned and this screen finishes. The keyboard
                // is hidden in both cases.
                if (!MyApplication.getMyApplication().isMy_fragment_hidd()) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                } else {
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                hideInputMethod(LoginActivity.this);
            }
        });
        pwdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pwdClose is shown while the password is masked. Tapping it reveals the text and
                // swaps the icons. setSelection moves the cursor back to the end after the
                // transformation changes.
                pwdClose.setVisibility(View.GONE);
                pwdOpen.setVisibility(View.VISIBLE);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.length());
            }
        });
        pwdOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverse of the handler above: it masks the password again and shows the pwdClose
                // icon.
                pwdOpen.setVisibility(View.GONE);
                pwdClose.setVisibility(View.VISIBLE);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.length());
            }
        });
        tvForgetPwd.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);

        // Prefills the last saved phone number, if any, with the cursor at its end.
        if (!"".equals(SaveUserInfo.getInstance(LoginActivity.this).getUserInfo("mobile_tel")) && SaveUserInfo.getInstance(LoginActivity.this).getUserInfo("mobile_tel") != null) {
            etPhone.setText(SaveUserInfo.getInstance(LoginActivity.this).getUserInfo("mobile_tel"));
            etPhone.setSelection(etPhone.length());
        }

        // The watchers are added after the prefill, so setting the phone text does not run them.
        // The button's first state comes from the layout until either field changes.
        etPhone.addTextChangedListener(new LoginActivity.MyTextWatcher());
        etPassword.addTextChangedListener(new LoginActivity.MyTextWatcher());
        // handleReceiver below acts on this same SDK connect action.
        registerReceiver(new String[]{"com.yuntongxun.Intent_Action_SDK_CONNECT"});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void handleReceiver(Context context, Intent intent) {
        // error defaults to -1 when the extra is absent. Setup only runs when the connect state is
        // CONNECT_SUCCESS and error equals 200.
        int error = intent.getIntExtra("error", -1);
        if ("com.yuntongxun.Intent_Action_SDK_CONNECT".equals(intent.getAction())) {
            if (SDKCoreHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS && error == 200) {
                try {
                    // Must run before getAutoRegistAccount below. saveAccount writes the account
                    // string that is later parsed back into a ClientUser.
                    saveAccount();
                } catch (InvalidClassException e) {
                    e.printStackTrace();
                }

                /**
                 * 只要与讯云通讯成功 就去获取最新数据
                 */
                ContactsCache.getInstance().load();
                ECContentObservers.getInstance().initContentObserver();

                // 发送通知，联系人数据被初始化好了 可以获取数据||联系人数据改变
                Intent intentGroup = new Intent();
                intentGroup.setAction("com.yuntongxun.ecdemo.inited");
                sendBroadcast(intentGroup);

                // doInitAction only does its work once per activity, because of mInitActionFlag.
                checkFirstUse();
                doInitAction();
                CrashHandler.getInstance().setContext(getApplicationContext());

                // 判断是否直接杀死APP进程
                boolean fullyExit = ECPreferences.getSharedPreferences().getBoolean(ECPreferenceSettings.SETTINGS_FULLY_EXIT.getId(), false);
                if (fullyExit) {
                    Log.e("TAG", "APP杀死进程");
                    try {

                        // 移除申请初始化去重的处理
                        ECHandlerHelper.removeCallbacksRunnOnUI(initRunnable);
                        // 重置完全退出标识
                        ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_FULLY_EXIT, false, true);
                        // 清理本地的联系人
                        ContactsCache.getInstance().stop();
                        // 清理、恢复到默认值
                        CCPAppManager.setClientUser(null);
                        ECDevice.unInitial();
                        finish();

                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } catch (InvalidClassException e) {
                        e.printStackTrace();
                    }
                }

                // Rebuilds the current ClientUser from the stored account string. It carries over
                // pVersion from the previous user, and MyApplication.version too, which
                // isUpSetPersonInfo checks. It then inserts a contact row for the user if none
                // exists.
                String account = getAutoRegistAccount();
                registerReceiverSync(new String[]{"com.yuntongxun.ecdemo_sync_message", "com.yuntongxun.Intent_Action_SDK_CONNECT"});
                ClientUser user = new ClientUser("").from(account);
                ClientUser c = CCPAppManager.getClientUser();

                if (c != null) {
                    user.setpVersion(c.getpVersion());
                    MyApplication.version = c.getpVersion();
                }
                CCPAppManager.setClientUser(user);
                if (!ContactSqlManager.hasContact(user.getUserId())) {
                    ECContacts contacts = new ECContacts();
                    contacts.setClientUser(user);
                    ContactSqlManager.insertContact(contacts);
                }

                // The state was CONNECT_SUCCESS when this branch was entered, so this only runs if
                // it changed since. The SDK is re-initialised only when not kicked off and when a
                // stored account exists.
                if (SDKCoreHelper.getConnectState() != ECDevice.ECConnectState.CONNECT_SUCCESS) {
                    if (!SDKCoreHelper.isKickOff()) {
                        // 未被踢下线时重新加载联系人并初始化SDK
                        ContactsCache.getInstance().load();
                        if (!TextUtils.isEmpty(getAutoRegistAccount())) {
                            SDKCoreHelper.init(this);
                        }
                    }
                }

                getTopContacts();
            } else if (intent.hasExtra("error") && 100 != error && error == -1) {
            }
        }
    }

    /**
     * Reuses the current ClientUser or creates one, then sets its id to the stored client_id and
     * its user name to Phone. It persists user.toString() as the auto-register account and then
     * inserts the initial contacts. If savePreference throws, the exception propagates and the
     * contacts are not inserted.
     */
    private void saveAccount() throws InvalidClassException {
        ClientUser user = CCPAppManager.getClientUser();
        if (user == null) {
            user = new ClientUser(SaveUserInfo.getInstance(LoginActivity.this).getUserInfo("client_id"));
        } else {
            user.setUserId(SaveUserInfo.getInstance(LoginActivity.this).getUserInfo("client_id"));
        }
        user.setLoginAuthType(ECInitParams.LoginAuthType.NORMAL_AUTH);
        user.setAppToken(HddInterface.APP_TOKEN);
        user.setAppKey(HddInterface.APP_KEY);
        user.setUserName(Phone);
        CCPAppManager.setClientUser(user);
        ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_REGIST_AUTO, user.toString(), true);
        ArrayList<ECContacts> objects = ContactLogic.initContacts();
        ContactSqlManager.insertContacts(ContactLogic.converContacts(objects));
    }

    /**
     * Only acts while the first-use flag is true. It sets the flag to false and ignores any
     * exception from saving it.
     */
    private void checkFirstUse() {
        boolean firstUse = isFirstUse();
        if (firstUse) {

            if (IMChattingHelper.isSyncOffline()) {// 如果当前处于同步离线中，就不需要初始化数据库了
            }
            try {
                ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_FIRST_USE, false, true);
            } catch (Exception e) {
            }
        }
    }

    private void doInitAction() {
        // Runs at most once per activity and only while connected. A non-empty stored account
        // becomes the current client user before the personal info fetch and the delayed
        // offline-message check. The flag is set only after all of these calls return.
        if (SDKCoreHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS) {
            if (!mInitActionFlag) {
                SDKCoreHelper.SoftUpdate mSoftUpdate = SDKCoreHelper.mSoftUpdate;

                String account = getAutoRegistAccount();
                if (!TextUtils.isEmpty(account)) {
                    ClientUser user = new ClientUser("").from(account);
                    CCPAppManager.setClientUser(user);
                }
                // 升级个人信息(注册SDK前，添加的个人信息没有被更新)
                isUpSetPersonInfo();
                // 更新获取个性签名、头像、声音等
                IMChattingHelper.getInstance().getPersonInfo();
                // 检查单聊离线消息
                checkOffineMessage();
                mInitActionFlag = true;
            }
        }
    }


    /**
     * Returns the account string saved by saveAccount, or the setting's default value when nothing
     * was saved. beginLogin resets it to "" on each login.
     */
    private String getAutoRegistAccount() {
        SharedPreferences sharedPreferences = ECPreferences.getSharedPreferences();
        ECPreferenceSettings registAuto = ECPreferenceSettings.SETTINGS_REGIST_AUTO;
        String registAccount = sharedPreferences.getString(registAuto.getId(), (String) registAuto.getDefaultValue());
        return registAccount;
    }

    /**
     * A null array registers nothing. Every call reuses the single InternalReceiver with a new
     * filter holding the given actions.
     */
    protected final void registerReceiverSync(String[] actionArray) {
        if (actionArray != null) {
            IntentFilter intentfilter = new IntentFilter();
            for (String action : actionArray) {
                intentfilter.addAction(action);
            }

            if (internalReceiver == null) {
                internalReceiver = new LoginActivity.InternalReceiver();
            }

            registerReceiver(internalReceiver, intentfilter);
        }
    }

    /**
     * 置顶联系人
     */
    private void getTopContacts() {
        // 判断服务器与本地会话是否同步
        final ArrayList<String> arrayList = ConversationSqlManager.getInstance().qureyAllSession();
        ECChatManager chatManager = com.yuntongxun.ecsdk.ECDevice.getECChatManager();
        if (chatManager != null) {
            chatManager.getSessionsOfTop(new com.yuntongxun.ecsdk.ECChatManager.OnGetSessionsOfTopListener() {
                @Override
                public void onGetSessionsOfTopResult(com.yuntongxun.ecsdk.ECError error, String[] sessionsArr) {
                    if (error.errorCode == 200) {
                        // 同步服务器上所有置顶的会话到本地库
                        for (String session : sessionsArr) {
                            com.alralix.hdd.im.storage.ConversationSqlManager.updateSessionToTop(session, true);
                        }
                        // 本地会话不在服务器置顶列表中的，设为非置顶
                        java.util.List<String> sessionlist = Arrays.asList(sessionsArr);
                        for (String session : arrayList) {
                            if (!sessionlist.contains(session)) {
                                com.alralix.hdd.im.storage.ConversationSqlManager.updateSessionToTop(session, false);
                            }
                        }
                    }
                }
            });
        }
    }

    private boolean isFirstUse() {
        // Falls back to the setting's own default value when the flag has never been saved.
        boolean firstUse = com.alralix.hdd.im.common.utils.ECPreferences.getSharedPreferences().getBoolean(com.alralix.hdd.im.common.utils.ECPreferenceSettings.SETTINGS_FIRST_USE.getId(), (Boolean) com.alralix.hdd.im.common.utils.ECPreferenceSettings.SETTINGS_FIRST_USE.getDefaultValue());
        return firstUse;
    }

    /**
     * 检查是否设置过个人信息
     */
    public static boolean isUpSetPersonInfo() {
        // The result depends only on MyApplication.version being 0. handleReceiver copies that
        // version from the previous ClientUser.
        com.alralix.hdd.im.core.ClientUser user = com.alralix.hdd.im.common.CCPAppManager.getClientUser();
        LogUtil.e("version=" + com.alralix.hdd.MyApplication.version);
        return com.alralix.hdd.MyApplication.version == 0;
    }

    private void checkOffineMessage() {
        // Only schedules work while connected. After 1000 ms, if no offline sync is in progress,
        // it calls IMChattingHelper.checkDownFailMsg.
        if (SDKCoreHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS) {
            ECHandlerHelper handlerHelper = new ECHandlerHelper();
            handlerHelper.postDelayedRunnOnThead(new Runnable() {

                @Override
                public void run() {
                    // 检查离线消息
                    boolean result = IMChattingHelper.isSyncOffline();
                    // 未处于同步离线中时检查下载失败的消息
                    if (!result) {
                        ECHandlerHelper.postRunnOnUI(new Runnable() {
                            @Override
                            public void run() {


                            }
                        });
                        IMChattingHelper.checkDownFailMsg();
                    }
                }
            }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the receiver from registerReceiverSync is unregistered here. popOneActivity pairs
        // with the pushOneActivity call in onCreate.
        if (internalReceiver != null) {
            unregisterReceiver(internalReceiver);
        }
        MyActivityManager.getInstance().popOneActivity(this);
    }

    /**
     * 隐藏输入法
     *
     * @param mContext
     */
    public void hideInputMethod(Activity mContext) {
        // Does nothing when no view has focus. Any exception from the input method manager is only
        // printed.
        View v = mContext.getCurrentFocus();
        if (v == null) {
            return;
        }
        //获取输入法
        InputMethodManager imm = (InputMethodManager) mContext.getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        try {
            imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class InternalReceiver extends BroadcastReceiver {
        public InternalReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            // Of the actions handled here, only the SDK connect action leads to work, a repeat of
            // doInitAction, which its flag limits to once. The sync-message branch is empty and
            // the kick-off branch only reads its text.
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                if ("com.yuntongxun.ecdemo_sync_message".equals(intent.getAction())) {

                } else if ("com.yuntongxun.Intent_Action_SDK_CONNECT".equals(intent.getAction())) {
                    doInitAction();
                } else if ("com.yuntongxun.Intent_ACTION_KICK_OFF".equals(intent.getAction())) {
                    String text = intent.getStringExtra("kickoffText");
                }
            }
        }
    }

    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Untrimmed text is checked, so a password of only spaces still enables the button.
            // Both fields must be non-empty to switch to the btn_finish background and enable the
            // button. Otherwise the button is disabled with the me_btn_unfill background.
            if (!etPhone.getText().toString().equals("") && !etPassword.getText().toString().equals("")) {
                btnLogin.setBackgroundResource(R.drawable.btn_finish);
                btnLogin.setEnabled(true);
            } else {
                btnLogin.setEnabled(false);
                btnLogin.setBackgroundResource(R.drawable.me_btn_unfill);
            }
        }
    }
}
