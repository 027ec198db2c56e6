/*
 * Login screen with password or SMS-code login, chosen by a two-tab switch, plus WeChat login and
 * entry points to registration and password recovery. Both the manual path and the WeChat path end
 * in checkLoginBean, which records the new login and picks where to go. When the account changed,
 * it returns to order confirmation or to the main screen; otherwise it goes to the target class
 * given at creation, which is the main screen by default. If an open fragment was set through
 * setOpenFragment, that fragment is started instead of returning to a class.
 */
package com.alralix.hdd.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.LoginBean;
import com.alralix.hdd.bean.WeChatLoginBean;
import com.alralix.hdd.bean.WeChatUserInfoBean;
import com.alralix.hdd.databinding.FragmentLoginBinding;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.order.confirm.ConfirmOrderFragment;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DensityUtil;
import com.alralix.hdd.utils.PhoneNumberUtils;
import com.alralix.hdd.utils.SPUtils;
import com.alralix.hdd.view.EasyTabView;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;

/**
 * @des 登录
 */

public class LoginFragment extends BaseBackFragment<FragmentLoginBinding> implements View.OnFocusChangeListener {

    /**
     * The mode values equal the tab indices added in initLoginMode, so a selected tab index is
     * stored directly as the mode and later passed to the login request.
     */
    public static final int LOGIN_MODE_PASSWORD = 0;
    public static final int LOGIN_MODE_VERIFICATION = 1;

    /**
     * Class to return to after login; a null from the arguments is replaced by MainFragment in
     * initView.
     */
    private Class mTargetFragment;
    /**
     * Set only by newInstanceByTimeOut; on a back press it decides between returning to the main
     * screen and a plain pop.
     */
    private boolean mIsTimeOut;
    /**
     * When set, this fragment is started after login instead of popping back to a class.
     */
    private BaseFragment mOpenFragment;

    /**
     * No arguments are set here, so the target defaults to MainFragment and mIsTimeOut stays
     * false.
     */
    public static LoginFragment newInstance() {

        return new LoginFragment();
    }

