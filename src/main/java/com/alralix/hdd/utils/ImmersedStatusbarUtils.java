package com.alralix.hdd.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Draws the screen under a translucent status bar and moves the title view down by the bar's height
 * so that it is not covered.
 */
public class ImmersedStatusbarUtils {

    private static final Map<View, Boolean> MOVED = new WeakHashMap<>();

    public static void initAfterSetContentView(Activity activity, View titleViewGroup) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (titleViewGroup == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // Done once per view: calling again for the same view leaves it as it is.
        if (MOVED.containsKey(titleViewGroup)) {
            return;
        }
        MOVED.put(titleViewGroup, Boolean.TRUE);
        int statusBarHeight = getStatusBarHeight(activity);
        titleViewGroup.setPadding(titleViewGroup.getPaddingLeft(), titleViewGroup.getPaddingTop() + statusBarHeight,
                titleViewGroup.getPaddingRight(), titleViewGroup.getPaddingBottom());
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
