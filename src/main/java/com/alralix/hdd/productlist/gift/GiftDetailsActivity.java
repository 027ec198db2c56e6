/*
 * Shows one gift's details and drives the exchange flow for it. onResume posts the gift id from
 * the intent to the gift detail endpoint and fills the banner carousel, name, points price, ad
 * image, introduction list and picture list. The picture list is built only after a size request
 * has replied for each picture. Pressing the bottom bar fetches the details again: a logged-out
 * user gets a login dialog, and a logged-in user gets a bottom dialog to pick counts per standard.
 * Confirming checks the login state, fetches the details a third time, builds the chosen standards
 * and asks the server to check the order before opening the confirm-exchange screen. rlPro is made
 * unclickable while a step runs and clickable again when it ends or fails.
 */
package com.alralix.hdd.productlist.gift;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.ui.viewPager.ImagePagerActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.productlist.Line;
import com.alralix.hdd.productlist.adapter.GoodsIntroduceAdapter;
import com.alralix.hdd.productlist.adapter.GoodsTextAndPicturesAdapter;
import com.alralix.hdd.productlist.bean.GoodsInfoBean;
import com.alralix.hdd.productlist.bean.GoodsPictureDetailBean;
import com.alralix.hdd.productlist.gift.adapter.ChooseGiftAdapter;
import com.alralix.hdd.productlist.gift.bean.ADInfo;
import com.alralix.hdd.productlist.gift.bean.GiftBeans;
import com.alralix.hdd.productlist.gift.bean.StandardBean;
import com.alralix.hdd.shopcar.utils.HjhNetworkLoginState;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.KeyBordUtils;
import com.alralix.hdd.utils.ListViewHeight;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.view.MyListView;
import com.alralix.hdd.view.ObservableScrollView;
import com.alralix.hdd.view.ScrollViewListener;
import com.alralix.hdd.viewPager.CycleViewPager;
import com.alralix.hdd.viewPager.ViewFactory;
import com.alralix.hdd.xutils.Xutils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

/**
 * 礼品详情
 */
public class GiftDetailsActivity extends Activity implements View.OnClickListener, GoodsTextAndPicturesAdapter.ImageIsSuccess, ScrollViewListener, HjhNetworkLoginState.LoginStateInter {

