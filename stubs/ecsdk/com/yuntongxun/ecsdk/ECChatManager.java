// Plain stand-in for the Yuntongxun IM service SDK (com.yuntongxun.ecsdk), which is not rebuilt.
package com.yuntongxun.ecsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Chat functions of the SDK. The pinned ("top") sessions live on the IM server, which is not
 * rebuilt, so asking for them answers {@link ECError#NOT_CONNECTED} with no sessions, on the main
 * thread. A sent message goes to no server: it is stamped with the time and reported sent, on the
 * main thread.
 */
public class ECChatManager {

    public interface OnGetSessionsOfTopListener {
        void onGetSessionsOfTopResult(ECError error, String[] sessionsArr);
    }

    public interface OnSendMessageListener {
        void onSendMessageComplete(ECError error, ECMessage message);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    ECChatManager() {
    }

    public void getSessionsOfTop(final OnGetSessionsOfTopListener listener) {
        if (listener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetSessionsOfTopResult(
                        new ECError(ECError.NOT_CONNECTED, "IM service not connected"), new String[0]);
            }
        });
    }

    public void sendMessage(final ECMessage message, final OnSendMessageListener listener) {
        message.setMsgTime(System.currentTimeMillis());
        if (listener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSendMessageComplete(new ECError(ECError.SUCCESS, "sent"), message);
            }
        });
    }
}
