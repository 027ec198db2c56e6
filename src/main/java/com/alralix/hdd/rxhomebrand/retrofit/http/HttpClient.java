/*
 * Describes HTTP endpoints as a Retrofit interface whose calls return RxJava Observables. Brand
 * listings are POSTs with a request body, and confirming receipt is a PUT with the order id in the
 * path. Creating and listing orders send their values as query parameters. The nested Builder gets
 * the working implementation from HttpUtils, so callers obtain a service there and subscribe to
 * the Observable a method returns.
 */
package com.alralix.hdd.rxhomebrand.retrofit.http;

import com.alralix.hdd.personalcenter.mvpfogetpassword.model.HomeBrand;
import com.alralix.hdd.personalcenter.mvpfogetpassword.model.HomeBrandMore;
import com.alralix.hdd.rxhomebrand.HomeBrandBean;
import com.alralix.hdd.rxhomebrand.retrofit.HttpUtils;
import com.alralix.hdd.shopcar.order.bean.AllOrderBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpClient {


    /**
     * 首页品牌
     *
     * @return 首页品牌
     */
    @POST("brandinfo/queryappindex")
    Observable<HomeBrandBean> getHomeBrand(@Body HomeBrand homeBrand);

    /**
     * 品牌推荐更多
     */
    @POST("brandinfo/queryapp")
    Observable<HomeBrandBean> getHomeBrandMore(@Body HomeBrandMore homeBrandMore);
    /**
     * 品牌推荐更多
     */
    @POST("brandinfo/queryappall")
    Observable<HomeBrandBean> getHomeBrandMoreALL(@Body HomeBrandMore homeBrandMore);


    /**
     * Holds the entry point for obtaining this interface's implementation, and no Builder instance
     * is needed to use it.
     */
    class Builder {
        /**
         * Delegates to the HttpUtils singleton and passes this interface's class so it can build a
         * matching implementation. The relative paths in the annotations resolve against that
         * server's base URL.
         */
        public static HttpClient getHjhService() {
            return HttpUtils.getInstance().getHjhServer(HttpClient.class);
        }
    }

    /**
     * 确认收货
     */
    @PUT("order-service/order/{orderId}/logistics/received")
    Observable<HomeBrandBean> goodsReceived(@Path("orderId") String orderId, @Body HomeBrandMore homeBrandMore);
    /**
     * 生成订单
     */
    @POST("order-service/order")
    Observable<Object> createOrder(@Query("productCompoundInfo") String[] skuPcPro, @Query("deliveryAddressId") String deliveryAddressId, @Query("buyerComments") String mCustomerMessage, @Query("resubmitToken") String productId);

    /**
     * 全部订单
     */
    @GET("order-service/orders")
    Observable<AllOrderBean> getOrders( @Query("orderStatus") String[] orderStatus,
                                        @Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize,
                                        @Query("access_token") String access_token);
}
