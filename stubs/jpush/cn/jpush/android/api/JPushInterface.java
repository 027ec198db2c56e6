// Plain stand-in for the JPush push service (cn.jpush.android.api), which is not rebuilt.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Without the push service the registration id is made on the device: a stable hash of its
 * ANDROID_ID, so one device always reports the same id. A device without ANDROID_ID gets a random
 * id once, kept in the app's preferences.
 */
public final class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_INSTALL_ID = "install_id";

    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.length() == 0) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            androidId = prefs.getString(KEY_INSTALL_ID, null);
            if (androidId == null) {
                androidId = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_INSTALL_ID, androidId).apply();
            }
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] hash = digest.digest((context.getPackageName() + ":" + androidId).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // 9 bytes give an 18-character hex id
            for (int i = 0; i < 9; i++) {
                sb.append(String.format("%02x", hash[i] & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return androidId;
        }
    }
}
