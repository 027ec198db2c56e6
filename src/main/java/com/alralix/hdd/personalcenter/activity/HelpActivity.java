/*
 * Shows the help page in a web view where back navigation walks the page history before closing
 * the screen. initView hides the progress overlay, adjusts the status bar around the title, loads
 * an animated loading image and wires the back label, then calls loadWeb. loadWeb configures the
 * WebView and loads URL_HELP. The back label and the hardware back key both go back in the web
 * history when they can and finish otherwise.
 */
package com.alralix.hdd.personalcenter.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BBaseActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.view.ProgressWebView;

public class HelpActivity extends BBaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_progresss)
    RelativeLayout rlProgress;
    @BindView(R.id.iv_loding_order)
    ImageView ivLoadingOrder;
    @BindView(R.id.wb_view)
    ProgressWebView pwvWeb;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        // The overlay starts hidden and nothing in this class makes it visible again.
        rlProgress.setVisibility(View.GONE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        // DiskCacheStrategy.SOURCE makes Glide cache the original image data on disk rather than
        // resized copies.
        Glide.with(this).load(R.drawable.loading_gif).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivLoadingOrder);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With web history the label steps back one page; with none, mActivity, the
                // activity reference from BBaseActivity, is finished.
                if(pwvWeb.canGoBack()){
                    pwvWeb.goBack();
                }else{
                    mActivity.finish();
                }
            }
        });
        loadWeb();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWeb(){
        WebSettings settings = pwvWeb.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        // A text zoom of 50 renders page text at half of its default size.
        settings.setTextZoom(50);
        settings.setJavaScriptEnabled(true);
        pwvWeb.loadUrl(HddInterface.URL_HELP);
        pwvWeb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view){
                return true;
            }
        });
        // Setting a WebViewClient keeps navigation inside this WebView. On any certificate error
        // the load is cancelled, so the page is not shown instead of continuing.
        pwvWeb.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, the key goes back one page and is consumed by returning true. Without it,
        // the activity is finished and the event still passes on to super.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(pwvWeb.canGoBack()){
                pwvWeb.goBack();
                return true;
            }else{
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
