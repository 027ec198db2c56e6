/*
 * Retrofit service interface for the app's backend calls. Every method is a POST whose only
 * argument is a caller-built okhttp3 RequestBody, which is sent as is, and the result comes back
 * as an RxJava Observable. Paths are relative, so Retrofit joins them to the base URL of the
 * instance that creates this service. Response here is the package's own type, not
 * retrofit2.Response, so the call adapter emits only the decoded body and sends non-2xx statuses
 * to onError. Retrofit rejects a null @Body, so even calls without fields need a body.
 */
package com.alralix.hdd.net;

import com.alralix.hdd.bean.ActiveBannerBean;
import com.alralix.hdd.bean.AddressAreaBean;
import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.bean.AddressCityBean;
import com.alralix.hdd.bean.AddressProvinceBean;
import com.alralix.hdd.bean.AdvertisementBean;
import com.alralix.hdd.bean.AgainOrderResponse;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.bean.BrandBean;
import com.alralix.hdd.bean.CarModelTypeBean;
import com.alralix.hdd.bean.ConfirmOrderCreateResponseBean;
import com.alralix.hdd.bean.ConfirmOrderPreCreateResponseBean;
import com.alralix.hdd.bean.CustomerTelBean;
import com.alralix.hdd.bean.EnterpriseCheckOrderListBean;
import com.alralix.hdd.bean.EnterpriseFundBean;
import com.alralix.hdd.bean.EnterpriseInfoBean;
import com.alralix.hdd.bean.EnterpriseListBean;
import com.alralix.hdd.bean.FirstCategoryBean;
import com.alralix.hdd.bean.FootprintBean;
import com.alralix.hdd.bean.FootprintDateBean;
import com.alralix.hdd.bean.HomeCategoryBean;
import com.alralix.hdd.bean.HomeProductBean;
import com.alralix.hdd.bean.HomeRecommendBean;
import com.alralix.hdd.bean.InvoiceBean;
import com.alralix.hdd.bean.LoginBean;
import com.alralix.hdd.bean.MyOrderBean;
import com.alralix.hdd.bean.OrderDetailBean;
import com.alralix.hdd.bean.OrderReasonBean;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.bean.ProductDetailBean;
import com.alralix.hdd.bean.ProductFollowBean;
import com.alralix.hdd.bean.SearchBean;
import com.alralix.hdd.bean.SecondCategoryBean;
import com.alralix.hdd.bean.ShipInfoBean;
import com.alralix.hdd.bean.ShopCartBean;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.bean.VersionUpdatesBean;
import com.alralix.hdd.bean.WeChatLoginBean;
import com.alralix.hdd.ui.order.ApplyRefundFragment;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The first path segment does not follow the banner groups. The address group mixes goods-center
 * and user-center paths, and getShipInfo in the user group posts to bmallorder-center.
 */
public interface HYJApi {

    /********************************************************************************************************************
     ********************************   登录注册相关API
     ********************************************************************************************************************/
    @POST("user-center/common/sendCode")
    Observable<Response> sendCode(@Body RequestBody requestBody);

    /**
     * 非会员发送短信验证码
     */
    @POST("user-center/common/sendCodeNotHjh")
    Observable<Response> sendCodeNotMember(@Body RequestBody requestBody);

    /**
     * 会员发送短信验证码
     */
    @POST("user-center/common/sendCodeHjh")
    Observable<Response> sendCodeIsMember(@Body RequestBody requestBody);

    /**
     * 验证码校验
     */
    @POST("user-center/common/checkCode")
    Observable<Response> checkVerifyCode(@Body RequestBody requestBody);

    /**
     * 用户登录
     */
    @POST("user-center/h2bapp/login")
    Observable<LoginBean> verificationLogin(@Body RequestBody requestBody);

    /**
     * 重置密码
     */
    @POST("user-center/common/resetPassword")
    Observable<Response> resetPassword(@Body RequestBody requestBody);

    /**
     * 密码登录
     */
    @POST("user-center/h2bapp/passwordLogin")
    Observable<LoginBean> passwordLogin(@Body RequestBody requestBody);

