// Stand-in for the unserved library okhttputils (com.zhy.http.okhttp), written from the app's calls:
// get().url(..).build() fetches the url as given.
package com.zhy.http.okhttp.builder;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(url).get().build();
    }
}
