package com.alralix.hdd.utils;

import android.content.Context;

/**
 * Permission checker of the main screen; it keeps the application context to check against.
 */
public class PermissionsChecker {

    private final Context mContext;

    public PermissionsChecker(Context context) {
        mContext = context.getApplicationContext();
    }
}