    /**
     * Logout uses the same h2bapp segment as the login calls but returns Response instead of
     * LoginBean.
     */
    @POST("user-center/h2bapp/logout")
    Observable<Response> logout(@Body RequestBody requestBody);

    /********************************************************************************************************************
     ********************************   微信相关API
     ********************************************************************************************************************/

    @POST("user-center/app/common/bindWx")
    Observable<Response> linkWeChat(@Body RequestBody body);

    /**
     * Counterpart of linkWeChat: it posts to unBindWx instead of bindWx under the same
     * user-center/app/common prefix.
     */
    @POST("user-center/app/common/unBindWx")
    Observable<Response> untiedWeChat(@Body RequestBody body);

    /**
     * 微信登录
     */
    @POST("user-center/h2bapp/wxLogin")
    Observable<WeChatLoginBean> weChatLogin(@Body RequestBody body);

    /**
     * This call decodes into LoginBean, like verificationLogin and passwordLogin. weChatLogin just
     * above decodes into WeChatLoginBean, so callers of the two calls handle different result
     * types.
     */
    @POST("user-center/h2bapp/bindWxAndLogin")
    Observable<LoginBean> weChatBindAndLogin(@Body RequestBody body);

    /********************************************************************************************************************
     ********************************   用户信息相关
     ********************************************************************************************************************/
    @POST("configuration-center/configuration/json/appVersion/nologin/getLast")
    Observable<VersionUpdatesBean> queryVersionUpdates(@Body RequestBody body);

    @POST("user-center/h2bapp/my")
    Observable<UserBean> getUserInfo(@Body RequestBody body);

    /**
     * The add and update calls in the address group return the nested AddressBean.ResultListBean,
     * not a whole AddressBean like this call.
     */
    @POST("user-center/json/clientAddress/list")
    Observable<AddressBean> getMineAddress(@Body RequestBody body);

    /**
     * No field names are declared here, so the caller's body must already match what personal/edit
     * expects, because Retrofit passes it through untouched.
     */
    @POST("user-center/h2bapp/personal/edit")
    Observable<Response> updateClientInfo(@Body RequestBody requestBody);

    @POST("user-center/h2bapp/myEnterpriseList")
    Observable<EnterpriseListBean> getEnterpriseList(@Body RequestBody body);

    /**
     * Invoice details are not part of this result; they come from getEnterpriseInvoice below.
     */
    @POST("user-center/h2bapp/getMyEnterpriseInfo")
    Observable<EnterpriseInfoBean> getEnterpriseInfo(@Body RequestBody body);

    /**
     * The method name and InvoiceBean do not match the path getEnterpriseExtByEnterpriseId, so the
     * path is what identifies this endpoint.
     */
    @POST("user-center/h2bapp/getEnterpriseExtByEnterpriseId")
    Observable<InvoiceBean> getEnterpriseInvoice(@Body RequestBody body);

    @POST("user-center/h2bapp/changeEnterprise")
    Observable<Response> changeEnterprise(@Body RequestBody body);

    /**
     * This is separate from resetPassword in the login group, which posts under user-center/common
     * instead of h2bapp.
     */
    @POST("user-center/h2bapp/changePassword")
    Observable<Response> changePassword(@Body RequestBody body);

    /**
     * The path ends in a bare remove; only the method name ties it to enterprise members.
     */
    @POST("user-center/h2bapp/remove")
    Observable<Response> removeEnterpriseMember(@Body RequestBody body);

    /**
     * This is the only money-center call in this interface.
     */
    @POST("money-center/json/enterpriseAccount/queryAccountLog")
    Observable<EnterpriseFundBean> getEnterpriseFund(@Body RequestBody body);

    @POST("bmallorder-center/json/bmallorder/getShippingGoodsInfo")
    Observable<ShipInfoBean> getShipInfo(@Body RequestBody body);

