/*
 * Tencent X5 WebView that draws its own horizontal progress bar. It reports load start, success,
 * failure and page title to one ILoadListener, and scroll position and page end to one
 * InScrollChangeListener. The constructor configures settings and installs a WebViewClient and the
 * inner WebChromeClient, which share the isSuccess and mSuccessPosted flags. onPageStarted resets
 * them, error callbacks and title checks clear isSuccess through setLoadFail, and reaching
 * progress 100 or onPageFinished posts success 300 ms later through setLoadSuccess. Listeners set
 * after a load has started miss that load's onLoadStart.
 */
package com.alralix.hdd.view.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseWebViewCtrl;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ProgressWebView extends WebView {
    /**
     * Set false by load errors and title-based failure detection, and reset to true when a page
     * other than about:blank starts loading. Success is reported only while it is true.
     */
    public boolean isSuccess = true;
    /**
     * Keeps onProgressChanged from posting success twice within one page load; cleared in
     * onPageStarted.
     */
    private boolean mSuccessPosted;
    private ProgressBar mProgressBar;
    private InScrollChangeListener mInScrollChangeListener;
    private ILoadListener mILoadListener;
    private BaseWebViewCtrl mCtrl;
    /**
     * Last URL passed to onPageStarted, including the about:blank loaded after a title-detected
     * failure.
     */
    private String mCurrentLoadUrl;

    public interface InScrollChangeListener {
        void onScrollChanged(int y);

        void onScrollPageEnd();
    }

    public interface ILoadListener {
        void onLoadStart();

        void onLoadSuccess();

        void onLoadFail();

        void onWebViewTitle(String title);
    }


    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressWebView);
        // Index 0 of the ProgressWebView styleable; when it is absent the bar is drawn, and when
        // it is false the bar is still added but with zero height.
        boolean isDrawProgressBar = typedArray.getBoolean(0, true);
        typedArray.recycle();

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The height of 6 is in pixels, not dp.
        mProgressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, isDrawProgressBar ? 6 : 0));
        Drawable drawable = context.getResources().getDrawable(R.drawable.web_progress_bar_states);
        mProgressBar.setProgressDrawable(drawable);
        addView(mProgressBar);
        setOverScrollMode(OVER_SCROLL_NEVER);

        WebSettings mWebSettings = getSettings();
        mWebSettings.setDomStorageEnabled(true);
        // cache
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP sub-resources instead of
            // blocking them all.
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        IX5WebViewExtension extension = getX5WebViewExtension();
        // The scrollbar setting is applied only when the X5 extension is available.
        if (extension != null) {
            extension.setScrollBarFadingEnabled(false);
        }

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                mCurrentLoadUrl = s;
                // about:blank is skipped so that loading it after a title-detected failure does
                // not reset isSuccess, and the failure stays recorded.
                if (!"about:blank".equals(s)) {
                    isSuccess = true;
                }
                mSuccessPosted = false;
                if (mILoadListener != null) {
                    mILoadListener.onLoadStart();
                }
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning false lets this view load every link itself instead of handing it
                // elsewhere.
                return false;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // From M onward the request-based overload below reports failures, filtered to the
                // main frame, so this check limits this overload to older versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Log.e("WebView", "onReceivedError    1");
                    setLoadFail();
                }
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Log.e("WebView", "onReceivedError    2");
                // Only main-frame errors fail the page; a broken image or script still lets it
                // succeed.
                if (webResourceRequest.isForMainFrame()) {
                    setLoadFail();
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // The bar is already hidden once progress reached 100 or setLoadFail ran, so
                // success is posted here only if the page finished before progress reported 100.
                if (mProgressBar.getVisibility() == View.VISIBLE) {
                    if (isSuccess) {
                        setLoadSuccess();
                        isSuccess = true;
                    }
                }
                mProgressBar.setVisibility(View.GONE);
                // The title is reported whenever it is non-empty, whether the load succeeded or
                // not.
                String title = webView.getTitle();
                Log.i("TAG", "web title -------- " + title);
                if (!TextUtils.isEmpty(title) && mILoadListener != null) {
                    mILoadListener.onWebViewTitle(title);
                }
                Log.e("WebView", "onPageFinished");
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling the handler refuses to continue the load on any certificate error.
                sslErrorHandler.cancel();
                Log.e("WebView", "onReceivedSslError");
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

        });

        setWebChromeClient(new WebChromeClient());

        // Click and focus settings go to the view returned by getView, so the rendering view can
        // take touch and keyboard focus.
        getView().setClickable(true);
        getView().setFocusable(true);
        getView().setFocusableInTouchMode(true);
    }

    public void binWebViewCtrl(BaseWebViewCtrl ctrl) {
        mCtrl = ctrl;
    }

    private void setLoadFail() {
        // Hiding the bar here also keeps onPageFinished from posting success for this page.
        isSuccess = false;
        mProgressBar.setVisibility(View.GONE);
        if (mILoadListener != null) {
            mILoadListener.onLoadFail();
        }
    }

    private void setLoadSuccess() {
        // Success is posted 300 ms later on a Handler for the calling thread, and mILoadListener
        // is read when the runnable runs, not when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mILoadListener != null) {
                    mILoadListener.onLoadSuccess();
                }
            }
        }, 300);
    }

    public class WebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // At 100, success is posted at most once per page and only if no failure was recorded;
            // below 100 the bar is shown again if it was hidden, then updated.
            if (progress == 100) {
                if (isSuccess && !mSuccessPosted) {
                    mSuccessPosted = true;
                    setLoadSuccess();
                }
                mProgressBar.setVisibility(View.GONE);
            } else {
                if (mProgressBar.getVisibility() == View.GONE) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                mProgressBar.setProgress(progress);
            }
            Log.e("WebView", "onProgressChanged progress " + progress);
            super.onProgressChanged(webView, progress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            Log.e("WebView", "onReceivedTitle " + s);
            // older versions don't report HTTP errors, so detect them from the page title
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Any title containing 404, 500 or Error counts as a failed page, so a title such
                // as "Error loading page" replaces the page with about:blank and records the
                // failure.
                if (s.contains("404") || s.contains("500") || s.contains("Error")) {
                    webView.loadUrl("about:blank");
                    setLoadFail();
                }
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Content height is in CSS pixels, so it is scaled to screen pixels before it is compared
        // with the visible bottom edge.
        float webHeight = getContentHeight() * getScale();
        float webContent = getHeight() + getWebScrollY();

        Log.e("WebView", "scroll y " + getWebScrollY());
        Log.e("WebView", "height " + getHeight());
        Log.e("WebView", "content height" + getContentHeight() + " scale " + getScale());

        if (mInScrollChangeListener != null) {
            // A gap under 10 pixels counts as the end. For example, content 1000 at scale 2 gives
            // 2000, and height 800 plus scroll 1195 gives 1995, a gap of 5. Page end is reported
            // on every scroll event in that band, before the position is reported.
            if (Math.abs(webHeight - webContent) < 10) {
                Log.e("WebView", "page end");

                mInScrollChangeListener.onScrollPageEnd();
            }

            mInScrollChangeListener.onScrollChanged(getWebScrollY());
        }
    }

    public void setOnScrollChangeListener(InScrollChangeListener inScrollChangeListener) {
        mInScrollChangeListener = inScrollChangeListener;
    }

    public void setILoadListener(ILoadListener listener) {
        mILoadListener = listener;
    }


    public String getCurrentLoadUrl() {
        return mCurrentLoadUrl;
    }
}
