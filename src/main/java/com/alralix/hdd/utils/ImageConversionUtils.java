package com.alralix.hdd.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest helper: passwords and the visitor id are sent as lower-case hex MD5.
 */
public class ImageConversionUtils {

    /**
     * Lower-case hex MD5 of str's bytes; "" for an empty str.
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder result = new StringBuilder();
            for (byte each : bytes) {
                String hex = Integer.toHexString(0xff & each);
                if (hex.length() == 1) {
                    result.append('0');
                }
                result.append(hex);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