    /**
     * The path contains a nologin segment. The only other calls whose paths have it are
     * queryVersionUpdates, getCustomerTel, getAdvertisement and getArticleList.
     */
    @POST("user-center/joinus/nologin/addApp")
    Observable<Response> joinUs(@Body RequestBody body);

    @POST("user-center/tel/nologin/get")
    Observable<CustomerTelBean> getCustomerTel(@Body RequestBody body);

    /**
     * This is one of four change-mobile calls under user-center/app/common. Its path differs from
     * the send-code calls in the login group.
     */
    @POST("user-center/app/common/sendCodeForChangeMobile")
    Observable<Response> sendCodeForChangeMobileOld(@Body RequestBody body);

    /**
     * This posts to checkCodeForChangeMobile, not to the common/checkCode path that
     * checkVerifyCode uses.
     */
    @POST("user-center/app/common/checkCodeForChangeMobile")
    Observable<Response> checkVerify(@Body RequestBody body);

    @POST("user-center/app/common/changeMobile")
    Observable<Response> changeMobile(@Body RequestBody body);

    /**
     * It is declared after changeMobile although it is a send-code step; the order of declarations
     * here implies no order of calls.
     */
    @POST("user-center/app/common/sendCodeForNewMobile")
    Observable<Response> sendCodeForChangeMobileNew(@Body RequestBody body);

    /**
     * This is the only active-center call, even though it sits in the user group.
     */
    @POST("active-center/activeapp/banner")
    Observable<ActiveBannerBean> getActiveBanner(@Body RequestBody body);

    /********************************************************************************************************************
     ********************************   首页相关API
     ********************************************************************************************************************/
    @POST("stationnews-center/json/OpCategory/bmallclient/queryHomeOpCategoryApp")
    Observable<HomeCategoryBean> getHomeHotCategory(@Body RequestBody body);

    /**
     * getRecommendProduct below posts to a different recommendation path and decodes into a
     * different type, HomeProductBean.
     */
    @POST("stationnews-center/json/bmallclient/recommendation/queryRecommendationOnlinelist")
    Observable<HomeRecommendBean> getHomeRecommend(@Body RequestBody body);

    /**
     * This decodes into HomeProductBean, not the ProductBean that the search call getProductList
     * uses.
     */
    @POST("stationnews-center/json/bmallclient/recommendedProduct/queryRecommendedProductList")
    Observable<HomeProductBean> getRecommendProduct(@Body RequestBody body);

    /**
     * This is the only goods-center call in the home group.
     */
    @POST("goods-center/goods/goodsBrand/queryBlurApp")
    Observable<BrandBean> getGoodsBrandList(@Body RequestBody body);

    @POST("stationnews-center/json/bmallclient/advertisement/nologin/queryAdvertisement4App")
    Observable<AdvertisementBean> getAdvertisement(@Body RequestBody body);

    /**
     * View counts for articles go through addArticleViewCount, which is a separate call.
     */
    @POST("stationnews-center/json/bmallclient/newarticle/nologin/queryNewArticle")
    Observable<ArticleBean> getArticleList(@Body RequestBody body);

    /**
     * Second-level entries come from querySecondCategoryById below, which decodes into
     * SecondCategoryBean.
     */
    @POST("stationnews-center/json/OpCategory/bmallclient/queryFirstOpCategory")
    Observable<FirstCategoryBean> queryFirstCategoryList(@Body RequestBody body);

    /**
     * The id in the method name has no parameter of its own, so it can only travel inside the
     * RequestBody.
     */
    @POST("stationnews-center/json/OpCategory/bmallclient/getByFirstOpCategory")
    Observable<SecondCategoryBean> querySecondCategoryById(@Body RequestBody body);

    /********************************************************************************************************************
     ********************************   关于文章打开次数的API
     ********************************************************************************************************************/
    @POST("stationnews-center/bmallclient/readingVolum/addCount")
    Observable<Response> addArticleViewCount(@Body RequestBody body);

    /********************************************************************************************************************
     ********************************   商品相关API
     ********************************************************************************************************************/
    @POST("bmallproduct-center/bmallproduct/app/search")
    Observable<ProductBean> getProductList(@Body RequestBody body);

