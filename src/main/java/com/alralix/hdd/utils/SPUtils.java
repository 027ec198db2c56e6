package com.alralix.hdd.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences wrapper, one instance per preferences file name (e.g. "HYJ_SYS", "HYJ_USER").
 * saveData/readData keep whole Serializable objects, stored as Base64 of their serialized form.
 */
public class SPUtils {

    private static final Map<String, SPUtils> SP_MAP = new HashMap<>();

    private final SharedPreferences sp;

    public static SPUtils getInstance(String spName) {
        synchronized (SP_MAP) {
            SPUtils spUtils = SP_MAP.get(spName);
            if (spUtils == null) {
                spUtils = new SPUtils(spName);
                SP_MAP.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    private SPUtils(String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * isCommit writes synchronously (commit), otherwise in the background (apply).
     */
    public void put(String key, String value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putString(key, value);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void remove(String key, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().remove(key);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * Stores a Serializable object (and everything it holds) under key; null removes the key. A
     * value that can't be serialized leaves the stored one as it was.
     */
    public void saveData(Object data, String key) {
        if (data == null) {
            sp.edit().remove(key).apply();
            return;
        }
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(data);
            oos.flush();
            String encoded = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
            sp.edit().putString(key, encoded).apply();
        } catch (Exception e) {
            Log.e("SPUtils", "saveData " + key, e);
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
     * Reads back what saveData stored under key; null when nothing is stored or it can't be read.
     */
    @SuppressWarnings("unchecked")
    public <T> T readData(String key) {
        String encoded = sp.getString(key, null);
        if (encoded == null || encoded.length() == 0) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
            ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return (T) ois.readObject();
        } catch (Exception e) {
            Log.e("SPUtils", "readData " + key, e);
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
}
