/*
 * Fetches home brand data through the Retrofit service from HttpClient, using RxJava. The object
 * itself is passed as the request argument. The call runs on the io scheduler and its results are
 * delivered on the Android main thread. Each emitted item goes to listener.loadSuccess and an
 * error goes to loadFailed. The subscription is handed to the listener so it can be unsubscribed
 * later.
 */
package com.alralix.hdd.personalcenter.mvpfogetpassword.model;

import com.alralix.hdd.rxhomebrand.retrofit.http.HttpClient;
import com.alralix.hdd.rxhomebrand.retrofit.http.RequestImpl;
import com.alralix.hdd.utils.DebugUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeBrand {
    /**
     * The only state here, and it travels with the object passed to getHomeBrand.
     */
    private String anem;

    public HomeBrand(String anem) {
        this.anem = anem;
    }

    public void getHomeBrandData(final RequestImpl listener) {//RxJava
        Subscription subscription = HttpClient.Builder.getHjhService()   //获取实现类
                .getHomeBrand(this)    //调用请求方法
                .subscribeOn(Schedulers.io())   //subscribeOn()指定的是发射事件（上游）的线程，observeOn()指定的是接收事件（下游）的线程
                .observeOn(AndroidSchedulers.mainThread())  //指定接收事件在主线程
                .subscribe(new Observer<Object>() {     //订阅者 订阅主题 被观察者
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.error("TAG","失败异常"+e);
                        listener.loadFailed();
                    }

                    @Override
                    public void onNext(Object data) {
                        listener.loadSuccess(data);
                    }
                });
        // The subscription is registered right after subscribing, so the listener can end it even
        // before a response arrives.
        listener.addSubscription(subscription);  //添加到需要rx关闭的集合中
    }
}
