package com.alralix.hdd.im.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alralix.hdd.MyApplication;

import java.io.InvalidClassException;

/**
 * Store of the IM settings.
 */
public class ECPreferences {

    private static final String NAME = "com.alralix.hdd_im_preferences";

    public static SharedPreferences getSharedPreferences() {
        return MyApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under setting's key; the value must be of the setting's kind (text or
     * true/false), else InvalidClassException. commit writes at once, otherwise in the
     * background.
     */
    public static void savePreference(ECPreferenceSettings setting, Object value, boolean commit)
            throws InvalidClassException {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        Object def = setting.getDefaultValue();
        if (def instanceof Boolean) {
            if (!(value instanceof Boolean)) {
                throw new InvalidClassException(setting.getId() + " takes a Boolean");
            }
            editor.putBoolean(setting.getId(), (Boolean) value);
        } else {
            if (value != null && !(value instanceof String)) {
                throw new InvalidClassException(setting.getId() + " takes a String");
            }
            editor.putString(setting.getId(), (String) value);
        }
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
