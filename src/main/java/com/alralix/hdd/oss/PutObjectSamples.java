// The cloud object storage service (bucket upload) is not rebuilt here. This stand-in keeps the
// call form of the upload and reports every upload through the caller's listener as not done, so
// callers take their failure path; nothing is sent anywhere.
package com.alralix.hdd.oss;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

/**
 * Uploads one local file to a storage bucket under an object key and tells the OssListener whether
 * it arrived.
 */
public class PutObjectSamples {

    public interface OssListener {
        void setOssCount(boolean isSuccess);
    }

    private final Object oss;
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    private OssListener ossListener;

    /**
     * @param oss            the storage client (MyApplication.getOss()); unused by this stand-in
     * @param bucketName     target bucket
     * @param objectKey      key of the object in the bucket
     * @param uploadFilePath local file to send
     */
    public PutObjectSamples(Object oss, String bucketName, String objectKey, String uploadFilePath) {
        this.oss = oss;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public void setOssListener(OssListener ossListener) {
        this.ossListener = ossListener;
    }

    /**
     * Starts the upload of the local file; the listener hears the outcome later on the main
     * thread. With no storage service the outcome is always a failure.
     */
    public void asyncPutObjectFromLocalFile() {
        File file = uploadFilePath == null ? null : new File(uploadFilePath);
        if (file == null || !file.exists()) {
            Log.e("PutObjectSamples", "upload file missing: " + uploadFilePath);
        } else {
            Log.e("PutObjectSamples", "storage service not available, " + bucketName + "/" + objectKey
                    + " not uploaded from " + uploadFilePath + (oss == null ? " (no client)" : ""));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ossListener != null) {
                    ossListener.setOssCount(false);
                }
            }
        });
    }
}
