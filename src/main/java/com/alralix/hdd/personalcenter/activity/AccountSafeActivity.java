/*
 * Shows the account-security screen with the stored mobile number and two rows that open the
 * verify-password and update-password screens.
 */
package com.alralix.hdd.personalcenter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BBaseActivity;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SaveUserInfo;

public class AccountSafeActivity extends BBaseActivity{

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_update_phone)
    RelativeLayout rlUpdatePhone;
    @BindView(R.id.rl_update_password)
    RelativeLayout rlUpdatePassword;
    @BindView(R.id.phone)
    TextView tvPhone;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initView() {
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        bindBackListener(R.id.tv_back);
        // The activity is registered with MyActivityManager's shared instance when its views are
        // set up.
        MyActivityManager.getInstance().pushOneActivity(this);
        SaveUserInfo saveUserInfo=SaveUserInfo.getInstance(this);
        // The number is read from SaveUserInfo under mobile_tel here in initView; initData is left
        // empty.
        tvPhone.setText(saveUserInfo.getUserInfo("mobile_tel"));
    }


    @Override
    protected void initData() {

    }

    /**
     * Both ids share this handler, which picks the target screen by view id; the phone row opens
     * VerifyPasswordActivity.
     */
    @OnClick({R.id.rl_update_phone,R.id.rl_update_password})
    public void onViewClick(View v){
        switch(v.getId()){
            case R.id.rl_update_phone:
                startActivity(new Intent(this, VerifyPasswordActivity.class));
                break;
            case R.id.rl_update_password:
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
        }
    }
}
