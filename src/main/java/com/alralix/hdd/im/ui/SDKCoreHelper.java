package com.alralix.hdd.im.ui;

import android.content.Context;
import android.content.Intent;

import com.alralix.hdd.im.common.CCPAppManager;
import com.alralix.hdd.im.common.utils.LogUtil;
import com.alralix.hdd.im.core.ClientUser;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECInitParams;

/**
 * Signs the app in to the IM service with CCPAppManager's user. The SDK is set up on the device;
 * the IM server is not rebuilt, so the sign-in ends as not connected and the app is told so by
 * the usual broadcast (ACTION_SDK_CONNECT with "error").
 */
public class SDKCoreHelper {

    public static final String ACTION_SDK_CONNECT = "com.yuntongxun.Intent_Action_SDK_CONNECT";

    /** A new version of the IM module announced by the server; none is known here. */
    public static SoftUpdate mSoftUpdate;

    private static ECDevice.ECConnectState mConnect = ECDevice.ECConnectState.CONNECT_FAILED;
    private static boolean mKickOff = false;

    public static class SoftUpdate {
    }

    public static void init(Context context) {
        init(context, ECInitParams.LoginMode.FORCE_LOGIN);
    }

    public static void init(final Context context, ECInitParams.LoginMode mode) {
        final ClientUser user = CCPAppManager.getClientUser();
        if (user == null) {
            LogUtil.e("IM init skipped: no client user");
            return;
        }
        mKickOff = false;
        mConnect = ECDevice.ECConnectState.CONNECTING;
        ECDevice.initial(context.getApplicationContext(), new ECDevice.InitListener() {
            @Override
            public void onInitialized() {
                // No IM server answers the login.
                mConnect = ECDevice.ECConnectState.CONNECT_FAILED;
                Intent intent = new Intent(ACTION_SDK_CONNECT);
                intent.putExtra("error", ECError.NOT_CONNECTED);
                context.sendBroadcast(intent);
                LogUtil.e("IM login of " + user.getUserId() + ": not connected");
            }

            @Override
            public void onError(Exception exception) {
                mConnect = ECDevice.ECConnectState.CONNECT_FAILED;
                Intent intent = new Intent(ACTION_SDK_CONNECT);
                intent.putExtra("error", ECError.NOT_CONNECTED);
                context.sendBroadcast(intent);
                LogUtil.e("IM init error " + exception);
            }
        });
    }

    public static ECDevice.ECConnectState getConnectState() {
        return mConnect;
    }

    /**
     * True after the account was signed in elsewhere and this one pushed out.
     */
    public static boolean isKickOff() {
        return mKickOff;
    }

    /**
     * Signs out of IM; isNotify: whether notifications for the account stay on (the IM server
     * would keep pushing them).
     */
    public static void logout(boolean isNotify) {
        mConnect = ECDevice.ECConnectState.CONNECT_FAILED;
        mKickOff = false;
    }
}