    /**
     * It uses the same bmallproduct/app prefix as getProductList but decodes into SearchBean.
     */
    @POST("bmallproduct-center/bmallproduct/app/suggest")
    Observable<SearchBean> suggest(@Body RequestBody body);

    /**
     * The product to fetch can only be named inside the RequestBody.
     */
    @POST("bmallproduct-center/bmallproduct/app/detail")
    Observable<ProductDetailBean> getProductDetail(@Body RequestBody body);

    /**
     * The segment Bmallapp is capitalised, unlike bmallproduct above. Retrofit sends the path
     * exactly as written, so the case must stay.
     */
    @POST("bmallproduct-center/Bmallapp/follow/list")
    Observable<ProductFollowBean> getFollowProductList(@Body RequestBody body);

    /**
     * Paired with productUnFollow; neither returns a bean of its own.
     */
    @POST("bmallproduct-center/Bmallapp/follow/follow")
    Observable<Response> productFollow(@Body RequestBody body);

    @POST("bmallproduct-center/Bmallapp/follow/unfollow")
    Observable<Response> productUnFollow(@Body RequestBody body);

    /**
     * The footprint calls use the trace segment; this one deletes, and the two below read dates
     * and entries.
     */
    @POST("bmallproduct-center/Bmallapp/trace/del")
    Observable<Response> deleteFootprint(@Body RequestBody body);

    /**
     * Dates decode into FootprintDateBean, separately from the FootprintBean entries that
     * getFootprintList returns.
     */
    @POST("bmallproduct-center/Bmallapp/trace/traceDateList")
    Observable<FootprintDateBean> getFootPrintDate(@Body RequestBody body);

    @POST("bmallproduct-center/Bmallapp/trace/list")
    Observable<FootprintBean> getFootprintList(@Body RequestBody body);

    /**
     * It sits in the product group but posts to goods-center.
     */
    @POST("goods-center/goods/carModels/queryCarModelsAll4APPDTOList")
    Observable<CarModelTypeBean> getCarModelType(@Body RequestBody body);

    /********************************************************************************************************************
     ********************************   地址相关API
     ********************************************************************************************************************/
    @POST("goods-center/goods/address/listAllProvince")
    Observable<AddressProvinceBean> getAddressProvince(@Body RequestBody body);

    /**
     * Like getAddressProvince and getAddressArea, this lookup uses goods-center, while the
     * saved-address calls below use user-center.
     */
    @POST("goods-center/goods/address/listCity")
    Observable<AddressCityBean> getAddressCity(@Body RequestBody body);

    @POST("goods-center/goods/address/listArea")
    Observable<AddressAreaBean> getAddressArea(@Body RequestBody body);

    /**
     * The result is the nested AddressBean.ResultListBean rather than a full AddressBean.
     */
    @POST("user-center/json/clientAddress/update")
    Observable<AddressBean.ResultListBean> updateAddress(@Body RequestBody body);

    /**
     * It has the same nested result type as updateAddress, so one handler can serve both results.
     */
    @POST("user-center/json/clientAddress/add")
    Observable<AddressBean.ResultListBean> addAddress(@Body RequestBody body);

    /**
     * It posts to clientAddress/default, beside the list, add, update and del paths under
     * user-center.
     */
    @POST("user-center/json/clientAddress/default")
    Observable<Response> setAddressDefault(@Body RequestBody body);

    @POST("user-center/json/clientAddress/del")
    Observable<Response> deleteAddress(@Body RequestBody body);

    /********************************************************************************************************************
     ********************************   订单相关API
     ********************************************************************************************************************/
    @POST("bmallorder-center/json/bmallorder/orderCreate/createOrder")
    Observable<ConfirmOrderCreateResponseBean> createOrder(@Body RequestBody body);

    /**
     * Declared after createOrder; each of the two decodes into its own response bean.
     */
    @POST("bmallorder-center/json/bmallorder/orderCreate/preCreateOrder")
    Observable<ConfirmOrderPreCreateResponseBean> preCreateOrder(@Body RequestBody body);

