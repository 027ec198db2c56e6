package com.alralix.hdd.cartype.bean;

import com.google.gson.Gson;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

import java.lang.reflect.Type;

/**
 * Lets xUtils hand a JSON answer straight to a bean (x.http().postSync(params, Bean.class)): the
 * bean class names this parser in its @HttpResponse, and the body is read with Gson.
 */
public class GsonResponseParser implements ResponseParser {

    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        return new Gson().fromJson(result, resultType);
    }
}
