/*
 * First step of password recovery: the user enters a phone number and an SMS code, and the server
 * checks the pair. On success this screen is replaced by the second step, which receives the same
 * number and code. The loading indicator covers the check request and is hidden when it finishes,
 * whatever the outcome.
 */
package com.alralix.hdd.ui.login;

import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentForgetPasswordFirstBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

/**
 * @des 忘记密码 1/2
 */
public class ForgetPasswordFirstFragment extends BaseBackFragment<FragmentForgetPasswordFirstBinding> {

    public static ForgetPasswordFirstFragment newInstance() {
        return new ForgetPasswordFirstFragment();
    }


    @Override
    public int setContent() {
        return R.layout.fragment_forget_password_first;
    }

    @Override
    protected void initView() {

        showTitleBar("忘记密码 (1/2)", true);

        binding.setTime(null);
        binding.setViewCtrl(this);

        // The confirm button and both input fields are registered together through the base class
        // watcher.
        addEditEnableWatcher(null, binding.btnFinish, binding.etVerify, binding.etPhone);
    }

    public void onVerifyClick(View view) {

        // Only the number is trimmed here. The confirm step below trims the number the same way.
        sendVerifyCode(1, binding.etPhone.getText().toString().trim(), binding.btnGetVerify, "已发送(%ds)", null);
    }

    public void onConfirmClick(View view) {

        toHideSoftInput();

        showLoading();

        final String phone = binding.etPhone.getText().toString().trim();
        // The code is sent exactly as typed, without trimming.
        final String verifyCode = binding.etVerify.getText().toString();

        HYJRequest.getInstance().checkVerifyCode(phone, verifyCode, new Request<>(new RequestResultListener<Response>() {

            @Override
            public void onSuccess(Response result) {

                // startWithPop starts the next step and removes this one, so going back from step
                // two does not return here.
                startWithPop(ForgetPasswordSecondFragment.newInstance(phone, verifyCode));
            }

            @Override
            public void onFail(String code, String message) {

                CustomToast.showShort(message);
            }

            @Override
            public void onRequestFinish() {

                hideLoading();
            }
        }));
    }
}
