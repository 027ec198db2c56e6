/*
 * Holds the app's server addresses as static string constants. Six base values are fetched from
 * MyApplication when the class is first initialized. Every endpoint below is formed by appending a
 * path to URL, either a numeric code such as 900204 or a slash-separated path such as
 * order-service/orders. The appended paths bring no leading separator of their own, so URL must
 * already end with whatever separator the server expects. update_version is the only field here
 * not declared final, so other code can reassign it.
 */
package com.alralix.hdd.net;

import com.alralix.hdd.MyApplication;

/**
 * 接口类
 */
public class HddInterface {
    /**
     * Because the initializer calls a method, these fields are not compile-time constants. They
     * are not inlined into other classes; they are evaluated once, at runtime, when HddInterface
     * is first used. Whatever MyApplication returns at that moment stays fixed for the process,
     * and later changes on the MyApplication side are not seen here. MyReceiver reads this field
     * to turn a pushed relative url into a full detail-page address.
     */
    public static final String URLOSS_TEST = MyApplication.getUrlossTest();
    /**
     * This is the base of every endpoint constant in the class. Static fields initialize in
     * textual order, so this declaration must stay above the endpoints that use it. If it were
     * moved below them, they would concatenate a null; HOME_BANNER, for example, would read
     * "null901203". With a base written B, HOME_BANNER becomes B901203 and SUBMIT_ORDER becomes
     * Border-service/order.
     */
    public static final String URL = MyApplication.getURL();
    /**
     * Read once from MyApplication like the other base values. No endpoint constant in this class
     * is built on it, so it stands as a separate address.
     */
    public static final String URL_HELP=MyApplication.getUrlHelp();
    /**
     * Another independently configured base, kept apart from URL. None of the endpoint constants
     * here derive from it, so a different URL leaves it unchanged.
     */
    public static final String HJH_H5_BASEURL = MyApplication.getHjhH5Baseurl();
    /**
     * Fetched once during class initialization, together with APP_TOKEN below. Whatever
     * MyApplication returns at that time, including null, is kept for the life of the process.
     */
    public static final String APP_KEY = MyApplication.getAppKey();
    /**
     * This is the last of the six base values; the endpoint initializers that follow depend only
     * on URL. If any of these six MyApplication calls throws, class initialization fails with
     * ExceptionInInitializerError. Every later use of HddInterface in the same process then raises
     * NoClassDefFoundError.
     */
    public static final String APP_TOKEN = MyApplication.getAppToken();
    /**
     * 首页banner
     * */
    public static final String HOME_BANNER = URL + "901203";
    /**
     * 首页banner 详情
     * */
    public static final String HOME_BANNER_DETAIL = URL + "901209";
    /**
     * 首页banner 广告详情
     * */
    public static final String HOME_BANNER_SUGGEST = URL + "recommendation/query_recommendation_detail";
    /**
     * 首页类型
     */
    public static final String HOME_TYPE = URL + "900504";

    /**
     * 选车下面列表信息
     */
    public static final String SELECT_SHOP_LIST = URL + "900301";

    /**
     * 选车下面列表信息
     */
    public static final String SELECT_SHOP_LIST_LIMIT = URL + "900305";

    /**
     * 蜜语圈内两个获取点赞以及评论总数
     */
    //蜜语圈文章详情
    public static final String SECRET_COUNT = URL + "news_article/query_news_article_detail";

    /**
     * 获取下单地址列表
     */
    public static final String ADDRESS_LIST = URL + "900403";

    /**
     * 首页模糊搜索
     */
    public static final String HOME_SEARCH = URL + "suggestSolr";

    /**
     * 首页搜索
     */
    public static final String SEARCH_SHOP = URL + "selectSolr";

    /**
     * 查询品牌详情
     */
    public static final String BRAND_MORE = URL + "901004";
    /**
     * 下单
     */
    public static final String GENERATE_ORDERS = URL + "900100";

    /**
     * 设为默认地址
     */
    public static final String DEFAULT_ADDRESS = URL + "900405";
    /**
     * 删除地址
     */
    public static final String DELETE_ADDRESS = URL + "900404";
    /**
     * 修改地址
     */
    public static final String UPDATE_ADDRESS = URL + "900402";
    /**
     * 新增地址
     */
    public static final String ADD_ADDRESS = URL + "900401";
    /**
     * 查询商品
     */
    public static final String SELECT_CATEGORY = URL + "900512";

    /**
     * 条件路由查询品牌：通过汽车Id或者商品类型查
     */
    public static final String SEARCH_BRAND = URL + "901001";