    @POST("bmallorder-center/json/bmallorder/listApp")
    Observable<MyOrderBean> getMyOrderList(@Body RequestBody body);

    @POST("bmallorder-center/json/bmallorder/orderDetailApp")
    Observable<OrderDetailBean> getOrderDetails(@Body RequestBody body);

    @POST("bmallorder-center/json/bmallorder/cancelOrder")
    Observable<Response> cancelOrder(@Body RequestBody body);

    /**
     * The path is addOrder2ShoppingCart, yet the result decodes into AgainOrderResponse, not into
     * a shopping cart bean.
     */
    @POST("bmallorder-center/json/bmallorder/addOrder2ShoppingCart")
    Observable<AgainOrderResponse> againOrder(@Body RequestBody body);

    @POST("bmallorder-center/json/bmallorder/confirmReceipt")
    Observable<Response> orderConfirmReceipt(@Body RequestBody body);

    /**
     * The result type is nested in ApplyRefundFragment, so this interface imports from the
     * ui.order package.
     */
    @POST("bmallorder-center/json/bmallorder/applyRefund")
    Observable<ApplyRefundFragment.ApplyRefundResponse> orderApplyRefund(@Body RequestBody body);

    /**
     * Unlike orderApplyRefund, this returns the shared Response type.
     */
    @POST("bmallorder-center/json/bmallorder/cancelRefund")
    Observable<Response> orderCancelRefund(@Body RequestBody body);

    /**
     * applyEnterprisePay and checkEnterpriseOrder below post to other enterprise pay paths.
     */
    @POST("bmallorder-center/json/bmallorder/payByEnterpriseManager")
    Observable<Response> payByEnterpriseManager(@Body RequestBody body);

    /**
     * Shares OrderReasonBean with getRefundOrderReason, so the same handling code fits both lists.
     */
    @POST("bmallorder-center/json/bmallorder/cancelOrderReason")
    Observable<OrderReasonBean> getCancelOrderReason(@Body RequestBody body);

    @POST("bmallorder-center/json/bmallorder/refundReason")
    Observable<OrderReasonBean> getRefundOrderReason(@Body RequestBody body);

    /**
     * This is the only path here with an api segment after bmallorder.
     */
    @POST("bmallorder-center/json/bmallorder/api/getOrderCheckList")
    Observable<EnterpriseCheckOrderListBean> getEnterpriseCheckOrderList(@Body RequestBody body);

    @POST("bmallorder-center/json/bmallorder/applyEnterprisePay")
    Observable<Response> applyEnterprisePay(@Body RequestBody body);

    /**
     * The method name differs from its path, checkEnterprisePay.
     */
    @POST("bmallorder-center/json/bmallorder/checkEnterprisePay")
    Observable<Response> checkEnterpriseOrder(@Body RequestBody body);

    /********************************************************************************************************************
     ********************************   购物车相关API
     ********************************************************************************************************************/
    @POST("bmallproduct-center/bmallproduct/shoppingcart/add")
    Observable<Response> addShoppingCart(@Body RequestBody body);

    /**
     * Batch appears only in the method name; the items to delete can only go inside the body.
     */
    @POST("bmallproduct-center/bmallproduct/shoppingcart/delete")
    Observable<Response> batchDeleteShopCart(@Body RequestBody body);

    /**
     * Cart contents decode only through getShopCartList; this call returns Response.
     */
    @POST("bmallproduct-center/bmallproduct/shoppingcart/updateQuantity")
    Observable<Response> updateShopCartQuantity(@Body RequestBody body);

    /**
     * This is the only cart call with its own bean; add, delete and updateQuantity return
     * Response.
     */
    @POST("bmallproduct-center/bmallproduct/shoppingcart/listExt")
    Observable<ShopCartBean> getShopCartList(@Body RequestBody body);


    /**
     * It sits outside every banner group, and like the rest it still needs a non-null body.
     */
    @POST("user-center/app/common/open")
    Observable<Response> openApp(@Body RequestBody requestBody);

}
