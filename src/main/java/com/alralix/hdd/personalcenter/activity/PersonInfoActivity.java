/*
 * Shows the stored profile fields and lets the user change them. onResume refills every view from
 * SaveUserInfo, the name and unit rows open their own editing screens, and the sex row posts the
 * choice to the server. The sex is saved locally only after the server accepts it. An
 * expired-session reply clears the cache and token before the time-out dialog is shown.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BBaseActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.GlideCircleTransform;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

/**
 * 个人设置: the logged-in user's avatar, nickname, sex, phone, unit address and invite code, as
 * kept by SaveUserInfo. The nickname opens UpdateNameActivity, the sex is chosen here, and an
 * enterprise admin edits the unit in UpdateUnitInfoActivity. Values are shown again on every
 * return to the page.
 */
public class PersonInfoActivity extends BBaseActivity implements View.OnClickListener {

    private RelativeLayout rlTitle;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvSex;
    private TextView tvPhone;
    private TextView tvUnit;
    private TextView tvInviteCode;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initView() {
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvSex = (TextView) findViewById(R.id.tv_sex);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvUnit = (TextView) findViewById(R.id.tv_unit);
        tvInviteCode = (TextView) findViewById(R.id.tv_invite_code);
        // Must come after the findViewById calls, because it is passed rlTitle, which is null
        // before them.
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        bindBackListener(R.id.tv_back);
        findViewById(R.id.rl_name).setOnClickListener(this);
        findViewById(R.id.rl_sex).setOnClickListener(this);
        findViewById(R.id.rl_unit).setOnClickListener(this);
    }

    /**
     * Left empty: the views are filled in onResume instead, which also covers the first showing.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        showUserInfo();
    }

    /**
     * Each view shows the SaveUserInfo value under its key as it is; the avatar is the only field
     * with a fallback.
     */
    private void showUserInfo() {
        SaveUserInfo info = SaveUserInfo.getInstance(this);
        tvName.setText(info.getUserInfo("name"));
        tvSex.setText(info.getUserInfo("sex"));
        tvPhone.setText(info.getUserInfo("mobile_tel"));
        tvUnit.setText(info.getUserInfo("address"));
        tvInviteCode.setText(info.getUserInfo("invite_code"));
        String icon = info.getUserInfo("icon");
        // A null, empty or whitespace-only icon, e.g. "  ", which trims to "", shows the default
        // drawable instead of loading a URL.
        if (TextUtils.isEmpty(icon) || TextUtils.isEmpty(icon.trim())) {
            ivHead.setImageResource(R.drawable.home_upload_default);
        } else {
            // The stored icon is a path appended to HddInterface.URLOSS_TEST. The original image
            // is cached on disk and cropped to a circle before display.
            Glide.with(this)
                    .load(HddInterface.URLOSS_TEST + icon)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .transform(new GlideCircleTransform(this))
                    .into(ivHead);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_name:
                startActivity(new Intent(this, UpdateNameActivity.class));
                break;
            case R.id.rl_sex:
                chooseSex();
                break;
            case R.id.rl_unit:
                // Only the exact string "1" counts as admin; a missing value or any other string
                // shows the refusal toast.
                if ("1".equals(SaveUserInfo.getInstance(this).getUserInfo("is_enterprise_admin"))) {
                    startActivity(new Intent(this, UpdateUnitInfoActivity.class));
                } else {
                    CustomToast.showToast(this, "只有企业管理员可以修改单位信息", 1000);
                }
                break;
            default:
                break;
        }
    }

    private void chooseSex() {
        // The dialog reports the tapped index, so the array order decides the label: which 0 gives
        // 男 and 1 gives 女.
        final String[] sexes = {"男", "女"};
        new AlertDialog.Builder(this)
                .setTitle("性别")
                .setItems(sexes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updateSex(sexes[which]);
                    }
                })
                .show();
    }

    /**
     * Sends the sex as the server stores it: "1" 男, "0" 女.
     */
    private void updateSex(final String sex) {
        // The request carries the access token and the sex code; for example, choosing 女 sends sex
        // "0".
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mActivity));
        obj.put("sex", "男".equals(sex) ? "1" : "0");
        Xutils.Post1(HddInterface.update_sex, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("修改性别----", result);
                JSONObject o = JSONObject.parseObject(result);
                String error_no = o.getString("error_no");
                if ("0".equals(error_no)) {
                    // The local copy and the view change only here, after error_no "0", so a
                    // refused or failed request leaves the old sex shown and stored. tvSex is set
                    // directly because onResume does not run again.
                    SaveUserInfo.getInstance(mActivity).setUserInfo("sex", sex);
                    tvSex.setText(sex);
                    CustomToast.showToast(mActivity, "修改成功！", 1000);
                } else if ("88880020".equals(error_no)) {
                    DataCleanManager.cleanAllcache(getApplicationContext());
                    SharedPreferencesUtil.clearToken(getApplicationContext());
                    showTimeOutDialog();
                } else {
                    // Any other error_no shows the server's error_info text.
                    CustomToast.showToast(mActivity, o.getString("error_info"), 1000);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or callback failure shows a general message and keeps the old sex.
                CustomToast.showToast(mActivity, R.string.error_info, 1000);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
