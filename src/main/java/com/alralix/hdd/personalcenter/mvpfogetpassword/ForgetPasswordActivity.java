/*
 * Handles the password-recovery step in which the user enters a phone number and a verification
 * code; ForgetPasswordPresenter is given this activity as its ForgetPasswordView and handles Next
 * and code requests. getVerifyCodeSuccess posts the phone number with business type "3". On
 * success it stores verify_msg_id for the Next call and starts a 60-second countdown that locks
 * the send button. A self-repeating runnable checks the inputs every 100 ms and enables Next only
 * while both fields hold text. onDestroy stops the polling and the countdown and removes the
 * activity from MyActivityManager.
 */
package com.alralix.hdd.personalcenter.mvpfogetpassword;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.databinding.ActivityForgetPasswordBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.mvpfogetpassword.presenter.ForgetPasswordPresenter;
import com.alralix.hdd.personalcenter.mvpfogetpassword.view.ForgetPasswordView;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.HideInputUtils;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

public class ForgetPasswordActivity extends Activity implements View.OnClickListener,ForgetPasswordView {
    ActivityForgetPasswordBinding forgetPasswordBinding;
    ForgetPasswordPresenter forgetPasswordPresenter;
    private ForgetPasswordActivity.TimeCount time;
    /**
     * Stays null until a code request succeeds. tv_next passes it as it is, so pressing Next
     * before that sends null.
     */
    String verify_msg_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgetPasswordBinding= DataBindingUtil.setContentView(this,R.layout.activity_forget_password);
        ImmersedStatusbarUtils.initAfterSetContentView(this,forgetPasswordBinding.rlTitle);
        initview();
    }

    private void initview() {
        MyActivityManager.getInstance().pushOneActivity(this);
        forgetPasswordPresenter=new ForgetPasswordPresenter(this);
        // 60000 ms in total with a tick every 1000 ms, so the button label counts down about sixty
        // times before onFinish.
        time=new ForgetPasswordActivity.TimeCount(60000, 1000);
        forgetPasswordBinding.tvBack.setOnClickListener(this);
        forgetPasswordBinding.btnGetVerify.setOnClickListener(this);
        forgetPasswordBinding.tvNext.setOnClickListener(this);
        // The first input check runs after 100 ms, and from then on the runnable reposts itself.
        handler.postDelayed(runnable,100);
    }
    /**
     * Created on the main thread during field initialisation, so the runnable runs on the UI
     * thread and may change views.
     */
    Handler handler=new Handler();
    Runnable runnable=new Runnable() {//延时加载
        @Override
        public void run() {
            // Compares the raw text with an empty string, so a field holding only a space counts
            // as filled and enables Next.
            if(forgetPasswordBinding.etPhone.getText().toString().equals("")||
                    forgetPasswordBinding.etVerify.getText().toString().equals("")){
                forgetPasswordBinding.tvNext.setEnabled(false);
                forgetPasswordBinding.tvNext.setTextColor(Color.parseColor("#808080"));
            }else{
                forgetPasswordBinding.tvNext.setEnabled(true);
                forgetPasswordBinding.tvNext.setTextColor(Color.parseColor("#333333"));
            }
            // Reposts itself with no end condition. Only removeCallbacks in onDestroy stops the
            // loop.
            handler.postDelayed(this,100);
        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                // The keyboard is hidden after finish() because the activity and its window stay
                // alive until it is actually destroyed.
                HideInputUtils.hideInputMethod(ForgetPasswordActivity.this);
                break;
            case R.id.tv_next:
                // Sends the current verify_msg_id with the text of both fields, and this activity
                // as the context.
                forgetPasswordPresenter.nextVerify(verify_msg_id,forgetPasswordBinding.etPhone.getText().toString(),forgetPasswordBinding.etVerify.getText().toString(),ForgetPasswordActivity.this);
                break;
            case R.id.btn_get_verify:
                forgetPasswordPresenter.getVerifyCode(forgetPasswordBinding.etPhone.getText().toString(),this);
                break;
        }
    }
    /**
     * 获取验证码接口
     */
    @Override
    public void getVerifyCodeSuccess() {
        JSONObject obj = new JSONObject();
        obj.put("authmsg_busi_type", "3"); //验证码业务类型
        obj.put("mobile_tel", forgetPasswordBinding.etPhone.getText().toString());
        Xutils.Post1(HddInterface.verify_code, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject o = (JSONObject) JSONObject.parse(result);
                String error_no = o.getString("error_no");
                String error_info = o.getString("error_info");
                DebugUtil.error("获取验证码-----", result.toString());
                // On success the countdown starts and the id from this response replaces any
                // earlier one. Codes 40001008 and 40001009 show the server's message in a modal
                // dialog. Any other code shows it as a 1000 ms toast.
                if (error_no.equals("0")) {
                    time.start();
                    verify_msg_id = o.getString("verify_msg_id");
                } else if (error_no.equals("40001008")) {
                    ErrorDialog(error_info);
                }else if (error_no.equals("40001009")) {
                    ErrorDialog(error_info);
                } else {
                    CustomToast.showToast(ForgetPasswordActivity.this, error_info, 1000);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                CustomToast.showToast(ForgetPasswordActivity.this, "获取验证码失败，请检查网络", 1000);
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
     * 验证验证码先
     */
    @Override
    public void NextVerifySuccess() {

    }
    /**
     * An inner, non-static class, so it can reach forgetPasswordBinding to restyle the send
     * button.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            forgetPasswordBinding.btnGetVerify.setText("获取验证码");
            forgetPasswordBinding.btnGetVerify.setEnabled(true);
            forgetPasswordBinding.btnGetVerify.setTextColor(Color.parseColor("#808080"));
            forgetPasswordBinding.btnGetVerify.setBackgroundResource(R.drawable.btn_obtain_n);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            forgetPasswordBinding.btnGetVerify.setBackgroundResource(R.drawable.btn_obtain_s);
            forgetPasswordBinding.btnGetVerify.setEnabled(false);
            forgetPasswordBinding.btnGetVerify.setTextColor(Color.parseColor("#ffffff"));
            // Integer division drops the fraction. For example, 59990 ms left shows "已发送(59s)",
            // and 999 ms left shows 0s.
            forgetPasswordBinding.btnGetVerify.setText("已发送(" + millisUntilFinished / 1000 + "s)");
        }
    }
    // 错误信息提示
    public void ErrorDialog(String message) {
        View view = LayoutInflater.from(this).inflate(R.layout.error_info_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置点击外部消失框
        dialog.setCanceledOnTouchOutside(false);
        Button btn_content = view.findViewById(R.id.btn_content);
        btn_content.setText(message);
        // Outside taps are disabled, so this dialog closes only through btn_enter.
        dialog.show();
        Button btn_enter = view.findViewById(R.id.btn_enter);
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending runnable, so the 100 ms loop stops touching views and holding this
        // activity after destroy.
        handler.removeCallbacks(runnable);
        // Cancels the countdown, so neither onTick nor onFinish updates the button after the
        // activity is gone.
        time.cancel();
        MyActivityManager.getInstance().popOneActivity(this);
    }
}
