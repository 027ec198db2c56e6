/*
 * Shows a web page under a title bar, with a two-column product grid below it, for either a banner
 * activity or a home-page recommendation. onCreate binds the views, wires the back button and uses
 * the "type" extra to pick one of two loaders. Each loader posts the "id" extra as JSON. On
 * response it loads the returned page path into the web view, sets the title and fills the grid
 * through setAdapter. Tapping a product opens its details screen, and the back key walks the web
 * view's history before closing. startLoadUrl builds the intent both extras come from.
 */
package com.alralix.hdd.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alralix.hdd.R;
import com.alralix.hdd.base.OnItemClickListener;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.productlist.activity.GoodsDetailsActivity;
import com.alralix.hdd.productlist.adapter.ShopListAdapter;
import com.alralix.hdd.productlist.bean.HomeShopListBean;
import com.alralix.hdd.rxhomebrand.FullyGridLayoutManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.view.ProgressWebView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends Activity {

    @BindView(R.id.mrl_title)
    RelativeLayout mMrlTitle;
    @BindView(R.id.mtv_back)
    TextView mMtvBack;
    @BindView(R.id.mtitle_web)
    TextView mMtitleWeb;
    @BindView(R.id.mwebview)
    ProgressWebView mMwebview;
    @BindView(R.id.rv_activit_shop)
    RecyclerView mRvActivitShop;
    @BindView(R.id.view_recommend_commodities)
    View mViewRecommendCommodities;
    @BindView(R.id.ll_recommend_commodities)
    LinearLayout mLlRecommendCommodities;
    /**
     * Set from the "type" extra: "banner" selects loadActivityDetails and any other value selects
     * loadSuggest.
     */
    private String getIntentType = "";
    /**
     * Created anew in each loader's response and read by setAdapter, so setAdapter must run only
     * after a loader has assigned it.
     */
    private ShopListAdapter mShopListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding must follow setContentView, since the views are found in the layout just set;
        // every bound field is null before this call.
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, mMrlTitle);
        mMtvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getStringExtra returns null when the extra is absent, so callers must pass "type", as
        // startLoadUrl does, before the equals call below.
        getIntentType = getIntent().getStringExtra("type");
        if (getIntentType.equals("banner")) {
            loadActivityDetails();
        } else {
            loadSuggest();
        }
    }

    /**
     * 获取详情--首页推荐详情
     */
    private void loadSuggest() {
        Map<String, String> map = new HashMap<>();
        // The "id" extra is sent here as recommendation_id, while loadActivityDetails sends the
        // same extra as activity_id.
        map.put("recommendation_id", getIntent().getStringExtra("id"));
        OkHttpUtils.postString()
                .url(HddInterface.HOME_BANNER_SUGGEST)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("XXX", "获取首页推荐详情接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("XXX", "获取首页推荐详情接口请求成功" + response);
                        try {
                            // Only this constructor throws JSONException, so a body that isn't a
                            // JSON object leaves the page, title and grid untouched and just
                            // prints the trace.
                            JSONObject obj=new JSONObject(response);
                            // optString yields an empty string for a missing key, in which case
                            // only the base address is loaded.
                            webViewSetting(HddInterface.URLOSS_TEST+obj.optString("description_url"));
                            String title="";
                            if (!TextUtils.isEmpty(obj.optString("title"))){
                                title=obj.optString("title");
                            }
                            mMtitleWeb.setText(title);

                            // optJSONArray returns null when prdt_list is missing or not an array,
                            // which leaves the list empty.
                            JSONArray array=obj.optJSONArray("prdt_list");
                            List<HomeShopListBean.ResultListBean> listBeen=new ArrayList<>();
                            if (array!=null){
                                for (int i = 0; i <array.length() ; i++) {
                                    JSONObject objt= array.optJSONObject(i);
                                    HomeShopListBean.ResultListBean bean =JSON.parseObject(objt.toString(),HomeShopListBean.ResultListBean.class) ;
                                    listBeen.add(bean);
                                    // The check runs after the add, so the loop stops once index
                                    // 51 is added: a 60-item array yields indexes 0 to 51, at most
                                    // 52 products.
                                    if (i>50){
                                        break;
                                    }
                                }
                            }
                            // Each response builds a new adapter with its click listener, which
                            // setAdapter then attaches.
                            mShopListAdapter = new ShopListAdapter("NO列表");
                            mShopListAdapter.setOnItemClickListener(new OnItemClickListener<HomeShopListBean.ResultListBean>() {
                                @Override
                                public void onClick(HomeShopListBean.ResultListBean resultListBean, int position) {
                                    // Passes the product's goods id and show image address as "id"
                                    // and "imgurl".
                                    Intent intent = new Intent(WebActivity.this, GoodsDetailsActivity.class);
                                    intent.putExtra("id", resultListBean.getGoods_id());
                                    intent.putExtra("imgurl", resultListBean.getShow_url());
                                    startActivity(intent);
                                }
                            });
                            setAdapter(listBeen);
                            // The divider and product section are shown only when at least one
                            // product was parsed; otherwise they keep the visibility the layout
                            // gives them.
                            if (listBeen.size()>0){
                                mViewRecommendCommodities.setVisibility(View.VISIBLE);
                                mLlRecommendCommodities.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取详情
     */
    private void loadActivityDetails() {
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", getIntent().getStringExtra("id"));
        OkHttpUtils.postString()
                .url(HddInterface.HOME_BANNER_DETAIL)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("XXX", "获取首页轮播图详情接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("XXX", "获取首页轮播图详情接口请求成功" + response);
                        try {
                            JSONObject obj=new JSONObject(response);
                            JSONArray array=obj.optJSONArray("prdt_list");
                            // Unlike loadSuggest, the page path is read from "text" rather than
                            // "description_url".
                            webViewSetting(HddInterface.URLOSS_TEST+obj.optString("text"));
                            String title=obj.optString("title");
                            if (!TextUtils.isEmpty(title)){
                                mMtitleWeb.setText(title);
                            }else {
                                mMtitleWeb.setText("");
                            }
                            List<HomeShopListBean.ResultListBean> listBeen=new ArrayList<>();
                            if (array!=null){
                                for (int i = 0; i <array.length() ; i++) {
                                    JSONObject objt= array.optJSONObject(i);
                                    HomeShopListBean.ResultListBean bean=JSON.parseObject(objt.toString(),HomeShopListBean.ResultListBean.class);
                                    listBeen.add(bean);
                                    // Same cap as in loadSuggest: at most 52 products.
                                    if (i>50){
                                        break;
                                    }
                                }
                            }
                            mShopListAdapter = new ShopListAdapter("NO列表");
                            mShopListAdapter.setOnItemClickListener(new OnItemClickListener<HomeShopListBean.ResultListBean>() {
                                @Override
                                public void onClick(HomeShopListBean.ResultListBean resultListBean, int position) {
                                    Intent intent = new Intent(WebActivity.this, GoodsDetailsActivity.class);
                                    intent.putExtra("id", resultListBean.getGoods_id());
                                    intent.putExtra("imgurl", resultListBean.getShow_url());
                                    startActivity(intent);
                                }
                            });
                            setAdapter(listBeen);
                            if (listBeen.size()>0){
                                mViewRecommendCommodities.setVisibility(View.VISIBLE);
                                mLlRecommendCommodities.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Replaces the adapter's contents with list and attaches a fresh two-column vertical grid
     * manager on each call; mShopListAdapter must already be assigned.
     */
    private void setAdapter(List<HomeShopListBean.ResultListBean> list) {
        mShopListAdapter.clear();
        mShopListAdapter.addAll(list);
        FullyGridLayoutManager mgr = new FullyGridLayoutManager(WebActivity.this, 2);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        mgr.setSmoothScrollbarEnabled(true);
        mRvActivitShop.setHasFixedSize(true);
        mRvActivitShop.setLayoutManager(mgr);
        // With nested scrolling off, the grid does not take part in nested scrolling with a parent
        // container.
        mRvActivitShop.setNestedScrollingEnabled(false);
        mRvActivitShop.setAdapter(mShopListAdapter);
        mShopListAdapter.notifyDataSetChanged();
    }

    /**
     * JavaScript is enabled before loadUrl, while DOM storage, mixed content, the client and the
     * cache mode are set right after the load has been started.
     */
    private void webViewSetting(String url) {
        WebSettings webSettings = mMwebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mMwebview.loadUrl(url);

        mMwebview.getSettings().setDomStorageEnabled(true);
        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= 21) {
            // API 21 and above block http content inside https pages by default. This setting lets
            // passive http content such as images load, while http scripts stay blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The client is replaced on each call, and certificate errors are its only override.
        mMwebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书校验失败时不加载页面
            }
        });
        // Returning true consumes the long press, so the web view's own long-press handling does
        // not run.
        mMwebview.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        //缓存处理
        mMwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through the web view's history and closes the activity only when
        // no history is left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mMwebview.canGoBack()) {
                mMwebview.goBack();
                return true;
            } else {
                // After finish the event still falls through to super.onKeyDown below.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen, and CLEAR_TOP clears
     * activities above an existing instance. Pass type "banner" when activityId is a banner
     * activity id; any other type makes onCreate treat it as a recommendation id.
     */
    public static void startLoadUrl(Context mContext, String activityId, String type) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("id", activityId);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }
}
