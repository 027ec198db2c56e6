/*
 * Reads the label and the version name of the running package from PackageManager and returns ""
 * when the package lookup fails.
 */
package com.alralix.hdd.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Name and version of this app as the package manager reports them.
 */
public class AppUtilStudio {

    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Flags 0 ask for no extra metadata; only the label is read.
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The version name, "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A package without a version name also gives "", so this method never returns null.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
