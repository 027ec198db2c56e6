/*
 * Shows a brand's introduction page in a WebView, with a button that opens a product search for
 * that brand. The brand id and name come from the launching intent, which startLoadUrl builds.
 * onCreate then fires two independent requests. HomeBrandMore fetches the brand record, and the
 * oss_url of its first result, prefixed with the base address, is loaded into the WebView.
 * loadShops runs a one-item product search, and its result shows or hides the button and resizes
 * the WebView. The back key first steps back through the WebView history before it closes the
 * screen.
 */
package com.alralix.hdd.rxhomebrand;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityBrandDetailBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.mvpfogetpassword.model.HomeBrandMore;
import com.alralix.hdd.productlist.activity.HomeTitleActivity;
import com.alralix.hdd.rxhomebrand.retrofit.http.RequestImpl;
import com.alralix.hdd.search.SelectSolrFacetsTypeVO;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class BrandDetailActivity extends BaseActivity<ActivityBrandDetailBinding> {
    /**
     * Both are filled by getIntentData from the "id" and "name" extras and stay null if those
     * extras are missing.
     */
    private String mId;
    private String mName;
    @Override
    protected void onRefresh() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_detail);
        // This must run before the title is set and before the requests, because all of them read
        // mId and mName.
        getIntentData();
        showContentView();
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        bindingView.title.setText(mName + "品牌介绍");
        bindingView.tvBackTitle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.btnLook.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The search screen opens only when a network connection is reported; otherwise
                // the error_info toast is shown and nothing else happens.
                if (NetworkUtils.isConnected()) {
                    Intent intent = new Intent(BrandDetailActivity.this, HomeTitleActivity.class);
                    intent.putExtra("brand_name", mName);
                    List<SelectSolrFacetsTypeVO> list = new ArrayList<SelectSolrFacetsTypeVO>();
                    SelectSolrFacetsTypeVO temp = new SelectSolrFacetsTypeVO();
                    // The search screen gets the brand name, the "brand" jump type and a facet
                    // list with one entry whose field is set to "10".
                    temp.setSolrFactesFields("10");
                    list.add(temp);
                    intent.putExtra("jumptype", "brand");
                    // The list was created as an ArrayList, so this cast holds at run time.
                    intent.putParcelableArrayListExtra("facetsTypeList", (ArrayList<? extends Parcelable>) list);
                    startActivity(intent);
                }else{
                    CustomToast.showToast(BrandDetailActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
                }
            }
        });
        HomeBrandMore homeBrandMore = new HomeBrandMore(mId);
        // On success, the result is cast to HomeBrandBean and only the first entry of result_list
        // is used; an empty list leaves the WebView unloaded. Failure and subscription callbacks
        // do nothing.
        homeBrandMore.getHomeBrandMoreDataAll(new RequestImpl() {
            @Override
            public void loadSuccess(Object object) {
                HomeBrandBean bean = (HomeBrandBean) object;
                if (bean.getResult_list().size() > 0) {
                    String url = HddInterface.URLOSS_TEST + bean.getResult_list().get(0).getOss_url();
                    webViewSetting(url);
                }
            }

            @Override
            public void loadFailed() {

            }

            @Override
            public void addSubscription(Subscription subscription) {

            }
        });
        // Sort field "1", limit 1 and page 1 ask for at most one product, which is enough to tell
        // whether the brand has any.
        loadShops("1", mName, 1, 1);
    }

    private void loadShops(String orderName, String LikeString, int limitPage, int requestPage) {
        // Each map entry becomes a field of the JSON body, and the numbers are sent as strings, so
        // a limit of 1 is sent as "1".
        HashMap<String, String> paramIndex = new HashMap<>();
        paramIndex.put("solrSortField", orderName);
        paramIndex.put("brand_name", LikeString);
        paramIndex.put("limit", limitPage + "");
        paramIndex.put("page", requestPage + "");

        String jsonDataIndex = MapToJson.getJson(paramIndex);
        OkHttpUtils
                .postString()
                .url(HddInterface.SEARCH_SHOP)
                .content(jsonDataIndex)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "查询所有商品列表接口请求失败" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "查询所有商品列表接口请求成功" + response);
                        try {
                            JSONObject objectIndex = new JSONObject(response);
                            // Only a response with error_no "0" changes the screen; any other code
                            // leaves the button as the layout defines it.
                            if (objectIndex.optString("error_no").equals("0")) {
                                if (EmptyUtils.isNotEmpty(objectIndex.optJSONArray("result_list"))) {
                                    // 该品牌无商品时隐藏查看按钮
                                    if (objectIndex.optJSONArray("result_list").length() == 0) {
                                        bindingView.btnLook.setVisibility(View.GONE);
                                        // New WRAP_CONTENT parameters with zero margins replace
                                        // the WebView's current ones. Freshly built RelativeLayout
                                        // parameters carry no positioning rules, so any rules set
                                        // in the layout are dropped as well.
                                        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams
                                                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        linearParams.setMargins(0, 0, 0, 0);
                                        bindingView.wbBrand.setLayoutParams(linearParams);
                                    } else {
                                        bindingView.btnLook.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed, and the button keeps its current
                            // state.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void webViewSetting(String url) {
        WebSettings webSettings = bindingView.wbBrand.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content mode exists only on API 21 and above. It lets passive http content
            // such as images load inside an https page, while http scripts stay blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        bindingView.wbBrand.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        webSettings.setJavaScriptEnabled(true);
        bindingView.wbBrand.loadUrl(url);
        bindingView.wbBrand.getSettings().setDomStorageEnabled(true);
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        bindingView.wbBrand.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        bindingView.wbBrand.setWebViewClient(new WebViewClient());
        // LOAD_NO_CACHE makes the WebView fetch from the network instead of using cached copies.
        bindingView.wbBrand.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // 网页可以后退 并且按键是返回按键则 返回页面
            if (bindingView.wbBrand.canGoBack()) {
                bindingView.wbBrand.goBack();// 返回上一页面
                return true;
            } else  finish();
        }
        // When the WebView has no history, finish() has already been called and the key still goes
        // on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void getIntentData() {
        // If there is no intent, mId and mName stay null.
        if (getIntent() != null) {
            mId = getIntent().getStringExtra("id");
            mName = getIntent().getStringExtra("name");
        }
    }

    /**
     * Static entry point that packs the id and name under the keys getIntentData reads.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it, and FLAG_ACTIVITY_CLEAR_TOP
     * brings an existing instance forward and clears the activities above it.
     */
    public static void startLoadUrl(Context mContext, String id, String name) {
        Intent intent = new Intent(mContext, BrandDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }
}
