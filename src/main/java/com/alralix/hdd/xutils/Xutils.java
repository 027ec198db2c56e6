package com.alralix.hdd.xutils;

import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The older screens' requests through xUtils: Post1 sends obj as the JSON body of a POST to url
 * and reports to callback on the main thread.
 */
public class Xutils {

    private static final int TIMEOUT = 15 * 1000;

    public static Callback.Cancelable Post1(String url, JSONObject obj, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams(url);
        params.setConnectTimeout(TIMEOUT);
        params.setCharset("UTF-8");
        params.setAsJsonContent(true);
        params.setBodyContent(obj == null ? "{}" : obj.toJSONString());
        return x.http().post(params, callback);
    }
}
