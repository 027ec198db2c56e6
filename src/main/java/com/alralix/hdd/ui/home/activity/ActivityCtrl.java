/*
 * Drives a WebView page for ActivityFragment. It builds the page URL from the page info, loads it
 * through the base class's loadWebViewWithParams, and exposes a JavaScript bridge named
 * "nativeMethod". Through the bridge the page can set the title, open product details, start
 * login, open sharing and supply share text. mShareInfo is shared state: it starts from the
 * constructor argument, can be replaced by the page's shareInfo call, and is read by onShare.
 */
package com.alralix.hdd.ui.home.activity;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alralix.hdd.MyApplication;
import com.alralix.hdd.base.BaseWebViewCtrl;
import com.alralix.hdd.bean.ShareInfoBean;
import com.alralix.hdd.databinding.FragmentActivityBinding;
import com.alralix.hdd.dialog.ShareDialog;
import com.alralix.hdd.ui.login.LoginFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCtrl extends BaseWebViewCtrl {
    private FragmentActivityBinding mBinding;
    private ActivityFragment mFragment;
    private ActivityPageInfoBean mPageInfo;
    private ShareInfoBean mShareInfo;

    public ActivityCtrl(ActivityFragment fragment, FragmentActivityBinding binding, ActivityPageInfoBean info, ShareInfoBean shareInfo) {
        this.mFragment = fragment;
        this.mBinding = binding;
        this.mPageInfo = info;
        this.mShareInfo = shareInfo;
        // Registered in the constructor, so the bridge is in place before initData loads the page.
        this.mBinding.pwvActivity.addJavascriptInterface(new ActivityClickResult(), "nativeMethod");
    }

    public void initData() {
        // A URL containing "http" anywhere is used as is. Otherwise it is treated as a relative
        // path, so "sale/index.html" becomes the server address plus "v2.0.2/sale/index.html".
        String pageUrl = mPageInfo.getUrl().contains("http") ? mPageInfo.getUrl() : MyApplication.getServerAddress("https://h5.example/") + "v2.0.2/" + mPageInfo.getUrl();
        loadWebViewWithParams(mBinding.pwvActivity, pageUrl, mFragment);
    }

    /**
     * Adds "?" before the params when the URL has no query yet, and "&" otherwise. Null or empty
     * params leave the URL unchanged; "a.html" with "x=1" gives "a.html?x=1", and then "y=2" gives
     * "a.html?x=1&y=2".
     */
    private String appendParams(String url, String params) {
        if (!TextUtils.isEmpty(params)) {
            if (!url.contains("?")) {
                url += "?" + params;
            } else {
                url += "&" + params;
            }
        }
        return url;
    }


    @Override
    public void loadData(boolean append) {

    }

    @Override
    public void onLoadSuccess() {
        // The page's own title replaces the fragment's title only when it is non-empty; otherwise
        // the current title stays.
        if (!TextUtils.isEmpty(mBinding.pwvActivity.getTitle())) {
            mFragment.showTitleBar(mBinding.pwvActivity.getTitle(), true);
        }
    }

    /**
     * 设置网页标题
     */
    public void setTitle(final String title) {
        // Posted to the UI thread because this is called from a bridge method, which the WebView
        // invokes off the main thread.
        mFragment.getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(title)) {
                    mFragment.showTitleBar(title, true);
                }
            }
        });
    }

    @Override
    public void onLoadFail() {

    }

    public void onShare() {
        // Does nothing until share info exists, either from the constructor or from the page's
        // shareInfo call.
        if (mShareInfo != null) {
            new ShareDialog(mFragment.getBaseActivity(), mFragment, mPageInfo.getUrl(), mShareInfo).show();
        }
    }

    private class ActivityClickResult {

        /**
         * 设置标题
         */
        @JavascriptInterface
        public String showTitle(String json) {
            try {
                // Malformed JSON or a missing "title" key throws JSONException, which is caught
                // and printed. Each bridge method returns null to the page.
                JSONObject jsonObject = new JSONObject(json);
                setTitle(jsonObject.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * 跳转商品详情
         */
        @JavascriptInterface
        public String toProductDetails(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                mFragment.toProductDetails(jsonObject.getString("product_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * 跳转登录
         */
        @JavascriptInterface
        public String toLogin(String json) {
            // The JSON argument is ignored. The login fragment is given this fragment's class.
            mFragment.toParentFragmentStart(LoginFragment.newInstance(mFragment.getClass()));
            return null;
        }

        /**
         * 打开分享框
         */
        @JavascriptInterface
        public String toShare(String json) {
            onShare();
            return null;
        }

        /**
         * 获取分享文案
         */
        @JavascriptInterface
        public String shareInfo(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The new bean is stored before its fields are read. If a key is missing, the
                // exception stops the filling at that key, the fields already set stay, and the
                // title bar and share menu are not updated.
                mShareInfo = new ShareInfoBean();
                mShareInfo.setFriend_image(jsonObject.getString("share_friend_url"));
                mShareInfo.setFriend_content(jsonObject.getString("share_friend_desc"));
                mShareInfo.setFriend_title(jsonObject.getString("share_friend_title"));
                mShareInfo.setMoments_title(jsonObject.getString("share_circle_title"));
                mShareInfo.setMoments_image(jsonObject.getString("share_circle_img"));

                final String title = jsonObject.getString("title");
                // The title and share menu touch views, so they are posted to the UI thread.
                mFragment.getBaseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFragment.showTitleBar(title, true);
                        mFragment.showShareMenu();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
