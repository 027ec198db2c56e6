package com.alralix.hdd.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.AppUtils;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.bean.VersionUpdatesBean;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.utils.CustomToast;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity whose layout, given to setContentView(int), is data-bound. SV is that layout's binding,
 * reachable as mBinding (fragment host) and as bindingView (older screens); both name the same
 * object.
 */
public abstract class BaseActivity<SV extends ViewDataBinding> extends SupportActivity {

    protected SV mBinding;

    protected SV bindingView;

    @Override
    public void setContentView(int layoutResID) {
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        View root = getLayoutInflater().inflate(layoutResID, content, false);
        super.setContentView(root);
        mBinding = DataBindingUtil.bind(root);
        bindingView = mBinding;
    }

    /**
     * Shows the layout's content. Call after setContentView once the screen is ready.
     */
    protected void showContentView() {
        if (bindingView != null && bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reload hook for subclasses; does nothing here.
     */
    protected void onRefresh() {

    }

    public boolean isNotLogin() {
        // Logged in means MyApplication holds a login user.
        return !(getApplication() instanceof MyApplication)
                || ((MyApplication) getApplication()).getLoginUser() == null;
    }

    /**
     * Enables targetView only while every given EditText has text; the state is set once now and
     * then on each edit.
     */
    public void addEditEnableWatcher(EditEnableTextWatcher.IEnableChangeListener l, View targetView, EditText... editText) {
        EditEnableTextWatcher watcher = new EditEnableTextWatcher(l, targetView, editText);
        if (editText != null) {
            for (EditText et : editText) {
                if (et != null) {
                    et.addTextChangedListener(watcher);
                }
            }
        }
        watcher.afterTextChanged(null);
    }

    /**
     * Asks the server for the newest version. When it is newer than this app a dialog titled title
     * offers the download; a forced update has no way to dismiss it. With showLatestTip, latestTip
     * (or a default text) is shown as a toast when no update exists.
     */
    public void checkUpdateVersion(final boolean showLatestTip, final String title, final String latestTip) {
        HYJRequest.getInstance().queryVersionUpdates(new Request<>(new RequestResultListener<VersionUpdatesBean>() {
            @Override
            public void onSuccess(VersionUpdatesBean data) {
                if (isFinishing()) {
                    return;
                }
                if (data != null && isNewerVersion(data.getVersion_no(), AppUtils.getAppVersionName())) {
                    showUpdateDialog(data, title);
                } else if (showLatestTip) {
                    CustomToast.showShort(TextUtils.isEmpty(latestTip) ? "当前已是最新版本" : latestTip);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                Log.e("BaseActivity", "checkUpdateVersion " + code + " " + msg);
                if (showLatestTip && !TextUtils.isEmpty(msg)) {
                    CustomToast.showShort(msg);
                }
            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    private void showUpdateDialog(final VersionUpdatesBean bean, String title) {
        final boolean force = "1".equals(bean.getForce_update());
        String content = !TextUtils.isEmpty(bean.getVersion_info()) ? bean.getVersion_info()
                : "发现新版本 " + bean.getVersion_no();
        MessageDialog.Builder builder = new MessageDialog.Builder(this)
                .setTitle(!TextUtils.isEmpty(title) ? title : bean.getVersion_title())
                .setContent(content)
                .setPositiveText("立即更新")
                .setOnTouchOutside(false)
                .onPositiveClick(new MessageDialog.ButtonCallback() {
                    @Override
                    public void onClick(@NonNull MessageDialog dialog) {
                        if (!force) {
                            dialog.dismiss();
                        }
                        openDownload(bean.getPackage_url());
                    }
                });
        if (force) {
            // 强制更新：返回键不关闭
            builder.onBackClick(new MessageDialog.ButtonCallback() {
                @Override
                public void onClick(@NonNull MessageDialog dialog) {
                }
            });
        } else {
            builder.setNegativeText("以后再说")
                    .onNegativeClick(new MessageDialog.ButtonCallback() {
                        @Override
                        public void onClick(@NonNull MessageDialog dialog) {
                            dialog.dismiss();
                        }
                    });
        }
        builder.show();
    }

    private void openDownload(String url) {
        if (TextUtils.isEmpty(url)) {
            CustomToast.showShort("下载地址无效");
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            CustomToast.showShort("无法打开下载地址");
        }
    }

    /**
     * Compares dotted versions piece by piece as numbers, a missing piece counting as 0:
     * "1.2.10" is newer than "1.2.9", "1.2" equals "1.2.0". Unreadable pieces count as 0. Without
     * both versions nothing counts as newer.
     */
    private static boolean isNewerVersion(String server, String local) {
        if (TextUtils.isEmpty(server) || TextUtils.isEmpty(local)) {
            return false;
        }
        String[] s = server.trim().split("\\.");
        String[] l = local.trim().split("\\.");
        int len = Math.max(s.length, l.length);
        for (int i = 0; i < len; i++) {
            long sv = i < s.length ? parsePiece(s[i]) : 0;
            long lv = i < l.length ? parsePiece(l[i]) : 0;
            if (sv != lv) {
                return sv > lv;
            }
        }
        return false;
    }

    private static long parsePiece(String piece) {
        try {
            return Long.parseLong(piece.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
