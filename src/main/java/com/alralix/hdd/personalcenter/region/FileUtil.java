/*
 * A single static helper copies a file byte by byte with plain streams; the private constructor
 * keeps the class from being instantiated, and it holds no state.
 */
package com.alralix.hdd.personalcenter.region;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Copies the file at source to target, replacing what target held. Missing parent folders of
     * target are made.
     */
    public static void copy(String source, String target) throws IOException {
        File targetFile = new File(target);
        File parent = targetFile.getParentFile();
        // If the folders cannot be made, opening the FileOutputStream below fails with an
        // IOException.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            // Opening the target this way truncates it, so a shorter source leaves none of the old
            // file's bytes behind.
            out = new FileOutputStream(targetFile);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (out != null) {
                out.close();
            }
        }
    }
}
