/*
 * Shows a confirmation screen for redeeming points for a gift and submits the redemption order.
 * startAffirmExchange packs a JSON result, a list of StandardBean and a gift id into the intent.
 * onCreate parses them into rows: address, info, shop, then one row per gift standard. Tapping the
 * exchange button or the address row starts an HjhNetworkLoginState check, which reports back
 * through getLoginState to pick a screen, a dialog or the order request. deliveryAddressId is the
 * shared state that decides between ordering and asking for an address; it is set from the
 * payload, cleared by the address-list refresh in onResume, and replaced by address screen
 * results.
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
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.xrecyclerview.XRecyclerView;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.base.OnItemClickListener;
import com.alralix.hdd.databinding.ActivityAffirmBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.address.AddAddressActivity;
import com.alralix.hdd.personalcenter.address.ChooseAddressActivity;
import com.alralix.hdd.productlist.gift.adapter.AffirmExchangeAdapter;
import com.alralix.hdd.productlist.gift.bean.AffirmBean;
import com.alralix.hdd.productlist.gift.bean.AffirmExchangeItemBean;
import com.alralix.hdd.productlist.gift.bean.StandardBean;
import com.alralix.hdd.shopcar.utils.HjhNetworkLoginState;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认兑换页面
 */

public class AffirmExchangeActivity extends BaseActivity<ActivityAffirmBinding> implements
        HjhNetworkLoginState.LoginStateInter {
    //地址标识
    private static final int ADDRESS = 0;
    /**
     * INFO and SHOP are row-type tags. Because getIntentData adds the address row first, ADDRESS
     * (0) also works as that row's list index.
     */
    private static final int INFO = 1;
    private static final int SHOP = 2;
    //规格标识
    private static final int STANDARD = 3;
    //请求码
    private static int RESULT = 99;
    private static int RESULT_ADD = 103;

    /**
     * Raw JSON from the launching intent, parsed into mAffirmBean in getIntentData.
     */
    private String result = null;
    //系列类
    private AffirmBean mAffirmBean;
    //适配器
    private AffirmExchangeAdapter mAdapter;
    //数据集
    private List<AffirmExchangeItemBean> mAffirmList = new ArrayList<>();
    private HjhNetworkLoginState mHjhNetworkLoginState;
    private Dialog dialog;
    private Intent intent;
    /**
     * Empty means no delivery address is known. getLoginState then sends the user to add an
     * address instead of ordering.
     */
    private String deliveryAddressId = "";
    /**
     * Gift id taken from the intent and sent to create_gift_order. The shop row uses the id from
     * the parsed bean instead.
     */
    private String gift_id = "";

    /**
     * Standard selections passed in by the caller and posted unchanged as giftStandlist when
     * ordering.
     */
    private List<StandardBean> listData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm);
        showContentView();
        initView();
        initRecycleAdapter();
        getIntentData();
        initClick();
    }

    private void initClick() {
        //去兑换点击事件
        bindingView.tvExchange.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The button is disabled before the login check starts. The check receives this
                // view, and its result arrives in getLoginState tagged "兑换".
                bindingView.tvExchange.setClickable(false);
                mHjhNetworkLoginState = new HjhNetworkLoginState(AffirmExchangeActivity.this, bindingView.tvExchange, "兑换");
                mHjhNetworkLoginState.getNetworkLoginState();
                mHjhNetworkLoginState.setLoginStateInter(AffirmExchangeActivity.this);
            }
        });
    }

    private void getIntentData() {
        result = getIntent().getStringExtra("result");
        Bundle bundle = getIntent().getBundleExtra("bun");
        // Needs the "bun" bundle that startAffirmExchange always puts in. Launching without it
        // would leave bundle null here.
        listData = bundle.getParcelableArrayList("list");
        gift_id = getIntent().getStringExtra("gift_id");
        mAffirmBean = new Gson().fromJson(result, AffirmBean.class);
        //PointsAddress
        final AffirmBean.PointsAddressBean pointBean = mAffirmBean.getPointsAddress();
        if (pointBean != null) {
            //有收获地址
            deliveryAddressId = pointBean.getClient_address_id();
            mAffirmList.add(new AffirmExchangeItemBean(pointBean.getAddress_info(), pointBean.getConsignee(), pointBean.getConsignee_tel(), ADDRESS, deliveryAddressId));
        } else {
            //新建个虚拟头部addr
            mAffirmList.add(new AffirmExchangeItemBean("", "", "", ADDRESS, deliveryAddressId));
        }
        mAffirmList.add(new AffirmExchangeItemBean(INFO));
        //商店头部
        mAffirmList.add(new AffirmExchangeItemBean(mAffirmBean.getGift_id(), mAffirmBean.getGift_name(), mAffirmBean.getShow_url(), SHOP));

        for (AffirmBean.GiftStandlistBean giftStandBean : mAffirmBean.getGiftStandlist()) {
            mAffirmList.add(new AffirmExchangeItemBean(giftStandBean.getOptional_first(), giftStandBean.getOptional_second(), giftStandBean.getPoints_price(), giftStandBean.getQuantity(), giftStandBean.getStandard_must(), STANDARD));
        }
        //设置积分
        TextView tvA = bindingView.tvAffirm;
        // The total is joined with the unit, e.g. points_sum 300 becomes "300 积分". The text is
        // passed with a 17sp size converted to pixels.
        tvA.setText(TextVSizeUtils.setSpannableSize(null, mAffirmBean.getPoints_sum() + " 积分", ConvertUtils.sp2px(17)));
        //初始化适配器
        mAdapter = new AffirmExchangeAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener<AffirmExchangeItemBean>() {
            @Override
            public void onClick(AffirmExchangeItemBean affirmExchangeBean, int position) {
                // The click position is compared with ADDRESS (0), so only the first row starts a
                // login check, tagged "地址".
                if (position == ADDRESS) {
                    mHjhNetworkLoginState = new HjhNetworkLoginState(AffirmExchangeActivity.this, bindingView.llAffirm, "地址");
                    mHjhNetworkLoginState.getNetworkLoginState();
                    mHjhNetworkLoginState.setLoginStateInter(AffirmExchangeActivity.this);
                }
            }
        });
        setAdapter(mAffirmList);
    }

    /**
     * Entry point for other screens. The list is cast to ArrayList so it can go into the bundle as
     * parcelables, under the keys that getIntentData reads back.
     */
    public static void startAffirmExchange(Context mContext, String result, List<StandardBean> list, String gift_id) {
        Intent intent = new Intent(mContext, AffirmExchangeActivity.class);
        intent.putExtra("result", result);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", (ArrayList) list);
        intent.putExtra("bun", bundle);
        intent.putExtra("gift_id", gift_id);
        mContext.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen at once, with no confirmation dialog.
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
     * Replaces the adapter's contents with the given list, attaches a new layout manager and the
     * adapter, then ends XRecyclerView's refresh state.
     */
    private void setAdapter(List<AffirmExchangeItemBean> list) {
        mAdapter.clear();
        mAdapter.addAll(list);
        bindingView.xrvAffirm.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindingView.xrvAffirm.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        bindingView.xrvAffirm.refreshComplete();
    }

    /**
     * Asks whether to leave an unfinished exchange. btn_enter finishes the activity; btn_cancel
     * only closes the dialog.
     */
    private void exitOrderDialog(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_order_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button content = (Button) view.findViewById(R.id.content);
        content.setText("兑换还未完成，真的要离开吗？");
        //确认离开
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        //继续兑换
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void initRecycleAdapter() {
        //不支持下拉刷新也不支持上拉加载更多
        bindingView.xrvAffirm.setPullRefreshEnabled(false);
        bindingView.xrvAffirm.setLoadingMoreEnabled(false);
        //设置刷新Listener
        bindingView.xrvAffirm.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }
            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back, including after the address screens return, so an
        // address deleted elsewhere is noticed.
        getAddressList();
    }

    /**
     * Posts the access token to the address-list endpoint. The response only matters when error_no
     * is "0" and result_list is empty.
     */
    private void getAddressList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        OkHttpUtils.postString()//
                .url(HddInterface.ADDRESS_LIST)//
                .content(MapToJson.getJson(map)) //
                .mediaType(MediaType.parse("application/json; charset=utf-8"))//
                .build()//
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "收获地址列表接口请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "收获地址列表接口请求成功：" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("error_no").equals("0")) {
                                JSONArray array = object.optJSONArray("result_list");
                                //返回0 就为空 前往填写地址
                                if (array.length() <= 0) {
                                    // No saved addresses are left, so the known id is cleared on
                                    // both the field and the address row. The next exchange tap
                                    // then shows AddressDialog instead of ordering. The row's
                                    // displayed text is left as it was.
                                    deliveryAddressId = "";
                                    AffirmExchangeItemBean bean = mAffirmList.get(0);
                                    bean.setClient_address_id(deliveryAddressId);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shown when the login check reports "nologin". Confirming opens LoginActivity; cancelling
     * closes every activity tracked by MyActivityManager. The dialog is kept in the dialog field.
     */
    public void LoginDialog(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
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
                Intent intent = new Intent(AffirmExchangeActivity.this, LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyActivityManager.getInstance().finishAllActivity();
            }
        });
    }

    /**
     * Asks for a delivery address before exchanging. The button labels are swapped from their ids:
     * btn_enter reads "取消" and only dismisses, while btn_cancel reads "去填写" and opens
     * AddAddressActivity.
     */
    public void AddressDialog(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_order_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button content = (Button) view.findViewById(R.id.content);
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        content.setText(getResources().getString(R.string.app_please_adds));
        Enter.setText("取消");
        Cancel.setText("去填写");
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //填写地址
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToAddAddress();
                dialog.dismiss();
            }
        });
    }

    private void GoToAddAddress() {
        intent = new Intent(this, AddAddressActivity.class);
        // Uses RESULT_ADD, so the new address comes back through onActivityResult.
        startActivityForResult(intent, RESULT_ADD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Index 0 is the address row, as built in getIntentData.
        AffirmExchangeItemBean bean = mAffirmList.get(ADDRESS);
        if (requestCode == RESULT) {
            //地址列表
            if (data != null && data.getStringExtra("name") != null && !"".equals(data.getStringExtra("name"))) {
                bean.setConsignee(data.getStringExtra("name"));
                bean.setConsignee_tel(data.getStringExtra("number"));
                bean.setAddress_info(data.getStringExtra("address"));
                deliveryAddressId = data.getStringExtra("client_address_id");
                bean.setClient_address_id(deliveryAddressId);
            }
        } else if (requestCode == RESULT_ADD) {
            //添加地址
            if (data != null && data.getStringExtra("name") != null && !"".equals(data.getStringExtra("name"))) {
                bean.setConsignee(data.getStringExtra("name"));
                bean.setConsignee_tel(data.getStringExtra("number"));
                bean.setAddress_info(data.getStringExtra("address"));
                deliveryAddressId = data.getStringExtra("client_address_id");
                bean.setClient_address_id(deliveryAddressId);
            }
        }
        // Runs for every request code and even when nothing changed, so the list is redrawn after
        // any returned result.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getLoginState(String state, String type) {
        if (state.equals("success")) {
            switch (type) {
                case "地址":
                    // With a known address the user picks from the saved list; without one the
                    // add-address screen opens directly.
                    if (!TextUtils.isEmpty(deliveryAddressId)) {
                        intent = new Intent(this, ChooseAddressActivity.class);
                        startActivityForResult(intent, RESULT);
                    } else {
                        GoToAddAddress();
                    }
                    break;
                case "兑换":
                    // An order is only sent with a non-empty address id; otherwise the user is
                    // asked to add one first.
                    if (!TextUtils.isEmpty(deliveryAddressId)) {
                        GotoExchange();
                    } else {
                        AddressDialog(this);
                    }
                    break;
            }
        } else if (state.equals("nologin")) {
            LoginDialog(this);
        }
        return null;
    }

    //兑换成功失败dialog
    public void ExchangeStateDialog(Context mContext, String error_info, final String state, final String
            order_id) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exchange_state_dialog, null);
        final Dialog mStateDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        mStateDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        // 设置点击屏幕Dialog不消失
        mStateDialog.setCanceledOnTouchOutside(false);
        // A new dialog is never already showing, so this check always passes and the dialog is
        // shown.
        if (mStateDialog != null && !mStateDialog.isShowing()) {
            mStateDialog.show();
        }
        Button btn_Error = (Button) view.findViewById(R.id.btn_enter);
        TextView tv_error = (TextView) view.findViewById(R.id.tv_error);
        TextView tv_state = (TextView) view.findViewById(R.id.tv_exchange_state);
        tv_error.setText(error_info);
        tv_state.setText(state);
        //确定
        btn_Error.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // On success, ExchangeDetailActivity opens for the new order and this screen
                // closes. Otherwise only the dialog closes, leaving the form as it was so the
                // exchange can be tried again.
                if (state.equals("兑换成功")) {
                    mStateDialog.dismiss();
                    ExchangeDetailActivity.startExchangeDetail(AffirmExchangeActivity.this, order_id);
                    finish();
                } else {
                    mStateDialog.dismiss();
                }
            }
        });
    }

    //兑换接口请求
    private void GotoExchange() {
        // Values are Objects because giftStandlist is a list. MapToJson turns the whole map into
        // the JSON body, next to the token, address id and gift id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("deliveryAddressId", deliveryAddressId);
        map.put("giftStandlist", listData);
        map.put("gift_id", gift_id);
        OkHttpUtils.postString()//
                .url(HddInterface.create_gift_order)//
                .content(MapToJson.getJson(map)) //
                .mediaType(MediaType.parse("application/json; charset=utf-8"))//
                .build()//
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is logged and shown as a failed exchange.
                        DebugUtil.error("TAG", "创建积分订单接口请求失败");
                        // If the screen is already finishing or destroyed, no dialog is shown,
                        // because a dialog needs a live activity window.
                        if (!isDestroyed() && !isFinishing()) {
                            ExchangeStateDialog(AffirmExchangeActivity.this, "网络异常，请稍后重试", "兑换失败", null);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "创建积分订单接口请求成功" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // The same guard as in onError. A response that arrives after the
                            // screen has closed is only logged.
                            if (!isDestroyed() && !isFinishing()) {
                                // error_no "0" means the order was created, and order_id is passed
                                // on for the detail screen. Any other code shows the server's
                                // error_info as a failure.
                                if (obj.optString("error_no").equals("0")) {
                                    ExchangeStateDialog(AffirmExchangeActivity.this, "您可以到“兑换记录”中，查看兑换详情。", "兑换成功"
                                            , obj.optString("order_id"));
                                } else {
                                    ExchangeStateDialog(AffirmExchangeActivity.this, obj.optString
                                            ("error_info"), "兑换失败", null);
                                }
                            }
                        } catch (JSONException e) {
                            // A response that is not valid JSON only prints the stack trace, and
                            // no dialog appears.
                            e.printStackTrace();
                        }
                    }
                });
    }

}
