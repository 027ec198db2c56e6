/*
 * Adapts a Request's listener to an RxJava Observer. onNext reads the error_no of each Response
 * and picks one outcome: success, a re-login dialog, a reset of the stored login, or a failure
 * callback. After success, checkTag turns the request's tag into EventBus events for login, logout
 * or cart changes. Any Observer error, and any value that is not a Response, ends in onError with
 * code "-1" and a fixed network message. onRequestFinish follows every Response handled in onNext
 * and every onError, so listeners can use it as the end marker.
 */
package com.alralix.hdd.net;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.dialog.MessageDialog;
import com.alralix.hdd.event.EventLoginState;
import com.alralix.hdd.event.EventShoppingCart;
import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.login.LoginFragment;
import com.alralix.hdd.ui.order.confirm.ConfirmOrderFragment;
import com.alralix.hdd.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class RequestSubscriber<T> implements Observer<T> {

    /**
     * Taken from the Request at construction; every callback below goes to it without a null
     * check.
     */
    private RequestResultListener<T> mRequestListener;

    /**
     * Read once in the constructor; checkTag compares it with the Request tag constants, and only
     * after a successful response.
     */
    private int mTag;

    /**
     * Passed to onFail with code "-1" for every error the Observer receives, whatever its cause.
     */
    private static final String NETWORK_ERR = "当前网络不可用，请检查网络！";

    public RequestSubscriber(Request<T> request) {
        mRequestListener = request.getListener();
        mTag = request.getTag();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull T t) {
        // Only Response subclasses carry error_no, so any other value is sent to onError and
        // reported as a network failure.
        if (t instanceof Response) {
            Response response = (Response) t;

            Log.i("Response", response.getResponseMessage());
            // getError_no turns a null code into "", so a response without error_no counts as
            // success, the same as "0".
            switch (response.getError_no()) {
                case "":
                case "0":
                    mRequestListener.onSuccess(t);
                    // Tag events are posted only on success, and only after onSuccess has run.
                    checkTag();
                    break;
                case "30000":
                case "40000":
                    // These two codes only show the re-login dialog; the listener gets no onFail,
                    // only the onRequestFinish below.
                    showTimeOutDialog(response.getError_info());
                    break;

                // For this code the dialog appears only while an access_token is still stored
                // under HYJ_USER, and the login info is reset in both cases.
                case "110005001":
                    if (!TextUtils.isEmpty(SPUtils.getInstance("HYJ_USER").getString("access_token", ""))) {
                        showTimeOutDialog("您还未登录哦！");
                    }
                    MyApplication.getInstance().resetLoginUserInfo();
                    break;
                default:
                    // Listeners of this kind also get the whole response object, so they can read
                    // fields beyond the code and message.
                    if (mRequestListener instanceof FailResponseRequestResultListener) {
                        ((FailResponseRequestResultListener) mRequestListener).onFail(response.getError_no(), response.getError_info(), t);
                    } else {
                        mRequestListener.onFail(response.getError_no(), response.getError_info());
                    }
                    break;
            }
            // Runs after every Response branch, including the two dialog branches that send no
            // other callback.
            mRequestListener.onRequestFinish();
        } else {
            // onError reports the failure and calls onRequestFinish itself, so no separate finish
            // call is needed here.
            onError(new Exception("bean must extend Response"));
        }
    }

    /**
     * Maps a successful request's tag to an app-wide EventBus event; any other tag posts nothing.
     */
    private void checkTag() {
        switch (mTag) {
            case Request.TAG_LOGIN:
                EventBus.getDefault().post(new EventLoginState(Request.TAG_LOGIN));
                break;
            case Request.TAG_LOGOUT:
                EventBus.getDefault().post(new EventLoginState(Request.TAG_LOGOUT));
                break;
            case Request.TAG_SHOP_CART_CHANGE:
                EventBus.getDefault().post(new EventShoppingCart());
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Every error is reported the same way, as code "-1" with the fixed network message,
        // followed by the finish callback.
        mRequestListener.onFail("-1", NETWORK_ERR);
        mRequestListener.onRequestFinish();
        e.printStackTrace();
    }

    /**
     * The finish signal comes from onNext and onError instead, so completion needs no action.
     */
    @Override
    public void onComplete() {
    }

    /**
     * 展示超时弹框
     *
     * @param errMsg 错误信息
     */
    private void showTimeOutDialog(String errMsg) {
        // With no MainActivity holding a MainFragment nothing is shown; otherwise the dialog is
        // skipped only when MainFragment itself is on top and its home tab is selected.
        MainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            //判断是否不在首页
            if (mainFragment.getTopFragment().getClass() != MainFragment.class || mainFragment.getCurrentTab() != MainFragment.TAB_HOME) {
                // Built on the top activity, not on MainActivity, so it appears over whatever
                // screen is in front; a touch outside does not close it.
                new MessageDialog.Builder(ActivityUtils.getTopActivity())
                        .setOnTouchOutside(false)
                        .setContent(errMsg)
                        .setNegativeText("算了吧")
                        .setNegativeTextColor(mainFragment.getColor(R.color.color_808080))
                        .onNegativeClick(dialog -> {
                            dialog.dismiss();
                            // On the 我的 tab the stack is popped back to MainFragment, and MainFragment
                            // itself stays.
                            if (mainFragment.getCurrentTab() == MainFragment.TAB_MINE) {
                                mainFragment.popTo(MainFragment.class, false);
                            }
                            //判断确认订单页是否存在
                            if (mainFragment.findFragment(ConfirmOrderFragment.class) != null) {
                                //关闭确认订单页
                                mainFragment.popTo(ConfirmOrderFragment.class, true);
                            }
                            // Cancelling still posts EventLoginState(TAG_LOGOUT), the same event checkTag
                            // posts for TAG_LOGOUT.
                            EventBus.getDefault().post(new EventLoginState(Request.TAG_LOGOUT));
                        })
                        .setPositiveText("现在就去")
                        .setPositiveTextColor(mainFragment.getColor(R.color.color_ec283f))
                        .onPositiveClick(dialog -> {
                            dialog.dismiss();
                            // The top page's class is read again when the button is pressed, not
                            // when the dialog was built, and is passed to LoginFragment.
                            mainFragment.start(LoginFragment.newInstanceByTimeOut(mainFragment.getTopFragment().getClass()));
                        })
                        .show();
            }
        }

    }

    /**
     * 获取首页Fragment
     *
     * @return 首页Fragment，不存在时为null
     */
    private MainFragment getMainFragment() {

        // Returns at the first MainActivity found; null when none is alive or that activity holds
        // no MainFragment.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof MainActivity) {
                return ((MainActivity) activity).findFragment(MainFragment.class);
            }
        }
        return null;
    }
}
