// Stand-in for the unserved library okhttputils (com.zhy.http.okhttp), written from the app's calls:
// a callback that hands the reply body to onResponse(String, int) as text.
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }
}
