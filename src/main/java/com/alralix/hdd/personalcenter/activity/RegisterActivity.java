/*
 * Runs the phone sign-up screen: it restores draft input, requests an SMS verification code,
 * checks the two password fields, submits the registration and then signs the new account into the
 * IM SDK. A successful code request stores the returned verify_msg_id in a field that beRegister
 * requires, and starts a 60-second countdown on the code button. A successful registration stores
 * client_id and the access token and resets the previous IM session. It then sends coupon,
 * profile, invoice and chat-info requests that all carry that token, and starts an IM login with
 * registerOneIm. handleReceiver reacts to the SDK connect action: it saves the account, reloads
 * contacts, runs the one-time init and syncs pinned sessions.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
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
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.EmojiFilter;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.PhoneNumberUtils;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.common.Callback;

public class RegisterActivity extends ECSuperActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_phone)
    MyEditText etPhone;
    @BindView(R.id.et_verify)
    MyEditText etVerify;
    @BindView(R.id.btn_get_verify)
    Button btnGetVerify;
    @BindView(R.id.et_password)
    MyEditText etPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.pwd_open)
    ImageView pwdOpen;
    @BindView(R.id.pwd_close)
    ImageView pwdClose;
    @BindView(R.id.rl_title_register)
    RelativeLayout rlTitleRegister;
    @BindView(R.id.et_sencond_password)
    MyEditText etSencondPassword;
    @BindView(R.id.pwd_open_sencond)
    ImageView pwdOpenSencond;
    @BindView(R.id.pwd_close_sencond)
    ImageView pwdCloseSencond;

    /**
     * These are shared by the two password watchers in initInputType. resetText marks that the
     * next onTextChanged comes from the watcher's own setText and must be skipped. cursorPos and
     * tmp hold the cursor and the text captured just before each edit.
     */
    private boolean resetText;
    private int cursorPos;
    private String tmp;

    /**
     * Countdown for the code button. It starts only after a code request returns error_no 0, and
     * onDestroy cancels it.
     */
    private TimeCount time;
    /**
     * Holds the id returned with the SMS code. beRegister refuses to submit while this is empty,
     * so it must come from a successful request made in this activity instance.
     */
    String verify_msg_id;

    /**
     * Created lazily by registerReceiverSync and unregistered in onDestroy when it is non-null.
     */
    private RegisterActivity.InternalReceiver internalReceiver;
    /**
     * Set at the end of doInitAction, so its SDK setup runs at most once per activity instance.
     */
    private boolean mInitActionFlag;

    //传过来的参数
    String invite_code;
    /**
     * These, together with invite_code, are read from the launching intent in onCreate. beRegister
     * adds them to the request body exactly as received.
     */
    String enterprise_name;
    String enterprise_province;
    String enterprise_city;
    String enterprise_area;
    String enterprise_street;
    String enterprise_linkman;
    String enterprise_tel;
    String major_business;

    /**
     * Set only after registration succeeds. saveAccount uses it as the IM user name, so it is null
     * until then.
     */
    private String phone;
    /**
     * Filled by getIMInfo and persisted under chatting_list. New entries are appended to whatever
     * the list already holds.
     */
    public List<ChattingBean> chattingBeansList=new ArrayList<>();

    /**
     * Runs the first-use step and then the init step. On a full exit, handleReceiver removes any
     * pending copy of this from the UI handler before killing the process.
     */
    private Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            checkFirstUse();
            doInitAction();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Receives the title bar layout, so it must run after ButterKnife.bind has set
        // rlTitleRegister.
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitleRegister);

        // 60000 ms in total with a 1000 ms tick, so the button label counts down from about 59s.
        time = new TimeCount(60000, 1000);

        // Pushed onto the activity manager so that finishAllActivity after sign-up reaches it;
        // onDestroy pops it again.
        MyActivityManager.getInstance().pushOneActivity(this);

        Intent intent=getIntent();
        invite_code=intent.getStringExtra("invite_code");
        enterprise_name=intent.getStringExtra("enterprise_name");
        enterprise_province=intent.getStringExtra("enterprise_province");
        enterprise_city=intent.getStringExtra("enterprise_city");
        enterprise_area=intent.getStringExtra("enterprise_area");
        enterprise_street=intent.getStringExtra("enterprise_street");
        enterprise_linkman=intent.getStringExtra("enterprise_linkman");
        enterprise_tel=intent.getStringExtra("enterprise_tel");
        major_business=intent.getStringExtra("major_business");

        // Restores a draft saved by the back button or the back key. A field is filled only when
        // its saved value is non-blank after trimming, and the cursor is then put at the end of
        // the text.
        if (!"".equals(SaveUserInfo.getInstance(this).getUserInfo("register_phone").trim())) {
            etPhone.setText(SaveUserInfo.getInstance(this).getUserInfo("register_phone"));
            etPhone.setSelection(etPhone.length());
        }
        if (!"".equals(SaveUserInfo.getInstance(this).getUserInfo("register_verify").trim())) {
            etVerify.setText(SaveUserInfo.getInstance(this).getUserInfo("register_verify"));
            etVerify.setSelection(etVerify.length());
        }
        if (!"".equals(SaveUserInfo.getInstance(this).getUserInfo("register_password").trim())) {
            etPassword.setText(SaveUserInfo.getInstance(this).getUserInfo("register_password"));
            etPassword.setSelection(etPassword.length());
        }
        if (!"".equals(SaveUserInfo.getInstance(this).getUserInfo("register_sencond_password").trim())) {
            etSencondPassword.setText(SaveUserInfo.getInstance(this).getUserInfo("register_sencond_password"));
            etSencondPassword.setSelection(etSencondPassword.length());
        }

        //返回
        tvBack.setOnClickListener(new View.OnClickListener() {
            // Saves all four inputs as a draft before leaving, the same way onKeyDown does, so
            // onCreate can restore them next time.
            public void onClick(View v) {
                SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("register_phone", etPhone.getText().toString().trim());
                SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("register_verify", etVerify.getText().toString().trim());
                SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("register_password", etPassword.getText().toString().trim());
                SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("register_sencond_password", etSencondPassword.getText().toString().trim());
                hideInputMethod(RegisterActivity.this);
                finish();

            }
        });

        //获取验证码
        btnGetVerify.setOnClickListener(new View.OnClickListener() {
            // Checks for an empty number first, then the format. Only a number that passes
            // PhoneNumberUtils.isMobile is sent, with business type 2, the same type that
            // beRegister sends.
            public void onClick(View v) {
                String Phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(Phone)) {
                    CustomToast.showToast(RegisterActivity.this, "请输入正确的手机号！", 1000);
                } else if (!PhoneNumberUtils.isMobile(Phone)) {
                    CustomToast.showToast(RegisterActivity.this, "手机号格式错误！", 1000);
                } else {
                    JSONObject obj = new JSONObject();
                    obj.put("mobile_tel", Phone);
                    obj.put("authmsg_busi_type", "2");
                    DebugUtil.error("-------", obj + "");
                    Xutils.Post1(HddInterface.verify_code, obj, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            JSONObject o = (JSONObject) JSONObject.parse(result);
                            String error_no = o.getString("error_no");
                            String error_info = o.getString("error_info");

                            DebugUtil.error("-------返回", result + "");

                            // Only error_no 0 yields a usable verify_msg_id and starts the
                            // countdown. Each of the two listed codes shows the server text in a
                            // dialog that only its button closes; any other code shows a short
                            // toast.
                            if (error_no.equals("0")) {
                                verify_msg_id = o.getString("verify_msg_id");
                                SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("verify_msg_id", verify_msg_id);
                                time.start();
                            } else if (error_no.equals("40001008")) {
                                ErrorDialog(error_info);
                            } else if (error_no.equals("40001009")) {
                                ErrorDialog(error_info);
                            } else {
                                CustomToast.showToast(RegisterActivity.this, error_info, 1000);
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // A network failure only shows a toast. The button stays enabled,
                            // because the countdown never started.
                            CustomToast.showToast(RegisterActivity.this, "验证码获取失败，请检查网络！", 1000);
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            }
        });

        //点击注册
        etPhone.addTextChangedListener(new MyTextWatcher());
        // Each field gets its own watcher, and every watcher rechecks all four fields, so editing
        // any one of them can enable or disable the register button.
        etVerify.addTextChangedListener(new MyTextWatcher());
        etPassword.addTextChangedListener(new MyTextWatcher());
        etSencondPassword.addTextChangedListener(new MyTextWatcher());
        btnRegister.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goRegister();
            }
        });

        // Subscribes to the IM SDK connect action; handleReceiver checks for this action.
        registerReceiver(new String[]{"com.yuntongxun.Intent_Action_SDK_CONNECT"});

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void handleReceiver(Context context, Intent intent) {
        // -1 stands for a broadcast with no error extra. Only error 200 together with a
        // CONNECT_SUCCESS state counts as a successful connection.
        int error = intent.getIntExtra("error", -1);

        /** 连接到IM云通讯通知 */
        if ("com.yuntongxun.Intent_Action_SDK_CONNECT".equals(intent.getAction())) {
            if (SDKCoreHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS && (error == 200)) {
                try {
                    // Runs first so that getAutoRegistAccount, further down, reads the user string
                    // that saveAccount stores. A failed save is only printed.
                    saveAccount();
                } catch (InvalidClassException e) {
                    e.printStackTrace();
                }
                ContactsCache.getInstance().load();// 重新加载联系人缓存
                ECContentObservers.getInstance().initContentObserver();
                Intent intentGroup = new Intent();
                intentGroup.setAction("com.yuntongxun.ecdemo.inited");
                sendBroadcast(intentGroup);
                checkFirstUse();
                doInitAction();

                CrashHandler.getInstance().setContext(getApplicationContext());

                // When the fully-exit preference is set, this block clears that flag, drops the
                // client user, uninitialises the SDK and kills the process, so nothing after it
                // runs. If saving the preference throws, execution falls through to the normal
                // path.
                boolean fullExit = ECPreferences.getSharedPreferences().getBoolean(ECPreferenceSettings.SETTINGS_FULLY_EXIT.getId(), false);
                if (fullExit) {
                    Log.e("TAG", "APP杀死进程");
                    try {
                        ECHandlerHelper.removeCallbacksRunnOnUI(initRunnable);
                        ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_FULLY_EXIT, false, true);
                        ContactsCache.getInstance().stop();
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

                // Rebuilds the ClientUser from the string saveAccount stored. It carries over
                // pVersion from the previous client user, when there is one, into
                // MyApplication.version, which isUpSetPersonInfo tests.
                String account = getAutoRegistAccount();// 注册 注册成功自动登录
                // Routes the sync and connect actions to InternalReceiver, whose connect branch
                // calls doInitAction.
                registerReceiverSync(new String[]{"com.yuntongxun.ecdemo_sync_message", "com.yuntongxun.Intent_Action_SDK_CONNECT"});

                ClientUser user = new ClientUser("").from(account);

                ClientUser c = CCPAppManager.getClientUser();
                if (c != null) {
                    user.setpVersion(c.getpVersion());
                    MyApplication.version = c.getpVersion();
                }

                CCPAppManager.setClientUser(user);

                // Inserts a contact row only when none exists for this user id, so repeated
                // connects don't add duplicates.
                if (!ContactSqlManager.hasContact(user.getUserId())) {
                    ECContacts contacts = new ECContacts();
                    contacts.setClientUser(user);
                    ContactSqlManager.insertContact(contacts);
                }

                // Reached only if the connect state has changed since the check above. It
                // re-initialises the SDK when an auto-register account is stored and the user was
                // not kicked off.
                if (SDKCoreHelper.getConnectState() != ECDevice.ECConnectState.CONNECT_SUCCESS && !SDKCoreHelper.isKickOff()) {
                    ContactsCache.getInstance().load();// 重新加载联系人缓存
                    if (!TextUtils.isEmpty(getAutoRegistAccount())) {
                        SDKCoreHelper.init(RegisterActivity.this);
                    }
                }
                getTopContacts();
            } else {
                //网络不佳
                if ((intent.hasExtra("error")) && (100 != error) && (error == -1)) {
                }
            }
        }
    }

    /**
     * 在IMCHAT连接后保存当前自动登录账户的ClientUser信息
     *
     * @throws InvalidClassException
     */
    private void saveAccount() throws InvalidClassException {
        // Reuses the current client user when there is one, otherwise builds a new one from
        // client_id; either way, its id becomes the stored client_id. The serialized user is saved
        // as the auto-register account, which doInitAction and handleReceiver read back.
        ClientUser user = CCPAppManager.getClientUser();
        if (user == null) {
            user = new ClientUser(SaveUserInfo.getInstance(this).getUserInfo("client_id"));
        } else {
            user.setUserId(SaveUserInfo.getInstance(this).getUserInfo("client_id"));
        }
        user.setLoginAuthType(ECInitParams.LoginAuthType.NORMAL_AUTH);
        user.setAppToken(HddInterface.APP_TOKEN);
        user.setAppKey(HddInterface.APP_KEY);
        user.setUserName(phone);
        CCPAppManager.setClientUser(user);
        ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_REGIST_AUTO, user.toString(), true);

        // Then seeds the contact table with the contacts built by ContactLogic.initContacts.
        ArrayList<ECContacts> objects = ContactLogic.initContacts();
        ContactSqlManager.insertContacts(ContactLogic.converContacts(objects));
    }

    private void checkFirstUse() {
        // Only clears the first-use preference. A failure to save is swallowed, so the next call
        // still sees first use.
        boolean firstUse = isFirstUse();
        if (firstUse) {
            if (IMChattingHelper.isSyncOffline()) {
            }
            try {
                ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_FIRST_USE, Boolean.FALSE, true);
            } catch (Exception e) {
            }
        }
    }

    private void doInitAction() {
        // Runs only when the SDK is connected and the init has not run yet. The flag is set only
        // at the end, so a call made before connecting leaves the init open for a later connect
        // broadcast.
        if (SDKCoreHelper.getConnectState() != ECDevice.ECConnectState.CONNECT_SUCCESS || mInitActionFlag) {
            return;
        }

        SDKCoreHelper.SoftUpdate mSoftUpdate = SDKCoreHelper.mSoftUpdate;
        // An empty stored account leaves the current client user unchanged.
        String account = getAutoRegistAccount();
        if (!TextUtils.isEmpty(account)) {
            ClientUser user = new ClientUser("").from(account);
            CCPAppManager.setClientUser(user);
        }

        isUpSetPersonInfo();

        IMChattingHelper.getInstance().getPersonInfo();

        mInitActionFlag = true;
    }

    /**
     * 注册后自动登录使用的账号和密码
     */
    private String getAutoRegistAccount() {
        // Returns the serialized user saved by saveAccount, or the setting's default when nothing
        // is stored. beRegister resets this preference to an empty string before the new login.
        SharedPreferences sharedPreferences = ECPreferences.getSharedPreferences();
        ECPreferenceSettings registAuto = ECPreferenceSettings.SETTINGS_REGIST_AUTO;
        String registAccount = sharedPreferences.getString(registAuto.getId(), (String) registAuto.getDefaultValue());
        return registAccount;
    }

    /**
     * A null array registers nothing. The receiver instance is created once and reused for every
     * call.
     */
    protected final void registerReceiverSync(String[] actionArray) {
        if (actionArray != null) {
            IntentFilter intentfilter = new IntentFilter();
            for (String action : actionArray) {
                intentfilter.addAction(action);
            }
            if (internalReceiver == null) {
                internalReceiver = new RegisterActivity.InternalReceiver();
            }
            registerReceiver(internalReceiver, intentfilter);
        }
    }

    private class InternalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents and intents without an action.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }

            if ("com.yuntongxun.ecdemo_sync_message".equals(intent.getAction())) {
                //同步的聊天消息在此不处理
            } else if ("com.yuntongxun.Intent_Action_SDK_CONNECT".equals(intent.getAction())) {
                // doInitAction's own checks keep repeated connect broadcasts from running the init
                // twice.
                doInitAction();
            } else if ("com.yuntongxun.Intent_ACTION_KICK_OFF".equals(intent.getAction())) {
                intent.getStringExtra("kickoffText");
            }
        }
    }

    private void getTopContacts() {
        // A snapshot of the local session ids, taken before the asynchronous query. It is used to
        // unpin any session that is missing from the server's top list.
        final ArrayList<String> arrayList = ConversationSqlManager.getInstance().qureyAllSession();
        ECChatManager chatManager = ECDevice.getECChatManager();
        if (chatManager != null) {
            chatManager.getSessionsOfTop(new ECChatManager.OnGetSessionsOfTopListener() {
                @Override
                public void onGetSessionsOfTopResult(ECError error, String[] sessionsArr) {
                    // On code 200, every returned session is marked as top, then each local
                    // session missing from that array is unmarked. Other codes leave the local
                    // flags as they are. Example: local sessions a, b and c with server top b give
                    // b pinned and a and c unpinned.
                    if (error.errorCode == 200) {
                        for (String s : sessionsArr) {
                            ConversationSqlManager.updateSessionToTop(s, true);
                        }
                        final List<String> list = Arrays.asList(sessionsArr);
                        for (String sessionId : arrayList) {
                            if (!list.contains(sessionId)) {
                                ConversationSqlManager.updateSessionToTop(sessionId, false);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * SP中获取是否第一次初始化SDK
     *
     * @return
     */
    private boolean isFirstUse() {
        // Uses the setting's default when the flag was never saved, so first use stays true until
        // checkFirstUse stores false.
        boolean firstUse = ECPreferences.getSharedPreferences().getBoolean(ECPreferenceSettings.SETTINGS_FIRST_USE.getId(), (Boolean) ECPreferenceSettings.SETTINGS_FIRST_USE.getDefaultValue());
        return firstUse;
    }

    /**
     * True when MyApplication.version is 0. handleReceiver copies that value from the previous
     * client user's pVersion.
     */
    public static boolean isUpSetPersonInfo() {
        CCPAppManager.getClientUser();
        LogUtil.e("version=" + MyApplication.version);
        return MyApplication.version == 0;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The internal receiver exists only after a successful connect in handleReceiver, hence
        // the null check. Cancelling the countdown stops its ticks from updating the button after
        // the screen is destroyed.
        if (internalReceiver != null) {
            unregisterReceiver(internalReceiver);
        }
        if (time != null) {
            time.cancel();
        }
        MyActivityManager.getInstance().popOneActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // The back key saves the same four-field draft as the back button, hides the keyboard,
        // finishes, and consumes the event. Any other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SaveUserInfo.getInstance(this).setUserInfo("register_phone", etPhone.getText().toString().trim());
            SaveUserInfo.getInstance(this).setUserInfo("register_verify", etVerify.getText().toString().trim());
            SaveUserInfo.getInstance(this).setUserInfo("register_password", etPassword.getText().toString().trim());
            SaveUserInfo.getInstance(this).setUserInfo("register_sencond_password", etSencondPassword.getText().toString().trim());
            hideInputMethod(this);
            finish();
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    public void hideInputMethod(Activity activity) {
        // Does nothing when no view has focus. The flag value 2 is
        // InputMethodManager.HIDE_NOT_ALWAYS.
        View localView = activity.getCurrentFocus();
        if (localView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the server message as the text of a button in the error_info_dialog layout. Touching
     * outside the dialog does not close it; only the enter button dismisses it.
     */
    public void ErrorDialog(String error_info) {
        View view = LayoutInflater.from(this).inflate(
                R.layout.error_info_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置点击屏幕Dialog不消失
        dialog.setCanceledOnTouchOutside(false);

        Button btn_content = view.findViewById(R.id.btn_content);
        btn_content.setText(error_info);
        dialog.show();

        Button btn_enter = view.findViewById(R.id.btn_enter);
        btn_enter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 点击是注册
     */
    private void goRegister() {
        // Checks run in order and the first failure wins. Each password may contain only letters
        // and digits, meaning stringFilter leaves it unchanged; the first must be 6 to 16
        // characters long; and the two must match. Example: 'abc_123' filters to 'abc123', which
        // differs, so the format toast is shown.
        String Password = etPassword.getText().toString().trim();
        String Password1 = etSencondPassword.getText().toString().trim();

        String pwd = stringFilter(Password);
        String pwd1 = stringFilter(Password1);


        if (!Password.equals(pwd)) {
            Toast.makeText(this, "请输入6~16位英文字母、数字组成的密码！", Toast.LENGTH_SHORT).show();
        } else if (!Password1.equals(pwd1)) {
            Toast.makeText(this, "请输入6~16位英文字母、数字组成的密码！", Toast.LENGTH_SHORT).show();
        } else if (Password.length() < 6 || Password.length() > 16) {
            Toast.makeText(this, "请输入6~16位英文字母、数字组成的密码！", Toast.LENGTH_SHORT).show();
        } else if (!Password.equals(Password1)) {
            Toast.makeText(this, "两次密码输入不一致！", Toast.LENGTH_SHORT).show();
        } else {
            beRegister();
        }
    }

    //只允许字母和数字
    public String stringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9]";
        // Removes every character that is not an ASCII letter or digit; for example, 'ab c1!'
        // becomes 'abc1'. The trim afterwards finds no whitespace left to remove.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    private void beRegister() {
        // Without a verify_msg_id from a successful code request, the submit stops with the
        // wrong-code toast, whatever code was typed.
        if (TextUtils.isEmpty(verify_msg_id)) {
            CustomToast.showToast(RegisterActivity.this, "你输入的验证码有误，请重新输入", 1000);
        } else {
            JSONObject obj = new JSONObject();
            obj.put("mobile_tel", etPhone.getText().toString().trim());
            obj.put("verify_msg", etVerify.getText().toString().trim());
            obj.put("verify_msg_id", verify_msg_id);
            obj.put("password", etPassword.getText().toString().trim());
            obj.put("authmsg_busi_type", "2");
            // The intent extras are added exactly as onCreate read them.
            obj.put("invite_code", invite_code);
            obj.put("enterprise_name", enterprise_name);
            obj.put("enterprise_province", enterprise_province);
            obj.put("enterprise_city", enterprise_city);
            obj.put("enterprise_area", enterprise_area);
            obj.put("enterprise_street", enterprise_street);
            obj.put("enterprise_linkman", enterprise_linkman);
            obj.put("enterprise_tel", enterprise_tel);
            obj.put("major_business", major_business);
            // 日志中不输出密码
            JSONObject logObj = (JSONObject) obj.clone();
            logObj.remove("password");
            Log.e("注册---参数", logObj + "");
            Xutils.Post1(HddInterface.user_register, obj, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    JSONObject o = (JSONObject) JSONObject.parse(result);
                    String error_no = o.getString("error_no");
                    String error_info = o.getString("error_info");
                    String client_id = o.getString("client_id");

                    DebugUtil.error("注册---返回", result);

                    // On success the order matters. client_id and the access token are stored
                    // before getMyCoupon, getPersonInfo, chooseInvoiceNetChoose and getIMInfo read
                    // the token, and phone is set before registerOneIm and saveAccount use it.
                    if (error_no.equals("0")) {
                        SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("client_id", client_id);
                        CustomToast.showToast(RegisterActivity.this, "注册成功！", 1000);

                        try {
                            // Logs out any old IM session and resets the auto-register account and
                            // the fully-exit flag, so the next connect starts from the new user.
                            // Logout failures are ignored.
                            SDKCoreHelper.logout(false);
                        } catch (Exception e) {

                        }
                        try {
                            ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_REGIST_AUTO, "", true);
                        } catch (InvalidClassException e) {
                            e.printStackTrace();
                        }

                        try {
                            ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_FULLY_EXIT, false, true);
                        } catch (InvalidClassException e) {
                            e.printStackTrace();
                        }

                        ContactsCache.getInstance().stop();
                        CCPAppManager.setClientUser(null);
                        ECDevice.unInitial();

                        MyApplication.getMyApplication().setLogin_flag("1");

                        // The button stays disabled after a success. Every server-error branch
                        // below re-enables it and restores its background.
                        btnRegister.setEnabled(false);
                        btnRegister.setBackgroundResource(R.drawable.me_btn_unfill);
                        phone=etPhone.getText().toString().trim();
                        SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("mobile_tel", phone);
                        SharedPreferencesUtil.setAccessToken(RegisterActivity.this, o.getString("access_token"));

                        // Asks the activity manager to finish the activities it holds; this one
                        // was pushed there in onCreate. The requests sent after this still use
                        // this activity as their context.
                        MyActivityManager.getInstance().finishAllActivity();

                        hideInputMethod(RegisterActivity.this);

                        // Clears the saved draft so the next visit starts with empty fields.
                        SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("register_phone", "");
                        SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("register_verify", "");
                        SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("register_password", "");
                        SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("register_sencond_password", "");

                        //新人优惠券
                        // 如果优惠券的列表有数据，跳转优惠券界面。
                        getMyCoupon();


                        //我的初始信息
                        getPersonInfo();
                        //声明发票接口
                        chooseInvoiceNetChoose();

                        //IM登录
                        registerOneIm(phone);

                        //聊天信息接口
                        getIMInfo();


                    } else if (error_no.equals("40001002")) {
                        CustomToast.showToast(RegisterActivity.this, "验证码不正确，请重新输入！", 1000);
                        btnRegister.setEnabled(true);
                        btnRegister.setBackgroundResource(R.drawable.btn_finish);
                    } else if (error_no.equals("40001003")) {
                        CustomToast.showToast(RegisterActivity.this, "验证码已失效，请重新获取！", 1000);
                        btnRegister.setEnabled(true);
                        btnRegister.setBackgroundResource(R.drawable.btn_finish);
                    } else {
                        CustomToast.showToast(RegisterActivity.this, error_info, 1000);
                        btnRegister.setEnabled(true);
                        btnRegister.setBackgroundResource(R.drawable.btn_finish);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A network failure leaves the button in its current state; only the
                    // server-error branches above restore it.
                    CustomToast.showToast(RegisterActivity.this, "注册失败，请检查网络！", 1000);
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * Relies on the access token that beRegister stored just before calling this.
     */
    private void getMyCoupon() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(RegisterActivity.this));

        Xutils.Post1(HddInterface.notice_user_coupon, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("新人注册优惠券", result.toString());
                MyCounponBean myCounponBean = JSON.parseObject(result, MyCounponBean.class);
                // Error 0 always finishes this screen. When the list is non-empty, it also opens
                // NewCouponListActivity with the raw response. Code 88880020 clears the caches and
                // the token. Other codes, and network errors, do nothing.
                if (myCounponBean.getError_no().equals("0")) {
                    if (myCounponBean.getResult_list().size() > 0) {
                        finish();
                        Intent intent = new Intent();
                        intent.putExtra("result", result);
                        intent.setClass(RegisterActivity.this, NewCouponListActivity.class);
                        RegisterActivity.this.startActivity(intent);
                        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                    } else {
                        finish();
                    }
                } else if (myCounponBean.getError_no().equals("88880020")) {
                    DataCleanManager.cleanAllcache(RegisterActivity.this);
                    SharedPreferencesUtil.clearToken(RegisterActivity.this);
                }

            }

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

    /**
     * 获取用户信息
     */
    private void getPersonInfo() {
        // Sends the token as a JSON body through OkHttpUtils, with the JSON content type set
        // explicitly.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(RegisterActivity.this));
        OkHttpUtils
                .postString()
                .url(HddInterface.get_user_info)
                .content(MapToJson.getJson(map))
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


                        // On code 0 it stores the avatar path. A non-null enterprise_id is stored,
                        // and is_enterprise_admin is copied only when it is 0 or 1. A null
                        // enterprise_id stores an empty id and an admin flag of 2.
                        if (error_no.equals("0")) {
                            SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("icon", o.getString("avatar_path"));
                            if (o.getString("enterprise_id") != null) {
                                SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("enterprise_id", o.getString("enterprise_id"));

                                if (o.getString("is_enterprise_admin").equals("1")) {
                                    SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("is_enterprise_admin", "1");
                                } else if (o.getString("is_enterprise_admin").equals("0")) {
                                    SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("is_enterprise_admin", "0");
                                }
                            } else {
                                SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("enterprise_id", "");
                                SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("is_enterprise_admin", "2");
                            }

                        }
                    }


                });
    }

    /**
     * 查询用户发票相关基本信息接口
     */
    private void chooseInvoiceNetChoose() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(RegisterActivity.this));
        OkHttpUtils
                .postString()
                .url(HddInterface.getInvoiceByClientId)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "查询用户发票相关信息接口请求失败"+e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "查询用户发票相关信息接口请求成功"+response);
                        try {
                            org.json.JSONObject obj=new org.json.JSONObject(response);
                            // A non-empty code alone sets invoice_count to 1. Otherwise a
                            // non-empty result_list gives 1 and an empty one gives 0. Any other
                            // error_no leaves the stored count unchanged.
                            if(obj.optString("error_no").equals("0")){
                                String code = obj.optString("code");
                                if (!TextUtils.isEmpty(code)){//code不为空
                                    SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("invoice_count", "1");
                                    return;
                                }
                                JSONArray array=obj.optJSONArray("result_list");
                                if (array.length()>0){//result_list长度大于0
                                    SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("invoice_count", "1");
                                }else{
                                    SaveUserInfo.getInstance(RegisterActivity.this).setUserInfo("invoice_count", "0");
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                });
    }

    //IM一次性自己登陆
    private void registerOneIm(String phone) {
        // Builds the IM user from the client_id just stored, with the phone number as user name,
        // and starts the SDK in FORCE_LOGIN mode. saveAccount later reuses this client user once
        // the connection succeeds.
        ClientUser clientUser = new ClientUser(SaveUserInfo.getInstance(this).getUserInfo("client_id"));
        clientUser.setLoginAuthType(ECInitParams.LoginAuthType.NORMAL_AUTH);
        clientUser.setAppToken(HddInterface.APP_TOKEN);
        clientUser.setAppKey(HddInterface.APP_KEY);
        clientUser.setUserName(phone);
        CCPAppManager.setClientUser(clientUser);
        SDKCoreHelper.init(this, ECInitParams.LoginMode.FORCE_LOGIN);
    }

    //获取聊天信息的接口
    private void getIMInfo() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(RegisterActivity.this));

        Xutils.Post1(HddInterface.get_im_all_info, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("客服信息", result.toString());
                ChattingBeans chattingBeans = JSON.parseObject(result, ChattingBeans.class);
                // Copies only the account, nickname and image of each entry. It then replaces the
                // stored chatting_list with everything chattingBeansList now holds.
                if (chattingBeans.getError_no().equals("0")) {
                    for (int i = 0; i < chattingBeans.getResult_list().size(); i++) {
                        ChattingBean bean=new ChattingBean();
                        bean.setOperator_im_account(chattingBeans.getResult_list().get(i).getOperator_im_account());
                        bean.setNickname(chattingBeans.getResult_list().get(i).getNickname());
                        bean.setIm_img(chattingBeans.getResult_list().get(i).getIm_img());
                        chattingBeansList.add(bean);
                    }
                    SharedPreferencesUtil.removeData(RegisterActivity.this,"chatting_list");
                    SharedPreferencesUtil.saveData(RegisterActivity.this, chattingBeansList, "chatting_list");
                } else if (chattingBeans.getError_no().equals("88880020")) {
                    DataCleanManager.cleanAllcache(RegisterActivity.this);
                    SharedPreferencesUtil.clearToken(RegisterActivity.this);
                }
            }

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

    //定时器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each one-second tick keeps the button disabled and shows the whole seconds left. For
            // example, 59400 ms remaining shows 59s because of integer division.
            btnGetVerify.setBackgroundResource(R.drawable.btn_obtain_s);
            btnGetVerify.setEnabled(false);
            btnGetVerify.setTextColor(Color.parseColor("#ffffff"));
            btnGetVerify.setText("已发送(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Restores the idle text, the grey colour and the enabled state, so that another code
            // can be requested.
            btnGetVerify.setText("获取验证码");
            btnGetVerify.setEnabled(true);
            btnGetVerify.setTextColor(Color.parseColor("#808080"));
            btnGetVerify.setBackgroundResource(R.drawable.btn_obtain_n);
        }
    }

    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables register only when all four fields are non-empty. Text is not trimmed here,
            // so a field holding only spaces counts as filled, while goRegister trims before its
            // checks.
            if (!etPhone.getText().toString().equals("") && !etVerify.getText().toString().equals("") && !etPassword.getText().toString().equals("") && !etSencondPassword.getText().toString().equals("")) {
                btnRegister.setBackgroundResource(R.drawable.btn_finish);
                btnRegister.setEnabled(true);
            } else {
                btnRegister.setEnabled(false);
                btnRegister.setBackgroundResource(R.drawable.me_btn_unfill);
            }

        }
    }


    /**
     * Adds a watcher to each password field. The watcher checks the text inserted by each edit
     * with EmojiFilter and, depending on the result, puts back the text and cursor from before the
     * edit.
     */
    private void initInputType() {
        etPassword.addTextChangedListener(new TextWatcher() {
            private boolean changed;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!resetText) {
                    if (count != 0) {
                        System.out.println(count);
                        // The inserted slice starts at the cursor captured in beforeTextChanged
                        // and is count characters long. For example, text 'ab' with the cursor at
                        // 2 and one character typed gives s from 2 to 3.
                        CharSequence input = s.subSequence(cursorPos, cursorPos + count);
                        if (!EmojiFilter.containsEmoji(input.toString())) {
                            // resetText is set before setText, because that call fires this
                            // watcher again. In that nested call, beforeTextChanged skips
                            // recapturing tmp, and onTextChanged sees the flag, clears it and
                            // skips the check.
                            resetText = true;
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            etPassword.setText(tmp);
                            etPassword.invalidate();
                            //通过回调重新定位光标
                            etPassword.setSelection(cursorPos);
                            Toast.makeText(RegisterActivity.this, "不支持表情输入", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    resetText = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (!resetText) {
                    // Captures the cursor position before each user edit, so onTextChanged knows
                    // where the new input starts and where to put the cursor back.
                    cursorPos = etPassword.getSelectionEnd();
                    // 这里用s.toString()而不直接赋值，tmp,s值就随s的变化而变化
                    tmp = s.toString();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Uses the same scheme for the second field, and shares resetText, cursorPos and tmp with
        // the first watcher.
        etSencondPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!resetText) {
                    //EmojiFilter对输入的字符进行筛查
                    if (count != 0) {
                        System.out.println(count);
                        CharSequence input = s.subSequence(cursorPos, cursorPos + count);
                        if (!EmojiFilter.containsEmoji(input.toString())) {
                            resetText = true;
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            etSencondPassword.setText(tmp);
                            etSencondPassword.invalidate();
                            //通过回调重新定位光标
                            etSencondPassword.setSelection(cursorPos);
                            Toast.makeText(RegisterActivity.this, "不支持表情输入", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    resetText = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (!resetText) {
                    cursorPos = etSencondPassword.getSelectionEnd();
                    // 这里用s.toString()而不直接赋值，tmp,s值就随s的变化而变化
                    tmp = s.toString();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }
}
