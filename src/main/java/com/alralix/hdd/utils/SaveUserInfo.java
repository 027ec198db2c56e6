package com.alralix.hdd.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's details (name, icon, enterprise, privacy switches ...) kept by key.
 */
public class SaveUserInfo {

    private static SaveUserInfo instance;
    private final SharedPreferences sp;

    private SaveUserInfo(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public static synchronized SaveUserInfo getInstance(Context context) {
        if (instance == null) {
            instance = new SaveUserInfo(context);
        }
        return instance;
    }

    public void setUserInfo(String key, String value) {
        sp.edit().putString(key, value == null ? "" : value).commit();
    }

    /**
     * The value stored under key; "" when none is stored.
     */
    public String getUserInfo(String key) {
        return sp.getString(key, "");
    }
}
