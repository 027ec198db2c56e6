/*
 * Three callbacks for a request: success with data of type T, failure with code and message, and
 * finish.
 */
package com.alralix.hdd.net;

public interface RequestResultListener<T> {

    /**
     * 直到请求结束才会执行
     */
    void onRequestFinish();

    /**
     * 请求成功
     */
    void onSuccess(T data);

    /**
     * 请求失败 (任意原因)
     */
    void onFail(String resultCode, String message);
}
