/*
 * Sends push-receiver messages to android.util.Log at debug, info, warning and error level;
 * String.valueOf turns a null msg into "null" before logging.
 */
package com.alralix.hdd.jpushpack;

import android.util.Log;

/**
 * Log of the push receiver.
 */
class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
