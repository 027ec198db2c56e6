/*
 * Settings screen that opens the help, feedback, account-safety and about pages and logs the user
 * out. Every row click goes through onClick, which checks the stored access token and the network
 * state before starting another activity. The exit row is shown only while a token exists. Tapping
 * it opens a confirmation dialog whose logout button calls setBtnExit, which posts the token to
 * the exit endpoint; on success it clears the caches, the token, the IM session and the SDK state.
 * A non-zero response instead shows TimeOutDialog, which offers a way back to login.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.im.common.CCPAppManager;
import com.alralix.hdd.im.common.utils.ECPreferenceSettings;
import com.alralix.hdd.im.common.utils.ECPreferences;
import com.alralix.hdd.im.core.ContactsCache;
import com.alralix.hdd.im.ui.SDKCoreHelper;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;
import com.yuntongxun.ecsdk.ECDevice;

import java.io.InvalidClassException;

import org.xutils.common.Callback;

/**
 * describe:设置界面
 */
public class SettingActivity extends Activity implements View.OnClickListener {
    /**
     * Set by exitDialog and read by that dialog's button listeners, so each new exit dialog
     * replaces the one stored here.
     */
    Dialog dialog;    //退出登录弹窗
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.rl_sugesstion)
    RelativeLayout rlSugesstion;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_safefy)
    RelativeLayout rlSafefy;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    /**
     * Assigned on each call to exitDialog; only that dialog's own listeners use them.
     */
    private Button Enter, Cancel;//退出弹窗btn

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come after setContentView so the views exist, and before the
        // setOnClickListener calls below, which would otherwise act on null fields.
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        tvBack.setOnClickListener(this);
        rlSafefy.setOnClickListener(this);
        rlHelp.setOnClickListener(this);
        rlSugesstion.setOnClickListener(this);
        rlAbout.setOnClickListener(this);
        llExit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once in onCreate, so coming back from LoginActivity
        // or from a logout updates whether the exit row is shown; an empty stored token counts as
        // logged out.
        if (SharedPreferencesUtil.getAccessToken(this).equals("") || SharedPreferencesUtil.getAccessToken(this) == null) {
            llExit.setVisibility(View.GONE);
        } else {
            llExit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_safefy:   //帐号安全
                // Account safety needs a login: with no token the user is sent to LoginActivity
                // instead. Either way nothing starts while offline; only an error toast shows for
                // 1000 ms.
                if (SharedPreferencesUtil.getAccessToken(this).equals("") || SharedPreferencesUtil.getAccessToken(this) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(this, LoginActivity.class));
                    } else {
                        CustomToast.showToast(this, R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(this, AccountSafeActivity.class));
                    } else {
                        CustomToast.showToast(this, R.string.error_info, 1000);
                    }
                }

                break;
            case R.id.rl_help:  //帮助
                // Help needs only a network connection, not a login.
                if (NetworkUtils.isConnected()) {
                    startActivity(new Intent(this, HelpActivity.class));
                } else {
                    CustomToast.showToast(this, R.string.error_info, 1000);
                }
                break;
            case R.id.rl_sugesstion://建议
                // Same login-then-network rule as the account-safety row, leading to
                // SuggestionActivity when a token exists.
                if (SharedPreferencesUtil.getAccessToken(this).equals("") || SharedPreferencesUtil.getAccessToken(this) == null) {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(this, LoginActivity.class));
                    } else {
                        CustomToast.showToast(this, R.string.error_info, 1000);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(this, SuggestionActivity.class));
                    } else {
                        CustomToast.showToast(this, R.string.error_info, 1000);
                    }
                }
                break;
            case R.id.rl_about:    //关于
                // About is the only row opened without checking the network or the login.
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.ll_exit:    //退出当前用户
                exitDialog();
                break;

        }
    }

    /**
     * descrition:退出当前用户弹窗
     */

    private void exitDialog() {
        // Inflated with a null parent, so the MATCH_PARENT width and WRAP_CONTENT height come from
        // the layout params passed to setContentView below.
        View view = getLayoutInflater().inflate(R.layout.exit_choose_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The listeners are attached after show; the btn_enter button only closes the dialog and
        // leaves the user logged in.
        Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The btn_cancel button performs the logout, but only with a connection; offline
                // the dialog stays open and an error toast appears.
                if (NetworkUtils.isConnected()) {
                    setBtnExit();
                    dialog.dismiss();
                } else {
                    CustomToast.showToast(getApplicationContext(), R.string.error_info, 1000);
                }

            }
        });
    }

    /**
     * descrition:退出当前用户
     */
    private void setBtnExit() {
        JSONObject obj = new JSONObject();
        // The exit request carries only the stored access token, sent as a JSON object through
        // Xutils.Post1.
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        Xutils.Post1(HddInterface.user_exit, obj, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("setting", result.toString());
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result.toString());
                String error_no = jsonObject.getString("error_no");
                // Only error_no "0" takes the full logout path; any other value falls to the else
                // branch below.
                if (error_no.equals("0")) {
                    // The local cache and token are cleared first, then the activity stack and the
                    // IM SDK session. finish runs before the remaining preference and SDK cleanup,
                    // which still continues in this callback.
                    DataCleanManager.cleanAllcache(getApplicationContext());
                    SharedPreferencesUtil.clearToken(getApplicationContext());
                    CCPAppManager.clearActivity();
                    SDKCoreHelper.logout(false);
                    finish();
                    try {
                        // Each preference write has its own try block, so an InvalidClassException
                        // from the first does not skip the second; failures are only printed.
                        ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_REGIST_AUTO, "", true);
                    } catch (InvalidClassException e1) {
                        e1.printStackTrace();
                    }
                    try {
                        ECPreferences.savePreference(ECPreferenceSettings.SETTINGS_FULLY_EXIT, false, true);
                    } catch (InvalidClassException e1) {
                        e1.printStackTrace();
                    }
                    ContactsCache.getInstance().stop();
                    CCPAppManager.setClientUser(null);

                    // 注销SDK
                    ECDevice.unInitial();
                    // The login flag is reset last, after the SDK has been uninitialised.
                    MyApplication.getMyApplication().setLogin_flag("0");

                } else {
                    // On a non-zero error_no the dialog is shown and the local cache and token are
                    // cleared, but the IM session and the SDK are left running.
                    TimeOutDialog();
                    DataCleanManager.cleanAllcache(getApplicationContext());
                    SharedPreferencesUtil.clearToken(getApplicationContext());

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request leaves the token and session untouched; only an error toast is
                // shown.
                CustomToast.showToast(getApplicationContext(), R.string.error_info, 1000);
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
     * Builds its own local dialog rather than using the dialog field, so the exit dialog stored
     * there is not replaced. btn_enter opens LoginActivity and btn_cancel closes this screen, each
     * then dismissing the dialog.
     */
    public void TimeOutDialog() {
        View view = getLayoutInflater().inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                dialog.dismiss();
            }
        });
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
    }
}
