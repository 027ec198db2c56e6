// Stand-in for the unserved library okhttputils (com.zhy.http.okhttp), written from the app's calls:
// what build() returns; execute(callback) sends the request through okhttp3 and reports on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    /** No request in the app sets an id, so every callback gets this one. */
    private static final int DEFAULT_ID = 0;

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Sends the request on okhttp3's dispatcher. A failed call, a reply with a non-2xx code or a
     * reply the callback cannot parse ends in callback.onError; otherwise the parsed reply goes to
     * callback.onResponse. Both run on the main thread.
     */
    public <T> void execute(final Callback<T> callback) {
        final Call call;
        try {
            call = OkHttpUtils.getOkHttpClient().newCall(request);
        } catch (final RuntimeException e) {
            if (callback != null) {
                postError(callback, null, e);
            }
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (callback != null) {
                    postError(callback, c, e);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (callback == null) {
                        return;
                    }
                    if (c.isCanceled()) {
                        postError(callback, c, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        postError(callback, c, new IOException("request failed , reponse's code is : " + response.code()));
                        return;
                    }
                    T result = callback.parseNetworkResponse(response, DEFAULT_ID);
                    postResponse(callback, result);
                } catch (Exception e) {
                    postError(callback, c, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private static <T> void postError(final Callback<T> callback, final Call call, final Exception e) {
        OkHttpUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, DEFAULT_ID);
            }
        });
    }

    private static <T> void postResponse(final Callback<T> callback, final T result) {
        OkHttpUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, DEFAULT_ID);
            }
        });
    }
}
