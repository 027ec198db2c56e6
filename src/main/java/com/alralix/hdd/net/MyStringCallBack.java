/*
 * Abstract StringCallback whose parseNetworkResponse returns the parent's parsed string unchanged;
 * subclasses supply the remaining callbacks.
 */
package com.alralix.hdd.net;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Response;

public abstract class MyStringCallBack extends StringCallback {


    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        String string = super.parseNetworkResponse(response, id);
        return string;

    }

}
