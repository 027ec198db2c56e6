package com.alralix.hdd.im.common.utils;

/**
 * IM settings kept in ECPreferences: the key (getId) and the value when none is stored.
 */
public enum ECPreferenceSettings {

    /** The IM account signed in last (ClientUser text); "" when none. */
    SETTINGS_REGIST_AUTO("com.alralix.hdd.setting_regist_auto", ""),
    /** Set when the app is to end completely once IM is connected. */
    SETTINGS_FULLY_EXIT("com.alralix.hdd.setting_fully_exit", Boolean.FALSE),
    /** True until IM has been used once on this device. */
    SETTINGS_FIRST_USE("com.alralix.hdd.setting_first_use", Boolean.TRUE);

    private final String mId;
    private final Object mDefaultValue;

    ECPreferenceSettings(String id, Object defaultValue) {
        mId = id;
        mDefaultValue = defaultValue;
    }

    public String getId() {
        return mId;
    }

    public Object getDefaultValue() {
        return mDefaultValue;
    }
}