    @BindView(R.id.tv_index_count)
    TextView tvIndexCount;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.rl_picture_index)
    RelativeLayout rlPictureIndex;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.view_ad_line)
    View viewAdLine;
    @BindView(R.id.iv_ad_view)
    ImageView ivAdView;
    @BindView(R.id.lv_gift_introduce)
    MyListView lvGiftIntroduce;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.ll_text_picture1)
    LinearLayout llTextPicture1;
    @BindView(R.id.lv_gift_text_picture)
    MyListView lvGiftTextPicture;
    @BindView(R.id.ll_text_picture)
    LinearLayout llTextPicture;
    @BindView(R.id.activity_gift_details)
    ObservableScrollView activityGiftDetails;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.iv_progress_chose)
    ImageView ivProgressChose;
    @BindView(R.id.rl_pro)
    RelativeLayout rlPro;
    @BindView(R.id.ll_standard_bottom)
    LinearLayout llStandardBottom;
    @BindView(R.id.iv_bg_title)
    ImageView ivBgTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_shop_detail_bg)
    RelativeLayout rlShopDetailBg;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.view_title_line)
    View viewTitleLine;

    /**
     * Carousel fragment looked up in initialize; the runnable and the click listener use it
     * afterwards.
     */
    private CycleViewPager cycleViewPager;
    /**
     * Carousel pages: every banner image plus one extra copy at each end, so n banners give n + 2
     * views.
     */
    private List<ImageView> views = new ArrayList<>();
    private List<ADInfo> infos = new ArrayList<>();
    /**
     * Full banner image URLs (server prefix plus relative path); the carousel, the index text and
     * the image pager all read this list.
     */
    private ArrayList<String> listurl = new ArrayList<>();
    private GiftBeans giftBeans;
    /**
     * Number dialled from the phone row; stays empty until a detail response sets it.
     */
    String phone="";
    private GoodsIntroduceAdapter adapter;
    private GoodsTextAndPicturesAdapter textAndPicturesAdapter;
    private List<GoodsInfoBean> glist;
    /**
     * Picture entries for the text-and-picture list; buildTextAndPicturesAdapter compares its size
     * with the reply count.
     */
    private List<GoodsPictureDetailBean> tlist;
    /**
     * Standards offered in the choose dialog; index i here matches index i in mCount.
     */
    private List<GiftBeans.StandardListBean> gift_standlist;
    private ChooseGiftAdapter chooseGiftAdapter;
    /**
     * Standards with a count above zero, sent to checkOrder.
     */
    private List<StandardBean> list;
    private HjhNetworkLoginState mHjhNetworkLoginState;
    /**
     * One counter per standard, all starting at 0; the dialog adapter replaces it through its
     * count listener.
     */
    private List<Line> mCount;
    private StandardBean mStandardBean;
    private TextView tv_unit;
    ListView lv_gift_choose;
    /**
     * Header view added on top of the choose dialog's list.
     */
    private View vHead;

    Handler handler = new Handler();
    /**
     * Refreshes the carousel state every 100 ms for as long as it stays posted; onDestroy removes
     * it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With two or more banners it keeps auto-scroll on and shows the position as, for
            // example, "2" and "/3"; with one or none it turns wheeling and swiping off.
            if (listurl.size() > 1) {
                cycleViewPager.setWheel(true);
                tvIndexCount.setText(cycleViewPager.getCurrentPostion() + "");
                tvIndex.setText("/" + listurl.size());
            } else {
                cycleViewPager.setWheel(false);
                cycleViewPager.setScrollable(false);
            }
            // Reposts itself, so one post starts a repeating 100 ms loop.
            handler.postDelayed(this, 100);
        }
    };


    /**
     * Binds the views, registers this activity with MyActivityManager, starts the loading GIF and
     * wires the clicks; data loading is left to onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_gift_details);
        ButterKnife.bind(this);
        MyActivityManager.getInstance().pushOneActivity(this);
        Glide.with(this).load(R.drawable.shop_pro).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivProgressChose);
        // Adjusts the header background for the immersive status bar; it has to run after
        // setContentView, when the view exists.
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlShopDetailBg);
        ivBack.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        activityGiftDetails.setScrollViewListener(this);
        // The bottom bar shows the progress GIF and makes itself unclickable before fetching, so
        // the request cannot start twice; showDialog or the failure paths make it clickable again.
        rlPro.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ivProgressChose.setVisibility(View.VISIBLE);
                rlPro.setClickable(false);
                getGiftDetails1();
            }
        });

    }

    /**
     * Reloads the details each time the screen returns, so price, status and login-dependent data
     * stay current after, for example, coming back from login.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getGiftDetails();
    }

    /**
     * The back icon finishes the screen; the phone row opens the dialer with the number taken from
     * the last detail response.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ll_phone:
                // ACTION_DIAL only fills in the dialer, so no call permission is needed; before
                // the details load the number is empty.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * 跳转到礼品详情页面的方法
     *
     * @param mContext
     * @param goods_id
     */
    public static void startGiftDetails(Context mContext, String goods_id) {
        // The id is passed as the "goods_id" extra, which each request below reads back from the
        // intent as gift_id.
        Intent intent = new Intent(mContext, GiftDetailsActivity.class);
        intent.putExtra("goods_id", goods_id);
        mContext.startActivity(intent);
    }

    /**
     * Posts the access token and gift id to the gift detail endpoint and fills the whole page from
     * the reply; any error_no other than "0" leaves the page unchanged.
     */
    private void getGiftDetails() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("gift_id", getIntent().getStringExtra("goods_id"));
        Xutils.Post1(HddInterface.GiftDetail, obj, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("获取礼品详请", result.toString());
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error = o.getString("error_no");
                // fastjson reads error_no first, and only a successful reply is mapped onto
                // GiftBeans with Gson.
                if (error.equals("0")) {
                    Gson gson = new Gson();
                    giftBeans = gson.fromJson(result, GiftBeans.class);
                    //轮播图赋值
                    listurl.clear();
                    // All three carousel lists are cleared before refilling, because onResume can
                    // call this many times and initialize only appends.
                    views.clear();
                    infos.clear();
                    // Banner paths are relative, so the server prefix is added to each.
                    for (int i = 0; i < giftBeans.getBannerList().size(); i++) {
                        listurl.add(HddInterface.URLOSS_TEST + giftBeans.getBannerList().get(i).getPic_url());
                    }
                    initialize();
                    // The index label and the 100 ms refresh loop start only with two or more
                    // banners; with one, wheeling is switched off.
                    if (listurl.size() > 1) {
                        rlPictureIndex.setVisibility(View.VISIBLE);
                        tvIndexCount.setText(cycleViewPager.getCurrentPostion() + "");
                        tvIndex.setText("/" + listurl.size());
                        handler.postDelayed(runnable, 100);

                    } else {
                        rlPictureIndex.setVisibility(View.GONE);
                        cycleViewPager.setWheel(false);
                    }
                    tvGiftName.setText(giftBeans.getGift_name());
                    // Price display: equal min and max show one value (min 0 and max 0 shows "0");
                    // if exactly one is 0 the other is shown; otherwise a range such as min 100
                    // and max 300 shows "100~300".
                    if (giftBeans.getMin_price_points() == giftBeans.getMax_price_points()) {
                        llCount.setVisibility(View.VISIBLE);
                        tvGiftCount.setText(giftBeans.getMin_price_points() + "");
                    } else if ((giftBeans.getMin_price_points() == 0) || (giftBeans.getMax_price_points() == 0)) {
                        if (giftBeans.getMin_price_points() != 0) {
                            llCount.setVisibility(View.VISIBLE);
                            tvGiftCount.setText(giftBeans.getMin_price_points() + "");
                        } else if (giftBeans.getMax_price_points() != 0) {
                            llCount.setVisibility(View.VISIBLE);
                            tvGiftCount.setText(giftBeans.getMax_price_points() + "");
                        }
                    } else {
                        llCount.setVisibility(View.VISIBLE);
                        tvGiftCount.setText(giftBeans.getMin_price_points() + "~" + giftBeans.getMax_price_points());
                    }
                    // The ad image and its divider show only when ad_url has non-blank text; its
                    // path is relative like the banners.
                    if (giftBeans.getAd_url() != null && !(giftBeans.getAd_url().trim().equals(""))) {
                        ivAdView.setVisibility(View.VISIBLE);
                        viewAdLine.setVisibility(View.VISIBLE);
                        Glide.with(GiftDetailsActivity.this).load(HddInterface.URLOSS_TEST + giftBeans.getAd_url())
                                .asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivAdView);
                    } else {
                        ivAdView.setVisibility(View.GONE);
                        viewAdLine.setVisibility(View.GONE);
                    }
                    //礼品介绍
                    if (giftBeans.getInfoList().size() == 0) {
                        llIntroduce.setVisibility(View.GONE);
                    } else {
                        llIntroduce.setVisibility(View.VISIBLE);
                        // Introduction entries are copied into GoodsInfoBean, the bean type
                        // GoodsIntroduceAdapter works with.
                        glist = new ArrayList<GoodsInfoBean>();
                        for (int i = 0; i < giftBeans.getInfoList().size(); i++) {
                            GoodsInfoBean beans1 = new GoodsInfoBean();
                            beans1.setInfo_title(giftBeans.getInfoList().get(i).getInfo_title());
                            beans1.setInfo_content(giftBeans.getInfoList().get(i).getInfo_content());
                            glist.add(beans1);
                        }
                        adapter = new GoodsIntroduceAdapter(GiftDetailsActivity.this, glist);
                        // The list is disabled and sized to the full height of all its rows, so
                        // the page's scroll view does the scrolling rather than the list.
                        lvGiftIntroduce.setEnabled(false);
                        lvGiftIntroduce.setAdapter(adapter);
                        ListViewHeight.setListViewHeightBasedOnChildren(lvGiftIntroduce);
                    }
                    //礼品图文详情赋值
                    if (giftBeans.getDetailList().size() == 0) {
                        llTextPicture.setVisibility(View.GONE);
                    } else {
                        llTextPicture.setVisibility(View.VISIBLE);
                        // Each detail picture keeps its relative URL; the same string is the key
                        // of the size map built next.
                        tlist = new ArrayList<GoodsPictureDetailBean>();
                        for (int i = 0; i < giftBeans.getDetailList().size(); i++) {
                            GoodsPictureDetailBean bean = new GoodsPictureDetailBean();
                            bean.setDetail_url(giftBeans.getDetailList().get(i).getPic_url());
                            bean.setPic_desc(giftBeans.getDetailList().get(i).getPic_desc());
                            tlist.add(bean);
                        }
                        // The adapter for this list is not set here; it is set once every size
                        // request has replied.
                        getImageWidthHeight(tlist);
                    }
                    //底部按钮状态
                    int gifts_status = giftBeans.getGifts_status();
                    // Status 1 enables the bottom bar with "我要兑换"; 0 disables it with "兑换结束"; any
                    // other value leaves the bar as it was.
                    switch (gifts_status) {
                        case 1:
                            rlPro.setClickable(true);
                            rlPro.setBackgroundColor(Color.parseColor("#ec283f"));
                            tvChoose.setText("我要兑换");
                            break;
                        case 0:
                            rlPro.setClickable(false);
                            rlPro.setBackgroundColor(Color.parseColor("#b2b2b2"));
                            tvChoose.setText("兑换结束");
                            break;
                    }
                    //拨打电话的手机
                    phone = giftBeans.getTel();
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
     * 获取网络图片的宽高
     */
    private void getImageWidthHeight(List<GoodsPictureDetailBean> imgData) {
        // One map is shared by every request. The text-and-picture adapter is built once every
        // request has replied.
        Map<String, Double> imgInfo = new HashMap<>();
        // Resets the shared reply counter so that this batch, and not an earlier one, is counted
        // up to tlist.size().
        imgReplyCount = 0;
        for (int i = 0; i < imgData.size(); i++) {
            // The last item is flagged true and the others false; the reply counter, not this
            // flag, decides when the list is built.
            if (i == imgData.size() - 1) {
                getNetworkImageInfo(imgData.get(i).getDetail_url(), imgInfo, true);
            } else {
                getNetworkImageInfo(imgData.get(i).getDetail_url(), imgInfo, false);
            }
        }
    }

    /**
     * 获取网络图片 高/宽比例的方法
     (在请求成返回来的数据里面，ImageHeight和ImageWidth就是原始图片的宽高(px))
     所有图片的请求都返回后设置图文详情的适配器
     * @param url
     * @param imgInfo
     * @param state
     */
    private void getNetworkImageInfo(String url, final Map<String, Double> imgInfo, final boolean state) {
        // Asks the image host for the file's metadata by adding the "x-oss-process=image/info"
        // query to the full image URL.
        OkHttpUtils
                .get()
                .url(HddInterface.URLOSS_TEST + url + "?x-oss-process=image/info")
                .build()
                .execute(new MyStringCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request still counts as a reply, so one bad image cannot stop
                        // the list from being built; that image just has no ratio in the map.
                        Log.e("XXX", "获取图片宽高接口请求失败");
                        buildTextAndPicturesAdapter(imgInfo);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("XXX", "获取图片宽高接口请求成功" + response);
                        org.json.JSONObject jsonObject = null;
                        try {
                            jsonObject = new org.json.JSONObject(response);
                            // Width and height come as strings under ImageWidth.value and
                            // ImageHeight.value; a missing key or bad number ends in the catch and
                            // stores nothing.
                            double width = Double.parseDouble(jsonObject.optJSONObject("ImageWidth").optString("value"));
                            double height = Double.parseDouble(jsonObject.optJSONObject("ImageHeight").optString("value"));
                            // Stores height over width keyed by the relative URL; for example a
                            // 750 by 1500 image stores 2.0.
                            imgInfo.put(url, height / width);
                        } catch (JSONException | RuntimeException e) {
                            e.printStackTrace();
                        }

                        // The adapter is built once every image's request has replied, whether
                        // or not its parse succeeded.
                        buildTextAndPicturesAdapter(imgInfo);
                    }

                });
    }

    /**
     * Replies received for the current picture batch; reset in getImageWidthHeight.
     */
    private int imgReplyCount;

    /**
     * Counts one reply per call and builds the picture list only on the call that brings the count
     * to tlist.size(); with three pictures, the third reply of any kind builds it.
     */
    private void buildTextAndPicturesAdapter(Map<String, Double> imgInfo) {
        if (++imgReplyCount == tlist.size()) {
            textAndPicturesAdapter = new GoodsTextAndPicturesAdapter(GiftDetailsActivity.this, tlist, imgInfo);
            textAndPicturesAdapter.setImageLodeState(GiftDetailsActivity.this);
            lvGiftTextPicture.setEnabled(false);
            lvGiftTextPicture.setAdapter(textAndPicturesAdapter);
            // Like the introduction list, it is disabled and sized to all rows so the outer scroll
            // view scrolls it.
            ListViewHeight.setListViewHeightBasedOnChildren(lvGiftTextPicture);
        }
    }

    /**
     * Load results reported by the picture adapter are not acted on.
     */
    @Override
    public void getImageLoadState(boolean imageState) {

    }

    /**
     * Fades the title bar in and the detail back icon out based on the previous scroll offset,
     * with 300 px as the full range.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

        // True when oldy is above 285; title alpha is oldy / 300 - 1, so oldy 450 gives 0.5 and
        // oldy 600 gives 1.0, and the back icon changes to the title-bar drawable.
        if ((float) (1 - (double) oldy / 300) < 0.05) {
            ivBack.setAlpha((float) (((double) oldy / 300) - 1));
            llTitle.setAlpha((float) ((double) oldy / 300 - 1));
            llTitle.setVisibility(View.VISIBLE);
            viewTitleLine.setVisibility(View.VISIBLE);
            ivBgTitle.setVisibility(View.VISIBLE);
            ivBgTitle.setAlpha((float) ((double) oldy / 300 - 1));
            ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.commone_nav_icon_back));
        } else {
            // Below that, the title bar, its line and background are hidden, and the back icon
            // fades as 1 - oldy / 300; oldy 150 gives 0.5.
            llTitle.setVisibility(View.GONE);
            viewTitleLine.setVisibility(View.GONE);
            ivBack.setAlpha((float) ((double) 1 - (double) oldy / 300));
            ivBgTitle.setVisibility(View.GONE);
            ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.detail_nav_icon_back));
        }

    }

    /**
     * Builds the carousel pages from listurl and hands them to the carousel fragment; the caller
     * must clear infos and views first.
     */
    @SuppressLint("NewApi")
    private void initialize() {
        // The fragment is looked up on every call, so cycleViewPager is set even when the list is
        // empty and the method returns early.
        cycleViewPager = (CycleViewPager) getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
        for (int i = 0; i < listurl.size(); i++) {
            ADInfo info = new ADInfo();
            info.setUrl(listurl.get(i));
            info.setContent("" + i);
            infos.add(info);
        }
        // With no banners nothing is passed to the fragment; the caller then turns wheeling off.
        if (infos.isEmpty()) {
            return;
        }
        // 首尾各多放一张图片，用于循环滚动
        views.add(ViewFactory.getImageView(this, infos.get(infos.size() - 1).getUrl()));
        // With banners a, b, c the pages are c, a, b, c, a: the copies at each end let the
        // carousel wrap around.
        for (int i = 0; i < infos.size(); i++) {
            views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
        }
        views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));
        // Cycle mode must be on for the page order above and for the position shift in
        // onImageClick.
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, infos, mAdCycleViewListener);
        cycleViewPager.setWheel(true);
        // Auto-scroll interval in milliseconds.
        cycleViewPager.setTime(2000);
        cycleViewPager.setIndicatorCenter();

    }

    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            // Positions count the leading copy, so position 1 maps to listurl index 0 before the
            // pager opens on that image.
            if (cycleViewPager.isCycle()) {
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
     * Stops the repeating carousel runnable and removes this activity from MyActivityManager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the runnable would keep reposting itself through the handler after the
        // screen is gone.
        handler.removeCallbacks(runnable);
        MyActivityManager.getInstance().popOneActivity(this);
    }

    /**
     * 获取网络礼品的详情并且弹出dialog
     */
    private void getGiftDetails1() {
        // Same detail request as getGiftDetails, but the reply only decides between the standard
        // choose dialog and the login dialog.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("gift_id", getIntent().getStringExtra("goods_id"));
        Xutils.Post1(HddInterface.GiftDetail, obj, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("获取礼品详请", result.toString());
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error = o.getString("error_no");
                if (error.equals("0")) {
                    Gson gson = new Gson();
                    giftBeans = gson.fromJson(result, GiftBeans.class);
                    //判断登录与否，登录了弹出框选择礼品规格，没登录弹出个请登录的提示框
                    if (giftBeans.getLogin_flag().equals("1")) {
                        // Every standard starts with a counter of 0 at the same index, which is
                        // what equalCount and getGiftDetails2 expect.
                        gift_standlist = new ArrayList<>();
                        mCount = new ArrayList<>();
                        for (int i = 0; i < giftBeans.getStandardList().size(); i++) {
                            gift_standlist.add(giftBeans.getStandardList().get(i));
                            Line line = new Line();
                            line.setText(0);
                            mCount.add(line);
                        }
                        showDialog();
                    } else if (giftBeans.getLogin_flag().equals("0")) {
                        // Logged out: the login dialog opens, and the loading GIF and bar are
                        // reset here because no choose dialog will do it.
                        LoginDialog(GiftDetailsActivity.this);
                        ivProgressChose.setVisibility(View.GONE);
                        rlPro.setClickable(true);

                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network error the bar is made clickable again; a non-"0" error_no leaves it
                // unclickable with the GIF shown.
                ivProgressChose.setVisibility(View.GONE);
                rlPro.setClickable(true);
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
     * Builds and shows the bottom sheet where the user sets a count per standard; its confirm
     * button starts the login check and order flow.
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_gift, null);
        lv_gift_choose = ((ListView) view.findViewById(R.id.lv_gift_choose));
        tv_unit = ((TextView) view.findViewById(R.id.tv_num_unit));
        // Shows the gift's unit name, for example "(单位:件)" when unit_name is "件".
        String text="(单位:"+giftBeans.getUnit_name()+")";
        tv_unit.setText(text);
        vHead = View.inflate(this, R.layout.item_head_view, null);
        lv_gift_choose.addHeaderView(vHead);
        // The adapter gets the standards, the zeroed counters and the user's points total.
        chooseGiftAdapter = new ChooseGiftAdapter(this, gift_standlist, mCount, false, giftBeans.getUser_points_sum());
        lv_gift_choose.setAdapter(chooseGiftAdapter);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;                           //窗口的x坐标
        // Setting y to the screen height with the given style places the dialog at the bottom of
        // the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight(); //窗口的y坐标，放在屏幕底部
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        final TextView close = ((TextView) view.findViewById(R.id.iv_close));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBordUtils.hideSoftInput(GiftDetailsActivity.this, close);
                dialog.dismiss();
            }
        });
        // The adapter reports counter changes through this listener; mCount is replaced by a fresh
        // copy each time.
        chooseGiftAdapter.setCountListener(new ChooseGiftAdapter.countListener() {
            @Override
            public void getCountList(List<Line> count) {
                mCount = new ArrayList<>();
                mCount.addAll(count);
                DebugUtil.error("TAG", mCount.toString());
            }
        });
        final Button enter_order = (Button) view.findViewById(R.id.btn_enter_order);
        enter_order.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // If every counter is 0 a toast asks the user to pick a gift and the dialog stays
                // open.
                if (equalCount()) {
                    //弹出toast提示
                    CustomToast.showToast(getApplicationContext(), R.string.app_please_gift, Toast.LENGTH_SHORT);
                } else {
                    //进入到确认兑换页面
                    dialog.dismiss();
                    // The bar stays unclickable until checkOrder replies or the login check
                    // reports no login.
                    rlPro.setClickable(false);
                    // The "确定" tag is passed back as type in getLoginState, which then continues
                    // with getGiftDetails2.
                    mHjhNetworkLoginState = new HjhNetworkLoginState(GiftDetailsActivity.this, enter_order, "确定");
                    mHjhNetworkLoginState.getNetworkLoginState();
                    mHjhNetworkLoginState.setLoginStateInter(GiftDetailsActivity.this);
                }
                // equalCount adds to mCountSize without resetting on a false result, so the count
                // is cleared here after every press.
                mCountSize = 0;
            }
        });
        // The progress GIF is hidden and the bar is made clickable again once the dialog is on
        // screen.
        dialog.show();
        ivProgressChose.setVisibility(View.GONE);
        rlPro.setClickable(true);

    }

    /**
     * Running count of zero counters used by equalCount.
     */
    private int mCountSize = 0;

    /***
     * 是否都选的为0的个数等于集合的个数
     *
     * @return
     */
    private boolean equalCount() {
        // Counts the standards whose counter is 0; with counters 0, 2, 0 it counts 2 of 3 and
        // returns false.
        for (int i = 0; i < mCount.size(); i++) {
            if (mCount.get(i).getText() == 0) {
                mCountSize++;
            }
        }
        // True only when every counter is 0; an empty mCount also gives true, since 0 equals 0.
        if (mCountSize == mCount.size()) {
            mCountSize = 0;
            return true;
        }
        return false;
    }


    /**
     * 重新获取礼品详情，整理所选规格和数量后检测订单
     */
    private void getGiftDetails2() {
        // Fetches the details again, then builds the chosen standards for checkOrder. It needs
        // mCount and gift_standlist from the choose dialog, indexed the same way as the fresh
        // standard list.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("gift_id", getIntent().getStringExtra("goods_id"));
        Xutils.Post1(HddInterface.GiftDetail, obj, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("获取礼品详请", result.toString());
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error = o.getString("error_no");
                if (error.equals("0")) {
                    Gson gson = new Gson();
                    giftBeans = gson.fromJson(result, GiftBeans.class);
                    // A new list each call, so only this confirmation's choices are sent.
                    list = new ArrayList<>();
                    if (giftBeans.getLogin_flag().equals("1")) {
                        for (int i = 0; i < giftBeans.getStandardList().size(); i++) {
                            // Only standards with a count above 0 are sent; each gets its id from
                            // the fresh reply, its count from mCount and its points price from
                            // gift_standlist.
                            if (mCount.get(i).getText() > 0) {
                                mStandardBean = new StandardBean(giftBeans.getStandardList().get(i).getGift_standard_id(), Integer.valueOf(mCount.get(i).getText()), Integer.valueOf(gift_standlist.get(i).getPoints_price()));
                                list.add(mStandardBean);
                            }
                        }
                        Log.e("下单的数据", list.toString());
                        // The gift id sent to checkOrder comes from the intent, as in every other
                        // request here.
                        checkOrder(list, getIntent().getStringExtra("goods_id"));
                    } else if (giftBeans.getLogin_flag().equals("0")) {
                        LoginDialog(GiftDetailsActivity.this);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network error lets the user press the bar again.
                rlPro.setClickable(true);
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
     * 确认登录/取消的dialog
     */
    public void LoginDialog(Context mContext) {
        // Shows a dialog asking the user to log in; confirm opens LoginActivity and cancel closes
        // the app's tracked activities.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its buttons are looked up and wired; both lookups use the
        // inflated view, which is already set as its content.
        dialog.show();
        // 内容
        Button content = (Button) view.findViewById(R.id.content);
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        content.setText(getResources().getString(R.string.app_login_out));
        // 点击确认，进入登录界面
        enter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(GiftDetailsActivity.this, LoginActivity.class);
                GiftDetailsActivity.this.startActivity(intent);
                dialog.dismiss();
            }
        });

        // 点击取消，关闭所有页面
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
                // finishAllActivity is called on the same MyActivityManager this screen registered
                // with in onCreate.
                MyActivityManager.getInstance().finishAllActivity();
            }
        });
    }

    /**
     * 在确定兑换的时候,检测订单的有效性
     * @param list
     * @param goods_id
     */
    private void checkOrder(final List<StandardBean> list, final String goods_id) {
        // Posts the chosen standards for the order check; on success the confirm-exchange screen
        // receives the raw reply, the list and the gift id.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("gift_id", getIntent().getStringExtra("goods_id"));
        // fastjson serialises the StandardBean list into the request under giftStandlist.
        obj.put("giftStandlist", list);
        Xutils.Post1(HddInterface.check_gift_order, obj, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The bar is made clickable as soon as any reply arrives, whether or not the check
                // passed.
                rlPro.setClickable(true);
                Log.e("检查订单状态", result.toString());
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error_no = o.getString("error_no");
                String error_info = o.getString("error_info");
                if (error_no.equals("0")) {
                    // After the next screen is started the counters are cleared, so a later
                    // confirmation without new choices counts as all zero.
                    AffirmExchangeActivity.startAffirmExchange(GiftDetailsActivity.this, result, list, goods_id);
                    mCount.clear();
                } else {
                    // On failure the server's error_info is shown as the toast text.
                    Toast.makeText(GiftDetailsActivity.this, error_info, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                rlPro.setClickable(true);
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
     * 登录状态检测的回调
     * @param state
     * @param type
     * @return
     */
    @Override
    public String getLoginState(String state, String type) {
        // Handles the login check started by the choose dialog: success with type "确定" goes on to
        // getGiftDetails2; "nologin" re-enables the bar and opens the login dialog; other values
        // do nothing.
        if (state.equals("success")) {
            switch (type) {
                case "确定":
                    getGiftDetails2();
                    break;

            }
        } else if (state.equals("nologin")) {
            rlPro.setClickable(true);
            LoginDialog(GiftDetailsActivity.this);
        }
        // The return value is always null.
        return null;
    }
}
