package com.alralix.hdd.rxhomebrand.retrofit;

import com.alralix.hdd.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the older API (HttpClient): JSON through Gson, answers as RxJava
 * Observables, base URL = MyApplication.getURL() (the server set on the change-IP page, if any).
 * The Retrofit instance is rebuilt when that address changes.
 */
public class HttpUtils {

    private static final int TIMEOUT_SECONDS = 30;

    private static HttpUtils sInstance;

    private Retrofit mRetrofit;
    private String mBaseUrl;

    private HttpUtils() {
    }

    public static synchronized HttpUtils getInstance() {
        if (sInstance == null) {
            sInstance = new HttpUtils();
        }
        return sInstance;
    }

    public synchronized <T> T getHjhServer(Class<T> service) {
        String baseUrl = MyApplication.getURL();
        if (mRetrofit == null || !baseUrl.equals(mBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mBaseUrl = baseUrl;
        }
        return mRetrofit.create(service);
    }
}
