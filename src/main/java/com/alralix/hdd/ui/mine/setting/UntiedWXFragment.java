/*
 * Shows the signed-in user's avatar and details and unbinds WeChat from the account on request.
 * initView leaves at once if no user is logged in. Otherwise it loads the avatar as a circle and
 * binds the user bean for the layout. onUntiedClick sends the unbind request and closes the screen
 * on success.
 */
package com.alralix.hdd.ui.mine.setting;

import android.text.TextUtils;
import android.view.View;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseBackFragment;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.databinding.FragmentUntiedWxBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.www.imageloader_master.ImageLoaderManager;
import com.alralix.www.imageloader_master.ImageLoaderOptions;

/**
 * 设置-解绑微信
 */
public class UntiedWXFragment extends BaseBackFragment<FragmentUntiedWxBinding> {

    public static UntiedWXFragment newInstance(){

        return new UntiedWXFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_untied_wx;
    }

    @Override
    protected void initView() {
        showTitleBar("解绑微信",true);
        UserBean userBean = getApplication().getLoginUser();
        // With no login user the screen closes, and return skips all the binding below, so the
        // layout is never given a bean.
        if (userBean == null){
            pop();
            return;
        }
        // A head image URL that is blank after trimming counts as missing. Then the bundled
        // default portrait is shown, cropped to a circle the same as a real avatar.
        if (TextUtils.isEmpty(userBean.getHeadimg_url().trim())){
            ImageLoaderManager.getInstance().showImage(
                    new ImageLoaderOptions.Builder(binding.ivUserIcon,R.drawable.img_default_head_portrait).isCircle()
                            .build());
        }else{
            ImageLoaderManager.getInstance().showImage(
                    ImageLoaderManager.getInstance().
                            getDefaultOptions(binding.ivUserIcon,userBean.getHeadimg_url()).isCircle().build());
        }

        // The bean is set after the image is loaded, but the image view is filled directly by
        // ImageLoaderManager, so it does not depend on this binding.
        binding.setBean(userBean);
        binding.setViewCtrl(this);
    }

    /**
     * 解绑微信操作
     * **/
    public void onUntiedClick(View view) {
        showLoading();
        HYJRequest.getInstance().untiedWeChat(new Request<Response>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response message) {
                CustomToast.showShort("微信解绑成功");
                // On success the screen closes back to the previous one.
                pop();
            }

            @Override
            public void onFail(String error_code, String message) {
                // The failure toast is a fixed text, so the server's error code and message are
                // not shown.
                CustomToast.showShort("微信解绑失败");
            }

            @Override
            public void onRequestFinish() {
                hideLoading();
            }
        }));
    }

}