    /**
     * 条件路由查询产品分类
     */
    public static final String SEARCH_TYPE = URL + "900516";
    /**
     * 条件路由查询汽车型号
     */
    public static final String SEARCH_CAR = URL + "901008";
    /**
     * 获取父类
     */
    public static final String SELECT_FATHER = URL + "900515";

    /**
     * 添加购物车
     * */
    public static final String ADD_TO_CAR = URL + "901101";
    /**
     * 批量添加至购物车
     * */
    public static final String BATH_ADD_TO_CAR = URL + "901108";
    /**
     * 删除购物车单个商品
     * */
    public static final String DELETE_CAR_ONE_DATA = URL + "901102";
    /**
     * 批量删除购物车
     * */
    public static final String DELETE_CAR_MORE_SHOP = URL + "901103";
    /**
     * 查询自己的购物车
     * */
    public static final String SELECT_MY_CAR = URL + "901104";
    /**
     * 删除汽车型号下面商品
     * */
    public static final String DELETE_SHOP_STAND = URL + "901105";
    /**
     * 更新购物车内商品的数量
     * */
    public static final String UPDATE_SHOP_STAND = URL + "901106";
    /**
     * 校验购物车，查询最新的商品信息
     */
    public static final String NEWEST_SHOPPING_CART=URL+"901107";
    /**
     * 提交订单
     * */
    public static final String SUBMIT_ORDER = URL + "order-service/order";

    /**
     * 提交批量订单
     * */
    public static final String SUBMIT_BATCH_ORDER = URL + "order-service/order/batch/create";
    /**
     * 订单详情
     * */
    public static final String ORDER_DETAIL = URL + "order-service/orderbyid";

    /**
     * 获取支付宝和微信支付信息
     * */
    public static final String QUERY_PAYMENT_INFO = URL + "query_payment_info";

    /**
     * 查询订单状态
     * */
    public static final String ORDER_PROGRESS = URL + "order-service/order/progress";

    /**
     * 删除成员
     * */
    public static final String REMOVE_MEMBER_BYMANAGER = URL + "enterprise/removeMemberByManager";

    /**
     * 检测订单商品是否能购买
     * */
    public static final String CHECKAPPLY = URL + "order-service/checkApply";

    /**
     * 商品详情
     * */
    public static final String GoodsDetail = URL + "900302";

    /**
     *通过id获取积分商品详情
     * */
    public static final String  GiftDetail= URL + "gifts/getGift";

    /**
     * 积分商品下单
     * */
    public static final String check_gift_order= URL + "pointsorder/checkorder";

    /**
     * 创建积分订单
     * */
    public static final String create_gift_order = URL + "pointsorder/createorder";

    /**
     * 获取获取积分订单详情
     * */
    public static final String get_intergral_detail = URL + "pointsorder/ownordersdetail";

    /**
     * 买赠
     * */
    public static final String getPromotionMainOrder = URL + "getPromotionMainOrder";

    /**
     * 查询用户积分
     * */
    public static final String selectSecretTotal = URL + "points/querypointssum";

    /**
     * 折扣
     * */
    public static final String queryPromotionProduct = URL + "queryPromotionProduct";

    /**
     * 查询商品所有促销信息
     * */
    public static final String GoodsDetailPromotion = URL + "getPromotions";

    /**
     * 查询商品所有优惠券
     * */
    public static final String GoodsDetailPromotionCoupon = URL + "getCoupons";

    /*
    * 上传app错误日志
    * */
    public static final String uploadErrorLog=URL+"errorlog/uploadErrorLog";

    /*
    * 上传app使用情况
    * */
    public static final String saveUseAppRecord=URL+"saveUseAppRecord";

    /**
     * 购物车详情
     * */
    public static final String GoodsCarList = URL + "900304";

    /**
     * 我的订单列表
     * */
    public static final String my_order_list = URL + "order-service/orders";

    /**
     * 获取用户所有优惠卷
     * */
    public static final String get_user_coupon = URL + "getUserCoupons";

    /**
     * 查询商品返劵
     * */
    public static final String notice_user_coupon = URL + "noticeUserCoupons";

    /**
     * 查询优惠卷信息
     * */
    public static final String get_user_coupon_detail = URL + "getPromotionMainCounponInfo";

    /**
     * 查询优惠卷商品或品类
     * */
    public static final String get_user_coupon_apply_goods = URL + "getpromotionMainProduct";

    /**
     * 查询用户可用优惠卷个数
     * */
    public static final String get_user_coupon_count = URL + "getUserCouponsAll";

    /**
     * 取消订单
     * */
    public static final String cancel_order = URL + "order-service/order/cancelOrder";

    /**
     * 查看物流信息
     * */
    public static final String look_order_info = URL + "order-service/order/orderId/logistics/getLogistics";

