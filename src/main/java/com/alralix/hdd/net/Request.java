/*
 * Pairs a result listener with an integer tag. The tag stays 0 until setTag is called, and 100,
 * 200 and 300 are the predefined tags for login, logout and shopping cart change.
 */
package com.alralix.hdd.net;

public class Request<T> {

    public static final int TAG_LOGIN = 100;
    public static final int TAG_LOGOUT = 200;
    public static final int TAG_SHOP_CART_CHANGE = 300;


    private RequestResultListener<T> listener;
    /**
     * 请求标签
     */
    private int tag;

    public Request(RequestResultListener<T> listener) {
        this.listener = listener;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public RequestResultListener<T> getListener() {
        return listener;
    }

    public void setListener(RequestResultListener<T> listener) {
        this.listener = listener;
    }
}
