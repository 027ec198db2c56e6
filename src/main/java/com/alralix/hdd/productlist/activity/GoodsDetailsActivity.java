/*
 * Shows one product, whose id comes from the launching intent's "id" extra, and lets the user pick
 * a quantity for each standard, then add them to the cart or go on to order. onCreate and onResume
 * start several independent server requests: two detail requests, a promotions request and a
 * compatible-model request. getGoodsDetails fills the page; getGoodsDetails1 refreshes the
 * standards, quantities and status, then starts the coupon request. These requests share fields
 * such as goodsDetaisBeans, chooselist and the parallel quantity list mCount. Actions that need a
 * login go through HjhNetworkLoginState, which answers in getLoginState(String, String) with a
 * type tag that picks the dialog or screen to open. Scrolling fades a title bar and moves a
 * three-tab indicator, and a repeating handler task keeps the banner counter current.
 */
package com.alralix.hdd.productlist.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.ui.viewPager.ImagePagerActivity;
import com.alralix.hdd.cartype.adapter.GoodCarListAdapter;
import com.alralix.hdd.cartype.bean.CarListBean;
import com.alralix.hdd.im.bean.IMInfoBean;
import com.alralix.hdd.im.common.CCPAppManager;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.coupons.MyCounponBean;
import com.alralix.hdd.personalcenter.coupons.adapter.GoodsCouponAdapter;
import com.alralix.hdd.personalcenter.mvpfogetpassword.model.HomeBrandMore;
import com.alralix.hdd.productlist.Line;
import com.alralix.hdd.productlist.adapter.ChooseGoodsAdapter;
import com.alralix.hdd.productlist.adapter.GoodsIntroduceAdapter;
import com.alralix.hdd.productlist.adapter.GoodsPromotionAdapter;
import com.alralix.hdd.productlist.adapter.GoodsTextAndPicturesAdapter;
import com.alralix.hdd.productlist.bean.GoodsCarListBeans;
import com.alralix.hdd.productlist.bean.GoodsDetaisBeans;
import com.alralix.hdd.productlist.bean.GoodsInfoBean;
import com.alralix.hdd.productlist.bean.GoodsPictureDetailBean;
import com.alralix.hdd.productlist.bean.GoodsPromotionBean;
import com.alralix.hdd.productlist.bean.GoodsPromotionBeans;
import com.alralix.hdd.productlist.gift.bean.ADInfo;
import com.alralix.hdd.rxhomebrand.BrandDetailActivity;
import com.alralix.hdd.rxhomebrand.HomeBrandBean;
import com.alralix.hdd.rxhomebrand.retrofit.http.RequestImpl;
import com.alralix.hdd.shopcar.ConfirmAnOrderActivity;
import com.alralix.hdd.shopcar.ShopFragment;
import com.alralix.hdd.shopcar.utils.HjhNetworkLoginState;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.KeyBordUtils;
import com.alralix.hdd.utils.ListViewHeight;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.view.MyListView;
import com.alralix.hdd.view.ObservableScrollView;
import com.alralix.hdd.view.ScrollViewListener;
import com.alralix.hdd.viewPager.CycleViewPager;
import com.alralix.hdd.viewPager.ViewFactory;
import com.alralix.hdd.xutils.Xutils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.xutils.common.Callback;

import rx.Subscription;

/**
 * @dw 商品详情
 */
public class GoodsDetailsActivity extends Activity implements GoodsPromotionAdapter.giveClick, GoodsTextAndPicturesAdapter.ImageIsSuccess, HjhNetworkLoginState.LoginStateInter, View.OnClickListener, ScrollViewListener {

