/*
 * Loads a page into a ProgressWebView for a fragment and passes refresh and load-more gestures to
 * the subclass's loadData. loadWebViewWithParams appends the app version and, when the fragment
 * has one, the access token to the URL, while loadWebViewUrl loads the address unchanged; both
 * then install the load listener and the long-press handler. The title reported through
 * onWebViewTitle is kept as a fallback for getWebViewTitle.
 */
package com.alralix.hdd.base;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.alralix.hdd.view.webview.ProgressWebView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseWebViewCtrl implements ProgressWebView.ILoadListener,OnRefreshListener,OnLoadMoreListener {
    protected String url;

    protected ProgressWebView webView;

    private BaseFragment mFragment;

    private String mAppVersion = null;
    private String mVisitorId = null;
    private String mAccessToken = null;
    private String mWebViewTitle = "";

    private static final int REFRESH = 1;
    private static final int LOAD = 10;

    private int mState;


    protected void loadWebViewWithParams(@NonNull ProgressWebView view, String url, BaseFragment fragment) {
        webView = view;
        mFragment = fragment;
        webView.binWebViewCtrl(this);
        mAppVersion = "version=" + AppUtils.getAppVersionName();
        mAccessToken = mFragment.getAccessToken();
        // An empty or missing token adds nothing, so only the version parameter is appended.
        mAccessToken = TextUtils.isEmpty(mAccessToken) ? "" : "&access_token=" + mAccessToken;
        // The parameters join with '&' if the URL already has a query, else with '?': 'page?id=3'
        // becomes 'page?id=3&version=...&access_token=...'.
        this.url = url + (url.contains("?") ? "&" : "?") + mAppVersion + mAccessToken;

        // the access token is kept out of the log
        LogUtils.i("URL---" + this.url.replace(mAccessToken, ""));
        webView.loadUrl(this.url);
        initWebSetting();
    }

    private void initWebSetting() {
        webView.setILoadListener(this);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes every long press, so the WebView's default long-press
                // handling does not run.
                return true;
            }
        });
    }

    protected void loadWebViewUrl(@NonNull ProgressWebView view, String urls) {
        url = urls;
        webView = view;
        webView.loadUrl(url);
        LogUtils.i("URL---" + url);
        initWebSetting();
    }


    @Override
    public void onLoadStart() {

    }

    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
    }

    public String getWebViewTitle() {
        // Needs webView to have been set by one of the load methods first.
        return TextUtils.isEmpty(webView.getTitle()) ? mWebViewTitle : webView.getTitle();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mState = REFRESH;
        loadData(true);
    }

    @Override
    public void onWebViewTitle(String title) {
        mWebViewTitle = title;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        mState = LOAD;
        loadData(false);
    }

    public abstract void loadData(boolean clear);
}
