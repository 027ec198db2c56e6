/*
 * Puts text on the system clipboard as a plain-text clip labelled "text", through the application
 * context.
 */
package com.alralix.hdd.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Clipboard access.
 */
public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // Null text is stored as an empty clip; nothing is copied when the clipboard service
            // is unavailable.
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
