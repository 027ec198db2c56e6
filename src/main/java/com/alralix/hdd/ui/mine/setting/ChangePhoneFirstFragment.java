/*
 * Step one of the phone-change flow proves the user still controls the current number. The screen
 * shows the stored encrypted number, but the code is sent to the plain mobile number. The entered
 * code is checked with the server. Only a successful check moves on to ChangePhoneSecondFragment.
 */
package com.alralix.hdd.ui.mine.setting;

import android.text.TextUtils;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentChangePhoneFirstBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

public class ChangePhoneFirstFragment extends BaseBackFragment<FragmentChangePhoneFirstBinding> {

    public static ChangePhoneFirstFragment newInstance(){

        return new ChangePhoneFirstFragment();
    }
    @Override
    public int setContent() {
        return R.layout.fragment_change_phone_first;
    }

    @Override
    public void initView() {
        showTitleBar("修改手机号 (1/2)",true);
        binding.setViewCtrl(this);
        binding.setTime(null);
        // The masked form from getEncryptTel is only displayed; requests in this class use
        // getMobile_tel instead.
        binding.setPhone(getApplication().getLoginUser().getEncryptTel());
        addEditEnableWatcher(null,binding.btnFinish,binding.etVerify);
    }


    /**---------------------------------------------------------------------------------------------
     *
     * 编辑UI点击事件
     *
     * *--------------------------------------------------------------------------------------------
     */

    public void onVerifyClick(View view) {
        // The verification purpose is VERIFY_CODE_CHANGE_PHONE_OLD, which tells this send apart
        // from the one for the new number in step two.
        sendVerifyCode(VERIFY_CODE_CHANGE_PHONE_OLD, getApplication().getLoginUser().getMobile_tel(), binding.btnGetVerify, "已发送(%ds)", null);
    }
    /**
     * 验证验证码点击事件
     * **/
    public void onConfirmPwdClick(View view){
        toHideSoftInput();
        String verifyCode = binding.etVerify.getText().toString().trim();
        // An empty or whitespace-only code is stopped here with a toast, so no loading is shown
        // and no request is made.
        if (TextUtils.isEmpty(verifyCode)){
            CustomToast.showShort("请输入验证码");
        }else {
            showLoading();
            HYJRequest.getInstance().checkVerify(getApplication().getLoginUser().getMobile_tel(), verifyCode,
                    new Request<Response>(new RequestResultListener<Response>() {
                @Override
                public void onSuccess(Response message) {
                    // startWithPop replaces this fragment, so backing out of step two does not
                    // return to step one.
                    startWithPop(ChangePhoneSecondFragment.newInstance());
                }

                @Override
                public void onFail(String error_code, String message) {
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
