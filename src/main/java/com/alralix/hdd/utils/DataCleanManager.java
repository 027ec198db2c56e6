/*
 * Measures and empties the app's cache directories by walking them recursively. getFolderSize adds
 * up file lengths below a folder, and getFormatSize turns the byte count into text with two
 * decimals. deleteDirContent removes a folder's contents depth-first but keeps the folder itself.
 */
package com.alralix.hdd.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache folders: their size and clearing them.
 */
public class DataCleanManager {

    /**
     * Deletes what the internal cache folder and, when mounted, the external one hold.
     */
    public static void cleanAllcache(Context context) {
        if (context == null) {
            return;
        }
        // The internal cache is cleared whatever the state of external storage.
        deleteDirContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDirContent(context.getExternalCacheDir());
        }
    }

    /**
     * Size of everything under file, formatted ("0K", "12.5KB", "3.2MB" ...).
     */
    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] list = file.listFiles();
        // listFiles returns null for a plain file or a folder that can't be listed, so that entry
        // counts its own length.
        if (list == null) {
            return file.length();
        }
        for (File f : list) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    private static boolean deleteDirContent(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // A directory is emptied before its own delete, because File.delete fails on a
                    // non-empty directory.
                    deleteDirContent(child);
                }
                child.delete();
            }
        }
        // true only means the folder existed; it does not mean every child was deleted.
        return true;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Below 1024 bytes the text is "0K"; e.g. 1536 bytes is 1.5 KB, shown as "1.50KB" after
        // rounding half up to two decimals.
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
