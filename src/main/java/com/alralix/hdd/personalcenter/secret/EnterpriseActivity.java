package com.alralix.hdd.personalcenter.secret;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityEnterpriseBinding;
import com.alralix.hdd.hjhenum.WebViewType;
import com.alralix.hdd.im.LoginOutActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.ActivityCollectorMy;
import com.alralix.hdd.personalcenter.secret.bean.RefreshBean;
import com.alralix.hdd.utils.AppUtilStudio;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.utils.SoleId;
import com.alralix.hdd.view.HomeWebView;
import com.zhy.http.okhttp.OkHttpUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.LogisticsEnterpriseHeaderView;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业中心
 */
public class EnterpriseActivity extends BaseActivity<ActivityEnterpriseBinding> {

    private LogisticsEnterpriseHeaderView header;
    private String url;
    private String app_version = null;
    private String visitor_id = null;
    private Dialog mErrorDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise);
        showContentView();
        Glide.with(this).load(R.drawable.loading_gif).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(bindingView.layoutPro.ivLodingOrder);
        setLodingVisble(View.VISIBLE);

        bindingView.tvBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        ActivityCollectorMy.addActivity(this, getClass());
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.mwebview);
        initRefresh();
        // The version and visitor parts carry their own leading "&" so they can be appended
        // straight after the other query parameters.
        visitor_id = "&visitor_id=" + SoleId.getUniquePsuedoID();
        app_version = "&version=" + AppUtilStudio.getVersionName(this);
        url = HddInterface.HJH_H5_BASEURL + "enterprise/enterpriseCenter.html?access_token=" + SharedPreferencesUtil.getAccessToken(this) + "&leader_flag=" + SaveUserInfo.getInstance(this).getUserInfo("is_enterprise_admin") +
                "&enterprise_id=" + SaveUserInfo.getInstance(this).getUserInfo("enterprise_id") + app_version + visitor_id;
        webViewSetting(url);
        getNetworkLoginState();
        // Registered here and unregistered in onDestroy, so RefreshBean events reach only a live
        // page.
        EventBus.getDefault().register(this);
    }

    private void setLodingVisble(int visble){
        bindingView.layoutPro.rlLodingOrder.setVisibility(visble);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideRefresh(RefreshBean refreshBean) {
        // A RefreshBean without the success flag leaves the pull-to-refresh header showing.
        if (refreshBean.isRefreshIssuccess()) {
            bindingView.ptrFrame.refreshComplete();
        }
    }

    /**
     * 刷新样式
     * */
    private void initRefresh() {
        // header
        header = new LogisticsEnterpriseHeaderView(this);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, 15, 0, 10);
        header.setInterface(new LogisticsEnterpriseHeaderView.refreshInterface() {
            @Override
            public void getRefreshState(String state) {
                // These strings must match the states the header view reports; the title bar is
                // hidden while pulling and shown again on reset.
                if (state.equals("下拉刷新")) {
                    bindingView.rlTitle.setVisibility(View.GONE);
                } else if(state.equals("Reset")){
                    bindingView.rlTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        bindingView.ptrFrame.setHeaderView(header);
        bindingView.ptrFrame.addPtrUIHandler(header);
        bindingView.ptrFrame.setLastUpdateTimeRelateObject(this);
        setRefresh(true);
    }

    /**
     * 刷新
     * */
    private void setRefresh(final boolean refresh){
        bindingView.ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // Pulling down is allowed only while the WebView is scrolled to its top; with
                // refresh false the gesture never starts.
                return refresh ? PtrDefaultHandler.checkContentCanBePulledDown(frame, bindingView.mwebview, header) : false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // When the ping fails, the refresh is ended at once so the header does not keep
                // spinning, and an error toast is shown.
                if (NetworkUtils.isAvailableByPing()) {
                    getNetworkLoginState();
                    // The refresh reload passes only the token and admin flag.
                    webViewSetting(HddInterface.HJH_H5_BASEURL + "enterprise/enterpriseCenter.html?access_token=" + SharedPreferencesUtil.getAccessToken(EnterpriseActivity.this)
                            + "&leader_flag=" + SaveUserInfo.getInstance(EnterpriseActivity.this).getUserInfo("is_enterprise_admin"));
                } else {
                    bindingView.ptrFrame.refreshComplete();
                    CustomToast.showToast(EnterpriseActivity.this, R.string.error_info, 0);
                }
            }
        });
    }

    /**
     * 企业中心查询登录状态
     * */
    public void getNetworkLoginState() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));

        OkHttpUtils
                .postString()
                .url(HddInterface.ADDRESS_LIST)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "获取登录状态接口请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "获取登录状态接口请求成功" + response);
                        try {
                            JSONObject jsObj = new JSONObject(response);
                            String error_no = jsObj.optString("error_no");
                            // Any other error_no is ignored, and an unparsable response is only
                            // logged, so the page stays as it is.
                            if (error_no.equals("88880020")) {//登录状态
                                //登录状态失效，清除token
                                SharedPreferencesUtil.clearToken(EnterpriseActivity.this);
                                //跳转登录状态失效后界面
                                Intent intent = new Intent(EnterpriseActivity.this, LoginOutActivity.class);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 设置webview
     * */
    private void webViewSetting(String url) {
        WebSettings settings = bindingView.mwebview.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        bindingView.mwebview.loadUrl(url);
        bindingView.mwebview.getSettings().setDomStorageEnabled(true);

        bindingView.mwebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long press stops the WebView's text-selection and context menu.
                return true;
            }
        });
        bindingView.mwebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书无效时不加载
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        bindingView.mwebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Reaching 100% is what ends both a pull refresh and the initial loading overlay.
                if (newProgress == 100) {
                    bindingView.ptrFrame.refreshComplete();
                    setLodingVisble(View.GONE);
                }

            }
        });
        bindingView.mwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不适用缓存
        // Exposes ClickResult's annotated methods to page JavaScript under this name.
        bindingView.mwebview.addJavascriptInterface(new ClickResult(), "nativeMethod");//"nativeMethod"必须和H5的一致
        bindingView.mwebview.setOnScrollChangeListener(new HomeWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                bindingView.rlTitleBg.setAlpha(0f);
                bindingView.viewLineEnterprise.setAlpha(0f);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldx, int oldy) {
                // Colours are applied on every scroll event, while onPageTop only resets alpha to
                // 0, so the white background stays and only its visibility changes.
                bindingView.rlTitleBg.setBackgroundColor(Color.WHITE);
                bindingView.viewLineEnterprise.setBackgroundColor(Color.parseColor("#dbdbdb"));
                // The title fades in with scroll using the previous offset over 300 px: oldy 150
                // gives alpha 0.5, and once oldy passes 285 (1 - 285/300 = 0.05) the bar and
                // divider are set fully opaque.
                if ((float) (1 - oldy / 300.0) < 0.05) {
                    bindingView.rlTitleBg.setAlpha(1f);
                    bindingView.viewLineEnterprise.setAlpha(1f);
                } else {
                    bindingView.rlTitleBg.setAlpha((float) (oldy / 300.0));
                    bindingView.viewLineEnterprise.setAlpha((float) (oldy / 300.0));
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this page; other keys, such as volume, keep it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    //js提交app方法
    private class ClickResult {
        JSONObject obj = null;

        @JavascriptInterface
        public String webreivewUrlChange(String result) {
            try {
                obj = new JSONObject(result);
                Intent intent = new Intent(EnterpriseActivity.this, SecretActivity.class);
                intent.putExtra("web_type", WebViewType.CORPORATE_INFO.getVal());
                intent.putExtra("enterprise_url", obj.optString("url"));
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A JSONException from malformed input is not caught here and propagates out of the bridge
         * call.
         */
        @JavascriptInterface
        public String orderCheckApply(final String result) throws JSONException {
            obj = new JSONObject(result);
            final JSONObject flags = obj;
            // The page calls in on the WebView's bridge thread; the dialog is shown on the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only ckeck_flag 0 or 1 opens a dialog; any other value, or a missing key
                        // (optInt gives 0), is treated as below, so a missing flag means reject.
                        if (flags.optInt("ckeck_flag") == 0) {//拒绝入会二次确认
                            enterpriseDialog(EnterpriseActivity.this, 2, result);
                        } else if (flags.optInt("ckeck_flag") == 1) {//通过入会二次确认
                            enterpriseDialog(EnterpriseActivity.this, 1, result);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            return null;
        }

        @JavascriptInterface
        public String removeMemberByManager(final String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        enterpriseDialog(EnterpriseActivity.this, 3, result);//移除企业二次确认弹框
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            return null;
        }
    }

    /**
     * 企业审核二次确认弹框(移除企业成员，通过入会，拒绝入会)
     * */
    public void enterpriseDialog(Context mContext, final int state, final String result) throws JSONException {
        // Builds a confirmation dialog for state 1 (approve), 2 (reject) or 3 (remove member);
        // other states show the dialog with the layout's default texts and a confirm button that
        // does nothing.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.exit_enterprise_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Touching outside only dismisses; no request is sent.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView content = (TextView) inflate.findViewById(R.id.content);
        Button Enter = (Button) inflate.findViewById(R.id.btn_enter);
        Button Cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        // The layout's btn_enter always acts as the "取消" dismiss button, and btn_cancel carries
        // the confirming action, so the labels are set here per state.
        switch (state) {
            case 1://通过二次确认弹框
                content.setText(getResources().getString(R.string.app_enterprise_pass));
                Enter.setText("取消");
                Cancel.setText("通过");
                break;
            case 2://拒绝二次确认弹框
                content.setText(getResources().getString(R.string.app_enterprise_decline));
                Enter.setText("取消");
                Cancel.setText("拒绝");
                break;
            case 3://移除二次确认弹框
                // Only the removal dialog reads the payload here; malformed JSON throws before any
                // listener is attached, with the dialog already shown.
                content.setText("你确定要把" + new JSONObject(result).optString("client_name") + "从企业中移除？");
                Enter.setText("取消");
                Cancel.setText("移除");
                break;
        }

        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // States 1 and 2 both send the same page-supplied JSON to the review endpoint; the
                // approve or reject choice travels inside that JSON rather than in the state.
                switch (state) {
                    case 1:
                    case 2:
                        paymentCheck(result);
                        break;
                    case 3:
                        removeEnterprise(result);
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 入会审核接口
     * */
    private void paymentCheck(String result) {
        OkHttpUtils
                .postString()
                .url(HddInterface.CHECKAPPLY)
                .content(result)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "付款审核接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "付款审核接口请求成功" + response);

                        try {
                            JSONObject object = new JSONObject(response);
                            // Any error_no other than "0" shows the server's error_info; only
                            // success reloads the enterprise data through the page's JavaScript.
                            if (!object.optString("error_no").equals("0")) {
                                CustomToast.showToast(EnterpriseActivity.this, object.optString("error_info"), 0);
                            } else {
                                bindingView.mwebview.loadUrl("javascript:javascriptMethods.getMyEnterprise()");//刷新界面
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the loaded page to re-fetch its enterprise data each time the screen returns to the
        // foreground.
        bindingView.mwebview.loadUrl("javascript:javascriptMethods.getMyEnterprise()");//刷新界面
    }

    /**
     * 移除企业成员接口
     * */
    private void removeEnterprise(String result) {
        OkHttpUtils
                .postString()
                .url(HddInterface.REMOVE_MEMBER_BYMANAGER)
                .content(result)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "移除企业成员接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "移除企业成员接口请求成功" + response);
                        // The page data is reloaded on every response here, without reading
                        // error_no.
                        bindingView.mwebview.loadUrl("javascript:javascriptMethods.getMyEnterprise()");//刷新界面
                    }
                });
    }
}
