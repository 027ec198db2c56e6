// Stand-in for the unserved library okhttputils (com.zhy.http.okhttp), written from the app's calls:
// postString().url(..).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request buildRequest() {
        // A null content posts an empty body in this stub, unlike okhttputils, whose request
        // builder throws IllegalArgumentException.
        RequestBody body = RequestBody.create(mediaType != null ? mediaType : MEDIA_TYPE_PLAIN,
                content != null ? content : "");
        return new Request.Builder().url(url).post(body).build();
    }
}
