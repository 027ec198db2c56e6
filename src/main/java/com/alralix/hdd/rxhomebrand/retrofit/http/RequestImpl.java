/*
 * Callback contract for a request's success result, its failure, and handing over an Rx
 * subscription.
 */
package com.alralix.hdd.rxhomebrand.retrofit.http;

import rx.Subscription;

public interface RequestImpl {
    void loadSuccess(Object result);
    void loadFailed();
    void addSubscription(Subscription s);
}
