/*
 * Listener whose failure callback also receives data of type T; the two-argument onFail does
 * nothing here.
 */
package com.alralix.hdd.net;

public abstract class FailResponseRequestResultListener<T> implements RequestResultListener<T> {

    @Override
    public void onFail(String resultCode, String message) {

    }

    public abstract void onFail(String resultCode, String message, T data);
}
