/*
 * Lets a logged-in user move the account to a new mobile number. The user requests an SMS code for
 * the new number, then submits the number and code together with the password passed in by the
 * launching screen. A single watcher class on both input fields enables commit only while both are
 * non-blank. A successful code request stores its verify_msg_id and starts a 60-second countdown
 * that locks the get-code button, and commit refuses to submit until that id exists. On a
 * successful change the cache and token are cleared, every activity tracked by MyActivityManager
 * is finished and the login screen opens.
 */
package com.alralix.hdd.personalcenter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BBaseActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.PhoneNumberUtils;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.view.MyEditText;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

public class UpdatePhoneActivity extends BBaseActivity {
    @BindView(R.id.et_phone)
    MyEditText etPhone;
    @BindView(R.id.btn_get_verify)
    Button btnGetVerify;
    @BindView(R.id.et_verify)
    MyEditText etVerify;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Read from the launching intent's "password" extra and sent unchanged with the update
     * request; it is null if the caller omitted the extra.
     */
    private String mPassword;//登录密码
    /**
     * Set only when a code request returns error_no "0", and a later successful request overwrites
     * it. It stays null until then, which makes commit show the wrong-code message instead of
     * submitting.
     */
    private String mVerifyMsgId;//验证码Id
    private MyCount mCount;//获取验证码CountDownTimer

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initView() {
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        // Registering here lets the success path close this screen together with the rest of the
        // stack through finishAllActivity.
        MyActivityManager.getInstance().pushOneActivity(this);
        bindBackListener(R.id.tv_back);

        Intent intent = getIntent();
        mPassword = intent.getStringExtra("password");
        // The timer runs 60000 ms in total and ticks every 1000 ms, so the button label counts
        // down second by second from about 59.
        mCount = new MyCount(60000, 1000);
        // The same watcher type goes on both fields because an edit to either one can change
        // whether both are filled.
        etPhone.addTextChangedListener(new MyTextWatcher());
        etVerify.addTextChangedListener(new MyTextWatcher());
    }



    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so that its ticks stop updating btnGetVerify after the activity
        // is destroyed.
        if (mCount != null) {
            mCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_get_verify, R.id.btn_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.btn_get_verify:
                getVerify();
                break;
            //提交
            case R.id.btn_commit:
                String phone = etPhone.getText().toString().trim();
                String verify = etVerify.getText().toString().trim();
                // The checks run in order and only the first failure shows a message. The
                // mVerifyMsgId check catches a code that was typed without any successful code
                // request on this screen.
                if (TextUtils.isEmpty(phone)) {
                    CustomToast.showToast(mActivity, "请输入正确的手机号！", 1000);
                } else if (!PhoneNumberUtils.isMobile(phone)) {
                    CustomToast.showToast(mActivity, "手机号格式错误！", 1000);
                } else if (TextUtils.isEmpty(verify)) {
                    CustomToast.showToast(mActivity, "验证码不能为空！", 1000);
                } else if (TextUtils.isEmpty(mVerifyMsgId)) {
                    CustomToast.showToast(mActivity, "你输入的验证码有误，请重新输入！", 1000);
                } else {
                    updatePhone();
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerify() {
        // The number is validated the same way as on commit, so no request is sent for a blank or
        // malformed number.
        final String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            CustomToast.showToast(this, "手机号不能为空！", 1000);
        } else if (!PhoneNumberUtils.isMobile(phone)) {
            CustomToast.showToast(this, "请输入有效的手机号！", 1000);
        } else {
            JSONObject obj = new JSONObject();
            // The same "4" is sent again in updatePhone; the verify_msg_id is sent back with this
            // value.
            obj.put("authmsg_busi_type", "4");
            obj.put("mobile_tel", phone);

            Xutils.Post1(HddInterface.verify_code, obj, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    JSONObject json = (JSONObject) JSONObject.parse(result);
                    String error_no = json.getString("error_no");
                    String error_info = json.getString("error_info");
                    DebugUtil.error("获取验证码---",result);
                    switch (error_no) {
                        case "0":
                            // The countdown starts only after the server accepts the request, so a
                            // failed request leaves the button usable for another try.
                            mCount.start();
                            mVerifyMsgId = json.getString("verify_msg_id");
                            break;
                        // These two codes show the server's error_info in a dialog; any other
                        // non-zero code shows it as a short toast.
                        case "40001008":
                            showErrorDialog(error_info);
                            break;
                        case "40001009":
                            showErrorDialog(error_info);
                            break;
                        default:
                            CustomToast.showToast(mActivity, error_info, 1000);
                            break;
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A network failure leaves mVerifyMsgId and the timer untouched, so the user
                    // can simply tap again.
                    CustomToast.showToast(mActivity, "获取验证码失败，请检查网络后重试！", 1000);
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * 修改手机号
     */
    private void updatePhone() {
        // The number and code are read from the fields again at submit time, and those current
        // values are what gets sent.
        final String Phone = etPhone.getText().toString().trim();
        final String Verify = etVerify.getText().toString().trim();

        JSONObject obj = new JSONObject();
        // The stored access token identifies the logged-in account whose number is being changed.
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("authmsg_busi_type", "4");
        obj.put("verify_msg_id", mVerifyMsgId);
        obj.put("mobile_tel", Phone);
        obj.put("verify_msg", Verify);
        obj.put("password", mPassword);

        Xutils.Post1(HddInterface.update_phone, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject json = (JSONObject) JSONObject.parse(result);
                String error_no = json.getString("error_no");
                String error_info = json.getString("error_info");
                DebugUtil.error("更改手机号------",result);
                switch (error_no) {
                    case "0":
                        CustomToast.showToast(mActivity, "更改手机号成功！请重新登录", 1000);
                        // The keyboard is hidden and the session data wiped before the activities
                        // are finished, then LoginActivity starts with the "update_Phone" extra so
                        // it can tell how it was reached.
                        hideInputMethod();
                        DataCleanManager.cleanAllcache(getApplicationContext());
                        SharedPreferencesUtil.clearToken(getApplicationContext());
                        MyActivityManager.getInstance().finishAllActivity();
                        Intent intent = new Intent();
                        intent.putExtra("update_Phone","update_Phone");
                        intent.setClass(mActivity, LoginActivity.class);
                        startActivity(intent);
                        break;
                    case "40001002":
                        Toast.makeText(mActivity, "验证码不正确，请重新输入！", Toast.LENGTH_SHORT).show();
                        break;
                    case "40001003":
                        Toast.makeText(mActivity, "验证码已失效，请重新获取！", Toast.LENGTH_SHORT).show();
                        break;
                    case "40000005":
                        Toast.makeText(mActivity, "您获取验证码过于频繁，请您稍后获取验证码！", Toast.LENGTH_SHORT).show();
                        break;
                    // This code also wipes the cache and token, but then shows the time-out dialog
                    // instead of navigating away itself.
                    case "88880020":
                        DataCleanManager.cleanAllcache(getApplicationContext());
                        SharedPreferencesUtil.clearToken(getApplicationContext());
                        showTimeOutDialog();
                        break;
                    default:
                        CustomToast.showToast(mActivity, error_info, 1000);
                        break;
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport failure gives a generic network message, whereas server-side
                // failures arrive through onSuccess with a non-zero error_no.
                CustomToast.showToast(mActivity, "更改手机号失败，请检查网络后重试！", 1000);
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
     * 获取验证码-定时器
     */
    class MyCount extends CountDownTimer {
        MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // 重新给Button设置文字
            btnGetVerify.setText("获取验证码");
            btnGetVerify.setEnabled(true);
            btnGetVerify.setTextColor(Color.parseColor("#808080"));
            btnGetVerify.setBackgroundResource(R.drawable.btn_obtain_n);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick re-applies the disabled style, so the button stays locked for the whole
            // countdown. The label uses integer division: with 59400 ms left, 59400 / 1000 gives
            // 59, so it reads "已发送(59s)".
            btnGetVerify.setBackgroundResource(R.drawable.btn_obtain_s);
            // 设置样式
            btnGetVerify.setEnabled(false);
            btnGetVerify.setTextColor(Color.parseColor("#ffffff"));
            btnGetVerify.setText("已发送(" + millisUntilFinished / 1000 + "s)");
        }
    }

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are read here instead of using s, because the same watcher type serves
            // both fields and commit depends on the two together.
            if (!etPhone.getText().toString().trim().equals("") && !etVerify.getText().toString().trim().equals("")) {
                btnCommit.setEnabled(true);//启用提交按钮
                btnCommit.setBackgroundResource(R.drawable.btn_finish);
            } else {
                btnCommit.setEnabled(false);//禁用提交按钮
                btnCommit.setBackgroundResource(R.drawable.me_btn_unfill);
            }
        }
    }


}
