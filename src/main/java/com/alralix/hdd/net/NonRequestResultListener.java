/*
 * Listener whose callbacks are all empty, usable where a listener is required but no reaction is
 * wanted.
 */
package com.alralix.hdd.net;

public class NonRequestResultListener<T> implements RequestResultListener<T> {
    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onFail(String resultCode, String message) {

    }

    @Override
    public void onRequestFinish() {

    }
}
