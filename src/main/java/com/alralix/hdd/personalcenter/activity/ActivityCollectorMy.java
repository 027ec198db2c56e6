package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Live activities by class of the personal centre, so that a login can tell whether the enterprise
 * centre is open. An entry whose activity is finishing or destroyed no longer counts.
 */
public class ActivityCollectorMy {

    private static final Map<Class<?>, Activity> activities = new HashMap<>();

    public static void addActivity(Activity activity, Class<?> clz) {
        activities.put(clz, activity);
    }

    /**
     * True while an activity of clz has been added and is neither finishing nor destroyed.
     */
    public static boolean isActivityExist(Class<?> clz) {
        Activity activity = activities.get(clz);
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            activities.remove(clz);
            return false;
        }
        return true;
    }
}
