// Stand-in for the unserved library okhttputils (com.zhy.http.okhttp), written from the app's calls:
// post().addFile("multipartFile", fileName, file).url(..).build() uploads the file as a multipart form.
package com.zhy.http.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final List<FileInput> files = new ArrayList<>();

    /**
     * Adds a file part: key is the form field name, name the file name sent with it.
     */
    public PostFormBuilder addFile(String key, String name, File file) {
        files.add(new FileInput(key, name, file));
        return this;
    }

    @Override
    protected Request buildRequest() {
        RequestBody body;
        // This stub keeps no form params, so with no files the request sends an empty form, unlike
        // okhttputils, whose post builder also sends the params added with addParams.
        if (files.isEmpty()) {
            body = new FormBody.Builder().build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (FileInput input : files) {
                RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(input.filename)), input.file);
                multipart.addFormDataPart(input.key, input.filename, fileBody);
            }
            body = multipart.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }

    private static String guessMimeType(String name) {
        String type = null;
        if (name != null) {
            try {
                type = URLConnection.getFileNameMap().getContentTypeFor(name);
            } catch (Exception ignored) {
                type = null;
            }
        }
        return type != null ? type : "application/octet-stream";
    }

    private static class FileInput {
        final String key;
        final String filename;
        final File file;

        FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }
}
