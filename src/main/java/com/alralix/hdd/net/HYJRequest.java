/*
 * Wraps one Retrofit client for a JSON-over-HTTP shop backend. Each public method packs its
 * arguments into a map, turns it into a body with getRequestBody, passes that body to the matching
 * HYJApi call and subscribes a RequestSubscriber that wraps the caller's Request. getRequestBody
 * adds the app version, plus the access token and current enterprise id held by the single shared
 * instance, so updateTokenAndEnterprise or updateEnterprise must run before calls that need a
 * signed-in or company-scoped session. putMapObject drops null, blank and empty values before they
 * reach the map, and setObservableScheduler runs each call on the io scheduler and delivers its
 * result on the Android main thread.
 */
package com.alralix.hdd.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.GsonBuilder;
import com.alralix.hdd.bean.ActiveBannerBean;
import com.alralix.hdd.bean.AddShoppingCartBean;
import com.alralix.hdd.bean.AddressAreaBean;
import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.bean.AddressCityBean;
import com.alralix.hdd.bean.AddressProvinceBean;
import com.alralix.hdd.bean.AdvertisementBean;
import com.alralix.hdd.bean.AgainOrderResponse;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.bean.BrandBean;
import com.alralix.hdd.bean.CarModelTypeBean;
import com.alralix.hdd.bean.ConfirmOrderBrandBean;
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
import com.alralix.hdd.bean.ShopCartDeleteBean;
import com.alralix.hdd.bean.ShoppingCartItemBean;
import com.alralix.hdd.bean.UserBean;
import com.alralix.hdd.bean.VersionUpdatesBean;
import com.alralix.hdd.bean.WeChatLoginBean;
import com.alralix.hdd.ui.order.ApplyRefundFragment;
import com.alralix.hdd.utils.GsonExclusionStrategy;
import com.alralix.hdd.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Instances come only from getInstance, and the private constructor builds the HTTP stack once, so
 * the base URL, timeouts and app version are fixed once the singleton exists.
 */
public class HYJRequest {

    /**
     * Retrofit-generated proxy for HYJApi; every request method in this class sends its call
     * through this one object and its OkHttp client.
     */
    private HYJApi mHYJApi;

    /**
     * Session token that getRequestBody writes into every body when it is non-empty; it also
     * decides whether openApp sends anything. Only updateTokenAndEnterprise sets it.
     */
    private String mAccessToken;
    /**
     * Fallback enterprise_id for bodies that do not already carry that key. It is set by
     * updateTokenAndEnterprise and updateEnterprise; changeEnterprise leaves it unchanged.
     */
    private String mEnterpriseId;

    /**
     * Static but written in the constructor, so it holds the version name read when the singleton
     * was first created; getRequestBody copies it into every body as app_version.
     */
    private static String sAppVersion;

    /**
     * Seconds used separately for the read, write and connect timeouts, so any single phase that
     * stalls past 15 s fails the call even when the other phases were quick.
     */
    private static final int TIME_OUT = 15;

    private HYJRequest() {
        // Read before any request can be built, because getRequestBody puts this value into every
        // body.
        sAppVersion = AppUtils.getAppVersionName();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS);//设置超时

