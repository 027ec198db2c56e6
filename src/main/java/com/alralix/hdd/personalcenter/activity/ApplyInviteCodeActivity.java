/*
 * Shows an invite-code application web page and lets that page call back into native code.
 * onCreate inflates and binds the views, registers the activity with MyActivityManager, and
 * enables JavaScript and DOM storage. It then loads the page with the app version as a query
 * parameter and exposes ClickResult to scripts as nativeMethod. A success callback opens a dialog
 * whose button starts LoginActivity and calls finishAllActivity. An error callback toasts the
 * page's msg field, and onDestroy removes the activity from the manager again.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.AppUtilStudio;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.KeyBoardListener;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.view.ProgressWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyInviteCodeActivity extends Activity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.wb_view)
    ProgressWebView wbView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_invite_code);
        // Binding must follow setContentView because the views it looks up exist only after the
        // layout is inflated, and tvBack and wbView are used right below.
        ButterKnife.bind(this);
        KeyBoardListener.getInstance(this).init();
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules the close, so the activity still has its focused view when
                // hideInputMethod runs in the same click.
                ApplyInviteCodeActivity.this.finish();
                hideInputMethod(ApplyInviteCodeActivity.this);
            }
        });
        // This registration is balanced by popOneActivity in onDestroy, so the activity is in the
        // manager's list for as long as it lives.
        MyActivityManager.getInstance().pushOneActivity(this);
        WebSettings webSettings = wbView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Example: with version name "2.1.0" the request is HJH_H5_BASEURL +
        // "app/replyInviteCode.html?version=2.1.0".
        wbView.loadUrl(HddInterface.HJH_H5_BASEURL + "app/replyInviteCode.html?version=" + AppUtilStudio.getVersionName(this));
        wbView.getSettings().setDomStorageEnabled(true);
        // Returning true consumes the long press, so the WebView's own long-press handling, such
        // as text selection, never starts.
        wbView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        //添加js交互接口类，别名 nativeMethod
        wbView.addJavascriptInterface(new ClickResult(), "nativeMethod");
    }

    /**
     * Called from ClickResult through runOnUiThread because dialogs must be built on the UI
     * thread. The dialog is full width with wrapped height and cannot be dismissed by touching
     * outside it, so its button is the intended way out.
     */
    public void SuccessDialog() {
        View dialogView = LayoutInflater.from(ApplyInviteCodeActivity.this).inflate(R.layout.invite_success_dialog, null);
        final Dialog dialog = new Dialog(ApplyInviteCodeActivity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置窗口是否可以取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The button belongs to dialogView, so it can be found after show() as well as before.
        Button btn_enter = (Button) dialogView.findViewById(R.id.btn_enter);
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Login is started first, then finishAllActivity is called on the manager that
                // this activity registered with in onCreate.
                startActivity(new Intent(ApplyInviteCodeActivity.this, LoginActivity.class));
                MyActivityManager.getInstance().finishAllActivity();

            }
        });
    }

    /**
     * Does nothing when no view has focus; otherwise asks the input method service to hide the
     * keyboard for the focused view's window, printing rather than rethrowing any exception.
     */
    public void hideInputMethod(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the pushOneActivity from onCreate.
        MyActivityManager.getInstance().popOneActivity(this);
    }

    private class ClickResult {

        JSONObject obj = null;

        @JavascriptInterface
        public String replyInviteCodeSuccess(String result) {
            DebugUtil.error("完成申请", result + "");
            if (NetworkUtils.isConnected()) {
                try {
                    // The parsed object is not read further; parsing only gates the dialog. For
                    // example, a result of "ok" throws JSONException, which is printed, and no
                    // dialog appears.
                    obj = new JSONObject(result);
                    // The page calls in on the WebView's bridge thread; the dialog is shown on the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SuccessDialog();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // When offline the string is not parsed and the generic error_info text is toasted
                // instead.
                CustomToast.showToast(ApplyInviteCodeActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
            }
            return null;
        }

        @JavascriptInterface
        public String alertErrorMsg(String result) {
            DebugUtil.error("点击申请", result + "");
            if (NetworkUtils.isConnected()) {
                try {
                    obj = new JSONObject(result);
                    // optString yields "" when msg is absent, so {"msg":"Invalid code"} toasts
                    // "Invalid code" while {} toasts an empty message.
                    CustomToast.showToast(ApplyInviteCodeActivity.this, obj.optString("msg"), Toast.LENGTH_SHORT);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                CustomToast.showToast(ApplyInviteCodeActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
            }
            return null;
        }
    }

}
