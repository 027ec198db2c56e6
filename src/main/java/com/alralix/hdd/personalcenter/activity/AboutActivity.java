/*
 * Shows the about screen: the app's version name, a size figure for the external cache directory,
 * and rows to check for an update, clear the cache and open the company introduction. initData
 * fills the texts and posts a version request; its callback compares the server's version with the
 * installed one and, when the server's is higher, shows the update marker and stores the download
 * URL in mUpdateUrl. onViewClick reads that URL later, so until a newer version has been reported
 * the update row only shows a toast.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BBaseActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.AppUtilStudio;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

public class AboutActivity extends BBaseActivity {


    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    @BindView(R.id.tv_vName)
    TextView tvVName;
    /**
     * Stays null until the version callback finds a newer server version; failed or cancelled
     * requests and a non-zero error_no leave it unset.
     */
    private String mUpdateUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        //获取版本信息
        tvVName.setText("V"+ AppUtilStudio.getVersionName(getApplicationContext()));
        checkUpdateVersion();
        //获取缓存大小
        try {
            // If getCacheSize throws, the cache-size text keeps its layout value and only a stack
            // trace is printed.
            tvCacheSize.setText(DataCleanManager.getCacheSize(getApplicationContext().getExternalCacheDir()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        bindBackListener(R.id.tv_back);

    }

    @OnClick({R.id.rl_update_version, R.id.rl_clean_cache, R.id.rl_companey_introduce})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_update_version:
                if (!checkNetworkConnected()) return;
                // An empty URL covers both an older-or-equal server version and a response that
                // has not arrived yet.
                if (TextUtils.isEmpty(mUpdateUrl)) {
                    Toast.makeText(this, "目前已经是最新版本！", Toast.LENGTH_SHORT).show();
                    return;
                }
                    // Opens the download URL through ACTION_VIEW rather than downloading inside
                    // the app.
                    Uri uri = Uri.parse(mUpdateUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    break;
            case R.id.rl_clean_cache:
                showClearCacheDialog();
                break;
            case R.id.rl_companey_introduce:
                if (!checkNetworkConnected()) return;
                    startActivity(new Intent(this, CompanyIntroduction.class));
                break;
        }
    }

    private void checkUpdateVersion() {
        JSONObject obj = new JSONObject();
            obj.put("app_type","0");
        obj.put("app_name","2");
        // The response is handled in onSuccess only; the other callbacks are empty, so a failed
        // request leaves the update marker hidden and mUpdateUrl empty.
        Xutils.Post1(HddInterface.update_version, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object=(JSONObject)JSONObject.parse(result);
                String error_no=object.getString("error_no");
                String version_no=object.getString("version_no");
                String package_url=object.getString("package_url");
                DebugUtil.error("版本更新",result);
                if(error_no.equals("0")){
                    String v_name = String.valueOf(AppUtilStudio.getVersionName(getApplicationContext()));
                    String[] java_no;
                    String[] android_no;
                    // split takes a regex, so the dot is escaped; each piece is then read as a
                    // number, so installed 1.10 against server 1.9 compares 10 with 9 and offers
                    // no update, where comparing the pieces as strings would have offered one.
                    java_no = version_no.split("\\.");
                    android_no=v_name.split("\\.");
                    int len;
                    // As many pieces as the longer version has are compared, a missing piece
                    // counting as 0. So 1.2.1 against 1.2 offers an update.
                    if(java_no.length>android_no.length){
                        len=java_no.length;
                    }else{
                        len=android_no.length;
                    }
                    for (int i = 0; i < len; i++) {
                        double a_piece = i < android_no.length ? Double.parseDouble(android_no[i]) : 0;
                        double j_piece = i < java_no.length ? Double.parseDouble(java_no[i]) : 0;
                        // The first differing piece decides: installed 1.2.5 against server 1.3
                        // passes the equal first piece, then 2 < 3 shows the marker and keeps the
                        // URL; equal versions run out the loop with no update.
                        if(a_piece>j_piece){
                            break;
                        }
                        if(a_piece<j_piece){
                            ivUpdate.setVisibility(View.VISIBLE);
                            mUpdateUrl=package_url;
                            break;
                        }
                    }
                }
                DebugUtil.error("版本更新---",result);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) { }
            @Override
            public void onCancelled(Callback.CancelledException cex) { }
            @Override
            public void onFinished() { }
        });
    }

    private void showClearCacheDialog() {
        View view = getLayoutInflater().inflate(R.layout.clear_choose_dialog, mRootView, false);
        final Dialog dialog = new Dialog(mActivity, R.style.transparentFrameWindowStyle);
        // Full width and content height, in a transparent-frame style; a touch outside the dialog
        // cancels it.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        view.findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Only the btn_cancel listener clears the cache; btn_enter just closes the dialog.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataCleanManager.cleanAllcache(getApplicationContext());
                CustomToast.showToast(mActivity,"清除缓存成功！",1000);
                // The size text is set straight to zero rather than measured again after clearing.
                tvCacheSize.setText("0.0Byte");

                dialog.dismiss();
            }
        });
    }
}
