package com.alralix.hdd.utils;

import android.util.Log;

/**
 * Debug log of the older screens.
 */
public class DebugUtil {

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
