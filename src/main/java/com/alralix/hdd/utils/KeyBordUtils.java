package com.alralix.hdd.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers of the older screens.
 */
public class KeyBordUtils {

    /**
     * Touching any view under view that is not an EditText hides the soft keyboard.
     */
    public static void setupUI(View view, Activity activity) {
        KeyBoardUtils.setupUI(view, activity);
    }

    /**
     * Hides the soft keyboard that view's window shows.
     */
    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
