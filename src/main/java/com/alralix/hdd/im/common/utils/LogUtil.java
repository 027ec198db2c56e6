package com.alralix.hdd.im.common.utils;

import android.util.Log;

/**
 * Log of the IM layer.
 */
public class LogUtil {

    private static final String TAG = "ECDemo";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
