/*
 * Step two of the phone-change flow takes the new number and a code sent to that number, then
 * submits both to change the account's mobile. On success it returns to SettingFragment. Both back
 * paths are intercepted so that leaving goes through a confirm dialog.
 */
package com.alralix.hdd.ui.mine.setting;

import android.os.Bundle;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.databinding.FragmentChangePhoneSecondBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

public class ChangePhoneSecondFragment extends BaseBackFragment<FragmentChangePhoneSecondBinding> {

    public static ChangePhoneSecondFragment newInstance(){

        return new ChangePhoneSecondFragment();
    }
    @Override
    public int setContent() {
        return R.layout.fragment_change_phone_second;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args != null){
            showTitleBar("修改手机号 (2/2)",true);
            binding.setViewCtrl(this);
            binding.setTime(null);
            // The commit button is watched against both the phone and code fields.
            addEditEnableWatcher(null,binding.btnCommit,binding.etPhone,binding.etVerify);
            setMessageDialogContent("是否退出此次编辑", "是","否");
        }
    }



    /***--------------------------------------------------------------------------------------------
    *
    * 编辑UI点击事件
    *
    *
    * --------------------------------------------------------------------------------------------*/
    /**
     * 发送验证码点击事件
     **/
    public void onVerifyClick(View view) {
        // The code goes to the number typed in etPhone, trimmed, with the
        // VERIFY_CODE_CHANGE_PHONE_NEW purpose, so the new number must be entered before asking
        // for a code.
        sendVerifyCode(VERIFY_CODE_CHANGE_PHONE_NEW, binding.etPhone.getText().toString().trim(), binding.btnGetVerify, "已发送(%ds)", null);
    }

    /**
     * 保存新手机号
     * **/
    public void onSavePhoneClick(View view){
        toHideSoftInput();
        showLoading();
        // No local check is made here; the trimmed phone and code go straight to the server, which
        // decides validity.
        HYJRequest.getInstance().changeMobile(binding.etPhone.getText().toString().trim(),
                binding.etVerify.getText().toString().trim(),
                new Request<Response>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response message) {
                CustomToast.showShort("更换手机号成功");
                // Passing false to popTo keeps SettingFragment on the stack and removes only the
                // fragments above it, including step two.
                popTo(SettingFragment.class,false);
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

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the system back press; the user leaves only through the dialog.
        showLeaveConfirmDialog();
        return true;
    }

    @Override
    protected boolean isBackIntercepted() {
        // Same interception for the title bar's back action, so both exits show the same confirm
        // dialog.
        showLeaveConfirmDialog();
        return true;
    }
}
