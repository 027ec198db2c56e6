/*
 * Sends a brand query for one brand_id to the HjhService and hands the answer or the failure to
 * the caller's RequestImpl. The two public methods differ only in the service method they call.
 * Each one runs the request on an io thread, delivers the result on the main thread, and passes
 * the Subscription to the listener through addSubscription.
 */
package com.alralix.hdd.personalcenter.mvpfogetpassword.model;

import com.alralix.hdd.rxhomebrand.retrofit.http.HttpClient;
import com.alralix.hdd.rxhomebrand.retrofit.http.RequestImpl;
import com.alralix.hdd.utils.DebugUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks for one brand's information by brand_id; this object is the request body. The answer, a
 * HomeBrandBean, reaches the listener on the main thread.
 */
public class HomeBrandMore {
    /**
     * Goes out as part of the request body, since the whole object is passed to the service.
     */
    private String brand_id;

    public HomeBrandMore(String brand_id) {
        this.brand_id = brand_id;
    }

    /**
     * brandinfo/queryapp
     */
    public void getHomeBrandMoreData(final RequestImpl listener) {
        Subscription subscription = HttpClient.Builder.getHjhService()
                .getHomeBrandMore(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newObserver(listener));
        // The listener receives every Subscription this object starts, so it holds each request it
        // asked for.
        listener.addSubscription(subscription);
    }

    /**
     * brandinfo/queryappall
     */
    public void getHomeBrandMoreDataAll(final RequestImpl listener) {
        Subscription subscription = HttpClient.Builder.getHjhService()
                .getHomeBrandMoreALL(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newObserver(listener));
        listener.addSubscription(subscription);
    }

    /**
     * Shared by both requests: an error is logged and turned into loadFailed, each emitted value
     * goes to loadSuccess unchanged, and completion does nothing.
     */
    private Observer<Object> newObserver(final RequestImpl listener) {
        return new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                DebugUtil.error("TAG", "失败异常" + e);
                listener.loadFailed();
            }

            @Override
            public void onNext(Object data) {
                listener.loadSuccess(data);
            }
        };
    }
}
