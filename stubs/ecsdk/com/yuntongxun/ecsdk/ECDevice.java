// Plain stand-in for the Yuntongxun IM service SDK (com.yuntongxun.ecsdk), which is not rebuilt.
package com.yuntongxun.ecsdk;

import android.content.Context;

/**
 * Entry of the IM SDK. initial() sets the SDK up on the device (no server is contacted); the chat
 * manager exists only while the SDK is set up, and unInitial() tears it down.
 */
public final class ECDevice {

    /** Connection state to the IM server. */
    public enum ECConnectState {
        CONNECTING, CONNECT_SUCCESS, CONNECT_FAILED
    }

    public interface InitListener {
        void onInitialized();

        void onError(Exception exception);
    }

    private static ECChatManager sChatManager;

    private ECDevice() {
    }

    public static synchronized void initial(Context context, InitListener listener) {
        if (sChatManager == null) {
            sChatManager = new ECChatManager();
        }
        if (listener != null) {
            listener.onInitialized();
        }
    }

    public static synchronized void unInitial() {
        sChatManager = null;
    }

    public static synchronized ECChatManager getECChatManager() {
        return sChatManager;
    }
}
