/*
 * Static string checks plus a small URL query parser. urlSplit relies on truncateUrlPage to keep
 * only the text after the last '?', then splits that text on '&' into key=value pairs.
 */
package com.alralix.hdd.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 过滤字符串
 *
 */

public class StringFilterUtils {
    /**
     * 判断字符串是否含有字母和数字以外的字符
     */
    public static boolean filterNotEnNum(String str) throws PatternSyntaxException {
        // Every character that is not an ASCII letter or digit is deleted, and the result is
        // compared with the input, so any deletion gives true. For example, "ab1" is unchanged and
        // gives false, "a-b" becomes "ab" and gives true, and an empty string gives false.
        String regEx = "[^a-zA-Z0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        String s = m.replaceAll("").trim();

        boolean flag = !s.equals(str);
        return flag;
    }

    /**
     * 是否包含中文字符串
     */
    public static boolean isContainChinese(String str) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    public static Map<String, String> urlSplit(String url) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        String parakey = truncateUrlPage(url);
        if (!TextUtils.isEmpty(parakey)) {
            String[] arrSplit = parakey.split("[&]");
            for (String strSplit : arrSplit) {
                String[] arrSplitEqual = null;
                arrSplitEqual = strSplit.split("[=]");
                // For example, "a=1&b=&&a=2" maps a to "2", because a repeated key keeps its last
                // value, and maps b to "". The split of "b=" drops its trailing empty part, and
                // the empty segment between the two '&' is skipped.
                if (arrSplitEqual.length > 1) {
                    mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
                } else {
                    if (!Objects.equals(arrSplitEqual[0], "")) {
                        mapRequest.put(arrSplitEqual[0], "");
                    }
                }
            }
        }

        return mapRequest;
    }

    public static String truncateUrlPage(String strURL) {
        String result = null;
        String strAllParam = null;

        // Keys and values come out lower-cased. With several '?', as in "a?b?c", the loop keeps
        // only "c". A string with no text after a '?' returns null, which urlSplit turns into an
        // empty map.
        strAllParam = strURL.trim().toLowerCase();
        String[] arrSplit = strAllParam.split("[?]");
        if (strAllParam.length() > 1) {
            if (arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    result = arrSplit[i];
                }

            }
        }

        return result;
    }
}
