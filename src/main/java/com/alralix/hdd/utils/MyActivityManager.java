package com.alralix.hdd.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities that register themselves, so that they can all be closed at once
 * (after a login, a logout or a password change).
 */
public class MyActivityManager {

    private static MyActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private MyActivityManager() {
    }

    public static synchronized MyActivityManager getInstance() {
        if (instance == null) {
            instance = new MyActivityManager();
        }
        return instance;
    }

    public void pushOneActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * Removes activity from the list; it is finished if it is not finishing already.
     */
    public void popOneActivity(Activity activity) {
        if (activity != null && activityStack.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // A copy: finishing may call back into popOneActivity.
        Activity[] all = activityStack.toArray(new Activity[activityStack.size()]);
        activityStack.clear();
        for (Activity activity : all) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
