/*
 * Shows the detail of one points-exchange order. A caller opens it through startExchangeDetail
 * with an order id. onCreate shows a loading overlay, wires the title bar and sets up a list with
 * no paging. Each onStart posts the access token and order id as JSON, and changeData turns the
 * reply into typed rows that setAdapter shows through a fresh ExchangeDetailAdapter. A "nologin"
 * state or the token-timeout error code opens a dialog that offers login or closes every activity
 * tracked by MyActivityManager.
 */
package com.alralix.hdd.productlist.gift;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityExchangeDetailBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.productlist.gift.adapter.ExchangeDetailAdapter;
import com.alralix.hdd.productlist.gift.bean.ExchangeDetailBean;
import com.alralix.hdd.productlist.gift.bean.ExchangeDetailItemBean;
import com.alralix.hdd.shopcar.utils.HjhNetworkLoginState;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的兑换详情页面
 */

public class ExchangeDetailActivity extends BaseActivity<ActivityExchangeDetailBinding> implements HjhNetworkLoginState.LoginStateInter{

    /**
     * Holds the dialog most recently built by LoginDialog so its button listeners can dismiss it;
     * each call replaces it.
     */
    private Dialog dialog;
    /**
     * Replaced by a new list on each successful response rather than cleared, so rows from an
     * earlier load never mix with new ones.
     */
    private List<ExchangeDetailItemBean> mExchangeDetailList=new ArrayList<>();
    private ExchangeDetailBean mExchangeDetailBean;
    /**
     * Only assigned in changeData just before setAdapter, which relies on it being non-null.
     */
    private ExchangeDetailAdapter mAdapter;
    private HjhNetworkLoginState mHjhNetworkLoginState;
    /**
     * Row-type tags stored in each ExchangeDetailItemBean; ADDRESS through STANDARD use the same
     * values as the constants in AffirmExchangeAdapter.
     */
    private static final int ADDRESS=0;
    private static final int INFO=1;
    private static final int SHOP=2;
    private static final int STANDARD=3;
    private static final int EXCHAGNE_STATE=4;
    private static final int ACCEPT_STATE=5;
    private static final int PROGRESS=6;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        MyActivityManager.getInstance().pushOneActivity(this);
        // The animated loading image fills the overlay that stays up until the detail request
        // finishes.
        Glide.with(this).load(R.drawable.loading_gif).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(bindingView.layoutPro.ivLodingOrder);
        // Stays visible until GotoExchangeData's onError or onResponse hides it.
        setLodingVisble(View.VISIBLE);
        showContentView();
        initView();
        initRecycleAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requesting here rather than in onCreate reloads the detail each time the activity
        // becomes visible again, for example after returning from LoginActivity.
        GotoExchangeData();
    }


    /**
     * GotoExchangeData reads the "order_id" extra back from the intent; if it is missing, null
     * goes into the request map.
     */
    public static void startExchangeDetail(Context mContext, String order_id) {
        Intent intent=new Intent(mContext,ExchangeDetailActivity.class);
        intent.putExtra("order_id",order_id);
        mContext.startActivity(intent);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    private void setLodingVisble(int type) {
        bindingView.layoutPro.rlLodingOrder.setVisibility(type);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling the superclass handler.
        finish();
    }

    private void initView() {
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        bindingView.tvBackTitle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }
    /**
     * Clears and refills the adapter, then sets the layout manager and adapter again on every
     * call; refreshComplete resets the XRecyclerView refresh state.
     */
    private void setAdapter(List<ExchangeDetailItemBean> list) {
        mAdapter.clear();
        mAdapter.addAll(list);
        bindingView.xrvExchangeDetail.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindingView.xrvExchangeDetail.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        bindingView.xrvExchangeDetail.refreshComplete();
    }

    private void initRecycleAdapter() {
        // The detail loads in one request, so pull-to-refresh and load-more are off and the
        // listener callbacks are empty.
        bindingView.xrvExchangeDetail.setPullRefreshEnabled(false);
        bindingView.xrvExchangeDetail.setLoadingMoreEnabled(false);

        bindingView.xrvExchangeDetail.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }
            @Override
            public void onLoadMore() {

            }
        });

    }

    /**
     * Builds a new full-width, wrap-content-height dialog (-2 is WRAP_CONTENT) on every call.
     * Enter opens LoginActivity; cancel closes the app's tracked activities.
     */
    public void LoginDialog(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, -2));
        dialog.setCanceledOnTouchOutside(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Button content = (Button) view.findViewById(R.id.content);
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        content.setText(getResources().getString(R.string.app_login_out));
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExchangeDetailActivity.this,
                        LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Also finishes this activity, because onCreate pushed it onto MyActivityManager.
                MyActivityManager.getInstance().finishAllActivity();
            }
        });

    }

    @Override
    public String getLoginState(String state, String type) {

        if (state.equals("success")) {
            switch (type) {
                case "兑换":
                    break;
                case "地址":
                    break;
            }
        } else if (state.equals("nologin")) {
            LoginDialog(this);
        }

        return null;
    }
    private void GotoExchangeData() {
        HashMap<String, Object> map = new HashMap<>();
        // The token comes from shared preferences, and MapToJson turns the map into the JSON
        // request body.
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("order_id", getIntent().getStringExtra("order_id"));
        OkHttpUtils.postString().url(HddInterface.get_intergral_detail).content(MapToJson.getJson(map)).mediaType(MediaType
                .parse("application/json; charset=utf-8")).build().execute(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugUtil.error("TAG","获取个人的积分订单详情接口请求失败");
                // On failure only the overlay is hidden; the list keeps whatever it showed before.
                setLodingVisble(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                DebugUtil.error("TAG","获取个人的积分订单详情接口请求成功"+response);
                // The overlay is hidden before parsing so it goes away even when the reply carries
                // an error code or is malformed.
                setLodingVisble(View.GONE);
                changeData(response);
            }
        });

    }
    private void changeData(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            // optString returns "" for a missing error_no, so such a reply falls through to the
            // error_info toast.
            if (obj.optString("error_no").equals("0")) {
                mExchangeDetailList=new ArrayList<>();
                mExchangeDetailBean=new Gson().fromJson(response,ExchangeDetailBean.class);
                // Rows are added in display order: state, optional operation note, address, info,
                // gift, one row per spec, progress. With an operation message and two specs that
                // gives 8 rows; with neither a message nor specs it gives 5.
                mExchangeDetailList.add(new ExchangeDetailItemBean(mExchangeDetailBean.getOrder_status(),EXCHAGNE_STATE));

                // The operation-note row is added only when operation_msg is non-empty.
                if(!TextUtils.isEmpty(mExchangeDetailBean.getOperation_msg())) {
                    mExchangeDetailList.add(new ExchangeDetailItemBean(null,ACCEPT_STATE,mExchangeDetailBean.getOperation_msg()));
                }
                mExchangeDetailList.add(new ExchangeDetailItemBean(mExchangeDetailBean.getConsignee_address(),mExchangeDetailBean.getConsignee_name(),mExchangeDetailBean.getConsignee_telephone(),ADDRESS));
                mExchangeDetailList.add(new ExchangeDetailItemBean(INFO));
                mExchangeDetailList.add(new ExchangeDetailItemBean(mExchangeDetailBean.getGift_id(),null,mExchangeDetailBean.getGift_name(),mExchangeDetailBean.getShow_url(),SHOP));
                // Adds one STANDARD row per spec entry; getGiftStandlist must not be null here.
                for (ExchangeDetailBean.GiftStandlistBean giftStandlistBean : mExchangeDetailBean.getGiftStandlist()) {
                    mExchangeDetailList.add(new ExchangeDetailItemBean(giftStandlistBean.getOptional_first(),giftStandlistBean.getOptional_second(),giftStandlistBean.getPoints_price(),giftStandlistBean.getQuantity(),giftStandlistBean.getStandard_must(),STANDARD));
                }
                mExchangeDetailList.add(new ExchangeDetailItemBean(mExchangeDetailBean.getTransaction_amount(),mExchangeDetailBean.getListlog(),PROGRESS));
                // A new adapter is created for each successful response before setAdapter fills
                // it.
                mAdapter=new ExchangeDetailAdapter(this);
                setAdapter(mExchangeDetailList);

            } else if(obj.optString("error_no").equals("88880020")){ //access_token超时
                LoginDialog(this);
            }
            else {
                // Any other error_no shows the server's error_info text.
                CustomToast.showToast(this, obj.optString("error_info"), 0);
            }
        } catch (JSONException e) {
            // A malformed reply is only logged; the overlay is already hidden and the list is left
            // unchanged.
            e.printStackTrace();
        }
    }

}
