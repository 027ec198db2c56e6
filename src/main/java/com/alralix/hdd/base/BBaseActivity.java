/*
 * Base activity that builds each screen from a layout id supplied by the subclass, binds its
 * views, hides the action bar, and then calls initView and initData in that order. It keeps shared
 * references to the activity, the application and the content root, which the dialog helpers use
 * as their context and inflation parent. The helpers cover a network check with a toast, a back
 * button that hides the keyboard before finishing, a relogin dialog and an error dialog. onDestroy
 * passes the activity to MyActivityManager.
 */
package com.alralix.hdd.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.MyActivityManager;

/**
 * Activity基类
 */
public abstract class BBaseActivity extends AppCompatActivity {

    /**
     * Equal to this once onCreate has run; anonymous listeners use it because inside them this
     * would mean the listener.
     */
    protected Activity mActivity;
    /**
     * The cast assumes the app's Application class is MyApplication; any other class throws
     * ClassCastException in onCreate.
     */
    protected MyApplication mApplication;
    /**
     * The android.R.id.content container; the dialog helpers inflate into it with attachToRoot
     * false, so the layout's root params resolve without the view being added.
     */
    protected ViewGroup mRootView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutResId());

        //绑定ButterKnife
        ButterKnife.bind(this);

        //隐藏Actionbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        mActivity = this;
        mApplication = (MyApplication) getApplication();
        mRootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content); //跟视图layout

        //初始化控件
        initView();

        //初始化数据
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 检查网络是否已连接，警告提示
     *
     * @return
     */
    protected boolean checkNetworkConnected() {
        // Returns false and shows the error_info toast when offline; callers should skip their
        // request when it returns false.
        if (!NetworkUtils.isConnected()) {
            CustomToast.showToast(mActivity, R.string.error_info, 1000);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 绑定返回键监听器
     *
     * @param BackID
     */
    protected void bindBackListener(@IdRes int BackID) {
        // The id must exist in the current layout, since findViewById's result is used directly.
        findViewById(BackID).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                hideInputMethod();
                //点击返回键, 关闭当前页面
                mActivity.finish();
            }
        });
    }

    /**
     * 超时提示框
     */
    protected void showTimeOutDialog() {
        View view = getLayoutInflater().inflate(R.layout.exit_choose_dialog,
                mRootView, false);
        final Dialog dialog = new Dialog(mActivity,
                R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Touching outside closes this dialog. The login button opens LoginActivity and dismisses
        // it, while this activity stays open underneath.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ((Button) view.findViewById(R.id.content)).setText("您已超时，请重新登录！");
        Button submit = ((Button) view.findViewById(R.id.btn_enter));
        submit.setText("登录");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, LoginActivity.class));
                dialog.dismiss();
            }
        });
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 错误信息提示框
     *
     * @param content 内容
     */
    protected void showErrorDialog(String content) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.error_info_dialog, mRootView, false);
        final Dialog dialog = new Dialog(mActivity, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Unlike the timeout dialog, outside touches do not close it, so the enter button is the
        // on-screen way out.
        dialog.setCanceledOnTouchOutside(false);

        Button btn_content = ((Button) view.findViewById(R.id.btn_content));
        btn_content.setText(content);

        dialog.show();
        Button btn_enter = ((Button) view.findViewById(R.id.btn_enter));
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 关闭键盘事件
     */
    protected void hideInputMethod() {
        // The focused view supplies the window token; when no view has focus, nothing is hidden.
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                try {
                    // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED; any
                    // exception is printed and swallowed.
                    imm.hideSoftInputFromWindow(view
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called from onCreate in order, after the views are bound: first the layout id, then
     * initView, then initData.
     */
    protected abstract int getLayoutResId();
    protected abstract void initView();
    protected abstract void initData();

    /**
     * Passes this activity to MyActivityManager.popOneActivity after the framework teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除页面
        MyActivityManager.getInstance().popOneActivity(this);
    }
}
