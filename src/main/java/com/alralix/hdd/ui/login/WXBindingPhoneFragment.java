/*
 * Completes a WeChat login by binding a phone number to the WeChat user and signing in.
 * newInstance packs the WeChat user and a destination fragment class into the arguments, and
 * initView reads them back, falling back to MainFragment. The user requests a code for the trimmed
 * phone; a failure there opens a dialog with the server message. Submitting checks the phone and
 * code, sends the WeChat profile fields with them to weChatBindAndLogin, and on success stores the
 * login and navigates.
 */
package com.alralix.hdd.ui.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.LoginBean;
import com.alralix.hdd.bean.WeChatUserInfoBean;
import com.alralix.hdd.databinding.FragmentWxBindingPhoneBinding;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.PhoneNumberUtils;

/**
 * 类描述：微信登录自动注册绑定手机号界面类
 */
public class WXBindingPhoneFragment extends BaseBackFragment<FragmentWxBindingPhoneBinding> {

    /**
     * Set only through setOpenFragment, never from the arguments. When non-null at login success,
     * it is started instead of returning to mTargetFragment.
     */
    private BaseFragment mOpenFragment;
    // 登录成功后需要跳转到的界面(最终界面)
    private Class mTargetFragment;
    /**
     * bindWxAndLogin reads its fields without a null check, so the "user" argument must be
     * supplied to newInstance.
     */
    private WeChatUserInfoBean mUser;

    public static WXBindingPhoneFragment newInstance(WeChatUserInfoBean user, Class targetFragment) {
        WXBindingPhoneFragment fragment = new WXBindingPhoneFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in initView.
        bundle.putSerializable("targetFragment", targetFragment);
        bundle.putSerializable("user", user);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_wx_binding_phone;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTargetFragment = (Class) bundle.getSerializable("targetFragment");
            mUser = (WeChatUserInfoBean) bundle.getSerializable("user");
        }
        // Covers both a missing bundle and a missing entry, so navigation after login always has a
        // target.
        if (mTargetFragment == null) {
            mTargetFragment = MainFragment.class;
        }

        showTitleBar("绑定手机号", true);

        binding.setViewCtrl(this);
        // The commit button's enabled state is tied to the phone and code fields.
        addEditEnableWatcher(null, binding.btnCommit, binding.etPhone, binding.etVerify);
    }

    /**
     * Must be called before the bind request succeeds, since onSuccess reads the field at that
     * moment.
     */
    public void setOpenFragment(BaseFragment openFragment) {
        mOpenFragment = openFragment;
    }

    /**
     * 发送验证码
     */
    public void onVerifyClick(View view) {
        // The listener only handles failure, which here means the number is already registered.
        // The server's message is shown in a dialog instead of the default handling.
        sendVerifyCode(VERIFY_CODE_BIND_WECHAT, binding.etPhone.getText().toString().trim(), binding.btnGetVerify, "已发送(%ds)", new IOnVerifyListener() {
            @Override
            public void onVerifyFail(String code, String message) {
                // 手机号已经注册了用户，不允许绑定该手机号
                showAlreadyRegisterDialog(message);
            }
        });
    }

    /**
     * 此账号已经是用户
     */
    private void showAlreadyRegisterDialog(String message) {
        // Single-button dialog that only dismisses itself, leaving the user on this screen to
        // enter another number.
        new MessageDialog.Builder(getBaseActivity())
                .setContent(message)
                .setPositiveText("确定")
                .onPositiveClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 绑定手机号授权登录
     */
    public void onBindingPhoneClick(View view) {
        hideSoftInput();
        final String phone = binding.etPhone.getText().toString().trim();
        String verifyCode = binding.etVerify.getText().toString().trim();
        // The phone must be non-empty and pass PhoneNumberUtils.isMobile, or the error dialog
        // opens. The code is only checked for emptiness. For example, a valid phone with a blank
        // code gives a toast and no request.
        if (!TextUtils.isEmpty(phone) && PhoneNumberUtils.isMobile(phone)) {
            if (TextUtils.isEmpty(verifyCode)) {
                CustomToast.showShort("请输入验证码！");
            } else {
                bindWxAndLogin(phone, verifyCode);
            }
        } else {
            showPhoneErrorDialog();
        }
    }

    /**
     * 绑定微信并登录
     */
    private void bindWxAndLogin(final String phone, String verifyCode) {
        showLoading();
        // Sex is turned into a string by concatenation; the argument order must follow
        // weChatBindAndLogin's parameters.
        HYJRequest.getInstance().weChatBindAndLogin(mUser.getAccess_token(), mUser.getUnionid(), mUser.getOpenid(),
                mUser.getName(), mUser.getSex() + "", mUser.getImageUrl(),
                phone, verifyCode,
                new Request<>(new RequestResultListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // The login is stored before navigating, so it is in place by the time
                        // either destination appears.
                        getApplication().initLoginUserInfo(phone, loginBean);
                        if (mOpenFragment != null) {
                            // Pops back through LoginFragment, including it because of true, and
                            // starts mOpenFragment. Otherwise it pops back to mTargetFragment and
                            // keeps it.
                            startWithPopTo(mOpenFragment, LoginFragment.class, true);
                        } else {
                            popTo(mTargetFragment, false);
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // On failure the screen stays as it is; the loading indicator is cleared
                        // in onRequestFinish.
                        CustomToast.showShort(message);
                    }

                    @Override
                    public void onRequestFinish() {
                        hideLoading();
                    }
                }));
    }

    /**
     * 查看用户协议
     */
    public void onAgreementClick(View view) {
        // The agreement page is opened through the parent fragment with a local page name and its
        // title.
        toParentFragmentStart(GeneralFragment.newInstance("agreement.html", "软件许可使用协议"));
    }

}