    /*
    订单确认收货
     */
    public static final String order_receiver = URL+"order-service/order/logistics/received";

    /*
    * 申请退货
    * */
    public static final String apply_refund = URL + "order-service/order/refundOrder";

    /*
    * 恢复申请
    * */
    public static final String cancel_refund = URL + "order-service/order/undoRefundOrder";

    /*
    * 获取银行列表
    * */
    public static final String bank_list = URL + "accountreceipt/newqueryapp";

    /*
    * 再次购买
    * */
    public static final String order_again =URL +"order-service/order/onceMore";

    /*
    * 获取客服电话
    * */
    public static final String get_phone = URL +"queryMetadataByType";

    /**
     * 新增支付凭据
     */
    public static final String add_pay_info= URL + "order-service/order/pay/AddProof";

    /*
    * 获取支付凭证列表
    * */
    public static final String get_pay_info= URL + "order-service/order/pay/getProofs";

    /*
    查询订单个数
    */
    public static final String order_count = URL+"order-service/order/ordercountlist";

    /*
    * 添加发票
    * */
    public static final String add_invoice_info =URL +"invoice/add_invoice_info";

    /*
    * 删除发票
    * */
    public static final String delete_invoice_info =URL + "invoice/delete_invoice_info";

    /*
    * 查询发票列表
    * */
    public static final String query_invoice_info =URL + "invoice/query_invoice_info";

    /*
    * 根据用户查询发票列表
    * */
    public static final String getInvoiceByClientId =URL + "invoice/getInvoiceByClientId";

    /*
    * 根据发票Id查询单个发票信息
    * */
    public static final String get_invoice_info_by_id =URL + "invoice/get_invoice_info_by_id";

    /**
     *申请开发票获取费率
     */
    public static final String applyforinvoice=URL+"order-service/order/applyforinvoice";

    /**
     * 修改发票
     * */
    public static final String update_invoice_info =URL + "invoice/update_invoice_info";

    /**
     * 获取单位信息
     * */
    public static final String get_unit_info =URL + "enterprise/find";

    /**
     * 修改单位信息
     * */
    public static final String update_unit_info =URL + "enterprise/update";

    /**
     * 反馈
     * */
    public static final String suggestion = URL + "900601";
    
    /**
     * 登陆
     * */
    public static final String user_login = URL + "900204";

    /**
     * 退出
     * */
    public static final String user_exit = URL + "900205";

    /**
     * 获取用户信息
     * */
    public static final String get_user_info = URL + "900206";

    /**
     * 上传头像
     * */
    public static final String upload_photo = URL + "900207";

    /**
     * 忘记密码修改密码
     * */
    public static final String modify_password = URL + "900210";

    /**
     * 修改昵称
     * */
    public static final String update_name = URL + "900216";

    /**
     * 修改地址
     * */
    public static final String update_address = URL + "900217";

    /**
     * 修改性别
     * */
    public static final String update_sex = URL + "900218";
    /**
     * 忘记密码，发送验证码
     */
    public static final String verify_code = URL + "900220";
    /**
     * 注册时发送验证码
     */
    public static final String verify_forget_code = URL + "900215";
    /**
     * 修改密码
     */
    public static final String update_password = URL + "900209";

    /**
     * 校验原密码
     */
    public static final String verify_login_password = URL + "900212";
    /**
     * 修改手机号
     * */
    public static final String update_phone = URL + "900211";

    /**
     * 注册
     * */
    public static final String user_register = URL + "900203";

    /**
     * 验证邀请码
     * */
    public static final String verify_invite_code = URL + "900201";

    /**
     * 获取登陆状态
     * */
    public static final String get_login_state = URL + "900219";

    /**
     * 查询汽车品牌
     * */
    public static final String get_car_brand_list = URL + "900901";

    /**
     * 查询汽车分类
     * */
    public static final String get_car_sort_list = URL + "901009";

    /**
     * 查询汽车型号
     * */
    public static final String get_car_sort_car_list = URL + "901007";

    /**
     * 获取im信息
     */
    public static final String get_im_info = URL + "IM/query_by_IM_account";
    /**
     * 获取全部im信息
     */
    public static final String get_im_all_info = URL + "IM/queryAllImAccount4App";
    /**
     *
     * 查询开通企业企业相关车辆验证码
     * */
    public static final String getMyEnterprise = URL + "enterprise/getMyEnterprise";

    /**
     * 验证码查询是否企业支付
     */
    public static final String Enterprise_pay = URL + "order-service/applyEnterprisePay";
    /**
     * 版本更新
     */
    public static  String update_version = URL + "100801";
    /**
     * 获取首页广告
     */
    public static final String Get_Advertising = URL + "appAdvertisement/showAppAdvertisement";
}
