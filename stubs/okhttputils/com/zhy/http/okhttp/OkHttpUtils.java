// Stand-in for the unserved library okhttputils (com.zhy.http.okhttp), written from the app's calls:
// OkHttpUtils.postString()/post()/get() ... .build().execute(callback), and initClient(client).
// Requests go out through the served okhttp3; callbacks run on the Android main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpClient sClient;
    private static volatile Handler sMainHandler;

    private OkHttpUtils() {
    }

    /**
     * Replaces the client that every later request goes through.
     */
    public static void initClient(OkHttpClient okHttpClient) {
        sClient = okHttpClient;
    }

    /** The client in use: the one given to initClient, or a plain default one. */
    public static OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            synchronized (OkHttpUtils.class) {
                if (sClient == null) {
                    sClient = new OkHttpClient();
                }
            }
        }
        return sClient;
    }

    /** Handler of the main thread, where callbacks are delivered. */
    public static Handler getMainHandler() {
        if (sMainHandler == null) {
            synchronized (OkHttpUtils.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sMainHandler;
    }

    /** A POST whose body is one string (content) of the given media type. */
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /** A POST of a form; files added with addFile make it a multipart form. */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /** A GET of the url. */
    public static GetBuilder get() {
        return new GetBuilder();
    }
}
