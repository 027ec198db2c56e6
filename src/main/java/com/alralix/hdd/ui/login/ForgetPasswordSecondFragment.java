/*
 * Second and last step of password recovery: it takes the phone number and the verified SMS code
 * from its arguments and checks the two new password fields locally. It then sends both passwords,
 * with the number and code, to the reset request. A success closes this screen; a failure shows
 * the server's message and keeps the user here.
 */
package com.alralix.hdd.ui.login;

import android.os.Bundle;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentForgetPasswordSecondBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

/**
 * @des 忘记密码 2/2
 */
public class ForgetPasswordSecondFragment extends BaseBackFragment<FragmentForgetPasswordSecondBinding> {

    private String mCode;
    private String mPhone;

    public static ForgetPasswordSecondFragment newInstance(String phone, String code) {

        ForgetPasswordSecondFragment fragment = new ForgetPasswordSecondFragment();

        Bundle args = new Bundle();
        // These keys must match the ones read back in initView.
        args.putString("code", code);
        args.putString("phone", phone);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_forget_password_second;
    }

    @Override
    protected void initView() {

        Bundle arguments = getArguments();

        if (arguments == null) {

            // Without arguments there is no number or code to send, so the screen closes before
            // any binding setup.
            pop();

        } else {

            mCode = arguments.getString("code");
            mPhone = arguments.getString("phone");

            showTitleBar("忘记密码 (2/2)", true);

            binding.setViewCtrl(this);

            binding.etNewPwd.clearFocus();

            addEditEnableWatcher(null, binding.btnFinish, binding.etNewPwd, binding.etRePwd);
        }
    }

    public void onSaveClick(View view) {

        toHideSoftInput();

        final String newPwd = binding.etNewPwd.getText().toString();
        final String rePwd = binding.etRePwd.getText().toString();

        // Only length is checked, 6 to 16 characters inclusive for each field; for example "abc12"
        // (5 characters) fails here, while "abc123" and "abc124" pass this test and then fail the
        // equality check below.
        if (newPwd.length() < 6 || newPwd.length() > 16 || rePwd.length() < 6 || rePwd.length() > 16) {

            CustomToast.showShort("请输入6-16位含数字或字母的密码");

        } else if (!newPwd.equals(rePwd)) {

            CustomToast.showShort("两次输入的密码不相同!");

        } else {

            // Shown only once the local checks pass; onRequestFinish hides it after either result.
            showLoading();

            HYJRequest.getInstance().resetPassword(mPhone, newPwd, rePwd, mCode, new Request<>(new RequestResultListener<Response>() {

                @Override
                public void onSuccess(Response result) {

                    CustomToast.showShort("修改密码成功");

                    pop();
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
}
