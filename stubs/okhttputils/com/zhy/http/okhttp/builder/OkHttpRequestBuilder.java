// Stand-in for the unserved library okhttputils (com.zhy.http.okhttp), written from the app's calls:
// the part shared by the request builders (url, build).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    /** Makes the okhttp3 request; url must have been given. */
    protected abstract Request buildRequest();

    public RequestCall build() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        return new RequestCall(buildRequest());
    }
}
