/*
 * Keeps the open product-list screens in one static list: push adds a screen, and finishAll
 * finishes all of them and forgets them.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * The open product-list screens: a new search closes the ones opened before it.
 */
public class ActivityManage {

    private static final List<Activity> activityList = new LinkedList<>();

    public static void push(Activity activity) {
        // Null and repeated pushes are ignored, so each screen is in the list only once.
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public static void finishAll() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
