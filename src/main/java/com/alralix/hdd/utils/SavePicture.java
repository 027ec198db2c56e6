package com.alralix.hdd.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures to external storage and the gallery.
 */
public class SavePicture {

    private static final String DIR_NAME = "hzhjh";
    private static final String FILE_NAME = "icon.jpg";

    /**
     * Writes bitmap as JPEG to hzhjh/icon.jpg on external storage (replacing the previous one), the
     * file the head image upload sends, and adds it to the gallery. A null bitmap writes nothing.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("SavePicture", "cannot create " + dir);
            return;
        }
        File file = new File(dir, FILE_NAME);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            Log.e("SavePicture", "write " + file, e);
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (context != null) {
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), FILE_NAME, null);
            } catch (Exception e) {
                Log.e("SavePicture", "insert into gallery", e);
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }
}
