/*
 * Loads a drawable by resource id through ContextCompat and the application context, so callers
 * need no Context of their own.
 */
package com.alralix.hdd.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.alralix.hdd.MyApplication;

/**
 * Resources read through the application context.
 */
public class CommonUtils {

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(MyApplication.getContext(), resId);
    }
}
