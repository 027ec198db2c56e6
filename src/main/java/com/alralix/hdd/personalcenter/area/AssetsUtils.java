/*
 * Loads a whole asset file into memory and decodes it as UTF-8 text. Any read failure gives an
 * empty string instead of an exception, so callers need no error handling.
 */
package com.alralix.hdd.personalcenter.area;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads files shipped in the app's assets.
 */
public class AssetsUtils {

    private AssetsUtils() {
    }

    /**
     * The whole asset fileName as UTF-8 text, or "" when it cannot be read.
     */
    public static String readText(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            // Bytes collect here in 4096-byte chunks until read returns -1, so a file of any size
            // ends up fully in memory.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding waits until every byte is collected, so a multi-byte character split across
            // two chunks still decodes intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            if (AppConfig.DEBUG_ENABLE) {
                Log.e(AppConfig.DEBUG_TAG, "read asset " + fileName + " failed", e);
            }
            return "";
        } finally {
            // in stays null when open itself threw, so close is only tried on a stream that was
            // opened.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