    /**
     * Request code used when opening ConfirmAnOrderActivity; onActivityResult resets the
     * quantities only when a result comes back under this code.
     */
    private static final int RESULT = 111;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.iv_brand_logo)
    ImageView ivBrandLogo;
    @BindView(R.id.ll_ladder_one_price)
    TextView llLadderOnePrice;
    @BindView(R.id.ll_ladder_one_account)
    TextView llLadderOneAccount;
    @BindView(R.id.ll_ladder_two_price)
    TextView llLadderTwoPrice;
    @BindView(R.id.ll_ladder_two_account)
    TextView llLadderTwoAccount;
    @BindView(R.id.ll_ladder_three_price)
    TextView llLadderThreePrice;
    @BindView(R.id.ll_ladder_three_account)
    TextView llLadderThreeAccount;
    @BindView(R.id.ll_text_picture)
    LinearLayout llTextPicture;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.ll_shop_car)
    LinearLayout llShopCar;
    @BindView(R.id.lv_car_list)
    XRecyclerView lvCarList;
    @BindView(R.id.tv_account_buy_ladder)
    TextView tvAccountBuyLadder;//一口价最小起订量
    @BindView(R.id.tv_price_min_ladder)
    TextView tvPriceMinLadder;
    @BindView(R.id.ll_ladder_one)
    LinearLayout llLadderOne;
    @BindView(R.id.ll_ladder_two)
    LinearLayout llLadderTwo;
    @BindView(R.id.ll_ladder_three)
    LinearLayout llLadderThree;
    @BindView(R.id.ll_car_title)
    LinearLayout llCarTitle;
    @BindView(R.id.ll_standard_bottom)
    LinearLayout llStandardBottom;
    @BindView(R.id.ll_introduce_title)
    LinearLayout llIntroduceTitle;
    @BindView(R.id.view_title_first)
    View viewTitleFirst;
    @BindView(R.id.ll_detail_title)
    LinearLayout llDetailTitle;
    @BindView(R.id.view_title_second)
    View viewTitleSecond;
    @BindView(R.id.ll_lv_car_type)
    LinearLayout llLvCarType;
    @BindView(R.id.view_title_three)
    View viewTitleThree;
    @BindView(R.id.view_fenge)
    View viewFenge;
    @BindView(R.id.rl_picture_index)
    RelativeLayout rlPictureIndex;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.rl_shop_detail_bg)
    RelativeLayout rlShopDetailBg;
    @BindView(R.id.ll_sales_area)
    LinearLayout mLlSalesArea;
    @BindView(R.id.tv_choose)
    TextView mTvChoose;
    @BindView(R.id.ll_choose_standard)
    LinearLayout mLlChooseStandard;
    @BindView(R.id.view_price_line)
    View mViewPriceLine;
    @BindView(R.id.tv_area_scope)
    TextView mTvAreaScope;
    @BindView(R.id.rl_sales_area)
    RelativeLayout mRlSalesArea;
    @BindView(R.id.iv_progress_chose)
    ImageView mIvProgressChose;
    @BindView(R.id.rl_progresss)
    RelativeLayout mRlProgresss;
    @BindView(R.id.rl_pro)
    RelativeLayout mRlPro;
    @BindView(R.id.iv_loding_order)
    ImageView mIvLodingOrder;
    @BindView(R.id.ll_ladder_price)
    LinearLayout llLadderPrice;
    @BindView(R.id.ll_suggest_price)
    LinearLayout mLlSuggestPrice;
    @BindView(R.id.tv_price_min)
    TextView mTvPriceMin;
    @BindView(R.id.tv_price_max)
    TextView mTvPriceMax;
    @BindView(R.id.iv_brand_photo)
    ImageView ivBrandPhoto;
    @BindView(R.id.iv_contanct_logo)
    ImageView ivContanctLogo;
    @BindView(R.id.ll_brand_btn)
    LinearLayout llBrandBtn;
    @BindView(R.id.ll_one_ladder_price)
    LinearLayout llOneLadderPrice;
    @BindView(R.id.view_advice_price)
    View viewAdvicePrice;
    @BindView(R.id.lv_goods_text_picture)
    MyListView lvGoodsTextPicture;
    @BindView(R.id.iv_bg_title)
    ImageView ivBgTitle;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.iv_ad_view)
    ImageView ivAdView;
    @BindView(R.id.tv_goods_discount)
    TextView tvGoodsDiscount;
    @BindView(R.id.iv_name_photo)
    ImageView ivNamePhoto;
    @BindView(R.id.iv_acvtivity1)
    ImageView ivAcvtivity1;
    @BindView(R.id.tv_activity1)
    TextView tvActivity1;
    @BindView(R.id.rl_activity_first)
    RelativeLayout rlActivityFirst;
    @BindView(R.id.iv_acvtivity2)
    ImageView ivAcvtivity2;
    @BindView(R.id.tv_activity2)
    TextView tvActivity2;
    @BindView(R.id.rl_activity_second)
    RelativeLayout rlActivitySecond;
    @BindView(R.id.iv_acvtivity3)
    ImageView ivAcvtivity3;
    @BindView(R.id.tv_activity3)
    TextView tvActivity3;
    @BindView(R.id.rl_activity_three)
    RelativeLayout rlActivityThree;
    @BindView(R.id.view_goods_activity_f5)
    View viewGoodsActivityF5;
    @BindView(R.id.view_goods_activity_line)
    View viewGoodsActivityLine;
    @BindView(R.id.view_no_login_activity_line)
    View viewNoLoginActivityLine;
    @BindView(R.id.ll_goods_coupons)
    LinearLayout llGoodsCoupons;
    @BindView(R.id.rl_coupons1)
    RelativeLayout rlCoupons1;
    @BindView(R.id.rl_coupons2)
    RelativeLayout rlCoupons2;
    @BindView(R.id.rl_coupons3)
    RelativeLayout rlCoupons3;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_index_count)
    TextView tvIndexCount;
    @BindView(R.id.ll_goods_activity_nologin)
    LinearLayout llGoodsActivityNologin;
    @BindView(R.id.ll_goods_activity)
    LinearLayout llGoodsActivity;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_coupons_name1)
    TextView tvCouponsName1;
    @BindView(R.id.tv_coupons_name2)
    TextView tvCouponsName2;
    @BindView(R.id.tv_coupons_name3)
    TextView tvCouponsName3;
    @BindView(R.id.activity_goods_details)
    com.alralix.hdd.view.ObservableScrollView activityGoodsDetails;
    @BindView(R.id.ll_text_picture1)
    LinearLayout tvTextPicture;
    @BindView(R.id.view_ad_view_line)
    View viewAdViewLine;
    @BindView(R.id.lv_goods_introduce)
    MyListView lvGoodsIntroduce;
    @BindView(R.id.ll_ladder_price_more)
    LinearLayout mLlLadderPriceMore;

    /**
     * 图文详情界面集合
     */
    private List<GoodsPictureDetailBean> tlist;
    /**
     * 商品详情
     */
    private List<GoodsInfoBean> glist;
    /**
     * Latest parsed detail reply, written by both getGoodsDetails and getGoodsDetails1, whichever
     * answers last. The dialogs, the cart request and the IM and coupon requests all read it, so
     * those paths can only run once a reply has arrived.
     */
    private GoodsDetaisBeans goodsDetaisBeans;
    private List<CarListBean> carList;

    private GoodsIntroduceAdapter adapter;
    private GoodsTextAndPicturesAdapter textAndPicturesAdapter;
    /**
     * Standards in server order. mCount holds one quantity per standard at the same index, and the
     * dialog, the order bundle and the minimum checks all rely on that pairing.
     */
    private List<GoodsDetaisBeans.StandardListBean> chooselist;
    /**
     * 阶梯价格集合
     */
    private List<GoodsDetaisBeans.StandardListBean.WholeSalePriceListBean> ladderPricelist;
    /**
     * Number the dialer opens. It is set from the detail reply's tel only when the product has at
     * least one standard.
     */
    String phone = "";
    private HjhNetworkLoginState mHjhNetworkLoginState = null;
    /**
     * Selects the contact action: "1" opens the IM chat and "0" opens the dialer. Any other value,
     * including the initial one, makes the contact button do nothing.
     */
    String brand_has_operator_flag = "";
    /**
     * IM account from the detail reply. getIMInfo sends it to fetch chat details and then opens
     * the chat with it.
     */
    String operator_im_account = "";
    GoodCarListAdapter goodCarListAdapter;
    /*弹框*/
    /**
     * 下单按钮
     */
    private Button enter_order;
    /**
     * 加入购物车 按钮
     */
    private Button btn_join_car;
    private ListView lv_goods_choose;
    private TextView tv_shop_no_min_sale;
    private TextView tv_add_price;
    /**
     * 轮播
     */
    private CycleViewPager cycleViewPager;
    /**
     * Banner image views, including the wraparound copies that initialize adds. They are cleared
     * together with infos and listurl before each refill.
     */
    private List<ImageView> views = new ArrayList<>();
    private List<ADInfo> infos = new ArrayList<>();
    /**
     * Banner URLs with the server prefix. The image viewer receives the whole list, and the banner
     * click handler indexes into it.
     */
    private ArrayList<String> listurl = new ArrayList<>();

    /**
     * 标题商品详情位置
     */
    private int graphic_details;
    /**
     * 提示回调结果位置
     */
    private boolean mActivityResultState = false;
    /**
     * 单位
     */
    private TextView tv_unit;
    /**
     * 加入购物车选择规格
     */
    private List<GoodsDetaisBeans.StandardListBean> chooselistJoin = new ArrayList<>();
    String business_hotline = "";
    GoodsCouponAdapter goodsCouponAdapter;
    /*商品详情促销活动*/
    GoodsPromotionAdapter goodsPromotionAdapter;
    /**
     * Promotions dialog kept as a field so clickGiveShop can dismiss it; it is only set once
     * showActivityDialog has run.
     */
    private Dialog dialog = null;
    IMInfoBean imInfoBean;
    String im_img = "";
    String nickname = "";
    /**
     * Chat title built from the matching brand's name and alias. It keeps its previous value when
     * a reply has no matching brand.
     */
    String title_name = "";

    /*商品促销活动*/
    List<GoodsPromotionBean> mlist_goodspromotions;
    List<GoodsPromotionBean.GoodsDetailsBean> mlist_goodspromotionsgoods;
    /*规格信息*/
    private List<Line> mCountJoin = new ArrayList<>();
    /**
     * One quantity entry per standard, index-aligned with chooselist. The adapter listener
     * replaces the list, and a cart success or a return from the order screen resets every entry
     * to zero.
     */
    private List<Line> mCount = new ArrayList<>();
    /**
     * Running count of zero quantities used by equalCount. It is reset inside equalCount only when
     * it returns true, so callers reset it afterwards.
     */
    private int mCountSize = 0;
    /*商品详情的适用机型*/
    int all_model;
    /**
     * all_model and total_num come from the first model request. onScrollChanged uses them to
     * decide whether the model tab can be selected.
     */
    int total_num;
    /*商品适用机型标题位置*/
    private int applicable_models;
    /*图文简介的高*/
    int introduceHeight;
    /*图文详情的高*/
    int pictureHeight;
    /*优惠券*/
    List<MyCounponBean.ResultListBean> mlist_goodscoupon;
    /**
     * Status copied by getGoodsDetails1. getGoodsDetails reads it to decide whether to show the
     * off-shelf state.
     */
    String goods_status;

    /**
     * Binds the views, starts the first detail, model and promotion requests, and wires the click
     * and scroll listeners. The spec button stays disabled until a detail reply enables it. The
     * sales-area and spec buttons both go through a login check, whose answer arrives in
     * getLoginState(String, String) tagged with the string given here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);
        // The animated image in mIvProgressChose is the spinner shown while a spec or sales-area
        // login check runs; mIvLodingOrder gets its own animation.
        Glide.with(this).load(R.drawable.shop_pro).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mIvProgressChose);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlShopDetailBg);
        // Stays disabled until getGoodsDetails finds the product in the sales area and on sale, so
        // a tap cannot open the spec dialog before chooselist exists.
        mRlPro.setEnabled(false);
        Log.e("token----------", "   goods_id" + getIntent().getStringExtra("id"));
        getGoodsDetails1(mActivityResultState);
        Glide.with(GoodsDetailsActivity.this).load(R.drawable.loading_gif).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mIvLodingOrder);
        getCarCount();
        getPromotions();
        ivBack.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        llShopCar.setOnClickListener(this);
        // The area row stops taking taps and the grey overlay covers the page while the login
        // check runs. getLoginState hides the overlay and opens the sales-area dialog on success.
        mLlSalesArea.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mRlProgresss.setVisibility(View.VISIBLE);
                mLlSalesArea.setClickable(false);
                mHjhNetworkLoginState = new HjhNetworkLoginState(GoodsDetailsActivity.this, mLlSalesArea, "销售区域");
                mHjhNetworkLoginState.getNetworkLoginState();
                mHjhNetworkLoginState.setLoginStateInter(GoodsDetailsActivity.this);
            }
        });
        // The spinner shows and the button is disabled until getLoginState answers. A failed or
        // logged-out answer re-enables the button, and a successful one opens the quantity dialog.
        mRlPro.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mIvProgressChose.setVisibility(View.VISIBLE);
                mRlPro.setEnabled(false);
                mHjhNetworkLoginState = new HjhNetworkLoginState(GoodsDetailsActivity.this, mRlPro, "规格");
                mHjhNetworkLoginState.getNetworkLoginState();
                mHjhNetworkLoginState.setLoginStateInter(GoodsDetailsActivity.this);
            }
        });
        // Scroll changes fade the title bar and move the tab indicator.
        activityGoodsDetails.setScrollViewListener(this);
        mRlProgresss.setOnClickListener(this);
        llIntroduceTitle.setOnClickListener(this);
        llDetailTitle.setOnClickListener(this);
        llCarTitle.setOnClickListener(this);
    }

    /**
     * 返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns RESULT_OK with the launch intent, the same as the back arrow. Other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, getIntent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the contact, back, cart and tab taps, plus taps on the grey overlay.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_phone:
                // Offline taps only show a toast. Online taps check the login first, passing 1 for
                // chat and 0 for the dialer.
                if (NetworkUtils.isConnected()) {
                    if (brand_has_operator_flag.equals("1")) {
                        getLoginState(1);
                    } else if (brand_has_operator_flag.equals("0")) {
                        getLoginState(0);
                    }
                } else {
                    CustomToast.showToast(GoodsDetailsActivity.this, R.string.error_info, 1000);
                }
                break;
            case R.id.iv_back:
                setResult(RESULT_OK, getIntent());
                finish();
                break;
            case R.id.ll_shop_car:
                ShopFragment.startLoadUrl(GoodsDetailsActivity.this);
                break;
            case R.id.ll_introduce_title:
                viewTitleFirst.setVisibility(View.VISIBLE);
                viewTitleSecond.setVisibility(View.GONE);
                viewTitleThree.setVisibility(View.GONE);
                // Scrolls to 20 dp above the section and moves the indicator straight away.
                // onScrollChanged recomputes the indicator as the scroll proceeds.
                activityGoodsDetails.smoothScrollTo(0,(llIntroduce.getTop()-ConvertUtils.dp2px(20)));
               
                break;
            case R.id.ll_detail_title:
                viewTitleSecond.setVisibility(View.VISIBLE);
                viewTitleFirst.setVisibility(View.GONE);
                viewTitleThree.setVisibility(View.GONE);
                activityGoodsDetails.smoothScrollTo(0,(llTextPicture.getTop()-ConvertUtils.dp2px(20)));
                
                break;
            case R.id.ll_car_title:
                viewTitleThree.setVisibility(View.VISIBLE);
                viewTitleFirst.setVisibility(View.GONE);
                viewTitleSecond.setVisibility(View.GONE);
                activityGoodsDetails.smoothScrollTo(0,(llLvCarType.getTop()-ConvertUtils.dp2px(20)));
                
                break;
            case R.id.rl_progresss:
                // A click listener makes the overlay clickable, so taps on it are consumed here
                // and do not reach the views underneath.
                DebugUtil.error("TAG","让点了灰色背景无效");
                break;
        }
    }

    /**
     * Asks the server whether the stored access token is still logged in before contacting the
     * brand. llPhone stays disabled while the request runs and is enabled again on an error reply,
     * on a request error, or in onResume. business_hotline is stored from every parsed reply.
     */
    private void getLoginState(int state) {
        llPhone.setEnabled(false);
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(GoodsDetailsActivity.this));
        Xutils.Post1(HddInterface.get_login_state, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = (JSONObject) JSONObject.parse(result.toString());
                String error_no = object.getString("error_no");
                business_hotline = object.getString("business_hotline");
                Log.e("用户登录状态---", result.toString());
                // Logged in: state 1 opens the chat through getIMInfo and state 0 dials phone. Any
                // other reply shows the login prompt instead.
                if (error_no.equals("0")) {
                    /*成功*/
                    if (state == 1) {
                        getIMInfo();
                    } else if (state == 0) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                } else {
                    /*异常*/
                    llPhone.setEnabled(true);
                    LoginDialog(GoodsDetailsActivity.this);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A request error re-enables the button. It shows the toast only when the device
                // is offline.
                llPhone.setEnabled(true);
                //网络加载异常提示
                if (!NetworkUtils.isConnected()) {
                    CustomToast.showToast(GoodsDetailsActivity.this, R.string.error_info, 0);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches the IM profile for operator_im_account and opens a chat about this product. If the
     * server refuses, it falls back to the dialer. It reads goodsDetaisBeans, which is set by then
     * because the contact flag that leads here comes from a detail reply.
     */
    private void getIMInfo() {
        List<String> operator_im_account_list = new ArrayList<>();
        operator_im_account_list.add(operator_im_account);
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(GoodsDetailsActivity.this));
        obj.put("operator_im_account_list", operator_im_account_list);
        Xutils.Post1(HddInterface.get_im_info, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = (JSONObject) JSONObject.parse(result.toString());
                String error_no = object.getString("error_no");
                Gson gson = new Gson();
                imInfoBean = gson.fromJson(result, IMInfoBean.class);
                Log.e("IM信息---", result.toString());
                // im_img and nickname end up holding the last entry's values. title_name is set
                // only from a brand whose name equals the product's brand name.
                if (error_no.equals("0")) {
                    /*成功*/
                    for (int i = 0; i < imInfoBean.getResult_list().size(); i++) {
                        im_img = imInfoBean.getResult_list().get(i).getIm_img();
                        nickname = imInfoBean.getResult_list().get(i).getNickname();
                        for (int i1 = 0; i1 < imInfoBean.getResult_list().get(i).getBrand_list().size(); i1++) {
                            if (imInfoBean.getResult_list().get(i).getBrand_list().get(i1).getBrand_name().equals(goodsDetaisBeans.getBrand_name())) {
                                title_name = imInfoBean.getResult_list().get(i).getBrand_list().get(i1).getBrand_name() + imInfoBean.getResult_list().get(i).getBrand_list().get(i1).getBrand_alias();
                            }
                        }
                    }
                    // The chat receives the product name, id and image URL together with the
                    // msgType value, serialized to JSON by MapToJson.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("productName", goodsDetaisBeans.getGoods_name());
                    map.put("msgType", 365);
                    map.put("productId", getIntent().getStringExtra("id"));
                    map.put("productImgUrl", goodsDetaisBeans.getShow_url());
                    CCPAppManager.startChattingActionDetail(GoodsDetailsActivity.this, operator_im_account, title_name, false, MapToJson.getJson(map));
                } else {
                    /*异常*/
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    // The fallback dials phone, which is set only if the detail reply had
                    // standards.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //网络加载异常提示
                if (!NetworkUtils.isConnected()) {
                    CustomToast.showToast(GoodsDetailsActivity.this, R.string.error_info, 0);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Shows a login prompt built from exit_out_dialog. Its confirm button opens LoginActivity and
     * then closes the dialog; cancel and touches outside only close it.
     */
    public void LoginDialog(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);//点击dialog外取消dialog
        dialog.show();
        Button content = (Button) view.findViewById(R.id.content);
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        content.setText(getResources().getString(R.string.app_login_out));
        enter.setOnClickListener(new View.OnClickListener() {//立即登录点击事件
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Re-enables the spec button, which was disabled when the tap that led to this prompt
        // started a login check.
        mRlPro.setEnabled(true);
    }

    /**
     * Runs after onCreate and again each time the screen returns, for example from LoginActivity
     * or the order screen. The details, standards and promotions are therefore reloaded and
     * reflect any login made meanwhile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        llPhone.setEnabled(true);
        // The price line is hidden here. getGoodsDetails shows it again for products outside the
        // sales area or for logged-out users.
        mViewPriceLine.setVisibility(View.GONE);
        getGoodsDetails();
        getGoodsDetails1(mActivityResultState);
        getPromotions();

    }

    /**
     * 页面接口
     */
    private void getGoodsDetails() {
        // Loads the product and rebuilds almost the whole page from the reply: name badge, ad
        // image, banner, coupons, discount, promotions, brand row, introduction and detail lists,
        // price area and spec button state. Only an error_no of "0" changes anything. Like
        // getGoodsDetails1, it reassigns goodsDetaisBeans, chooselist and mCount, so quantities
        // entered earlier are dropped.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("goods_id", getIntent().getStringExtra("id"));
        Xutils.Post1(HddInterface.GoodsDetail, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("获取商品详请", result.toString());
                JSONObject object = (JSONObject) JSONObject.parse(result.toString());
                String error_no = object.getString("error_no");
                if (error_no.equals("0")) {
                    /*成功*/
                    Gson gson = new Gson();
                    goodsDetaisBeans = gson.fromJson(result, GoodsDetaisBeans.class);
                    // hos_price keeps each standard's price as delivered; setMinAddFew uses it as
                    // the base tier price.
                    for (GoodsDetaisBeans.StandardListBean sBean : goodsDetaisBeans.getStandard_list()) {
                        sBean.setHos_price(sBean.getPrice());
                    }
                    // Without a recommendation icon the name is shown plainly. With one, the icon
                    // is loaded and the name is padded with leading spaces so it starts after the
                    // icon.
                    if (goodsDetaisBeans.getRecommendation() != null) {
                        String icon = goodsDetaisBeans.getRecommendation().getIcon();
                        if (TextUtils.isEmpty(icon)) {
                            ivNamePhoto.setVisibility(View.GONE);
                            tvGoodsName.setText(goodsDetaisBeans.getGoods_name());
                        } else {
                            ivNamePhoto.setVisibility(View.VISIBLE);
                            Glide.with(GoodsDetailsActivity.this).load(HddInterface.URLOSS_TEST + icon).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivNamePhoto);
                            ConvertUtils.dp2px(15);
                            // Both dimensions come from the icon string via TextVSizeUtils. They
                            // must parse as integers, and the height must not be zero or the
                            // integer division throws.
                            String width = TextVSizeUtils.getWeight(icon);
                            String height = TextVSizeUtils.getHeight(icon);
                            // Scales the icon width to a height of 45, then adds one space per 12
                            // units. Example: a 120 by 60 icon gives 120 * 45 / 60 = 90, and 90 /
                            // 12 = 7 spaces, plus the single space added before the name.
                            int heightInt = Integer.parseInt(width) * 45 / Integer.parseInt(height);
                            String str = " ";
                            String st = "";
                            for (int i = 0; i < heightInt / 12; i++) {
                                st = st + str;
                            }
                            tvGoodsName.setText(st + " " + goodsDetaisBeans.getGoods_name());
                        }
                    } else {
                        ivNamePhoto.setVisibility(View.GONE);
                        tvGoodsName.setText(goodsDetaisBeans.getGoods_name());
                    }/*应用广告图*/
                    // A null or blank ad_url hides both the ad image and its separator line.
                    if (goodsDetaisBeans.getAd_url() == null || goodsDetaisBeans.getAd_url().trim().equals("")) {
                        ivAdView.setVisibility(View.GONE);
                        viewAdViewLine.setVisibility(View.GONE);
                    } else {
                        ivAdView.setVisibility(View.VISIBLE);
                        viewAdViewLine.setVisibility(View.VISIBLE);
                        Glide.with(GoodsDetailsActivity.this).load(HddInterface.URLOSS_TEST
                                + goodsDetaisBeans.getAd_url()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivAdView);
                    }
                    /*设置轮播*/
                    listurl.clear();
                    views.clear();
                    infos.clear();
                    // The lists are cleared first because initialize appends to infos and views
                    // rather than replacing them.
                    for (int i = 0; i < goodsDetaisBeans.getBanner_list().size(); i++) {

                        listurl.add(HddInterface.URLOSS_TEST + goodsDetaisBeans.getBanner_list().get(i).getBanner_url());
                    }
                    // initialize reads the first and last entries of infos, and returns early when
                    // there is no banner URL.
                    initialize();
                    // With more than one image, the position counter shows and the repeating
                    // runnable starts updating it. With one image or none, wheel rotation is
                    // switched off.
                    if (listurl.size() > 1) {
                        /*大于一张图显示小钮点切计数*/
                        rlPictureIndex.setVisibility(View.VISIBLE);
                        tvIndexCount.setText(cycleViewPager.getCurrentPostion() + "");
                        tvIndex.setText("/" + listurl.size());
                        
                        handler.postDelayed(runnable, 100);
                    } else {
                        rlPictureIndex.setVisibility(View.GONE);
                        cycleViewPager.setWheel(false);
                    }
                    // Coupons appear only for a logged-in reply (login_flag "1") with a non-empty
                    // promotion_coupon list. At most three names fill the three fixed slots.
                    if (goodsDetaisBeans.getLogin_flag().equals("1")) {
                        /*设置优惠券*/
                        if(goodsDetaisBeans.getPromotion_coupon()==null){
                            llGoodsCoupons.setVisibility(View.GONE);
                        }else {
                            int coupons_size = goodsDetaisBeans.getPromotion_coupon().size();
                            
                            if (coupons_size > 0) {
                                llGoodsCoupons.setVisibility(View.VISIBLE);
                                if (coupons_size > 2) {
                                    // With three or more coupons, the width of the first two names
                                    // at 20 sp decides whether a third fits. If the two names
                                    // together measure 720 px, only two slots are filled; at 480
                                    // px all three are.
                                    if (getTextWidth(goodsDetaisBeans.getPromotion_coupon().get(0).getName() + goodsDetaisBeans.getPromotion_coupon().get(1).getName(), 20) > 600) {
                                        rlCoupons1.setVisibility(View.VISIBLE);
                                        tvCouponsName1.setText(goodsDetaisBeans.getPromotion_coupon().get(0).getName());
                                        rlCoupons2.setVisibility(View.VISIBLE);
                                        tvCouponsName2.setText(goodsDetaisBeans.getPromotion_coupon().get(1).getName());
                                    } else {
                                        rlCoupons1.setVisibility(View.VISIBLE);
                                        tvCouponsName1.setText(goodsDetaisBeans.getPromotion_coupon().get(0).getName());
                                        rlCoupons2.setVisibility(View.VISIBLE);
                                        tvCouponsName2.setText(goodsDetaisBeans.getPromotion_coupon().get(1).getName());
                                        rlCoupons3.setVisibility(View.VISIBLE);
                                        tvCouponsName3.setText(goodsDetaisBeans.getPromotion_coupon().get(2).getName());
                                    }
  
                                } else if (coupons_size > 1) {
                                    rlCoupons1.setVisibility(View.VISIBLE);
                                    tvCouponsName1.setText(goodsDetaisBeans.getPromotion_coupon().get(0).getName());
                                    rlCoupons2.setVisibility(View.VISIBLE);
                                    tvCouponsName2.setText(goodsDetaisBeans.getPromotion_coupon().get(1).getName());
                                } else if (coupons_size > 0) {
                                    rlCoupons1.setVisibility(View.VISIBLE);
                                    tvCouponsName1.setText(goodsDetaisBeans.getPromotion_coupon().get(0).getName());
                                }
                                // The listener is attached only when coupons exist. The dialog
                                // lists mlist_goodscoupon, which getPromotionsCoupon fills, not
                                // this reply's coupon list.
                                llGoodsCoupons.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCounponsDialog();
                                    }
                                });
                            } else {
                                llGoodsCoupons.setVisibility(View.GONE);
                            }
                            
                        }
                        
                        
                    } else {
                        llGoodsCoupons.setVisibility(View.GONE);
                    }
                    /*折扣优惠*/
                    if (goodsDetaisBeans.getDiscount_promotion() != null &&goodsDetaisBeans.getLogin_flag().equals("1")) {
                        tvGoodsDiscount.setVisibility(View.VISIBLE);
                        tvGoodsDiscount.setText(goodsDetaisBeans.getDiscount_promotion());
                    }

                    // A null promotion list leaves the whole section unchanged. An empty list
                    // hides llGoodsActivity. A non-empty list fills up to three rows for logged-in
                    // users.
                    if (goodsDetaisBeans.getPromotion() != null) {
                        int activity_size = goodsDetaisBeans.getPromotion().size();
                        if (activity_size > 0) {
                            // With a non-empty coupon list, the thin line shows and
                            // viewGoodsActivityF5 hides; otherwise neither view changes.
                            if(EmptyUtils.isNotEmpty(goodsDetaisBeans.getPromotion_coupon())){
                                if (goodsDetaisBeans.getPromotion_coupon().size()>0) {
                                    viewGoodsActivityLine.setVisibility(View.VISIBLE);
                                    viewGoodsActivityF5.setVisibility(View.GONE);
                                } else {
                                    viewGoodsActivityLine.setVisibility(View.GONE);
                                    viewGoodsActivityF5.setVisibility(View.VISIBLE);
                    
                                }
                            } 
                            // Logged in: the real promotion rows show. viewAdvicePrice hides when
                            // coupons are also present and shows when they are not.
                            if (goodsDetaisBeans.getLogin_flag().equals("1")) {
                                viewNoLoginActivityLine.setVisibility(View.VISIBLE);
                                if(EmptyUtils.isNotEmpty(goodsDetaisBeans.getPromotion_coupon())){
                                    viewAdvicePrice.setVisibility(View.GONE);
                                }else {
                                    viewAdvicePrice.setVisibility(View.VISIBLE);
                                }
                                llGoodsActivityNologin.setVisibility(View.GONE);
                                llGoodsActivity.setVisibility(View.VISIBLE);
                                /*活动设置*/
                                if (activity_size > 2) {
                                    rlActivityFirst.setVisibility(View.VISIBLE);
                                    rlActivitySecond.setVisibility(View.VISIBLE);
                                    rlActivityThree.setVisibility(View.VISIBLE);
                                    tvActivity1.setText(goodsDetaisBeans.getPromotion().get(0).getName());
                                    // A promotion of type "1" whose order_times_flag is "0" gets a
                                    // grey name; the other promotions keep the layout's colour.
                                    // The same test repeats for each filled slot.
                                    if (goodsDetaisBeans.getPromotion().get(0).getType().equals("1") && goodsDetaisBeans.getPromotion().get(0).getOrder_times_flag().equals("0")) {
                                        tvActivity1.setTextColor(Color.parseColor("#808080"));
                                    }
                                    Glide.with(GoodsDetailsActivity.this).load(HddInterface.URLOSS_TEST + goodsDetaisBeans.getPromotion().get(0).getPic_url()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivAcvtivity1);
                                    tvActivity2.setText(goodsDetaisBeans.getPromotion().get(1).getName());
                                    if (goodsDetaisBeans.getPromotion().get(1).getType().equals("1") && goodsDetaisBeans.getPromotion().get(1).getOrder_times_flag().equals("0")) {
                                        tvActivity2.setTextColor(Color.parseColor("#808080"));
                                    }
                                    Glide.with(GoodsDetailsActivity.this).load(HddInterface.URLOSS_TEST + goodsDetaisBeans.getPromotion().get(1).getPic_url()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivAcvtivity2);
                                    tvActivity3.setText(goodsDetaisBeans.getPromotion().get(2).getName());
                                    if (goodsDetaisBeans.getPromotion().get(2).getType().equals("1") && goodsDetaisBeans.getPromotion().get(2).getOrder_times_flag().equals("0")) {
                                        tvActivity3.setTextColor(Color.parseColor("#808080"));
                                    }
                                    Glide.with(GoodsDetailsActivity.this).load(HddInterface.URLOSS_TEST + goodsDetaisBeans.getPromotion().get(2).getPic_url()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivAcvtivity3);
                                } else if (activity_size > 1) {
                                    rlActivityFirst.setVisibility(View.VISIBLE);
                                    rlActivitySecond.setVisibility(View.VISIBLE);
                                    tvActivity1.setText(goodsDetaisBeans.getPromotion().get(0).getName());
                                    /*字体的颜色*/
                                    if (goodsDetaisBeans.getPromotion().get(0).getType().equals("1") && goodsDetaisBeans.getPromotion().get(0).getOrder_times_flag().equals("0")) {
                                        tvActivity1.setTextColor(Color.parseColor("#808080"));
                                    }
                                    Glide.with(GoodsDetailsActivity.this).load(HddInterface.URLOSS_TEST + goodsDetaisBeans.getPromotion().get(0).getPic_url()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivAcvtivity1);
                                    tvActivity2.setText(goodsDetaisBeans.getPromotion().get(1).getName());
                                    if (goodsDetaisBeans.getPromotion().get(1).getType().equals("1") && goodsDetaisBeans.getPromotion().get(1).getOrder_times_flag().equals("0")) {
                                        tvActivity2.setTextColor(Color.parseColor("#808080"));
                                    }
                                    Glide.with(GoodsDetailsActivity.this).load(HddInterface.URLOSS_TEST + goodsDetaisBeans.getPromotion().get(1).getPic_url()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivAcvtivity2);
                                } else if (activity_size > 0) {
                                    rlActivityFirst.setVisibility(View.VISIBLE);
                                    tvActivity1.setText(goodsDetaisBeans.getPromotion().get(0).getName());
                                    /*字体的颜色*/
                                    if (goodsDetaisBeans.getPromotion().get(0).getType().equals("1") && goodsDetaisBeans.getPromotion().get(0).getOrder_times_flag().equals("0")) {
                                        tvActivity1.setTextColor(Color.parseColor("#808080"));
                                    }
                                    Glide.with(GoodsDetailsActivity.this).load(HddInterface.URLOSS_TEST + goodsDetaisBeans.getPromotion().get(0).getPic_url()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivAcvtivity1);
                                }
                                // The tap opens showActivityDialog, which lists
                                // mlist_goodspromotions from getPromotions, not the promotion list
                                // of this reply.
                                llGoodsActivity.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showActivityDialog();
                                    }
                                });
                            } else {
                                // Logged-out users see the alternate row instead of the list, and
                                // no click listener is attached.
                                llGoodsActivityNologin.setVisibility(View.VISIBLE);
                                llGoodsActivity.setVisibility(View.GONE);
                                viewAdvicePrice.setVisibility(View.VISIBLE);
                                viewNoLoginActivityLine.setVisibility(View.GONE);
                            }}else{
                                llGoodsActivity.setVisibility(View.GONE);
                            }
                        }
                    
                    

               /*填充页面*/
                    /*品牌主信息*/
                    Glide.with(GoodsDetailsActivity.this).load(HddInterface.URLOSS_TEST + goodsDetaisBeans.getBrand_logo()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBrandLogo);
                    tvBrandName.setText(goodsDetaisBeans.getBrand_name());
                    // The brand label image shows only when brand_logo_label is non-null and
                    // non-empty.
                    if (goodsDetaisBeans.getBrand_logo_label() == null || "".equals(goodsDetaisBeans.getBrand_logo_label())) {
                        ivBrandPhoto.setVisibility(View.GONE);
                    } else {
                        ivBrandPhoto.setVisibility(View.VISIBLE);
                        Glide.with(GoodsDetailsActivity.this).load(HddInterface.URLOSS_TEST + goodsDetaisBeans.getBrand_logo_label()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBrandPhoto);
                    }
                    // brand_info "1" shows the brand button, which opens the brand page through
                    // getBrandClick, and "0" hides it. Any other value leaves the button as it
                    // was.
                    String brand_info = goodsDetaisBeans.getBrand_info();
                    if (brand_info.equals("0")) {
                        llBrandBtn.setVisibility(View.GONE);
                    } else if (brand_info.equals("1")) {
                        llBrandBtn.setVisibility(View.VISIBLE);
                        llBrandBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getBrandClick(goodsDetaisBeans.getBrand_id());
                            }
                        });
                    }
                    // An empty info list hides both the section and its tab. Otherwise the titles
                    // and contents are copied into glist for the introduction list.
                    if (goodsDetaisBeans.getInfo_list().size() == 0) {
                        llIntroduce.setVisibility(View.GONE);
                        llIntroduceTitle.setVisibility(View.GONE);
                    } else {
                        llIntroduce.setVisibility(View.VISIBLE);
                        llIntroduceTitle.setVisibility(View.VISIBLE);
                        /*商品详情*/
                        glist = new ArrayList<>();
                        for (int i = 0; i < goodsDetaisBeans.getInfo_list().size(); i++) {
                            GoodsInfoBean beans = new GoodsInfoBean();
                            beans.setInfo_title(goodsDetaisBeans.getInfo_list().get(i).getInfo_title());
                            beans.setInfo_content(goodsDetaisBeans.getInfo_list().get(i).getInfo_content());
                            glist.add(beans);
                        }
                        adapter = new GoodsIntroduceAdapter(GoodsDetailsActivity.this, glist);
                        lvGoodsIntroduce.setEnabled(false);
                        lvGoodsIntroduce.setAdapter(adapter);
                        // The list is disabled so rows do not react to taps. Its height is fixed
                        // from its rows after the adapter is set, because the measurement needs
                        // the rows.
                        ListViewHeight.setListViewHeightBasedOnChildren(lvGoodsIntroduce);
                    }
                    // The detail rows are not shown here. getImageWidthHeight first fetches every
                    // image's height-to-width ratio, and the adapter is set once all of those
                    // replies are in.
                    if (goodsDetaisBeans.getDetail_list().size() == 0) {
                        llTextPicture.setVisibility(View.GONE);
                        lvGoodsTextPicture.setVisibility(View.GONE);
                    } else {
                        llTextPicture.setVisibility(View.VISIBLE);
                        lvGoodsTextPicture.setVisibility(View.VISIBLE);
                        /*图文详情*/
                        tlist = new ArrayList<>();
                        for (int i = 0; i < goodsDetaisBeans.getDetail_list().size(); i++) {
                            GoodsPictureDetailBean bean = new GoodsPictureDetailBean();
                            bean.setDetail_url(goodsDetaisBeans.getDetail_list().get(i).getDetail_url());
                            bean.setPic_desc(goodsDetaisBeans.getDetail_list().get(i).getPic_desc());
                            tlist.add(bean);
                        }
                        // tlist is rebuilt right before the size requests start, so the adapter
                        // built when they finish uses this load's rows.
                        getImageWidthHeight(tlist);

                    }

                    // Without standards the bottom spec bar hides, and phone, chooselist and
                    // mCount keep their previous values.
                    if (goodsDetaisBeans.getStandard_list().size() == 0) {
                        llStandardBottom.setVisibility(View.GONE);
                    } else {
                        llStandardBottom.setVisibility(View.VISIBLE);
                        phone = goodsDetaisBeans.getTel();
                        /*选择规格*/
                        chooselist = new ArrayList<>();
                        mCount = new ArrayList<>();
                        // Every quantity starts at zero, one entry per standard, in the same order
                        // as chooselist.
                        for (int i = 0; i < goodsDetaisBeans.getStandard_list().size(); i++) {
                            chooselist.add(goodsDetaisBeans.getStandard_list().get(i));
                            Line line = new Line();
                            line.setText(0);
                            /*购买数量清空*/
                            mCount.add(line);
                        }
                    }
                    introduceHeight = setListViewHeightBasedOnChildren(lvGoodsIntroduce);
                    pictureHeight = setListViewHeightBasedOnChildren(lvGoodsTextPicture);
                    /*获取用户行为状态*/
                    brand_has_operator_flag = goodsDetaisBeans.getBrand_has_operator_flag();
                    // The icon matches the action onClick takes: the call icon for "0" (dialer)
                    // and the chat icon for "1" (IM).
                    if (brand_has_operator_flag.equals("0")) {
                        ivContanctLogo.setBackgroundResource(R.mipmap.detail_contact_call);
                    } else if (brand_has_operator_flag.equals("1")) {
                        ivContanctLogo.setBackgroundResource(R.mipmap.detail_contact);
                    }
                    /*获取IM信息*/
                    operator_im_account = goodsDetaisBeans.getOperator_im_account();
                    // Rebuilt on each reply from the first standard's wholesale list only. It
                    // stays empty when that list is null or empty.
                    ladderPricelist = new ArrayList<>();
                    /*获取阶梯价格*/
                    if (goodsDetaisBeans.getStandard_list().size() > 0 && goodsDetaisBeans.getStandard_list().get(0).getWholeSalePriceList() != null && goodsDetaisBeans.getStandard_list().get(0).getWholeSalePriceList().size() != 0) {
                        for (int i = 0; i < goodsDetaisBeans.getStandard_list().get(0).getWholeSalePriceList().size(); i++) {
                            ladderPricelist.add(goodsDetaisBeans.getStandard_list().get(0).getWholeSalePriceList().get(i));
                        }

                    }
                    // Logged-in users see one of three price layouts. wholesale_goods_status "0"
                    // with exactly one standard shows a single price and its minimum order. "1"
                    // with exactly one standard shows the tier table. Any other case, including
                    // several standards, shows the suggested price range.
                    if (goodsDetaisBeans.getLogin_flag().equals("1")) {
                        /*判断阶梯参数的数量*/
                        if(goodsDetaisBeans.getWholesale_goods_status().equals("0")&&goodsDetaisBeans.getStandard_list().size()==1) {
                            llLadderPrice.setVisibility(View.GONE);
                            mLlSuggestPrice.setVisibility(View.GONE);
                            llOneLadderPrice.setVisibility(View.VISIBLE);
                            tvPriceMinLadder.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(Double.parseDouble(chooselist.get(0).getPrice())),ConvertUtils.sp2px(16)),"",ConvertUtils.sp2px(20)));
                            // The minimum-order line is written only when min_sale_num is not 1.
                            // Example: a minimum of 5 with unit U reads 5U起批.
                            if ((chooselist.get(0).getMin_sale_num() != 1)) {
                                tvAccountBuyLadder.setText(chooselist.get(0).getMin_sale_num() + goodsDetaisBeans.getUnit_name() + "起批");
                            }
                        }
                       else if(goodsDetaisBeans.getWholesale_goods_status().equals("1")&&goodsDetaisBeans.getStandard_list().size()==1) {
                            // The first row shows the standard's own price for quantities from
                            // min_sale_num up to one below the first tier. The second row shows
                            // the first tier's price. This branch assumes at least one tier
                            // exists.
                            llLadderPrice.setVisibility(View.VISIBLE);
                            mLlSuggestPrice.setVisibility(View.GONE);
                            llOneLadderPrice.setVisibility(View.GONE);
                            llLadderOnePrice.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(Double.parseDouble(chooselist.get(0).getPrice())),ConvertUtils.sp2px(16)),"",ConvertUtils.sp2px(20)));
                            // price holds a quantity: the last count before the first tier.
                            // Example: min_sale_num 10 and a first tier of 50 give 49, and
                            // judgmentEquals renders 10~49.
                            int price=ladderPricelist.get(0).getAmount()-1;
                            llLadderOneAccount.setText(judgmentEquals(chooselist.get(0).getMin_sale_num(),price) + goodsDetaisBeans.getUnit_name());
                            llLadderThree.setVisibility(View.GONE);
                            llLadderTwoPrice.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(ladderPricelist.get(0).getPrice()),ConvertUtils.sp2px(16)),"",ConvertUtils.sp2px(20)));
                            // Extra tier views from an earlier reply are removed before new ones
                            // are added, because this runs on every resume.
                            if(mLlLadderPriceMore!=null){
                                mLlLadderPriceMore.removeAllViews();
                            }
                            // One tier: the second row reads ⩾ the first tier's amount, and the
                            // third row, hidden earlier, stays hidden.
                            if(ladderPricelist.size()==1) {
                                llLadderTwoAccount.setText("⩾"+ladderPricelist.get(0).getAmount() + goodsDetaisBeans.getUnit_name());
                            }else if(ladderPricelist.size()==2){
                                // Two tiers: setWholesSalePriceData turns the second row into a
                                // range and shows the third row with the second tier's price and ⩾
                                // its amount.
                                setWholesSalePriceData("⩾"+ladderPricelist.get(1).getAmount()+goodsDetaisBeans.getUnit_name());
                                equalsPriceLength();
                            }else if(ladderPricelist.size()==3){
                                // Three tiers: the second row becomes a range, the built-in third
                                // row stays hidden, and one added view carries tiers two and
                                // three. Example: amounts 20, 50, 100 give 20~49 in the second
                                // row, then 50~99 and ⩾100 in the added view.
                                llLadderTwoAccount.setText(judgmentEquals(ladderPricelist.get(0).getAmount(),ladderPricelist.get(1).getAmount()-1) + goodsDetaisBeans.getUnit_name());
                                View view = View.inflate(GoodsDetailsActivity.this, R.layout.wholesalepricefour, null);
                                TextView tv_price_three = (TextView) view.findViewById(R.id.ll_ladder_one_price);
                                TextView tv_price_describe = (TextView) view.findViewById(R.id.ll_ladder_one_account);
                                TextView tv_price_four = (TextView) view.findViewById(R.id.ll_ladder_two_price);
                                TextView tv_price_four_describe = (TextView) view.findViewById(R.id.ll_ladder_two_account);
                                tv_price_three.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(ladderPricelist.get(1).getPrice()),ConvertUtils.sp2px(16)),"",ConvertUtils.sp2px(20)));
                                tv_price_describe.setText(judgmentEquals(ladderPricelist.get(1).getAmount(),ladderPricelist.get(2).getAmount()-1)+goodsDetaisBeans.getUnit_name());
                                tv_price_four.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(ladderPricelist.get(2).getPrice()),ConvertUtils.sp2px(16)),"",ConvertUtils.sp2px(20)));
                                tv_price_four_describe.setText("⩾"+ladderPricelist.get(2).getAmount()+goodsDetaisBeans.getUnit_name());
                                mLlLadderPriceMore.addView(view);
                            }else {
                                // Four or more tiers: the built-in rows hold the base price and
                                // the first two tiers. Each added view then holds the next three
                                // tiers, starting at index 2.
                                setWholesSalePriceData(judgmentEquals(ladderPricelist.get(1).getAmount(),ladderPricelist.get(2).getAmount()-1)+goodsDetaisBeans.getUnit_name());
                                // Runs size / 3 times, which is enough because the added views
                                // start at index 2. Example: 7 tiers give 2 views, the second
                                // holding indices 5 and 6; 9 tiers give 3 views, the last holding
                                // only index 8.
                                for (int i = 1; i <= ladderPricelist.size() / 3; i++) {
                                    View view = View.inflate(GoodsDetailsActivity.this, R.layout.wholesalepricefive, null);
                                    TextView tv_price_three = (TextView) view.findViewById(R.id.ll_ladder_one_price);
                                    TextView tv_price_describe = (TextView) view.findViewById(R.id.ll_ladder_one_account);
                                    TextView tv_price_four = (TextView) view.findViewById(R.id.ll_ladder_two_price);
                                    TextView tv_price_four_describe = (TextView) view.findViewById(R.id.ll_ladder_two_account);
                                    TextView tv_price_five = (TextView) view.findViewById(R.id.ll_ladder_three_price);
                                    TextView tv_price_five_describe = (TextView) view.findViewById(R.id.ll_ladder_three_account);
                                    LinearLayout ll_price_four = (LinearLayout) view.findViewById(R.id.ll_ladder_two);
                                    LinearLayout ll_price_five = (LinearLayout) view.findViewById(R.id.ll_ladder_three);
                                    // Slot one of view i reads index i * 3 - 1. That index always
                                    // exists because the loop keeps i * 3 within the size. Its
                                    // range ends at the next tier's amount minus one, or it reads
                                    // ⩾ its amount when it is the last tier.
                                    double price_three = ladderPricelist.get(i * 3 - 1).getPrice();
                                    tv_price_three.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(price_three),ConvertUtils.sp2px(16)),"",ConvertUtils.sp2px(20)));
                                    if (ladderPricelist.size() > i*3) {
                                        tv_price_describe.setText(judgmentEquals(ladderPricelist.get(i * 3 - 1).getAmount(),ladderPricelist.get(i * 3).getAmount()-1) + goodsDetaisBeans.getUnit_name());
                                    } else {
                                        tv_price_describe.setText("⩾"+ladderPricelist.get(i * 3 - 1).getAmount() + goodsDetaisBeans.getUnit_name());
                                    }

                                    // Slots two and three use 0 as their price when their tier
                                    // lies past the end. The visibility checks that follow then
                                    // always hide those slots.
                                    double price_four = ladderPricelist.size() > i*3 ? ladderPricelist.get(i * 3).getPrice() : 0;
                                    tv_price_four.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(price_four),ConvertUtils.sp2px(16)),"",ConvertUtils.sp2px(20)));
                                    if (ladderPricelist.size() >= i*3+2) {
                                        tv_price_four_describe.setText(judgmentEquals(ladderPricelist.get(i * 3).getAmount(),ladderPricelist.get(i * 3+1).getAmount()-1) + goodsDetaisBeans.getUnit_name());
                                    }else if (ladderPricelist.size() > i*3) {
                                        tv_price_four_describe.setText("⩾"+ladderPricelist.get(i * 3).getAmount() + goodsDetaisBeans.getUnit_name());
                                    }
                                    double price_five = 0;
                                    if (ladderPricelist.size() > i*3+1) {
                                        price_five = ladderPricelist.get(i * 3 + 1).getPrice();
                                        tv_price_five.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(price_five),ConvertUtils.sp2px(16)),"",ConvertUtils.sp2px(20)));
                                    }
                                    if (ladderPricelist.size() >= i*3+3) {
                                        tv_price_five_describe.setText(judgmentEquals(ladderPricelist.get(i*3+1).getAmount(),ladderPricelist.get(i*3+2).getAmount()-1) + goodsDetaisBeans.getUnit_name());
                                    } else if(ladderPricelist.size() >i*3+1){
                                        tv_price_five_describe.setText("⩾"+ladderPricelist.get(i*3+1).getAmount() + goodsDetaisBeans.getUnit_name());
                                    }

                                    // When size % 3 is 1 and this view is the last one, its third
                                    // tier is missing, so slot three becomes INVISIBLE, which
                                    // keeps its space. Example: 7 tiers, view 2 holds indices 5
                                    // and 6, and slot three is hidden.
                                    if (ladderPricelist.size() % 3 == 1 && ladderPricelist.size() <= i*3+1) {
                                        ll_price_five.setVisibility(View.INVISIBLE);
                                    } 
                                    // Same idea for the middle and third slots when the size is a
                                    // multiple of three and this view starts at or past the end.
                                    if (ladderPricelist.size() % 3 == 0 && ladderPricelist.size() <= i*3) {
                                        ll_price_four.setVisibility(View.INVISIBLE);
                                        ll_price_five.setVisibility(View.INVISIBLE);
                                    }
                                    // Re-sizes and redraws this view's three prices according to
                                    // the first standard's price-string length.
                                    equalsPriceLengthMore(tv_price_three,tv_price_four,tv_price_five,price_three,price_four,price_five);
                                    mLlLadderPriceMore.addView(view);
                                }
    
                                // The built-in rows are re-sized by the same length rule after all
                                // added views exist.
                                equalsPriceLength();

                            }

                        }else {

                            // Neither single-standard layout applies, so both tier layouts hide
                            // and the suggested price range from min_price_s and max_price_s is
                            // used.
                            llLadderPrice.setVisibility(View.GONE);
                            llOneLadderPrice.setVisibility(View.GONE);
                            // Equal bounds show only the minimum, even when both are zero. For
                            // different bounds: both at or below zero hide the area; a positive
                            // min with a max at or below zero shows the min alone; any other mix
                            // shows the min and a ~max text. Example: 0 and 25 show both.
                            if(goodsDetaisBeans.getMin_price_s()==goodsDetaisBeans.getMax_price_s()){
                                mLlSuggestPrice.setVisibility(View.VISIBLE);
                                mTvPriceMax.setVisibility(View.GONE);
                                mTvPriceMin.setVisibility(View.VISIBLE);
                             
                                    mTvPriceMin.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(goodsDetaisBeans.getMin_price_s()), ConvertUtils.sp2px(17)), "", ConvertUtils.sp2px(18)));
                              
                                
                             
                            }else {
                               
                                if(goodsDetaisBeans.getMin_price_s()<=0.0&&goodsDetaisBeans.getMax_price_s()<=0.0){
                                    mLlSuggestPrice.setVisibility(View.GONE);
                                   
                                }else if(goodsDetaisBeans.getMin_price_s()<=0.0&&goodsDetaisBeans.getMax_price_s()>0.0){
                                    mLlSuggestPrice.setVisibility(View.VISIBLE);
                                    mTvPriceMin.setVisibility(View.VISIBLE);
                                    mTvPriceMax.setVisibility(View.VISIBLE);
                                  
                                        mTvPriceMin.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(goodsDetaisBeans.getMin_price_s()), ConvertUtils.sp2px(17)), "", ConvertUtils.sp2px(18)));
                                        mTvPriceMax.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null, "~" + TextVSizeUtils.EqualsPricesfloat(goodsDetaisBeans.getMax_price_s()), ConvertUtils.sp2px(17)), "", ConvertUtils.sp2px(18)));
                                   
                                    
                                   
                                }else if(goodsDetaisBeans.getMin_price_s()>0.0&&goodsDetaisBeans.getMax_price_s()<=0.0){
                                    mLlSuggestPrice.setVisibility(View.VISIBLE);
                                    mTvPriceMax.setVisibility(View.GONE);
                                    mTvPriceMin.setVisibility(View.VISIBLE);
                                  
                                        mTvPriceMin.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(goodsDetaisBeans.getMin_price_s()), ConvertUtils.sp2px(17)), "", ConvertUtils.sp2px(18)));
                                   
                                    
                                }else if(goodsDetaisBeans.getMin_price_s()>0.0&&goodsDetaisBeans.getMax_price_s()>0.0){
                                    mLlSuggestPrice.setVisibility(View.VISIBLE);
                                    mTvPriceMin.setVisibility(View.VISIBLE);
                                    mTvPriceMax.setVisibility(View.VISIBLE);
                                
                                        mTvPriceMin.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null, "¥ " + TextVSizeUtils.EqualsPricesfloat(goodsDetaisBeans.getMin_price_s()), ConvertUtils.sp2px(17)), "", ConvertUtils.sp2px(18)));
                                        mTvPriceMax.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null, "~" + TextVSizeUtils.EqualsPricesfloat(goodsDetaisBeans.getMax_price_s()), ConvertUtils.sp2px(17)), "", ConvertUtils.sp2px(18)));
                                    
                                   
                                }
                                
                                
                            } 

                        }

                    } else if (goodsDetaisBeans.getLogin_flag().equals("0")) {
                        // Logged-out replies hide every price layout.
                        mLlSuggestPrice.setVisibility(View.GONE);
                        llOneLadderPrice.setVisibility(View.GONE);
                        llLadderPrice.setVisibility(View.GONE);
                    }
                    mLlChooseStandard.setVisibility(View.VISIBLE);
                    // in_area_flag "0" shows the sales-area notice, greys out and disables the
                    // spec button, and hides every price layout through setViewGone, overriding
                    // the login branches above. Otherwise, any goods_status other than "0" enables
                    // the spec button.
                    if (goodsDetaisBeans.getIn_area_flag().equals("0")) {
                        mRlSalesArea.setVisibility(View.VISIBLE);
                            mRlPro.setBackgroundColor(getResources().getColor(R.color.color_999));
                        mRlPro.setEnabled(false);
                         mViewPriceLine.setVisibility(View.VISIBLE);
                        setViewGone();
                    } else if (!goodsDetaisBeans.getGoods_status().equals("0")) {
                        mRlSalesArea.setVisibility(View.GONE);
                            mRlPro.setBackgroundColor(getResources().getColor(R.color.color_ec283f));
                        mRlPro.setEnabled(true);
                        // Logged-in users see the spec label. Logged-out users see the
                        // members-only price text and the price line, and their tap still goes
                        // through the login check.
                        if(goodsDetaisBeans.getLogin_flag().equals("1")) {
                            mTvChoose.setText("选择规格");
                        }else {
                          
                             mViewPriceLine.setVisibility(View.VISIBLE);
                            
                            mTvChoose.setText("单价会员可见");
                        }

                    } else if ("0".equals(goods_status)) {
                        // Reads the goods_status field that getGoodsDetails1 sets, not this
                        // reply's value. The off-shelf state therefore shows only once that
                        // request has answered.
                        mRlPro.setEnabled(false);
                        mRlPro.setBackgroundColor(Color.parseColor("#b2b2b2"));
                        mTvChoose.setText("已下架");
                    }
                }
            }

            // Unlike the other requests, a failure here always shows the toast, whether or not the
            // device is online.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //网络加载异常提示
                CustomToast.showToast(GoodsDetailsActivity.this, R.string.error_info, 0);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Hides all three price layouts: suggested price, single price and tier table.
     */
    private void setViewGone() {
        mLlSuggestPrice.setVisibility(View.GONE);
        llOneLadderPrice.setVisibility(View.GONE);
        llLadderPrice.setVisibility(View.GONE);
    }

    /**
     * Formats a quantity range: equal bounds give a single number, such as 20; different bounds
     * give start~end, such as 20~49.
     */
    private String judgmentEquals(int count_start, int count_end) {
        String str = "";
        if(count_start==count_end) {
            str =count_start+"";
        }else {
            str = count_start+"~"+count_end;
        }
        return str;
    }

    /**
     * 阶梯价格长短处理
     */
    private void equalsPriceLengthMore(TextView tv_price_three,TextView tv_price_four,TextView tv_price_five,double price_three,double price_four,double price_five ) {
        // Picks text sizes from the length of the first standard's price string, not from the
        // three prices passed in. More than 9 characters gives 15/12, more than 8 gives 16/12,
        // more than 7 gives 18/14, and 7 or fewer keeps 20/16. Example: 12345.50 (8 characters)
        // gives 18/14.
        int textSizeInt=20;
        int textSizeFloat=16;
        if (chooselist.get(0).getPrice().length() > 9) {
            textSizeInt=15;
            textSizeFloat=12;
        } else if (chooselist.get(0).getPrice().length() > 8) {
            textSizeInt=16;
            textSizeFloat=12;
        } else if (chooselist.get(0).getPrice().length() > 7) {
            textSizeInt=18;
            textSizeFloat=14;
        } else if (chooselist.get(0).getPrice().length() > 6) {
            textSizeInt=20;
            textSizeFloat=16;
        }
        setLadderPriceTextSizeMore(textSizeInt,textSizeFloat,tv_price_three,tv_price_four,tv_price_five,price_three,price_four,price_five);
    }
    /**
     * 阶梯价格长短处理
     */
    private void equalsPriceLength() {
        // Same length thresholds for the built-in rows, but 6 or fewer characters changes nothing
        // and keeps the 20/16 sizes the rows were drawn with.
        if (chooselist.get(0).getPrice().length() > 9) {
            setLadderPriceTextSize(15,12);
        } else if (chooselist.get(0).getPrice().length() > 8) {
            setLadderPriceTextSize(16,12);
        } else if (chooselist.get(0).getPrice().length() > 7) {
            setLadderPriceTextSize(18,14);
        } else if (chooselist.get(0).getPrice().length() > 6) {
            setLadderPriceTextSize(20,16);
        }
    }
    /**
     * Fills the second row with the range from the first tier's amount to one below the second
     * tier's amount, and shows the third row with the second tier's price and the given
     * description. It needs at least two tiers.
     */
    private void setWholesSalePriceData(String describe) {
        llLadderTwoAccount.setText(judgmentEquals(ladderPricelist.get(0).getAmount(),ladderPricelist.get(1).getAmount()-1) + goodsDetaisBeans.getUnit_name());

        llLadderThree.setVisibility(View.VISIBLE);
        llLadderThreePrice.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(ladderPricelist.get(1).getPrice()),ConvertUtils.sp2px(16)),"",ConvertUtils.sp2px(20)));
        llLadderThreeAccount.setText(describe);
    }

    /**
     * 阶梯服务三的设置
     *
     * @param textSize
     */
    private void setLadderPriceTextSizeMore(int textSize,int convertSize,TextView tv_price_three,TextView tv_price_four, TextView tv_price_five,double price_three,double price_four,double price_five) {
        // Applies textSize to each view, then redraws each price with convertSize and textSize,
        // both converted from sp to pixels, for the two span helpers.
        tv_price_three.setTextSize(textSize);
        tv_price_four.setTextSize(textSize);
        tv_price_five.setTextSize(textSize);
        tv_price_three.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(price_three),ConvertUtils.sp2px(convertSize)),"",ConvertUtils.sp2px(textSize)));
        tv_price_four.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(price_four),ConvertUtils.sp2px(convertSize)),"",ConvertUtils.sp2px(textSize)));
        tv_price_five.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(price_five),ConvertUtils.sp2px(convertSize)),"",ConvertUtils.sp2px(textSize)));
    }
    /**
     * Redraws the three built-in rows from the first standard's price and tiers 0 and 1. It is
     * only reached from the two-tier and four-or-more-tier branches, so tier 1 exists.
     */
    private void setLadderPriceTextSize(int textSize,int convertSize) {
        llLadderOnePrice.setTextSize(textSize);
        llLadderTwoPrice.setTextSize(textSize);
        llLadderThreePrice.setTextSize(textSize);
        llLadderOnePrice.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(Double.parseDouble(chooselist.get(0).getPrice())),ConvertUtils.sp2px(convertSize)),"",ConvertUtils.sp2px(textSize)));
        llLadderTwoPrice.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ "+TextVSizeUtils.EqualsPricesfloat(ladderPricelist.get(0).getPrice()),ConvertUtils.sp2px(convertSize)),"",ConvertUtils.sp2px(textSize)));
        llLadderThreePrice.setText(TextVSizeUtils.setSpannableSizeStock(TextVSizeUtils.setSpannableSize(null,"¥ " +TextVSizeUtils.EqualsPricesfloat(ladderPricelist.get(1).getPrice()),ConvertUtils.sp2px(convertSize)),"",ConvertUtils.sp2px(textSize)));
    }

    /**
     * Returns the width in pixels that text takes at textSize sp. The size is multiplied by the
     * display's scaledDensity and measured with a new TextPaint using default settings, so 20 sp
     * at a scaledDensity of 3 measures at 60 px.
     */
    public float getTextWidth(String text, int textSize) {
        TextPaint paint = new TextPaint();
        float scale = getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(textSize * scale);
        return paint.measureText(text);
    }

    /**
     * Loads this product's promotions for the promotions dialog. For each promotion it copies the
     * name, picture, type, order-times flag and maximum, and for type 1 also the list of gift
     * goods.
     */
    private void getPromotions() {
        List<String> good_list = new ArrayList<>();
        good_list.clear();
        good_list.add(getIntent().getStringExtra("id"));
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(GoodsDetailsActivity.this));
        obj.put("goods_id_list", good_list);
        Xutils.Post1(HddInterface.GoodsDetailPromotion, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("商品促销活动", result);
                Gson gson = new Gson();
                GoodsPromotionBeans goodsPromotionBeans = gson.fromJson(result, GoodsPromotionBeans.class);
                // A "0" reply replaces mlist_goodspromotions. The 88880020 reply clears the cache
                // and the stored token. Any other reply keeps the previous list.
                if (goodsPromotionBeans.getError_no().equals("0")) {
                    mlist_goodspromotions = new ArrayList<>();
                    for (int i = 0; i < goodsPromotionBeans.getResult_list().size(); i++) {
                        GoodsPromotionBean bean = new GoodsPromotionBean();
                        bean.setName(goodsPromotionBeans.getResult_list().get(i).getName());
                        bean.setPic_url(goodsPromotionBeans.getResult_list().get(i).getPic_url());
                        bean.setType(goodsPromotionBeans.getResult_list().get(i).getType());
                        bean.setOrder_times_flag(goodsPromotionBeans.getResult_list().get(i).getOrder_times_flag());
                        bean.setMax_order_times(goodsPromotionBeans.getResult_list().get(i).getMax_order_times());
                        /*判断是否满赠*/
                        /*满赠为1*/
                        if (goodsPromotionBeans.getResult_list().get(i).getType() == 1) {
                            // A new gift list is built for each type 1 promotion, so each bean
                            // keeps its own list; the field ends up holding the last one built.
                            mlist_goodspromotionsgoods = new ArrayList<>();
                            for (int i1 = 0; i1 < goodsPromotionBeans.getResult_list().get(i).getGoodsDetails().size(); i1++) {
                                GoodsPromotionBean.GoodsDetailsBean gbeans = new GoodsPromotionBean.GoodsDetailsBean();
                                gbeans.setShow_url(goodsPromotionBeans.getResult_list().get(i).getGoodsDetails().get(i1).getShow_url());
                                gbeans.setName(goodsPromotionBeans.getResult_list().get(i).getGoodsDetails().get(i1).getName());
                                gbeans.setGoods_id(goodsPromotionBeans.getResult_list().get(i).getGoodsDetails().get(i1).getGoods_id());
                                gbeans.setPrice_area(goodsPromotionBeans.getResult_list().get(i).getGoodsDetails().get(i1).getPrice_area());
                                mlist_goodspromotionsgoods.add(gbeans);
                            }
                            bean.setGoodsDetails(mlist_goodspromotionsgoods);
                        }
                        mlist_goodspromotions.add(bean);
                    }
                } else if (goodsPromotionBeans.getError_no().equals("88880020")) {
                    /* token 失效，请重新登录*/
                    DataCleanManager.cleanAllcache(GoodsDetailsActivity.this);
                    SharedPreferencesUtil.clearToken(GoodsDetailsActivity.this);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*优惠券*/
    private void getPromotionsCoupon() {
        // Loads coupons for this product, sending the stored phone number and the product's
        // pay_type as the transaction type. It reads goodsDetaisBeans, so it is only called after
        // getGoodsDetails1 has parsed a reply, and pay_type must parse as an integer.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(GoodsDetailsActivity.this));
        obj.put("goods_id", getIntent().getStringExtra("id"));
        obj.put("mobile_tel", SaveUserInfo.getInstance(this).getUserInfo("mobile_tel"));
        obj.put("transaction_type",Integer.valueOf(goodsDetaisBeans.getPay_type()));
        Log.e("优惠券入参", "goods_id:" + getIntent().getStringExtra("id"));
        Xutils.Post1(HddInterface.GoodsDetailPromotionCoupon, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("商品详请优惠券", result);
                Gson gson = new Gson();
                MyCounponBean myCounponBean = gson.fromJson(result, MyCounponBean.class);
                // A "0" reply rebuilds mlist_goodscoupon field by field. The 88880020 reply clears
                // the cache and token, and any other reply keeps the previous list.
                if (myCounponBean.getError_no().equals("0")) {
                    /*成功*/
                    mlist_goodscoupon = new ArrayList<>();
                    for (int i = 0; i < myCounponBean.getResult_list().size(); i++) {
                        MyCounponBean.ResultListBean beans = new MyCounponBean.ResultListBean();
                        beans.setDerate_amount(myCounponBean.getResult_list().get(i).getDerate_amount());
                        beans.setThreshold(myCounponBean.getResult_list().get(i).getThreshold());
                        beans.setName(myCounponBean.getResult_list().get(i).getName());
                        beans.setPromotion_main_name(myCounponBean.getResult_list().get(i).getPromotion_main_name());
                        beans.setEnd_time(myCounponBean.getResult_list().get(i).getEnd_time());
                        beans.setBegin_time(myCounponBean.getResult_list().get(i).getBegin_time());
                        beans.setInvalid_soon_flag(myCounponBean.getResult_list().get(i).getInvalid_soon_flag());
                        beans.setPic_url(myCounponBean.getResult_list().get(i).getPic_url());
                        beans.setType(myCounponBean.getResult_list().get(i).getType());
                        mlist_goodscoupon.add(beans);
                    }
                } else if (myCounponBean.getError_no().equals("88880020")) {
                    /* token 失效，请重新登录*/
                    DataCleanManager.cleanAllcache(GoodsDetailsActivity.this);
                    SharedPreferencesUtil.clearToken(GoodsDetailsActivity.this);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    /*领取优惠券*/
    private void showCounponsDialog() {
        // Opens a dialog that lists mlist_goodscoupon below a favorable_head header row. A new
        // adapter is created each time, so it shows the list as it is at that moment.
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_goods_coupons, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
//	设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The window is set to full width with a y offset equal to the display height and uses the
        // main_menu_animstyle animation. Touches outside close it.
        wl.y = GoodsDetailsActivity.this.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
//	设置显示位置
        dialog.onWindowAttributesChanged(wl);
//	设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        ListView lv_coupon = (ListView) view.findViewById(R.id.lv_goods_choose_coupon);
        View view1 = getLayoutInflater().inflate(R.layout.favorable_head, null);
        lv_coupon.addHeaderView(view1);
        goodsCouponAdapter = new GoodsCouponAdapter(this, mlist_goodscoupon);
        lv_coupon.setAdapter(goodsCouponAdapter);
        dialog.show();
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Lists mlist_goodspromotions. The dialog goes into the field, not a local, because
     * clickGiveShop dismisses it when a gift product is tapped.
     */
    private void showActivityDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_goods_activity, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
//	设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = GoodsDetailsActivity.this.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
//	设置显示位置
        dialog.onWindowAttributesChanged(wl);
//	设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        ListView lv_activity = (ListView) view.findViewById(R.id.lv_goods_choose_activity);
        goodsPromotionAdapter = new GoodsPromotionAdapter(this, mlist_goodspromotions);
        lv_activity.setAdapter(goodsPromotionAdapter);
        // Gift taps inside the list come back through clickGiveShop.
        goodsPromotionAdapter.setGiveClick(this);
        dialog.show();
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Requests the size of every detail image. All requests share one map, and the adapter is
     * built once every request has answered.
     */
    private void getImageWidthHeight(List<GoodsPictureDetailBean> imgData) {
        // The counter is set before any request starts, so an early reply cannot bring it to zero
        // while requests are still being sent.
        Map<String, Double> imgInfo = new HashMap<>();
        imageInfoCurrent = imgInfo;
        imageInfoRemaining = imgData.size();
        for (int i = 0; i < imgData.size(); i++) {
            if (i == imgData.size() - 1) {
                getNetworkImageInfo(imgData.get(i).getDetail_url(), imgInfo, true);
            } else {
                getNetworkImageInfo(imgData.get(i).getDetail_url(), imgInfo, false);
            }
        }
    }

    /**
     * Requests the image's metadata by adding the x-oss-process=image/info query to the prefixed
     * URL. The reply must hold ImageWidth and ImageHeight objects whose value fields parse as
     * numbers.
     */
    private void getNetworkImageInfo(final String url, final Map<String, Double> imgInfo, final boolean state) {
        OkHttpUtils
                .get()
                .url(HddInterface.URLOSS_TEST + url + "?x-oss-process=image/info")
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("XXX", "获取图片宽高接口请求失败");
                        // A failed request still counts toward completion. One broken image
                        // therefore does not keep the list from appearing; its URL is simply
                        // missing from the map.
                        onImageInfoArrived(imgInfo);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("XXX", "获取图片宽高接口请求成功" + response);
                        try {
                            org.json.JSONObject obj = new org.json.JSONObject(response);
                            double width = Double.parseDouble(obj.optJSONObject("ImageWidth").optString("value"));
                            double height = Double.parseDouble(obj.optJSONObject("ImageHeight").optString("value"));
                            // Stores height / width for each URL. Example: 750 wide and 1500 high
                            // gives 2.0. A reply that cannot be read leaves that URL out of the map.
                            imgInfo.put(url, height / width);
                        } catch (JSONException | RuntimeException e) {
                            e.printStackTrace();
                        }

                        // Built once every image's request of this load has answered.
                        onImageInfoArrived(imgInfo);
                    }
                });
    }

    /**
     * imageInfoCurrent is the map of the newest load, and imageInfoRemaining is the number of
     * replies it is still waiting for.
     */
    private Map<String, Double> imageInfoCurrent;
    private int imageInfoRemaining;

    private void onImageInfoArrived(Map<String, Double> imgInfo) {
        // Replies for an older map return at once and leave the counter alone. Otherwise the
        // counter drops by one, and only the reply that brings it to zero builds the list.
        // Example: three images set it to 3, and the replies take it to 2, 1, then 0.
        if (imgInfo != imageInfoCurrent || --imageInfoRemaining > 0) {
            return;
        }
        textAndPicturesAdapter = new GoodsTextAndPicturesAdapter(GoodsDetailsActivity.this, tlist, imgInfo);
        textAndPicturesAdapter.setImageLodeState(GoodsDetailsActivity.this);
        lvGoodsTextPicture.setEnabled(false);
        lvGoodsTextPicture.setAdapter(textAndPicturesAdapter);
        ListViewHeight.setListViewHeightBasedOnChildren(lvGoodsTextPicture);
    }

    /**
     * Looks up the brand by id through HomeBrandMore and opens BrandDetailActivity with the first
     * result's id and name. An empty result only logs, and a failure does nothing.
     */
    private void getBrandClick(String brand_id) {
        HomeBrandMore brandMore = new HomeBrandMore(brand_id);
        brandMore.getHomeBrandMoreData(new RequestImpl() {
            @Override
            public void loadSuccess(Object object) {
                HomeBrandBean homeBrandBean = (HomeBrandBean) object;
                if (homeBrandBean.getResult_list().size() > 0) {
                    BrandDetailActivity.startLoadUrl(GoodsDetailsActivity.this, homeBrandBean.getResult_list().get(0).getBrand_id(), homeBrandBean.getResult_list().get(0).getBrand_name());
                } else {
                    DebugUtil.error("TAG", "没有合适的品牌");
                }

            }

            @Override
            public void loadFailed() {


            }

            @Override
            public void addSubscription(Subscription s) {


            }
        });
    }

    /**
     * Returns the summed height of all rows plus the dividers between them, without changing the
     * ListView; it returns 0 when no adapter is set. Example: three rows of 100 px with a 2 px
     * divider give 300 + 2 * 2 = 304.
     */
    public int setListViewHeightBasedOnChildren(ListView listView) {
        int historyHeight = 0;
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return historyHeight;
        }

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        int totalHeight = 0;
        // Rows are measured at most as wide as the screen minus 12 dp, so wrapped text gets its
        // real height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width - ConvertUtils.dp2px(12), View.MeasureSpec.AT_MOST);

        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // A height spec of 0 is UNSPECIFIED with size 0, so each row measures at its full
            // wanted height.
            listItem.measure(widthSpec, 0);
            int itemHeight = listItem.getMeasuredHeight();
            totalHeight += itemHeight;

            System.out.println("listView.totalHeight: " + totalHeight + " itemHeight: " + itemHeight);
        }

        totalHeight += (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        System.out.println("listViewHeight = " + totalHeight);
        historyHeight = totalHeight;
        return historyHeight;
    }

    /**
     * 规格价格
     */
    private void getGoodsDetails1(boolean activityResultState) {
        // Second detail request. It refreshes the standards, quantities, goods_status and the
        // app-wide login flag, and starts the coupon request, but does not redraw the page. After
        // a return from the order screen, its loop reads the mActivityResultState field and, on
        // the last standard, hides the grey overlay and clears the flag.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("goods_id", getIntent().getStringExtra("id"));
        Xutils.Post1(HddInterface.GoodsDetail, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                DebugUtil.error("TAG", "商品详情接口请求成功" + result.toString());
                JSONObject object = (JSONObject) JSONObject.parse(result.toString());
                String error_no = object.getString("error_no");
                if (error_no.equals("0")) {
                    /*成功*/
                    Gson gson = new Gson();
                    // The coupon request starts only after this parse because it reads pay_type
                    // from goodsDetaisBeans.
                    goodsDetaisBeans = gson.fromJson(result, GoodsDetaisBeans.class);
                    for (GoodsDetaisBeans.StandardListBean sBean : goodsDetaisBeans.getStandard_list()) {
                        sBean.setHos_price(sBean.getPrice());
                    }
                    /*设置优惠券*/
                    getPromotionsCoupon();
                    goods_status = goodsDetaisBeans.getGoods_status();
                    // A logged-out reply hides the sales-area notice and stores "0" in
                    // MyApplication. A "1" reply leaves the stored flag unchanged.
                    if (goodsDetaisBeans.getLogin_flag().equals("0")) {
                        mRlSalesArea.setVisibility(View.GONE);
                        MyApplication.getMyApplication().setLogin_flag("0");
                      
                    } else if (goodsDetaisBeans.getLogin_flag().equals("1")) {
                       
                    }
                    if (goodsDetaisBeans.getStandard_list().size() == 0) {
                        llStandardBottom.setVisibility(View.GONE);
                    } else {
                        llStandardBottom.setVisibility(View.VISIBLE);

                        /*选择规格*/
                        chooselist = new ArrayList<>();
                        mCount = new ArrayList<>();
                        // Every quantity restarts at zero, in chooselist order. Without standards,
                        // the overlay from an order return stays up because the loop never reaches
                        // its last pass.
                        for (int i = 0; i < goodsDetaisBeans.getStandard_list().size(); i++) {
                            chooselist.add(goodsDetaisBeans.getStandard_list().get(i));
                            Line line = new Line();
                            line.setText(0);
                            /*购买数量清空*/
                            mCount.add(line);
                            /*结束回调结果*/
                            if (mActivityResultState && i == goodsDetaisBeans.getStandard_list().size() - 1) {
                                mRlProgresss.setVisibility(View.GONE);
                                mIvProgressChose.setVisibility(View.GONE);
                                mActivityResultState = false;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Hides the overlay and spinner so a failed request does not leave the page
                // blocked; the toast appears only when offline.
                mRlProgresss.setVisibility(View.GONE);
                mIvProgressChose.setVisibility(View.GONE);
                //网络加载异常提示
                if (!NetworkUtils.isConnected()) {
                    CustomToast.showToast(GoodsDetailsActivity.this, R.string.error_info, 0);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {


            }
        });


    }


    /**
     * 机型
     */
    private void getCarCount() {

        // Asks for page 1 with 10 rows only to learn adapt_all_models and total_num. When the
        // product does not fit all models, getGoodsCar then loads every model in one page, using
        // total_num as the limit. It also sizes viewEmpty from the screen height and the model
        // count.
        JSONObject obj = new JSONObject();
        obj.put("goods_id", getIntent().getStringExtra("id"));
        obj.put("page", 1);
        obj.put("limit", 10);
        Log.e("机型入参", obj.toString());
        Xutils.Post1(HddInterface.GoodsCarList, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                DebugUtil.error("TAG", "机型接口请求成功" + result.toString());
                JSONObject object = (JSONObject) JSONObject.parse(result.toString());
                String error_no = object.getString("error_no");
                if (error_no.equals("0")) {
                    /*成功*/
                    Gson gson = new Gson();
                    GoodsCarListBeans goodsCarListBeans = gson.fromJson(result, GoodsCarListBeans.class);
                    // Both values are kept for onScrollChanged, which selects the model tab only
                    // when the section has content.
                    all_model = goodsCarListBeans.getAdapt_all_models();
                    total_num = goodsCarListBeans.getTotal_num();
                    DisplayMetrics metric = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metric);
                    int width = metric.widthPixels;  // 屏幕宽度（像素）
                    int height = metric.heightPixels;  // 屏幕高度（像素）
                    /*适配全部机型*/
                    if (goodsCarListBeans.getAdapt_all_models() == 1) {
                        // For all models, the list gets one row reading 适用 全部 机型, and viewEmpty
                        // gets the same height as for one model: screen height minus 150 dp.
                        ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                        lp.width = width;
                        lp.height = height - ConvertUtils.dp2px(150);
                        viewEmpty.setLayoutParams(lp);
                        viewEmpty.setVisibility(View.VISIBLE);
                        llLvCarType.setVisibility(View.VISIBLE);
                        carList = new ArrayList<>();
                        for (int i = 0; i < 1; i++) {
                            CarListBean beans = new CarListBean();
                            beans.setCar_brand_name("适用");
                            beans.setCar_type("全部");
                            beans.setCar_models_name("机型");
                            carList.add(beans);
                        }

                        goodCarListAdapter = new GoodCarListAdapter(GoodsDetailsActivity.this);
                        lvCarList.setPullRefreshEnabled(false);
                        lvCarList.setLoadingMoreEnabled(false);
                        setAdapter(carList);
                    } else if (goodsCarListBeans.getAdapt_all_models() == 0) {
                        /*获取详情列表*/
                        getGoodsCar(goodsCarListBeans.getTotal_num());
                        /*设置空白*/
                        if (total_num != 0) {
                            // viewEmpty shrinks by 40 dp per model: its height is the screen
                            // height minus (110 + 40 * total_num) dp, for 1 to 12 models. Example:
                            // 3 models on a 1920 px screen at density 3 give 1920 - 690 = 1230 px.
                            // More than 12 hides it, and 0 leaves it unchanged.
                            if (total_num == 1) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(150);
                                
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 2) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(190);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 3) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(230);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 4) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(270);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 5) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(310);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 6) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(350);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 7) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(390);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 8) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(430);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 9) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(470);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 10) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(510);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 11) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(550);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else if (total_num == 12) {
                                ViewGroup.LayoutParams lp = viewEmpty.getLayoutParams();
                                lp.width = width;
                                lp.height = height - ConvertUtils.dp2px(590);
                                viewEmpty.setLayoutParams(lp);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {


            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {


            }
        });

    }

    /**
     * Loads every model in one page, with limit set to total_num, and shows them. An empty result
     * hides the model section, its tab and its separator.
     */
    private void getGoodsCar(int limit) {
        JSONObject obj = new JSONObject();
        obj.put("goods_id", getIntent().getStringExtra("id"));
        obj.put("page", 1);
        obj.put("limit", limit);
        Log.e("机型入参", obj.toString());
        Xutils.Post1(HddInterface.GoodsCarList, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("获取商品机型---", result.toString());
                JSONObject object = (JSONObject) JSONObject.parse(result.toString());
                String error_no = object.getString("error_no");
                if (error_no.equals("0")) {
                    /*成功*/
                    Gson gson = new Gson();
                    GoodsCarListBeans goodsCarListBeans = gson.fromJson(result, GoodsCarListBeans.class);
                    if (goodsCarListBeans.getResult_list().size() == 0) {
                        llLvCarType.setVisibility(View.GONE);
                        viewFenge.setVisibility(View.GONE);
                        llCarTitle.setVisibility(View.GONE);
                    } else {
                        viewFenge.setVisibility(View.VISIBLE);
                        llLvCarType.setVisibility(View.VISIBLE);
                        llCarTitle.setVisibility(View.VISIBLE);
                        carList = new ArrayList<>();
                        for (int i = 0; i < goodsCarListBeans.getResult_list().size(); i++) {
                            CarListBean beans = new CarListBean();
                            beans.setCar_brand_name(goodsCarListBeans.getResult_list().get(i).getCar_brand_name());
                            // Type and model name are stored with a leading space; the all-models
                            // row in getCarCount has none.
                            beans.setCar_type(" "+goodsCarListBeans.getResult_list().get(i).getCar_type());
                            beans.setCar_models_name(" "+goodsCarListBeans.getResult_list().get(i).getCar_models_name());
                            carList.add(beans);
                        }

                        goodCarListAdapter = new GoodCarListAdapter(GoodsDetailsActivity.this);
                        lvCarList.setPullRefreshEnabled(false);
                        lvCarList.setLoadingMoreEnabled(false);
                        setAdapter(carList);

                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {


            }
        });

    }

    /**
     * Replaces the adapter's rows with mlist, attaches a new WrapContentLinearLayoutManager and
     * the adapter, and marks that no more pages follow. goodCarListAdapter must be created before
     * the call, as both callers do.
     */
    private void setAdapter(List<CarListBean> mlist) {
        goodCarListAdapter.clear();
        goodCarListAdapter.addAll(mlist);
        lvCarList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        lvCarList.setAdapter(goodCarListAdapter);
        goodCarListAdapter.notifyDataSetChanged();
        lvCarList.noMoreLoading();
    }

    /**
     * Builds the quantity dialog for all standards in chooselist with the current mCount. A new
     * adapter and header view are created for each opening. The buttons' state comes from
     * setMinSaleNumAndGradPrise, which runs once here and again after every quantity change.
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_goods, null);
        lv_goods_choose = (ListView) view.findViewById(R.id.lv_goods_choose);
        tv_unit = (TextView) view.findViewById(R.id.tv_num_unit);
        tv_shop_no_min_sale = (TextView) view.findViewById(R.id.tv_shop_no_min_sale);
        tv_add_price = (TextView) view.findViewById(R.id.tv_add_price);
        String text = "(单位:" + goodsDetaisBeans.getUnit_name() + ")";
        tv_unit.setText(text);
        vHead = View.inflate(this, R.layout.item_head_view, null);
        lv_goods_choose.addHeaderView(vHead);
        chooseGoodsAdapter = new ChooseGoodsAdapter(this, chooselist, mCount, false, goodsDetaisBeans);
        lv_goods_choose.setAdapter(chooseGoodsAdapter);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
//	设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Same full-width window with a y offset of the display height and animation as the other
        // bottom dialogs; touches outside close it.
        wl.y = GoodsDetailsActivity.this.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
//	设置显示位置
        dialog.onWindowAttributesChanged(wl);
//	设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        final TextView close = (TextView) view.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBordUtils.hideSoftInput(GoodsDetailsActivity.this, close);
                dialog.dismiss();

            }
        });
        // The adapter reports the whole quantity list. mCount becomes a new list holding those
        // entries, and the minimum-order state is recomputed.
        chooseGoodsAdapter.setCountListener(new ChooseGoodsAdapter.countListener() {
            @Override
            public void getCountList(List<Line> count) {
                mCount = new ArrayList<Line>();
                mCount.addAll(count);
                DebugUtil.error("TAG", mCount.toString());
               
                /*显示是否达到最小起订量*/
                setMinSaleNumAndGradPrise();
            }
        });
        enter_order = (Button) view.findViewById(R.id.btn_enter_order);
        btn_join_car = (Button) view.findViewById(R.id.btn_join_car);
        // Runs before the dialog shows, so the warning text and button colours match the
        // quantities carried over.
        setMinSaleNumAndGradPrise();
        btn_join_car.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // If every quantity is zero, only a toast appears and the dialog stays open.
                if (equalCount()) {
                    CustomToast.showToast(getApplicationContext(), R.string.app_please_shop, 0);
                } else {
                    chooselistJoin = new ArrayList<>();
                    chooselistJoin.addAll(chooselist);
                    mCountJoin = new ArrayList<>();
                    mCountJoin.addAll(mCount);
                    // Removes zero-quantity pairs from both copies at the same index, then steps
                    // back one so the element that moved into the slot is checked too. Example:
                    // quantities 0, 2, 0, 5 leave 2 and 5, paired with standards 1 and 3.
                    for (int i = 0; i < mCountJoin.size(); i++) {
                        if (mCountJoin.get(i).getText() == 0) {
                            mCountJoin.remove(i);
                            chooselistJoin.remove(i);
                            i = i - 1;
                        }
                    }
                    dialog.dismiss();
                    joinShopCar();
                    // equalCount leaves the zero count in mCountSize when it returns false, so it
                    // is cleared here before the next check.
                    mCountSize = 0;
                }
            }
        });
        enter_order.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (equalCount()) {
                    CustomToast.showToast(getApplicationContext(), R.string.app_please_shop, 0);
                } else {
                    dialog.dismiss();
                    // Ordering also goes through the login check. On success, getLoginState opens
                    // ConfirmAnOrderActivity with the full quantity and standard lists.
                    mHjhNetworkLoginState = new HjhNetworkLoginState(GoodsDetailsActivity.this, enter_order, "下单");
                    mHjhNetworkLoginState.getNetworkLoginState();
                    mHjhNetworkLoginState.setLoginStateInter(GoodsDetailsActivity.this);

                }
               
                mCountSize = 0;
            }
        });
        dialog.show();
        // Re-enables the spec button, which its tap had disabled, and restores its enabled
        // background colour.
        mRlPro.setEnabled(true);
        mRlPro.setBackgroundColor(Color.parseColor("#ec283f"));
    }

    /**
     * 设置再加几件的提示
     */
    private void setMinAddFew(GoodsDetaisBeans.StandardListBean bean) {
        // For a single-standard product, shows how many more units reach the next tier. The hint
        // appears only once the quantity is at least halfway from the current tier's start to the
        // next one. amountList and priceList put the minimum order and base price first, so index
        // i + 1 holds wholesale tier i.
        tv_add_price.setVisibility(View.GONE);
        /*购买数量与起批量*/
        int prdt_num = mCount.get(0).getText();
        int min_sale_num = bean.getMin_sale_num();
        /*阶梯价格个数*/
        List<GoodsDetaisBeans.StandardListBean.WholeSalePriceListBean> wholeSalePriceList = bean.getWholeSalePriceList();
        if (EmptyUtils.isEmpty(wholeSalePriceList)) {
            wholeSalePriceList = new ArrayList<>();
        }
        // Below the minimum order, or without tiers, nothing shows; the hint view was hidden
        // first.
        if (prdt_num >= min_sale_num && wholeSalePriceList.size() > 0) {
            List<Integer> amountList = new ArrayList<>();
            List<Double> priceList = new ArrayList<>();
            /*加个起批量*/
            amountList.add(min_sale_num);
            priceList.add(Double.valueOf(bean.getHos_price()));
            for (GoodsDetaisBeans.StandardListBean.WholeSalePriceListBean listBean : wholeSalePriceList) {
                amountList.add(listBean.getAmount());
                priceList.add(listBean.getPrice());
            }
            for (int i = 0; i < wholeSalePriceList.size(); i++) {
                GoodsDetaisBeans.StandardListBean.WholeSalePriceListBean listBean = wholeSalePriceList.get(i);
                if (prdt_num < listBean.getAmount()) {
                    // Example: minimum 10, tiers at 20 and 50. A quantity of 16 is below 20 and
                    // not below the midpoint 10 + floor(10 / 2) = 15, so the hint says add 4 at
                    // the price of tier 20. At 12, the loop skips to tier 50, whose midpoint 20 +
                    // 15 = 35 is not reached, so no hint shows.
                    if (prdt_num < amountList.get(i) + Math.floor((amountList.get(i + 1) - amountList.get(i)) / 2.0)) {//由区间中点换算为数量后进行取整，这里算作偏小的一方
                        continue;
                    }
                    /*汇总加几件*/
                    aGainJoinCount((amountList.get(i + 1) - prdt_num), priceList.get(i + 1), bean.getUnit_name());
                    break;
                }
            }

        }
    }

    /**
     * 调到最小起订量
     *
     * @param count
     * @param price
     * @param unit_name
     */
    private void aGainJoinCount(int count, double price, String unit_name) {
        // Writes 再加, the count, the unit, then 单价 ¥ and the price into tv_add_price, colouring the
        // count and the price part.
        String join = "再加" + count + unit_name + ", 单价 ¥ " + TextVSizeUtils.EqualsPricesfloat(price);
        String countStrign = count + "";
        tv_add_price.setVisibility(View.VISIBLE);
        SpannableStringBuilder ssb = new SpannableStringBuilder(join);
        // The count always starts at index 2, right after the two characters of 再加.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#da543f")), 2, 2 + countStrign.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The price colouring starts at 8 plus the count's digit length. With a one-character unit
        // and the count 4, that is index 9, the ¥ sign: 再加 occupies 0 and 1, the count 2, the unit
        // 3, and ', 单价 ' indices 4 to 8.
        tv_add_price.setText(TextVSizeUtils.setSpannablePortionColorPrice(ssb, 8 + countStrign.length(), join.length(), join, "#da543f"));
    }

    /**
     * 设置是否符合起批量
     */
    private void setMinSaleNumAndGradPrise() {
        // Counts the standards whose quantity is above zero but below their min_sale_num; any such
        // standard turns both buttons to their disabled colours and shows the count. Zero
        // quantities are not counted because unselected standards are allowed. A single-standard
        // product also gets the next-tier hint first.
        if (mCount.size() == 1) {
            setMinAddFew(chooselist.get(0));
        }
        int count = 0;
        for (int i = 0; i < mCount.size(); i++) {
            // Example: quantities 0, 3, 12 with minimums 5, 5, 10 count one standard, the one with
            // 3.
            if (mCount.get(i).getText() > 0 && mCount.get(i).getText() < chooselist.get(i).getMin_sale_num()) {
                count++;
            }
        }

        String countString = count + "";
        if (count > 0) {
            tv_shop_no_min_sale.setVisibility(View.VISIBLE);
            // The colour range runs from 1 to 1 plus the count's digit length, covering the number
            // after 有; a count of 12 colours indices 1 to 3.
            tv_shop_no_min_sale.setText(TextVSizeUtils.setSpannablePortionColorPrice(null, 1, 1 + countString.length(), "有" + count + "个商品规格未达到最小起订量", "#da543f"));
            btn_join_car.setBackgroundColor(Color.parseColor("#fcc27e"));
            enter_order.setBackgroundColor(Color.parseColor("#f27987"));
            btn_join_car.setClickable(false);
            enter_order.setClickable(false);
        } else {
            tv_shop_no_min_sale.setVisibility(View.GONE);
            btn_join_car.setBackgroundColor(Color.parseColor("#fc9721"));
            enter_order.setBackgroundColor(Color.parseColor("#ec283f"));
            btn_join_car.setClickable(true);
            enter_order.setClickable(true);
        }
    }

    /**
     * Both are replaced by each showDialog call.
     */
    private ChooseGoodsAdapter chooseGoodsAdapter;
    private View vHead;


    /**
     * 添加购物车接口
     */
    private void joinShopCar() {
        // Posts one cart entry per selected standard from chooselistJoin and mCountJoin, which
        // must have the same length and order, as the filter in showDialog leaves them. Each entry
        // sends the standard fields, the unit as metadata_name, the quantity, the price and
        // max_sale_num, wrapped with the product fields and the access token as JSON.
        List<Map<String, Object>> listMap = new ArrayList<>();
        for (int i = 0; i < chooselistJoin.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            GoodsDetaisBeans.StandardListBean bean = chooselistJoin.get(i);
            map.put("standard_id", bean.getStandard_id());
            map.put("metadata_name", bean.getUnit_name());
            map.put("standard_must", bean.getStandard_must());
            map.put("optional_first", bean.getOptional_first());
            map.put("optional_second", bean.getOptional_second());
            map.put("prdt_num", mCountJoin.get(i).getText());
            // The price string must parse as a double, or this throws before the request is sent.
            map.put("price", Double.parseDouble(bean.getPrice()));
            map.put("max_sale_num", bean.getMax_sale_num());
            listMap.add(map);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(GoodsDetailsActivity.this));
        map.put("goods_id", goodsDetaisBeans.getGoods_id());
        map.put("goods_name", goodsDetaisBeans.getGoods_name());
        map.put("show_url", goodsDetaisBeans.getShow_url());
        map.put("brand_name", goodsDetaisBeans.getBrand_name());
        map.put("addPreOrderDetailVo", listMap);
        OkHttpUtils.postString().url(HddInterface.ADD_TO_CAR).content(MapToJson.getJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG", "加入购物车接口请求失败" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG", "加入购物车接口请求成功" + response);
                try {
                    org.json.JSONObject object = new org.json.JSONObject(response);
                    if (object.optString("error_no").equals("0")) {
                        CustomToast.showToast(GoodsDetailsActivity.this, R.string.join_success, 0);
                        // On success, every entry in mCount is replaced with a new zero quantity,
                        // so the next dialog starts empty.
                        for (int i = 0; i < mCount.size(); i++) {
                            Line bean = new Line();
                            bean.setText(0);
                       
                            mCount.set(i, bean);
                        }
                    } else {

                        // On a refusal, the page reloads through getGoodsDetails, which also
                        // rebuilds chooselist and mCount, and the server's error_info is shown.
                        getGoodsDetails();
                        CustomToast.showToast(GoodsDetailsActivity.this, object.optString("error_info"), 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 判断商品数量为0
     *
     * @return
     */
    private boolean equalCount() {
        // Returns true when every quantity is zero, including when there are no standards. Each
        // zero adds to the mCountSize field, which resets here only on true. Example: quantities 0
        // and 2 add 1 and return false.
        for (int i = 0; i < mCount.size(); i++) {
            if (mCount.get(i).getText() == 0) {
                mCountSize++;
            }
        }
        if (mCountSize == mCount.size()) {
            mCountSize = 0;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles the return from ConfirmAnOrderActivity. It zeroes every quantity, shows the grey
     * overlay, and sets mActivityResultState. onActivityResult runs before onResume, so the
     * getGoodsDetails1 call made there sees the flag and hides the overlay once its reply is
     * handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled result, or missing data leave the quantities as they
        // are.
        if (requestCode == RESULT && resultCode == RESULT_OK && data != null) {
            mActivityResultState = true;
            mRlProgresss.setVisibility(View.VISIBLE);
            for (int i = 0; i < mCount.size(); i++) {
                Line bean = new Line();
                bean.setText(0);
          
                mCount.set(i, bean);
            }
    
          
       
        }
    }

    /**
     * 轮播图计数刷新
     */
    Handler handler = new Handler();
    /**
     * Every 100 ms, while there are several banner images, it switches rotation on and copies the
     * pager's current position into the counter. It keeps rescheduling itself until onDestroy
     * removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (listurl.size() > 1) {
                cycleViewPager.setWheel(true);
                tvIndexCount.setText(cycleViewPager.getCurrentPostion() + "");
                tvIndex.setText("/" + listurl.size());
            } else {
                cycleViewPager.setWheel(false);
                cycleViewPager.setScrollable(false);
            }
            // Reposting from inside run is what makes it repeat; without it the counter would
            // update only once.
            handler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callbacks ends the 100 ms loop, which would otherwise keep posting, and
        // keep the activity referenced, after it is gone.
        handler.removeCallbacks(runnable);
    }

    /*轮播*/
    @SuppressLint("NewApi")
    private void initialize() {
        // Sets up the banner fragment. views gets the last image, then every image, then the
        // first, so it holds two more entries than infos. Example: banners A, B, C give views C,
        // A, B, C, A.
        cycleViewPager = (CycleViewPager) getFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content);
        for (int i = 0; i < listurl.size(); i++) {
            ADInfo info = new ADInfo();
            info.setUrl(listurl.get(i));
            info.setContent("" + i);
            infos.add(info);
        }
        // With no URLs, the pager reference is still assigned, which the callers need because they
        // call setWheel on it next.
        if (infos.isEmpty()) {
            return;
        }

        // 将最后一个ImageView添加进来
        views.add(ViewFactory.getImageView(this, infos.get(infos.size() - 1).getUrl()));
        for (int i = 0; i < infos.size(); i++) {
            views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
        }
        // 将第一个ImageView添加进来
        views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));
        // 设置循环，在调用setData方法前调用
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, infos, mAdCycleViewListener);
        //设置轮播
        cycleViewPager.setWheel(true);
        // 设置轮播时间
        cycleViewPager.setTime(2000);
        //设置圆点指示图标组居中显示
        cycleViewPager.setIndicatorCenter();
    }

    /**
     * Opens the full-screen image viewer at the tapped banner, passing every banner URL.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                // Positions count the leading wraparound copy, so one is subtracted to index
                // listurl. Example: with banners A, B, C, a tap at position 1 opens A at index 0.
                // Pagers that do not cycle ignore taps.
                position = position - 1;
                if (!"".equals(listurl.get(position))) {
                    Intent intent = new Intent(getApplicationContext(), ImagePagerActivity.class);
                    intent.putExtra("image_urls", listurl);
                    intent.putExtra("image_index", position);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Answer from HjhNetworkLoginState for the spec, sales-area and order actions, identified by
     * the same tags given to its constructor here. Every answer first hides the overlay and
     * spinner. success runs the action; nologin shows the login prompt, which re-enables the spec
     * button; any other state re-enables the spec button only for 规格. The return value is always
     * null.
     */
    @Override
    public String getLoginState(String state, String type) {
        mRlProgresss.setVisibility(View.GONE);
        mIvProgressChose.setVisibility(View.GONE);
        if (state.equals("success")) {
            switch (type) {
                case "规格":
                    showDialog();
                    break;
                case "销售区域":
                    showSalesAreaDialog(goodsDetaisBeans.getBrand_province());
                    break;
                case "下单":
                    chooselistJoin.clear();
                    mCountJoin.clear();
                    Intent intent = new Intent(this, ConfirmAnOrderActivity.class);
                    Bundle bundle = new Bundle();
                    // The full lists, zero quantities included, go to the order screen. The casts
                    // need chooselist and mCount to be ArrayLists, which every assignment here
                    // creates. The result returns through onActivityResult under RESULT.
                    bundle.putParcelableArrayList("count", (ArrayList) mCount);
                    bundle.putParcelableArrayList("bean", (ArrayList) chooselist);
                    bundle.putParcelable("beangood", goodsDetaisBeans);
                    intent.putExtra("bun", bundle);
                    startActivityForResult(intent, RESULT);
                    break;
                default:
                    break;
            }

        } else if (state.equals("nologin")) {
                // Logged out: the spec button's colour is restored and the login prompt opens.
                mRlPro.setBackgroundColor(Color.parseColor("#ec283f"));

            LoginDialog(this);
        } else {
                mRlPro.setBackgroundColor(Color.parseColor("#ec283f"));
                if (type.equals("规格")) {
                    mRlPro.setEnabled(true);
                }
        
        }

        return null;
    }

    /**
     * 销售区域
     *
     * @param brand_province
     */
    private void showSalesAreaDialog(List<String> brand_province) {
        // Shows the brand's province list as tags in a flow layout. The dialog's button only
        // closes it.
        View view = getLayoutInflater().inflate(R.layout.dialog_sales_area, null);
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.flowlayout);
        Button btn_enter_order = (Button) view.findViewById(R.id.btn_enter_order);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
//	设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = GoodsDetailsActivity.this.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
//	设置显示位置
        dialog.onWindowAttributesChanged(wl);
//	设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        tagFlowLayout.setAdapter(new TagAdapter<String>(brand_province) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.shop_sales_text, tagFlowLayout, false);
                tv.setTextColor(Color.parseColor("#333333"));
                // Only the part before the first comma is shown: an entry A,B shows A, and an
                // entry without a comma shows in full.
                String[] strings = s.split(",");
                tv.setText(strings[0]);
                return tv;
            }
        });
        btn_enter_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Called by GoodsTextAndPicturesAdapter through setImageLodeState. Whatever state it reports,
     * the overlay and spinner are hidden.
     */
    @Override
    public void getImageLoadState(boolean imageState) {
        mRlProgresss.setVisibility(View.GONE);
        mIvProgressChose.setVisibility(View.GONE);
    }

    /**
     * 商品列表
     *
     * @param mContext
     */
    public static void startLoadUrl(Context mContext, String id, String url) {
        // Opens this screen for a product id. The imgurl extra is added as well, but only id is
        // read here.
        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("imgurl", url);
        mContext.startActivity(intent);
    }

    @Override
    public void clickGiveShop(String id) {
        // A gift tap in the promotions dialog closes the dialog and opens another detail screen
        // for the gift's id, stacked on top of this one.
        if(dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = new Intent(this,GoodsDetailsActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Works from the previous offset, oldy. f drops below 0.05 once oldy passes 285 px; past
        // that point the title bar, its line and background show with alpha oldy / 300 - 1, giving
        // 0.5 at 450 px and 1 at 600 px. Before it, the title hides and the back arrow fades
        // instead, for example 1 - 150 / 300 = 0.5 at 150 px.
        float f = ((float) (1 - (oldy / 300.0)));
        if (f < 0.05) {
            ivBack.setAlpha(((float) ((oldy / 300.0) - 1)));
            llTitle.setAlpha(((float) ((oldy / 300.0) - 1)));
            llTitle.setVisibility(View.VISIBLE);
            viewTitleLine.setVisibility(View.VISIBLE);
            ivBgTitle.setVisibility(View.VISIBLE);
            ivBgTitle.setAlpha(((float) ((oldy / 300.0) - 1)));
            ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.commone_nav_icon_back));
        } else {
            llTitle.setVisibility(View.GONE);
            viewTitleLine.setVisibility(View.GONE);
            ivBack.setAlpha((float) (1 - (oldy / 300.0)));
            ivBgTitle.setVisibility(View.GONE);
            ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.detail_nav_icon_back));
        }
        // Both thresholds are recomputed on every scroll from the current positions, 60 dp above
        // the detail section and above the model section.
        graphic_details = llTextPicture.getTop() - ConvertUtils.dp2px(60);
        applicable_models = llLvCarType.getTop()-ConvertUtils.dp2px(60);

        DebugUtil.error("TTT","悬浮的适用机型："+"llLvCarType.getTop() ="+applicable_models);
        DebugUtil.error("TTT","悬浮的产品详情： ="+graphic_details);
        DebugUtil.error("TTT","oldy： ="+oldy);
        // Past the detail threshold, the detail tab is selected. Before it, the introduction tab
        // is selected. Exactly at the threshold, the indicator stays as it was.
        if (oldy > graphic_details) {
            viewTitleSecond.setVisibility(View.VISIBLE);
            viewTitleFirst.setVisibility(View.GONE);
            viewTitleThree.setVisibility(View.GONE);
            // The model tab wins only past both thresholds, and only when the model section has
            // content: at least one model, or the all-models row.
            if(oldy>graphic_details&&oldy>applicable_models){   
                if ((total_num > 0) ||(all_model == 1)) {
                    viewTitleSecond.setVisibility(View.GONE);
                    viewTitleFirst.setVisibility(View.GONE);
                    viewTitleThree.setVisibility(View.VISIBLE);
                }
            }
        }else if (oldy < graphic_details) {
         
            viewTitleFirst.setVisibility(View.VISIBLE);
            viewTitleSecond.setVisibility(View.GONE);
            viewTitleThree.setVisibility(View.GONE);
        }

        
        
       
    }
}