    public static LoginFragment newInstance(Class targetFragment) {

        LoginFragment fragment = new LoginFragment();

        Bundle args = new Bundle();
        args.putSerializable("targetFragment", targetFragment);
        args.putBoolean("isTimeOut", false);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Same as newInstance(Class) except that the time-out flag is true.
     */
    public static LoginFragment newInstanceByTimeOut(Class targetFragment) {

        LoginFragment fragment = new LoginFragment();

        Bundle args = new Bundle();
        args.putSerializable("targetFragment", targetFragment);
        args.putBoolean("isTimeOut", true);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_login;
    }

    @Override
    public void initView() {

        //获取参数
        Bundle arguments = getArguments();
        // The fields keep their defaults when no arguments were passed.
        if (arguments != null) {

            mTargetFragment = (Class) arguments.getSerializable("targetFragment");
            mIsTimeOut = arguments.getBoolean("isTimeOut");
        }

        setFragmentAnimator(new DefaultVerticalAnimator());

        if (mTargetFragment == null) {

            mTargetFragment = MainFragment.class;
        }

        binding.setViewCtrl(this);
        binding.setFocusUserName(false);
        binding.setShowPassword(false);

        addEditEnableWatcher(null, binding.btnLoginCommit, binding.etUsername, binding.etPassword);
        addEditCloseWatcher(binding.etPassword, binding.ivCodeClear);
        addEditCloseWatcher(binding.etUsername, binding.ivPhoneClear);

        binding.etUsername.setOnFocusChangeListener(this);
        binding.etPassword.setOnFocusChangeListener(this);

        // Prefills the number saved under "mobile_tel" in the "HYJ_USER" preferences;
        // checkLoginBean compares against that same entry.
        String string = SPUtils.getInstance("HYJ_USER").getString("mobile_tel", "");
        binding.etUsername.setText(string);

        initLoginMode();
    }

    /**
     * 初始化登录模式
     */
    private void initLoginMode() {

        // Starts in password mode with the password hidden, matching tab 0, which is selected at
        // the end of this chain.
        binding.setLoginMode(LOGIN_MODE_PASSWORD);

        setShowPassword(false);

        binding.etvLoginMode
                .addTabView("密码登录", "验证码登录")
                .setFocusViewColor(Color.rgb(0xda, 0x54, 0x3f))
                .setFocusViewSize(95, 3)
                .setAnimDuration(200)
                .setSelectTitleStyle(16, Color.rgb(0xda, 0x54, 0x3f), false)
                .setUnSelectTitleStyle(16, Color.rgb(0x99, 0x99, 0x99), false)
                .setOnTabSelectListener(new EasyTabView.IOnTabSelectListener() {

                    // A selection equal to the current mode is ignored. Verification mode always
                    // shows the field as plain text; switching back to password mode restores the
                    // visibility that the eye toggle last set, which is kept in the binding.
                    @Override
                    public void onTabSelect(int index, int oldIndex) {

                        if (index != binding.getLoginMode()) {

                            binding.setLoginMode(index);

                            if (index == LOGIN_MODE_VERIFICATION) {

                                setShowPassword(true);

                            } else {

                                setShowPassword(binding.getShowPassword());
                            }
                        }
                    }

                    @Override
                    public void onTabReSelect(int index) {

                    }
                })
                .setCurSelectTab(0, false);
    }

    /**
     * Takes effect only if called before login completes; it is also passed on to the WeChat
     * phone-binding screen.
     */
    public void setOpenFragment(BaseFragment openFragment) {

        mOpenFragment = openFragment;
    }

    /**
     * 获取短信验证码
     *
     * @param view View
     */
    public void onVerifyClick(View view) {

        // Whatever code or message onVerifyFail receives, the same non-member dialog is shown;
        // neither argument is read.
        sendVerifyCode(VERIFY_CODE_LOGIN, binding.etUsername.getText().toString().trim(), binding.btnGetVerify, "已发送(%ds)",
                new IOnVerifyListener() {

                    @Override
                    public void onVerifyFail(String code, String message) {

                        //非机惠用户
                        new MessageDialog.Builder(getBaseActivity())
                                .setContent("该账号还不是好机惠成员，请联系企业管理员加入好机惠")
                                .setPositiveText("我知道了")
                                .setPositiveTextColor(getColor(R.color.color_ec283f))
                                .onPositiveClick(new MessageDialog.ButtonCallback() {

                                    @Override
                                    public void onClick(@NonNull MessageDialog dialog) {

                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * 清除输入框的内容
     *
     * @param position 0 清除手机号码 1 清除验证码
     */
    public void onClearClick(int position) {

        // Any value other than 0 clears the password field.
        if (position == 0) {

            binding.etUsername.setText("");

        } else {

            binding.etPassword.setText("");
        }
    }

    /**
     * 密码可见可隐
     *
     * @param showPassword 当前的可见模式
     */
    public void onPasswordShowModeClick(boolean showPassword) {

        // The argument is the state before the click, so both the stored flag and the field are
        // set to its opposite.
        binding.setShowPassword(!showPassword);

        setShowPassword(!showPassword);
    }

    /**
     * 设置密码框的可见模式与各控件的位置
     *
     * @param showPassword true 密码可见 false 隐藏
     */
    private void setShowPassword(boolean showPassword) {

        if (showPassword) {

            //密码可见
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            DensityUtil.setViewMargin(binding.ivCodeClear, true, 0, 100, 0, 0);

        } else {

            //密码不可见
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            DensityUtil.setViewMargin(binding.ivCodeClear, true, 0, 50, 0, 0);
        }

        // Keeps the cursor at the end of the text after the input type change.
        binding.etPassword.setSelection(binding.etPassword.length());
    }

    public void onBackClick(View view) {

        onBackPressedSupport();
    }

    @Override
    public boolean onBackPressedSupport() {

        toHideSoftInput();

        // May be null when no MainFragment is in the stack, which sends the back press to the
        // plain pop.
        MainFragment mainFragment = findFragment(MainFragment.class);

        // Back always reports that it was handled.
        if (mIsTimeOut && mainFragment != null && mainFragment.getCurrentTab() == MainFragment.TAB_MINE) {

            // popTo with inclusive set to false keeps MainFragment and removes everything above
            // it, including this screen.
            popTo(MainFragment.class, false);

        } else {

            pop();
        }

        return true;
    }

    /**
     * 微信登录
     */
    public void onWechatLoginClick(View view) {

        // Nothing happens when WeChat is not installed, and no loading is shown in that case.
        if (isWXAppInstalled()) {

            showLoading();

            // On success the loading stays visible until the server request in
            // checkWeChatRegisterType finishes; on failure it is hidden here.
            getWeChatUserInfo(new IWeChatListener() {

                @Override
                public void onWeChatComplete(WeChatUserInfoBean userInfo) {

                    //检测绑定类型
                    checkWeChatRegisterType(userInfo);
                }

                @Override
                public void onWeChatFail() {

                    CustomToast.showShort("微信授权失败");

                    hideLoading();
                }
            });
        }
    }

    private void checkWeChatRegisterType(final WeChatUserInfoBean userInfo) {

        HYJRequest.getInstance().weChatLogin(userInfo.getOpenid(), userInfo.getUnionid(), new Request<>(new RequestResultListener<WeChatLoginBean>() {

            @Override
            public void onSuccess(WeChatLoginBean result) {

                // A value of 1 means a phone number is already bound, so the server's number and
                // result go straight to checkLoginBean; any other value opens phone binding with
                // the WeChat profile and the target class.
                if (result.getIs_bind_mobile() == 1) {

                    //直接登录
                    checkLoginBean(result.getMobile_tel(), result);

                } else {

                    //手机号码绑定
                    WXBindingPhoneFragment fragment = WXBindingPhoneFragment.newInstance(userInfo, mTargetFragment);

                    //传递启动
                    fragment.setOpenFragment(mOpenFragment);

                    start(fragment);
                }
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

    /**
     * 开始忘记密码步骤
     *
     * @param view View
     */
    public void onForgetPasswordClick(View view) {

        toParentFragmentStart(ForgetPasswordFirstFragment.newInstance());
    }

    /**
     * 开始注册步骤
     *
     * @param view View
     */
    public void onRegisterClick(View view) {

        toParentFragmentStart(RegisterFragment.newInstance());
    }

    /**
     * 登录
     *
     * @param view View
     */
    public void onSubmitLoginClick(View view) {

        toHideSoftInput();

        final String phone = binding.etUsername.getText().toString().trim();

        // The empty check runs first, so isMobile never receives an empty string.
        if (!TextUtils.isEmpty(phone) && PhoneNumberUtils.isMobile(phone)) {

            // Disabled to block repeat submits; onRequestFinish enables it again after either
            // result.
            binding.btnLoginCommit.setEnabled(false);

            toLogin(phone);

        } else {

            CustomToast.showShort("请输入正确的手机号！");
        }
    }

    private void toLogin(final String phone) {

        // Holds the password or the SMS code, depending on the current mode; the mode itself is
        // sent with the request.
        final String code = binding.etPassword.getText().toString().trim();

        showLoading();

        HYJRequest.getInstance().toLogin(binding.getLoginMode(), phone, code, new Request<>(new RequestResultListener<LoginBean>() {

            @Override
            public void onSuccess(LoginBean loginBean) {

                checkLoginBean(phone, loginBean);
            }

            @Override
            public void onFail(String code, String message) {

                // Codes 30004 and 30002 share the dialog that offers registration, 30005 gets the
                // dialog with only a dismiss button, and any other code just shows the message.
                if ("30004".equals(code) || "30002".equals(code)) {

                    showNonEnterpriseDialog(message);

                } else if ("30005".equals(code)) {

                    showNonPermissionDialog(message);

                } else {

                    CustomToast.showShort(message);
                }
            }

            @Override
            public void onRequestFinish() {

                binding.btnLoginCommit.setEnabled(true);

                hideLoading();
            }
        }));
    }

    /**
     * 已非员工身份，申请后方可登录
     */
    private void showNonEnterpriseDialog(String message) {

        new MessageDialog.Builder(getBaseActivity())
                .setIconResId(R.drawable.icon_warn)
                .setContent(message)
                .setContentTextColor(getColor(R.color.color_999999))
                .setPositiveText("直接申请")
                .setPositiveTextColor(getColor(R.color.color_ec283f))
                .onPositiveClick(new MessageDialog.ButtonCallback() {

                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {

                        dialog.dismiss();

                        // onRegisterClick does not read its view argument, so null is passed.
                        onRegisterClick(null);
                    }
                })
                .setNegativeText("取消")
                .setNegativeTextColor(getColor(R.color.color_999999))
                .onNegativeClick(new MessageDialog.ButtonCallback() {

                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {

                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 非常规账号,不允许登入
     */
    private void showNonPermissionDialog(String message) {

        new MessageDialog.Builder(getBaseActivity())
                .setIconResId(R.drawable.icon_warn)
                .setContent(message)
                .setContentTextColor(getColor(R.color.color_999999))
                .setPositiveText("我知道了")
                .setPositiveTextColor(getColor(R.color.color_ec283f))
                .onPositiveClick(new MessageDialog.ButtonCallback() {

                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {

                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 登入成功后，检测当前是否为同一账户
     */
    private void checkLoginBean(String phone, LoginBean bean) {

        // Read before initLoginUserInfo runs, so the comparison uses the value stored before this
        // login is recorded.
        final String cachedPhone = SPUtils.getInstance("HYJ_USER").getString("mobile_tel", "");

        //刷新登录信息，备份旧的手机号码
        getApplication().initLoginUserInfo(phone, bean);

        // Example: logging in with a number different from the stored one takes this branch. It
        // returns to order confirmation if that screen opened this one, or else to the main screen
        // when TAB_MINE is its current tab. The same number, or neither case, falls through to
        // mTargetFragment.
        if (!cachedPhone.equals(phone)) {

            //不同账户

            if (getPreFragment().getClass() == ConfirmOrderFragment.class) {

                //是确认订单启动的，登入完成后也返回确认订单
                startWithPop(ConfirmOrderFragment.class, true);
                return;
            }

            MainFragment mainFragment = findFragment(MainFragment.class);

            if (mainFragment != null && mainFragment.getCurrentTab() == MainFragment.TAB_MINE) {

                //主页当前处于第5个标签页时，登入完成后返回主页
                startWithPop(MainFragment.class, false);
                return;
            }
        }

        //返回目标页面
        startWithPop(mTargetFragment, false);
    }

    /**
     * 返回 OpenFragment
     */
    private void startWithPop(Class targetClass, boolean inclusive) {

        // With no open fragment, it pops back to the existing instance of the given class and
        // keeps that instance. Otherwise the library's startWithPop(fragment) overload, not this
        // method, starts the open fragment and removes this screen.
        if (mOpenFragment == null) {

            popTo(targetClass, false);

        } else {

            startWithPop(mOpenFragment);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Gaining focus sets only the flag for that field; losing focus on either clears both. Any
        // view other than the username field is treated as the password field, since only these
        // two register this listener.
        if (hasFocus) {

            if (v.getId() == R.id.et_username) {

                binding.setFocusUserName(true);

            } else {

                binding.setFocusPassWord(true);
            }

        } else {

            binding.setFocusUserName(false);
            binding.setFocusPassWord(false);
        }
    }
}
