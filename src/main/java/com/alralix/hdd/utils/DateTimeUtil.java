package com.alralix.hdd.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversion.
 */
public class DateTimeUtil {

    /**
     * Rewrites src from fromPattern to toPattern, e.g. ("20190102", "yyyyMMdd", "yyyy.MM.dd") gives
     * "2019.01.02". Text that doesn't parse (or is empty) comes back unchanged, "" for null.
     */
    public static String transDateFormat(String src, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(src)) {
            return src == null ? "" : src;
        }
        try {
            SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.CHINA);
            from.setLenient(false);
            Date date = from.parse(src);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return src;
        } catch (IllegalArgumentException e) {
            return src;
        }
    }
}
