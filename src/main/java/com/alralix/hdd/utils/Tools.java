/*
 * Reports whether external storage is mounted, using Android's Environment state.
 */
package com.alralix.hdd.utils;

import android.os.Environment;

public class Tools {

    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Any other state, including a read-only mount, yields false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

}
