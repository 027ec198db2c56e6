/*
 * One WebView screen whose page and title come from the intent. In onCreate, pageUrl reads the
 * extras once, stores the url that the first load and every pull-to-refresh reuse, and sets
 * pointsPage. webViewSetting reads pointsPage to decide whether to add the JavaScript bridge, so
 * pageUrl must run before it, and both must run before the first loadUrl. The refresh header
 * closes when the page reaches full progress, or at once when there is no network, and Back first
 * walks the WebView's own history.
 */
package com.alralix.hdd.personalcenter.secret;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.NetworkUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivitySecretBinding;
import com.alralix.hdd.hjhenum.WebViewType;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.secret.bean.SecretBean;
import com.alralix.hdd.productlist.gift.GiftDetailsActivity;
import com.alralix.hdd.utils.AppUtilStudio;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.utils.SoleId;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 page screen, pulled down to reload. The "web_type" extra says what it shows:
 * WebViewType.SECRET_LIST the list of 汽配秘籍 articles, SECRET_DETAIL one article ("detailUrl",
 * titled by "title"), CORPORATE_INFO the page at "enterprise_url"; the int 2 (from the "my" page)
 * is the user's points, with "access_token" and "user_points_sum"; its page opens a gift through
 * nativeMethod.showGiftDetail.
 */
public class SecretActivity extends BaseActivity<ActivitySecretBinding> {

    /**
     * Bound to the layout in onCreate, so setting its title in pageUrl updates the title bar
     * through data binding.
     */
    private final SecretBean mSecretBean = new SecretBean();
    /**
     * Kept so that a refresh reloads the same address as the first load.
     */
    private String url;
    /**
     * Set only by pageUrl for the points page; webViewSetting reads it to decide on the
     * nativeMethod bridge.
     */
    private boolean pointsPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);
        showContentView();
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        bindingView.setMSecretBean(mSecretBean);
        bindingView.tvBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        url = pageUrl();
        initRefresh();
        webViewSetting();
        bindingView.mwebview.loadUrl(url);
    }

    /**
     * Picks the page and the title from the extras.
     */
    private String pageUrl() {
        // Query part appended to the list and points URLs: a device id and the app's version name.
        String visitor = "visitor_id=" + SoleId.getUniquePsuedoID() + "&version=" + AppUtilStudio.getVersionName(this);
        // Read as a plain Object so that an Integer extra can be told apart from the string values
        // of WebViewType.
        Object webType = getIntent().getExtras() == null ? null : getIntent().getExtras().get("web_type");
        // Any Integer web_type selects the points page; the other types below are compared as
        // text.
        if (webType instanceof Integer) {
            // 我的积分
            mSecretBean.setTitle("我的积分");
            pointsPage = true;
            String token = getIntent().getStringExtra("access_token");
            // An empty or absent token extra falls back to the stored access token.
            if (TextUtils.isEmpty(token)) {
                token = SharedPreferencesUtil.getAccessToken(this);
            }
            // user_points_sum is appended as received; an absent extra becomes the text "null" in
            // the URL through string concatenation.
            return HddInterface.HJH_H5_BASEURL + "integral/myIntegral.html?access_token=" + token
                    + "&user_points_sum=" + getIntent().getStringExtra("user_points_sum") + "&" + visitor;
        }
        // Non-Integer values are compared through their string form; a missing extra becomes ""
        // and falls through to the list page.
        String type = webType == null ? "" : String.valueOf(webType);
        if (WebViewType.SECRET_DETAIL.getVal().equals(type)) {
            String title = getIntent().getStringExtra("title");
            mSecretBean.setTitle(TextUtils.isEmpty(title) ? "汽配秘籍" : title);
            return getIntent().getStringExtra("detailUrl");
        } else if (WebViewType.CORPORATE_INFO.getVal().equals(type)) {
            mSecretBean.setTitle("企业信息");
            return getIntent().getStringExtra("enterprise_url");
        }
        // Default for SECRET_LIST and for every type that matched nothing above.
        mSecretBean.setTitle("汽配秘籍");
        return HddInterface.HJH_H5_BASEURL + "secret/secretList.html?" + visitor;
    }

    private void initRefresh() {
        bindingView.ptrFrame.setLastUpdateTimeRelateObject(this);
        bindingView.ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down only starts when the WebView is scrolled to its top, so scrolling
                // back up inside the page does not trigger a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, bindingView.mwebview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Offline, the header is closed right away, since no load will reach progress 100
                // to close it.
                if (NetworkUtils.isConnected()) {
                    bindingView.mwebview.loadUrl(url);
                } else {
                    bindingView.ptrFrame.refreshComplete();
                    CustomToast.showToast(SecretActivity.this, R.string.error_info, 0);
                }
            }
        });
    }

    private void webViewSetting() {
        WebSettings settings = bindingView.mwebview.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an HTTPS page load some HTTP content; the setting exists
            // only from API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Every load goes to the network, so a refresh shows fresh content rather than a cached
        // copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        bindingView.mwebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the load.
                handler.cancel();//证书无效时不加载
            }
        });
        // The bridge is added only for the points page, whose H5 code calls
        // nativeMethod.showGiftDetail.
        if (pointsPage) {
            bindingView.mwebview.addJavascriptInterface(new ClickResult(), "nativeMethod");
        }
        bindingView.mwebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 marks the end of a load and closes the refresh header, both after
                // the first load and after each refresh.
                if (newProgress == 100) {
                    bindingView.ptrFrame.refreshComplete();
                }
            }
        });
    }

    /**
     * Methods marked JavascriptInterface are called on a WebView background thread, not on the
     * main thread.
     */
    private class ClickResult {
        /**
         * 积分兑换：打开礼品详情，jsonStr为{"goods_id":"礼品id"}
         */
        @JavascriptInterface
        public String showGiftDetail(String jsonStr) {
            try {
                // optString gives "" when goods_id is missing; text that cannot be parsed is only
                // printed, and no screen opens.
                GiftDetailsActivity.startGiftDetails(SecretActivity.this, new JSONObject(jsonStr).optString("goods_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The page gets no value back.
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page inside the WebView first and leaves the screen only when
        // there is none.
        if (bindingView.mwebview.canGoBack()) {
            bindingView.mwebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
