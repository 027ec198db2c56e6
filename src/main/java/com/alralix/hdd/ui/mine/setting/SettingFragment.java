/*
 * The settings screen routes the user to sub-screens and runs account actions. Phone and password
 * changes go through checkLoginToStartFragment, which sends signed-out users to login first.
 * WeChat linking is done in two stages. WeChat authorization comes first, then a link request to
 * the server, and the binding's isBinding flag picks between linking and opening UntiedWXFragment.
 * Logout asks for confirmation, clears the stored user on success and closes the screen.
 */
package com.alralix.hdd.ui.mine.setting;

import android.support.annotation.NonNull;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.WeChatUserInfoBean;
import com.alralix.hdd.databinding.FragmentSettingBinding;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.ui.login.GeneralFragment;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.utils.CustomToast;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 设置
 */
public class SettingFragment extends BaseBackFragment<FragmentSettingBinding> {

    public static SettingFragment newInstance(){

        return new SettingFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_setting;
    }


    @Override
    protected void initView() {
        showTitleBar("设置",true);
        binding.setIsNotLogin(isNotLogin());
        binding.setTel(getApplication().getCustomerTel());
        // isBinding starts false on every initView and is set true here only after a successful
        // link, so a fresh screen always offers linking first.
        binding.setIsBinding(false);
        binding.setViewCtrl(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    /**
     * A null login user is taken as signed out. In that case LoginFragment gets this class, and
     * the requested fragment is not opened.
     */
    public void checkLoginToStartFragment(SupportFragment fragment){
        if (getApplication().getLoginUser() == null){
            toParentFragmentStart(LoginFragment.newInstance(getClass()));
        }else{
            toParentFragmentStart(fragment);
        }
    }
    /*-----------------------------------------------------------------------------------------
    *
    *
    * 点击事件
    *
    * **/
    /**修改手机号*/
    public void onChangePhoneClick(View view) {
        checkLoginToStartFragment(ChangePhoneFirstFragment.newInstance());
    }
    /**修改密码*/
    public void onChangePasswordClick(View view) {
        checkLoginToStartFragment(ChangePasswordFragment.newInstance());
    }
    /**绑定或解绑微信点击事件*/
    public void onWeChatClick(View view) {
        // When isBinding is true, the unbind screen opens with no network call.
        if (binding.getIsBinding()){
            start(UntiedWXFragment.newInstance());
        }else{
            // Loading starts before authorization. The failure callback hides it directly, while
            // on success it stays up until linkWeChat's onRequestFinish.
            showLoading();
            getWeChatUserInfo(new BaseFragment.IWeChatListener() {
                @Override
                public void onWeChatComplete(WeChatUserInfoBean bean) {
                    linkWeChat(bean);
                }

                @Override
                public void onWeChatFail() {
                    CustomToast.showShort("微信授权失败");
                    hideLoading();
                }
            });
        }


    }

    /**关联微信**/
    private void linkWeChat(WeChatUserInfoBean bean) {
        // Sex is turned into a string by concatenation, so the value is sent as its decimal text.
        HYJRequest.getInstance().linkWeChat(bean.getAccess_token(), bean.getUnionid(), bean.getOpenid(),
                bean.getName(), bean.getSex()+"", bean.getImageUrl(), new Request<Response>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response message) {
                // Only success flips isBinding. A later tap then opens the unbind screen instead
                // of linking again.
                binding.setIsBinding(true);
                CustomToast.showShort("绑定微信成功");
            }

            @Override
            public void onFail(String error_code, String message) {
                // This one error code gets a modal dialog with a single dismiss button; every
                // other failure shows the server message as a toast.
                if ("60003003".equals(error_code)){
                    new MessageDialog.Builder(getBaseActivity())
                            .setContent("该微信已经绑定了别的手机号")
                            .setPositiveText("确定")
                            .onPositiveClick(new MessageDialog.ButtonCallback() {
                                @Override
                                public void onClick(@NonNull MessageDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else {
                    CustomToast.showShort(message);
                }
            }

            @Override
            public void onRequestFinish() {
                hideLoading();
            }
        }));
    }

    /**帮助与说明点击事件*/
    public void onHelpClick(View view) {
        start(GeneralFragment.newInstance("appUseHelp ","使用与帮助"));
    }
    /**意见反馈点击事件*/
    public void onFeedbackClick(View view) {
        // The number dialled is the customer number stored into the binding in initView.
        telPhone(binding.getTel());
    }
    /**退出登录点击事件*/
    public void onLogoutClick(View view) {
        new MessageDialog.Builder(getBaseActivity())
                .setContent("是否退出登录？")
                .setNegativeText("是")
                .onNegativeClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                dialog.dismiss();
                // SettingFragment.this is named because these calls run inside the anonymous
                // dialog and request callbacks.
                SettingFragment.this.showLoading();
                HYJRequest.getInstance().loginOut(new Request<Response>(
                        new RequestResultListener<Response>() {
                    @Override
                    public void onSuccess(Response message) {
                        // Local login state is reset only after the server confirms logout. On
                        // failure the user stays signed in on this screen.
                        SettingFragment.this.getApplication().resetLoginUserInfo();
                        SettingFragment.this.pop();
                    }

                    @Override
                    public void onFail(String error_code, String message) {
                        CustomToast.showShort(message);
                    }

                    @Override
                    public void onRequestFinish() {
                        SettingFragment.this.hideLoading();
                    }
                }));
            }
        })
                .setPositiveText("否")
                .onPositiveClick(new MessageDialog.ButtonCallback() {
            @Override
            public void onClick(@NonNull MessageDialog dialog) {
                dialog.dismiss();
            }
        })
                .show();
    }


}
