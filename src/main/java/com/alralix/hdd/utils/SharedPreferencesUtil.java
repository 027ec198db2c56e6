/*
 * Keeps the login token and arbitrary Serializable objects in the one preferences file hdd_config.
 * Every method fetches the file through getSp and writes with commit, so the change is on disk
 * when the call returns. saveData serializes the object, Base64-encodes it and stores the text
 * under the caller's key; readData decodes and deserializes it back, and a null object removes the
 * key. Objects and token share the file, so a caller key of "access_token" would overwrite the
 * token.
 */
package com.alralix.hdd.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Older screens' store: the login token and cached lists. saveData/readData keep whole Serializable
 * objects, stored as Base64 of their serialized form.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "hdd_config";
    private static final String KEY_ACCESS_TOKEN = "access_token";

    /**
     * Any Context, whether an activity or a service, reaches the same file through its application
     * context.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored login token; "" when nobody is logged in.
     */
    public static String getAccessToken(Context context) {
        return getSp(context).getString(KEY_ACCESS_TOKEN, "");
    }

    public static void setAccessToken(Context context, String token) {
        // null is stored as "", the same value getAccessToken returns when no token is set.
        getSp(context).edit().putString(KEY_ACCESS_TOKEN, token == null ? "" : token).commit();
    }

    /**
     * Logs out locally: the token is removed.
     */
    public static void clearToken(Context context) {
        getSp(context).edit().remove(KEY_ACCESS_TOKEN).commit();
    }

    public static void saveData(Context context, Object data, String key) {
        if (data == null) {
            removeData(context, key);
            return;
        }
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(data);
            oos.flush();
            getSp(context).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (Exception e) {
            // Reached when the object or anything it holds isn't Serializable; putString never
            // ran, so the old value stays.
            Log.e("SharedPreferencesUtil", "saveData " + key, e);
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * What saveData stored under key; null when nothing is stored or it can't be read back.
     */
    public static Object readData(Context context, String key) {
        String encoded = getSp(context).getString(key, null);
        // An empty string is treated as nothing stored.
        if (encoded == null || encoded.length() == 0) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)));
            // A class changed incompatibly since saving makes this throw, and the caller gets
            // null.
            return ois.readObject();
        } catch (Exception e) {
            Log.e("SharedPreferencesUtil", "readData " + key, e);
            return null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void removeData(Context context, String key) {
        getSp(context).edit().remove(key).commit();
    }
}
