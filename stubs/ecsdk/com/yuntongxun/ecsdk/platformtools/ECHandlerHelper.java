// Plain stand-in for the Yuntongxun IM service SDK (com.yuntongxun.ecsdk), which is not rebuilt.
package com.yuntongxun.ecsdk.platformtools;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Posts work to the main thread, or to the SDK's one background thread.
 */
public class ECHandlerHelper {
    private static final Handler sUiHandler = new Handler(Looper.getMainLooper());
    private static Handler sWorkHandler;

    private static synchronized Handler workHandler() {
        if (sWorkHandler == null) {
            HandlerThread thread = new HandlerThread("ECHandlerHelper");
            thread.start();
            sWorkHandler = new Handler(thread.getLooper());
        }
        return sWorkHandler;
    }

    public static void postRunnOnUI(Runnable r) {
        if (r != null) {
            sUiHandler.post(r);
        }
    }

    public static void removeCallbacksRunnOnUI(Runnable r) {
        if (r != null) {
            sUiHandler.removeCallbacks(r);
        }
    }

    public boolean postDelayedRunnOnThead(Runnable r, long delayMillis) {
        return r != null && workHandler().postDelayed(r, delayMillis);
    }
}
