/*
 * A signed-in user re-enters the login password before going on to UpdatePhoneActivity. The finish
 * button is enabled only while the field has text, and two eye icons swap visibility to switch the
 * field between masked and plain text. On finish, the MD5 hash of the typed text and the stored
 * access token are posted to the verify endpoint. The response's error_no then chooses one of
 * three outcomes: starting UpdatePhoneActivity with the hash, clearing the cache and token and
 * showing the timeout dialog, or showing a failure toast.
 */
package com.alralix.hdd.personalcenter.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BBaseActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImageConversionUtils;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.view.MyEditText;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

public class VerifyPasswordActivity extends BBaseActivity {

    @BindView(R.id.et_pwd)
    MyEditText etPwd;
    @BindView(R.id.pwd_open)
    ImageView ivPwdOpen;
    @BindView(R.id.pwd_close)
    ImageView ivPwdClose;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_password;
    }

    @Override
    protected void initView() {
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        // 压栈
        MyActivityManager.getInstance().pushOneActivity(this);
        //设置返回键的点击事件
        bindBackListener(R.id.tv_back);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Button state follows the text length. Deleting the last character gives length
                // 0, which disables the button and swaps in the unfilled background. Typing a
                // single character re-enables it with the finish background.
                if (s.length() > 0) {

                    btnFinish.setBackgroundResource(R.drawable.btn_finish);
                    btnFinish.setEnabled(true);
                } else {
                    btnFinish.setBackgroundResource(R.drawable.me_btn_unfill);
                    btnFinish.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_finish, R.id.pwd_open, R.id.pwd_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Tapping pwd_open masks the text and shows pwd_close, and tapping pwd_close shows the
            // plain text and brings pwd_open back. Exactly one of the two icons is visible after
            // each tap.
            case R.id.pwd_open:
                ivPwdOpen.setVisibility(View.GONE);
                ivPwdClose.setVisibility(View.VISIBLE);
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case R.id.pwd_close:
                ivPwdClose.setVisibility(View.GONE);
                ivPwdOpen.setVisibility(View.VISIBLE);
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case R.id.btn_finish:
                next();
                break;
        }
    }

    private void next() {
        JSONObject jsonObject = new JSONObject();
        // The token is read from preferences at the moment of the click, not cached by the
        // activity.
        jsonObject.put("access_token", SharedPreferencesUtil.getAccessToken(mActivity));
        // The password is never sent as typed; only its MD5 hash goes in the request.
        jsonObject.put("password", ImageConversionUtils.md5(etPwd.getText().toString()));
        Xutils.Post1(HddInterface.verify_login_password, jsonObject, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject1 = (JSONObject) JSONObject.parse(result);
                String errorCode = jsonObject1.getString("error_no");
                DebugUtil.error("验证登录密码------", result);
                // error_no is compared as a string. "0" goes forward, "88880020" takes the
                // cache-and-token clearing path, and any other value shows the failure toast.
                switch (errorCode) {
                    case "0":
                        Intent intent1 = new Intent();
                        intent1.setClass(mActivity, UpdatePhoneActivity.class);
                        // The hash is computed again from the field's current text and passed to
                        // UpdatePhoneActivity as the "password" extra.
                        intent1.putExtra("password", ImageConversionUtils.md5(etPwd.getText().toString()));
                        startActivity(intent1);
                        hideInputMethod();
                        break;
                    case "88880020":
                        // The cache and the stored token are both cleared before the timeout
                        // dialog appears, so nothing from the old login remains after it.
                        DataCleanManager.cleanAllcache(getApplicationContext());
                        SharedPreferencesUtil.clearToken(getApplicationContext());
                        showTimeOutDialog();

                        break;
                    default:
                        Toast.makeText(mActivity,"登录密码验证失败！", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any request failure ends in this retry-later toast. The button stays enabled, so
                // the user can tap it again.
                Toast.makeText(mActivity, "网络请求失败，请稍后重试！", Toast.LENGTH_SHORT).show();
            }

            // Cancellation and completion need no handling here; every outcome is covered in
            // onSuccess or onError.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
