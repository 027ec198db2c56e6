/*
 * Accepts a string when, trimmed, it is exactly 11 digits starting with 1 and then 3–9; null or
 * empty fails.
 */
package com.alralix.hdd.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Mainland China mobile number checks.
 */
public class PhoneNumberUtils {

    // 11 位，1 开头，第二位 3-9
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String number) {
        return !TextUtils.isEmpty(number) && MOBILE.matcher(number.trim()).matches();
    }
}