        // BASIC level logs only the request and response lines (method, URL, status code, body
        // size), not headers or bodies.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // 添加拦截器
        builder.addInterceptor(interceptor);
        // A non-empty saved "ip" value replaces the default base URL. Retrofit rejects a base URL
        // whose path does not end in "/", so a stored value without the trailing slash makes
        // constructing the singleton throw.
        String ip = SPUtils.getInstance("HYJ_SYS").getString("ip", "");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(ip) ? "https://api.shop.example/" : ip)
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Created once here; all request methods share this proxy, so changing the base URL needs
        // a new instance, which the private constructor and holder do not allow.
        mHYJApi = retrofit.create(HYJApi.class);
    }

    /**
     * Holder-class idiom: the JVM initializes INSTANCE the first time getInstance touches this
     * nested class, so construction is lazy and runs exactly once, even when the first calls come
     * from several threads.
     */
    private static class SingletonHolder {
        private static final HYJRequest INSTANCE = new HYJRequest();
    }

    public static HYJRequest getInstance() {
        return HYJRequest.SingletonHolder.INSTANCE;
    }

    //更新accessToken和当前选择公司id
    public void updateTokenAndEnterprise(String accessToken, String enterpriseId) {
        // Request methods read both fields synchronously while building the body, before
        // subscribing. A call made before this update therefore keeps the old token and id even if
        // it finishes later.
        mAccessToken = accessToken;
        mEnterpriseId = enterpriseId;
    }

    //更新当前公司id
    public void updateEnterprise(String enterpriseId) {
        mEnterpriseId = enterpriseId;
    }

    // 打开App
    public void openApp(Request<Response> request) {
        // With no stored token, nothing is sent and the caller's Request is never called back.
        // With a token, the body holds only app_version, access_token and, if one is set,
        // enterprise_id.
        if (!TextUtils.isEmpty(mAccessToken)) {
            setObservableScheduler(mHYJApi.openApp(getRequestBody(null)))
                    .subscribe(new RequestSubscriber(request));
        }
    }

    // 获取更新版本信息
    public void queryVersionUpdates(Request<VersionUpdatesBean> request) {
        // getRequestBody later overwrites this app_version with sAppVersion; both come from
        // AppUtils.getAppVersionName, so the sent value is the same.
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "app_type", "0");
        putMapObject(map, "app_name", "4");
        putMapObject(map, "app_version", AppUtils.getAppVersionName());
        setObservableScheduler(mHYJApi.queryVersionUpdates(getRequestBody(map)))
                .subscribe(new RequestSubscriber(request));
    }

    // 获取首页广告
    public void getAdvertisement(Request<AdvertisementBean> request) {
        setObservableScheduler(mHYJApi.getAdvertisement(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 获取客服电话
    public void getCustomerTel(Request<CustomerTelBean> request) {
        setObservableScheduler(mHYJApi.getCustomerTel(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 发送验证码
    public void sendVerifyCode(int type, String phone, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        // A null or blank phone is dropped by putMapObject, so the body then carries no mobile_tel
        // key at all.
        putMapObject(map, "mobile_tel", phone);
        // Types 1, 2 and 6 all post to sendCodeIsMember, 3 and 4 pick the old-number and
        // new-number change-mobile endpoints, and 5 uses sendCode. Any other type sends no request
        // and the Request gets no callback.
        if (type == 1) {
            setObservableScheduler(mHYJApi.sendCodeIsMember(getRequestBody(map)))
                    .subscribe(new RequestSubscriber(request));
        } else if (type == 2) {
            setObservableScheduler(mHYJApi.sendCodeIsMember(getRequestBody(map)))
                    .subscribe(new RequestSubscriber(request));
        } else if (type == 4) {
            setObservableScheduler(mHYJApi.sendCodeForChangeMobileNew(getRequestBody(map)))
                    .subscribe(new RequestSubscriber(request));
        } else if (type == 3) {
            setObservableScheduler(mHYJApi.sendCodeForChangeMobileOld(getRequestBody(map)))
                    .subscribe(new RequestSubscriber(request));
        } else if (type == 5) {
            setObservableScheduler(mHYJApi.sendCode(getRequestBody(map)))
                    .subscribe(new RequestSubscriber(request));
        } else if (type == 6) {
            setObservableScheduler(mHYJApi.sendCodeIsMember(getRequestBody(map)))
                    .subscribe(new RequestSubscriber(request));
        }
    }

    // 验证码校验
    public void checkVerifyCode(String phone, String code, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "mobile_tel", phone);
        putMapObject(map, "code", code);
        setObservableScheduler(mHYJApi.checkVerifyCode(getRequestBody(map)))
                .subscribe(new RequestSubscriber(request));
    }

    // 微信登录
    public void weChatLogin(String openId, String unionId, Request<WeChatLoginBean> request) {
        // The tag is set before the RequestSubscriber is built from this request;
        // weChatBindAndLogin, toLogin and changeEnterprise set the same tag.
        request.setTag(Request.TAG_LOGIN);
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "open_id", openId);
        putMapObject(map, "union_id", unionId);
        // os_type is passed as an Integer, so putMapObject keeps it and Gson writes a JSON number
        // rather than a string.
        putMapObject(map, "os_type", 1);
        setObservableScheduler(mHYJApi.weChatLogin(getRequestBody(map)))
                .subscribe(new RequestSubscriber(request));
    }

    // 绑定微信并登录
    public void weChatBindAndLogin(String access_token, String unionId, String openId, String nickname,
                                   String sex, String headImgUrl, String phone, String code,
                                   Request<LoginBean> request) {
        request.setTag(Request.TAG_LOGIN);
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "access_token", access_token);
        putMapObject(map, "open_id", openId);
        putMapObject(map, "union_id", unionId);
        putMapObject(map, "wx_nick_name", nickname);
        putMapObject(map, "head_img_url", headImgUrl);
        putMapObject(map, "sex", sex);
        putMapObject(map, "mobile_tel", phone);
        putMapObject(map, "verify_code", code);
        putMapObject(map, "login_type", 1);
        setObservableScheduler(mHYJApi.weChatBindAndLogin(getRequestBody(map)))
                .subscribe(new RequestSubscriber(request));
    }

    // 关联微信
    public void linkWeChat(String access_token, String unionId, String openId, String nickname,
                           String sex, String headImgUrl, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "open_id", openId);
        putMapObject(map, "wx_nick_name", nickname);
        putMapObject(map, "head_img_url", headImgUrl);
        putMapObject(map, "sex", sex);
        putMapObject(map, "wx_token", access_token);
        putMapObject(map, "union_id", unionId);
        setObservableScheduler(mHYJApi.linkWeChat(getRequestBody(map)))
                .subscribe(new RequestSubscriber(request));
    }

    // 解绑微信
    public void untiedWeChat(Request<Response> request) {
        // No fields are passed, so the account is identified only by the access_token and
        // enterprise_id that getRequestBody adds.
        setObservableScheduler(mHYJApi.untiedWeChat(getRequestBody(null)))
                .subscribe(new RequestSubscriber(request));
    }

    // 验证码校验
    public void checkVerify(String phone, String code, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "mobile_tel", phone);
        putMapObject(map, "code", code);
        // Builds the same body as checkVerifyCode but posts it to the checkVerify endpoint
        // instead.
        setObservableScheduler(mHYJApi.checkVerify(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 变更手机号
    public void changeMobile(String phone, String code, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "mobile_tel", phone);
        putMapObject(map, "code", code);
        setObservableScheduler(mHYJApi.changeMobile(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 加入我们
    public void joinUs(String company_name, String business, String operator, String phone, String code, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "enterprise_name", company_name);
        putMapObject(map, "enterprise_business", business);
        putMapObject(map, "linkman_name", operator);
        putMapObject(map, "linkman_tel", phone);
        putMapObject(map, "verification_code", code);
        setObservableScheduler(mHYJApi.joinUs(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 登录
    public void toLogin(int loginType, String phone, String codeOrPwd, Request<LoginBean> request) {
        request.setTag(Request.TAG_LOGIN);
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "mobile_tel", phone);
        putMapObject(map, "os_type", 1);
        // loginType 0 selects password login with the password hashed by md5. Every other value,
        // not just 1, is treated as a code login and sends codeOrPwd unchanged under "code".
        if (loginType == 0) {
            // An empty password makes md5 return "", which putMapObject then drops, so the body
            // has no password key rather than a blank one.
            putMapObject(map, "password", md5(codeOrPwd));
            setObservableScheduler(mHYJApi.passwordLogin(getRequestBody(map)))
                    .subscribe(new RequestSubscriber(request));
        } else {
            putMapObject(map, "code", codeOrPwd);
            setObservableScheduler(mHYJApi.verificationLogin(getRequestBody(map)))
                    .subscribe(new RequestSubscriber(request));
        }
    }

    // 登出
    public void loginOut(Request<Response> request) {
        // This method leaves mAccessToken in place. Clearing it takes a separate
        // updateTokenAndEnterprise call; until then, later bodies still carry the old token.
        request.setTag(Request.TAG_LOGOUT);
        setObservableScheduler(mHYJApi.logout(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 获取个人信息
    public void getUserInfo(Request<UserBean> request) {
        setObservableScheduler(mHYJApi.getUserInfo(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 更改头像
    public void updateHeadImg(String img, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "headimg_url", img);
        // updateHeadImg and updateUserInfo share the updateClientInfo endpoint, and each sends
        // only its own fields.
        setObservableScheduler(mHYJApi.updateClientInfo(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 更改个人信息
    public void updateUserInfo(String nickname, String sex, String corporation, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        // A blank nickname, sex or corporation is dropped by putMapObject, so that field is left
        // out of the body rather than sent as "".
        putMapObject(map, "nick_name", nickname);
        putMapObject(map, "sex", sex);
        putMapObject(map, "s2b_address", corporation);
        setObservableScheduler(mHYJApi.updateClientInfo(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 修改密码
    public void changePassword(String oldPwd, String newPwd, String confirmPwd, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        // Each password is hashed separately, so equal new and confirm inputs still give equal
        // digests. A blank input hashes to "" and its key is then omitted.
        putMapObject(map, "old_pwd", md5(oldPwd));
        putMapObject(map, "new_pwd", md5(newPwd));
        putMapObject(map, "new_pwd_verify", md5(confirmPwd));
        setObservableScheduler(mHYJApi.changePassword(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 重置密码
    public void resetPassword(String phone, String newPwd, String confirmPwd, String code, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "mobile_tel", phone);
        // Same hashing as changePassword. The phone and verify code are sent in plain form.
        putMapObject(map, "new_pwd", md5(newPwd));
        putMapObject(map, "new_pwd_verify", md5(confirmPwd));
        putMapObject(map, "verify_code", code);
        setObservableScheduler(mHYJApi.resetPassword(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 获取发票信息
    public void getEnterpriseInvoice(Request<InvoiceBean> request) {
        setObservableScheduler(mHYJApi.getEnterpriseInvoice(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 获取公司身份信息
    public void getEnterpriseInfo(Request<EnterpriseInfoBean> request) {
        setObservableScheduler(mHYJApi.getEnterpriseInfo(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 删除企业成员
    public void removeEnterpriseMember(String clientId, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        // map.put bypasses putMapObject, so a blank clientId is still sent and a null one still
        // creates the client_id key.
        map.put("client_id", clientId);
        setObservableScheduler(mHYJApi.removeEnterpriseMember(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    //查询人员公司关联列表
    public void getEnterpriseList(String status, Request<EnterpriseListBean> request) {
        Map<String, Object> map = new HashMap<>();
        // Also written with map.put, so a blank status is sent as-is instead of being dropped.
        map.put("enterprise_status", status);
        setObservableScheduler(mHYJApi.getEnterpriseList(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    //切换客户所属公司
    public void changeEnterprise(String enterprise_id, Request<Response> request) {
        // Marked with the login tag like the login calls. The stored mEnterpriseId is not changed
        // here; updateEnterprise does that separately.
        request.setTag(Request.TAG_LOGIN);
        Map<String, Object> map = new HashMap<>();
        // The enterprise_id key now exists even if the value is null, so getRequestBody will not
        // put mEnterpriseId over it. For example, switching from A to B while A is stored sends B.
        map.put("enterprise_id", enterprise_id);
        setObservableScheduler(mHYJApi.changeEnterprise(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 资金明细
    public void getEnterpriseFund(int page, int size, Request<EnterpriseFundBean> request) {
        Map<String, Object> map = new HashMap<>();
        // Integers are never treated as empty by putMapObject, so page 0 or size 0 are still sent.
        putMapObject(map, "page_num", page);
        putMapObject(map, "page_size", size);
        setObservableScheduler(mHYJApi.getEnterpriseFund(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    //查询品牌
    public void getGoodsBrandCategoryList(Request<BrandBean> request) {
        setObservableScheduler(mHYJApi.getGoodsBrandList(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    //查询一级目录
    public void queryFirstCategoryList(Request<FirstCategoryBean> request) {
        setObservableScheduler(mHYJApi.queryFirstCategoryList(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    //根据分类id查询二级分类
    public void querySecondCategoryById(String id, Request<SecondCategoryBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "op_category_id", id);
        setObservableScheduler(mHYJApi.querySecondCategoryById(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    //查询车型分类
    public void getCarModelTypeList(Request<CarModelTypeBean> request) {
        setObservableScheduler(mHYJApi.getCarModelType(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    //获取购物车列表
    public void getShopCartList(Request<ShopCartBean> request) {
        setObservableScheduler(mHYJApi.getShopCartList(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    //购物车删除商品
    public void batchDeleteShopCart(List<ShopCartDeleteBean> delShoppingCartItemVoList, Request<Response> request) {
        // Addition, quantity change, deletion and againOrder all set TAG_SHOP_CART_CHANGE before
        // subscribing.
        request.setTag(Request.TAG_SHOP_CART_CHANGE);
        Map<String, Object> map = new HashMap<>();
        // An empty or null list is dropped by putMapObject, so the body then lacks
        // delShoppingCartItemVoList entirely. The beans are serialized by Gson with
        // GsonExclusionStrategy applied.
        putMapObject(map, "delShoppingCartItemVoList", delShoppingCartItemVoList);
        setObservableScheduler(mHYJApi.batchDeleteShopCart(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 购物车变更数量
    public void batchUpdateShopCartProductQuantity(String productId, int quantity, String skuId,
                                                   Request<Response> request) {
        request.setTag(Request.TAG_SHOP_CART_CHANGE);
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "product_id", productId);
        // quantity is an int and always kept, including 0. A blank productId or skuId drops only
        // that key.
        putMapObject(map, "quantity", quantity);
        putMapObject(map, "sku_id", skuId);
        setObservableScheduler(mHYJApi.updateShopCartQuantity(getRequestBody(map)))
                .subscribe(new RequestSubscriber(request));
    }

    // 查询个人收货地址
    public void getMineAddress(Request<AddressBean> request) {
        setObservableScheduler(mHYJApi.getMineAddress(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 新增收货地址
    public void addAddress(String consignee, String consignee_tel, String province_id, String city_id, String area_id,
                           String detail_address, Request<AddressBean.ResultListBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "consignee", consignee);
        putMapObject(map, "consignee_tel", consignee_tel);
        // The region ids are strings, so a blank one is omitted rather than sent empty; the three
        // ids usually come from getAddressProvince, getAddressCity and getAddressArea.
        putMapObject(map, "province_id", province_id);
        putMapObject(map, "city_id", city_id);
        putMapObject(map, "area_id", area_id);
        putMapObject(map, "detail_address", detail_address);
        setObservableScheduler(mHYJApi.addAddress(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 修改个人收货地址
    public void updateAddress(String id, String isDefault, String consignee, String consignee_tel, String consignee_zip,
                              String province_id, String city_id, String area_id, String detail_address,
                              Request<AddressBean.ResultListBean> request) {
        Map<String, Object> map = new HashMap<>();
        // client_address_id picks the address to change, and every other blank argument simply
        // leaves its key out of the body.
        putMapObject(map, "client_address_id", id);
        putMapObject(map, "is_default", isDefault);
        putMapObject(map, "consignee", consignee);
        putMapObject(map, "consignee_tel", consignee_tel);
        putMapObject(map, "consignee_zip", consignee_zip);
        putMapObject(map, "province_id", province_id);
        putMapObject(map, "city_id", city_id);
        putMapObject(map, "area_id", area_id);
        putMapObject(map, "detail_address", detail_address);
        setObservableScheduler(mHYJApi.updateAddress(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 删除地址
    public void deleteAddress(String id, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "client_address_id", id);
        setObservableScheduler(mHYJApi.deleteAddress(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 设置默认地址
    public void setAddressDefault(String id, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "client_address_id", id);
        setObservableScheduler(mHYJApi.setAddressDefault(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 查询所有省
    public void getAddressProvince(Request<AddressProvinceBean> request) {
        setObservableScheduler(mHYJApi.getAddressProvince(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 查询市
    public void getAddressCity(String province_id, Request<AddressCityBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "province_id", province_id);
        setObservableScheduler(mHYJApi.getAddressCity(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 查询区
    public void getAddressArea(String city_id, Request<AddressAreaBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "city_id", city_id);
        setObservableScheduler(mHYJApi.getAddressArea(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 搜索
    public void suggestSolr(String keyword, Request<SearchBean> request) {
        Map<String, Object> map = new HashMap<>();
        // A blank or whitespace-only keyword leaves the body without prefix.
        putMapObject(map, "prefix", keyword);
        setObservableScheduler(mHYJApi.suggest(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    //商品列表
    public void getProductList(int page, int size, String keyword, List<String> brandIds, List<String> carModels,
                               List<String> categoryIds, int sortType, Request<ProductBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "page_num", page);
        putMapObject(map, "page_size", size);
        putMapObject(map, "keyword", keyword);
        // Null or empty filter lists are omitted, while order_by is always sent as a number. For
        // example, keyword "  " with empty brandIds and categoryIds yields page_num, page_size,
        // car_models_ids (if non-empty) and order_by.
        putMapObject(map, "brand_ids", brandIds);
        putMapObject(map, "car_models_ids", carModels);
        putMapObject(map, "third_category_ids", categoryIds);
        putMapObject(map, "order_by", sortType);
        setObservableScheduler(mHYJApi.getProductList(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    //商品详情
    public void getProductDetail(String product_id, Request<ProductDetailBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "product_id", product_id);
        setObservableScheduler(mHYJApi.getProductDetail(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 我的关注列表
    public void getFollowProductList(int page, int size, Request<ProductFollowBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "page_num", 1);
        putMapObject(map, "page_size", 1000);
        setObservableScheduler(mHYJApi.getFollowProductList(getRequestBody(map)))
                .subscribe(new RequestSubscriber(request));
    }

    //商品关注与取消
    public void productFollowChange(boolean isFollow, List<String> product_ids,
                                    Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        // Both branches send the same product_ids body; only the endpoint differs with isFollow.
        putMapObject(map, "product_ids", product_ids);
        if (isFollow) {
            setObservableScheduler(mHYJApi.productFollow(getRequestBody(map))).subscribe(new RequestSubscriber(request));
        } else {
            setObservableScheduler(mHYJApi.productUnFollow(getRequestBody(map))).subscribe(new RequestSubscriber(request));
        }
    }

    // 查询商品足迹日期列表
    public void getFootprintDate(String start, String end, Request<FootprintDateBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "init_date_start", start);
        putMapObject(map, "init_date_end", end);
        setObservableScheduler(mHYJApi.getFootPrintDate(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 获取足迹列表
    public void getFootprintList(String date, Request<FootprintBean> request) {
        Map<String, Object> map = new HashMap<>();
        // Fixed to the first page of up to 1000 entries, so one call returns the whole list for
        // that date.
        putMapObject(map, "page_num", 1);
        putMapObject(map, "page_size", 1000);
        putMapObject(map, "search_date", date);
        setObservableScheduler(mHYJApi.getFootprintList(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 删除足迹
    public void deleteFootprint(String deleteDate, String product_id, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "product_id", product_id);
        putMapObject(map, "delete_date", deleteDate);
        setObservableScheduler(mHYJApi.deleteFootprint(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    //首页热门分类
    public void getHomeHotCategory(Request<HomeCategoryBean> request) {
        setObservableScheduler(mHYJApi.getHomeHotCategory(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    //查询所有资讯文章列表
    public void getArticleList(int page, int size, Request<ArticleBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "page_num", page);
        putMapObject(map, "page_size", size);
        setObservableScheduler(mHYJApi.getArticleList(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    //资讯阅读量
    public void addArticleViewCount(String aid, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "id", aid);
        putMapObject(map, "count_type", 1);
        setObservableScheduler(mHYJApi.addArticleViewCount(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 获取首页推荐品牌
    public void getHomeRecommend(Request<HomeRecommendBean> request) {
        setObservableScheduler(mHYJApi.getHomeRecommend(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 获取首页推荐商品
    public void getHomeRecommendProduct(Request<HomeProductBean> request) {
        setObservableScheduler(mHYJApi.getRecommendProduct(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 获取活动横幅
    public void getActiveBanner(Request<ActiveBannerBean> request) {
        setObservableScheduler(mHYJApi.getActiveBanner(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    //加入购物车
    public void addShoppingCart(List<AddShoppingCartBean> productCompoundInfo, Request<Response> request) {
        request.setTag(Request.TAG_SHOP_CART_CHANGE);
        Map<String, Object> map = new HashMap<>();
        // A new token is drawn on every call, so calling addShoppingCart again sends a fresh value
        // rather than the earlier one.
        putMapObject(map, "resubmitToken", generateResubmitToken());
        putMapObject(map, "productCompoundInfo", productCompoundInfo);
        setObservableScheduler(mHYJApi.addShoppingCart(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    //预创建订单
    public void preCreate(String addressId, List<ConfirmOrderBrandBean> brandProductList, Request<ConfirmOrderPreCreateResponseBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "client_address_id", addressId);
        putMapObject(map, "brand_product_list", brandProductList);
        setObservableScheduler(mHYJApi.preCreateOrder(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    //创建订单
    public void orderCreate(String enterpriseId, String addressId, List<ConfirmOrderBrandBean> brandProductList,
                            List<ShoppingCartItemBean> delShoppingCartItemVoList, Request<ConfirmOrderCreateResponseBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "client_address_id", addressId);
        // A non-blank enterpriseId goes into the body and getRequestBody keeps it. A blank one is
        // dropped here, so getRequestBody fills in mEnterpriseId; for example, "" with E1 stored
        // sends E1.
        putMapObject(map, "enterprise_id", enterpriseId);
        putMapObject(map, "brand_product_list", brandProductList);
        putMapObject(map, "create_source", 1);
        putMapObject(map, "delShoppingCartItemVoList", delShoppingCartItemVoList);
        putMapObject(map, "resubmit_token", generateResubmitToken());
        setObservableScheduler(mHYJApi.createOrder(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 获取订单详情
    public void getOrderDetail(String orderId, Request<OrderDetailBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "order_id", orderId);
        setObservableScheduler(mHYJApi.getOrderDetails(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 查询我的订单列表
    public void getMyOrderList(int page, int size, String status, Request<MyOrderBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "page_num", page);
        putMapObject(map, "page_size", size);
        putMapObject(map, "order_status", status);
        setObservableScheduler(mHYJApi.getMyOrderList(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 获取取消订单原因
    public void getCancelOrderReason(Request<OrderReasonBean> request) {
        setObservableScheduler(mHYJApi.getCancelOrderReason(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 取消订单
    public void cancelOrder(String id, String cause, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "order_id", id);
        putMapObject(map, "cancel_remark", cause);
        // Cancel, pay by manager and order check each carry a freshly generated token.
        putMapObject(map, "resubmitToken", generateResubmitToken());
        setObservableScheduler(mHYJApi.cancelOrder(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 取消申请退款
    public void orderCancelRefund(String id, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "order_id", id);
        setObservableScheduler(mHYJApi.orderCancelRefund(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 付款
    public void payment(boolean isJustPay, String id, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "order_id", id);
        // true posts to payByEnterpriseManager with a resubmit token; false posts to
        // applyEnterprisePay with only the order id.
        if (isJustPay) {
            putMapObject(map, "resubmitToken", generateResubmitToken());
            setObservableScheduler(mHYJApi.payByEnterpriseManager(getRequestBody(map))).subscribe(new RequestSubscriber(request));
        } else {
            setObservableScheduler(mHYJApi.applyEnterprisePay(getRequestBody(map))).subscribe(new RequestSubscriber(request));
        }
    }

    // 获得公司待审核订单列表
    public void getEnterpriseCheckOrderList(int page, int size, Request<EnterpriseCheckOrderListBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "page_num", page);
        putMapObject(map, "page_size", size);
        setObservableScheduler(mHYJApi.getEnterpriseCheckOrderList(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 审核公司订单
    public void checkEnterpriseOrder(String id, String status, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "order_id", id);
        putMapObject(map, "check_status", status);
        putMapObject(map, "resubmitToken", generateResubmitToken());
        setObservableScheduler(mHYJApi.checkEnterpriseOrder(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 获取申请退款原因
    public void getRefundOrderReason(Request<OrderReasonBean> request) {
        setObservableScheduler(mHYJApi.getRefundOrderReason(getRequestBody(null))).subscribe(new RequestSubscriber(request));
    }

    // 申请退款
    public void orderApplyRefund(String order_id, String cause,
                                 String desc, Request<ApplyRefundFragment.ApplyRefundResponse> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "order_id", order_id);
        putMapObject(map, "refund_reason", cause);
        putMapObject(map, "refund_static_cause", desc);
        setObservableScheduler(mHYJApi.orderApplyRefund(getRequestBody(map)))
                .subscribe(new RequestSubscriber(request));
    }

    // 再次购买
    public void againOrder(String order_id, Request<AgainOrderResponse> request) {
        request.setTag(Request.TAG_SHOP_CART_CHANGE);
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "order_id", order_id);
        setObservableScheduler(mHYJApi.againOrder(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 确认收货
    public void orderConfirmReceipt(String order_id, Request<Response> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "order_id", order_id);
        setObservableScheduler(mHYJApi.orderConfirmReceipt(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    // 获取物流信息
    public void getShipInfo(String orderNumber, Request<ShipInfoBean> request) {
        Map<String, Object> map = new HashMap<>();
        putMapObject(map, "order_id", orderNumber);
        setObservableScheduler(mHYJApi.getShipInfo(getRequestBody(map))).subscribe(new RequestSubscriber(request));
    }

    /**
     * subscribeOn moves the network call to an io thread and observeOn delivers
     * RequestSubscriber's callbacks on the main thread. unsubscribeOn sends disposal to io as
     * well, so cancelling does not run on the UI thread.
     */
    private <T> Observable<T> setObservableScheduler(Observable<T> observable) {
        return observable.unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes into the caller's map rather than a copy; null gives a fresh map, as used by the
     * no-argument calls.
     */
    private RequestBody getRequestBody(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        //所有请求增加app_version字段
        map.put("app_version", sAppVersion);
        //所有请求增加accessToken
        if (!TextUtils.isEmpty(mAccessToken)) {
            // Any access_token already in the map is replaced whenever a session token is stored.
            map.put("access_token", mAccessToken);
        }
        //所有请求增加当前公司id
        if (!map.containsKey("enterprise_id") && !TextUtils.isEmpty(mEnterpriseId)) {
            map.put("enterprise_id", mEnterpriseId);
        }

        // A new Gson is built for each body with GsonExclusionStrategy applied. Because the media
        // type has no charset, OkHttp encodes the JSON as UTF-8 and appends charset=utf-8 to the
        // content type.
        return RequestBody.create(MediaType.parse("application/json"),
                new GsonBuilder()
                        .setExclusionStrategies(new GsonExclusionStrategy())
                        .create().toJson(map));
    }

    /**
     * Filters values before they enter a map: null, empty or whitespace-only strings, and empty
     * collections, maps or arrays are skipped. Numbers and booleans are always kept, so 0 and
     * false are still sent. A skipped value leaves any existing key untouched.
     */
    private void putMapObject(Map<String, Object> map, String key, Object value) {
        if (value == null) {
            return;
        } else if ((value instanceof String) && TextUtils.isEmpty(((String) value).trim())) {
            return;
        } else if (ObjectUtils.isEmpty(value)) {
            return;
        } else {
            map.put(key, value);
        }
    }

    // 生成resubmitToken
    private String generateResubmitToken() {
        // Random.nextInt covers the whole int range, so the token is any decimal int string,
        // negative ones included, for example "-42". A new Random is created on each call.
        return new Random().nextInt() + "";
    }

    //md5加密
    private String md5(String str) {
        // null and "" return "" without hashing, which callers then drop through putMapObject.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, which is UTF-8 on Android; the digest is
            // always 16 bytes.
            byte[] bytes = md5.digest(str.getBytes());
            StringBuilder result = new StringBuilder();
            for (byte each : bytes) {
                // The 0xff mask turns the signed byte into 0–255. For example, byte -1 becomes 255
                // and gives "ff"; without the mask, toHexString would give "ffffffff".
                String hex = Integer.toHexString(0xff & each);
                if (hex.length() == 1) {
                    // Single-digit results are padded, so 0x0a gives "0a" rather than "a" and the
                    // result is always 32 lowercase hex characters.
                    hex = '0' + hex;
                }
                result.append(hex);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Only reached when MessageDigest has no MD5 provider, which every Java platform is
        // required to supply; callers then get "" and the key is dropped.
        return "";
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }
}
