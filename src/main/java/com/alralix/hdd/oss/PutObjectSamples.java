// Uploads a picture to the object storage: a PUT of the file's bytes, through the HTTP client the
// caller hands in (MyApplication.getOss()), to BUCKET/OBJECT_KEY at the app's own server setting
// (MyApplication.getUrlossTest(), the base the stored pictures are loaded from). Here that is the
// stand-in server (stubs/server, ShopServer), which stores the body under that path and serves it
// back by GET.
package com.alralix.hdd.oss;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alralix.hdd.MyApplication;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one local file to a storage bucket under an object key and tells the OssListener whether
 * it arrived.
 */
public class PutObjectSamples {

    public interface OssListener {
        void setOssCount(boolean isSuccess);
    }

    private final OkHttpClient oss;
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    private OssListener ossListener;

    /**
     * @param oss            the storage client (MyApplication.getOss())
     * @param bucketName     target bucket
     * @param objectKey      key of the object in the bucket
     * @param uploadFilePath local file to send
     */
    public PutObjectSamples(OkHttpClient oss, String bucketName, String objectKey, String uploadFilePath) {
        this.oss = oss;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public void setOssListener(OssListener ossListener) {
        this.ossListener = ossListener;
    }

    /**
     * Starts the upload of the local file; the listener hears later on the main thread whether the
     * storage answered that it stored it. A missing file or a refused request is a failure.
     */
    public void asyncPutObjectFromLocalFile() {
        File file = uploadFilePath == null ? null : new File(uploadFilePath);
        if (file == null || !file.isFile()) {
            Log.e("PutObjectSamples", "upload file missing: " + uploadFilePath);
            report(false);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName().toLowerCase(Locale.ROOT));
        final String url = MyApplication.getUrlossTest() + bucketName + "/" + objectKey;
        Request request = new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file)).build();
        oss.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("PutObjectSamples", "upload to " + url + " failed", e);
                report(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    Log.e("PutObjectSamples", "upload to " + url + " refused: " + response.code());
                }
                response.close();
                report(response.isSuccessful());
            }
        });
    }

    private void report(final boolean isSuccess) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ossListener != null) {
                    ossListener.setOssCount(isSuccess);
                }
            }
        });
    }
}
