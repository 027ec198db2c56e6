package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Live activities by class, so that a push can tell whether the main screen is already running.
 * An activity adds itself in onCreate and removes itself in onDestroy.
 */
public class ActivityCollector {

    private static final Map<Class<?>, Activity> activities = new HashMap<>();

    public static void addActivity(Activity activity, Class<?> clz) {
        activities.put(clz, activity);
    }

    public static void removeActivity(Activity activity) {
        if (activities.containsValue(activity)) {
            activities.remove(activity.getClass());
        }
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
