package com.alralix.hdd.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toasts that replace one another: a new message takes over the toast on screen instead of queueing
 * behind it. Callable from any thread.
 */
public class CustomToast {

    private static Toast sToast;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(String message) {
        show(Utils.getApp(), message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }

    public static void showToast(Context context, int resId, int duration) {
        Context ctx = context != null ? context : Utils.getApp();
        show(ctx, ctx.getString(resId), duration);
    }

    private static void show(final Context context, final String message, final int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Toast only knows SHORT and LONG; a millisecond value (e.g. 1000) counts as short.
        final int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                Context appContext = context != null ? context.getApplicationContext() : Utils.getApp();
                sToast = Toast.makeText(appContext, message, length);
                sToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            HANDLER.post(r);
        }
    }
}
