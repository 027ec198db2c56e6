/*
 * Shows the details of one coupon: onCreate binds the views and requests the coupon from the
 * server, and the success callback fills in the name, amount, threshold, validity dates and
 * optional description. Tapping the goods area asks HjhNetworkLoginState for the login state, and
 * that object calls back into getLoginState. getLoginState then either opens ApplyGoodsActivity
 * with the promotion id saved by the click, or shows LoginDialog. An expired-login response
 * instead clears cache and token and shows TimeOutDialog. The activity registers itself with
 * MyActivityManager in onCreate and removes itself in onDestroy.
 */
package com.alralix.hdd.personalcenter.coupons;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.shopcar.utils.HjhNetworkLoginState;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.common.Callback;

public class CouponDetailActivity extends Activity implements HjhNetworkLoginState.LoginStateInter {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.ll_describe)
    LinearLayout llDescribe;
    /**
     * Set by the goods-area click from the parsed response and read in getLoginState, so it stays
     * null until that click has run.
     */
    private String promotion_main_id;
    private HjhNetworkLoginState mHjhNetworkLoginState;
    /**
     * Holds the dialog created by the latest LoginDialog call so its button listeners can dismiss
     * it; TimeOutDialog uses its own local dialog instead.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        // Must run before anything touches the bound fields, which stay null until ButterKnife
        // fills them; the status bar call after it needs rlTitle.
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        // Paired with popOneActivity in onDestroy, and lets LoginDialog's cancel button close this
        // activity together with the others through finishAllActivity.
        MyActivityManager.getInstance().pushOneActivity(this);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getMyCouponDetail();
    }
    /**
     * Expects the starting intent to carry the extras coupon_id, begin_time and end_time; only
     * coupon_id goes into the request, and the other two only feed the date line.
     */
    private void getMyCouponDetail(){
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("mobile_tel",  SaveUserInfo.getInstance(CouponDetailActivity.this).getUserInfo("mobile_tel"));
        obj.put("promotion_coupon_id",getIntent().getStringExtra("coupon_id"));
        DebugUtil.error("我的优惠券详情",obj.toString());
        Xutils.Post1(HddInterface.get_user_coupon_detail, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Only error_no picks the branch; any value other than the two handled here leaves
                // the views as they were and shows no message.
                DebugUtil.error("我的优惠券详情",result.toString());
                CouponDetailBean couponDetailBean = JSON.parseObject(result, CouponDetailBean.class);
                if(couponDetailBean.getError_no().equals("0")){
                    tvName.setText(couponDetailBean.getPromotion_main_name());
                    // Concatenating with an empty string turns the int into text, so a
                    // derate_amount of 10 shows as 10.
                    tvPrice.setText("" + couponDetailBean.getDerate_amount());
                    // The threshold is inserted into a fixed minimum-purchase sentence, so a
                    // threshold of 100 yields that sentence with 100 in it.
                    tvAllMoney.setText("购买商品满" + couponDetailBean.getThreshold() + "元可用");
                    SimpleDateFormat sim1 = new SimpleDateFormat("yyyyMMdd");
                    Date date;
                    Date date1;
                    try {
                        // Both dates come from the intent, not the response. They are parsed as
                        // yyyyMMdd and written as yyyy.MM.dd, begin first, so an eight-digit value
                        // gains dots between year, month and day. If either fails to parse, the
                        // exception is only printed and tvDate keeps its earlier text.
                        date = sim1.parse( getIntent().getStringExtra("end_time"));
                        date1 = sim1.parse( getIntent().getStringExtra("begin_time"));
                        tvDate.setText("有效期：" + new SimpleDateFormat("yyyy.MM.dd").format(date1)
                                + "~" + new SimpleDateFormat("yyyy.MM.dd").format(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // A null, empty or whitespace-only description hides the description block and
                    // gives rlGoods the other background, so each background matches one of the
                    // two layouts.
                    if(couponDetailBean.getDesc_msg() != null && !couponDetailBean.getDesc_msg().trim().equals("")){
                        llDescribe.setVisibility(View.VISIBLE);
                        rlGoods.setBackgroundResource(R.mipmap.favorable_bg_three);
                        tvDescribe.setText(couponDetailBean.getDesc_msg());
                    }else {
                        llDescribe.setVisibility(View.GONE);
                        rlGoods.setBackgroundResource(R.mipmap.favorable_bg_four);
                    }
                    //适用商品
                    rlGoods.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // Disables the goods area at once so the login check cannot start
                            // twice. The area is passed to HjhNetworkLoginState together with the
                            // label that getLoginState later matches.
                            rlGoods.setClickable(false);
                            mHjhNetworkLoginState = new HjhNetworkLoginState(CouponDetailActivity.this, rlGoods, "适用商品");
                            mHjhNetworkLoginState.getNetworkLoginState();
                            mHjhNetworkLoginState.setLoginStateInter(CouponDetailActivity.this);
                            promotion_main_id = couponDetailBean.getPromotion_main_id();
                        }
                    });
                }else if(couponDetailBean.getError_no().equals("88880020")){
                    // 登录超时，清除缓存和令牌
                    DataCleanManager.cleanAllcache(CouponDetailActivity.this);
                    SharedPreferencesUtil.clearToken(CouponDetailActivity.this);
                    TimeOutDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DebugUtil.error("我的优惠券详情", String.valueOf(ex));
                // A network failure only logs and shows a toast; the fields keep their layout
                // values and nothing retries.
                Toast.makeText(CouponDetailActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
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
     * Offers login or leaving: the enter button opens LoginActivity and dismisses, the cancel
     * button also finishes this activity, and touching outside only closes the dialog.
     */
    public void TimeOutDialog(){
        final View view = getLayoutInflater().inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CouponDetailActivity.this,LoginActivity.class));
                dialog.dismiss();
            }
        });
        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
    }
    @Override
    public String getLoginState(String status, String logo) {
        // Any status other than success or nologin, and any label other than the goods-area one,
        // does nothing; the method always returns null.
        if (status.equals("success")) {
            switch (logo) {
                case "适用商品":
                    Intent intent = new Intent();
                    intent.putExtra("promotion_main_id",promotion_main_id);
                    intent.setClass(this, ApplyGoodsActivity.class);
                    startActivity(intent);
                    break;
            }
        } else if (status.equals("nologin")) {
            LoginDialog(this);
        }
        return null;
    }

    /**
     * 未登录跳转到登录页面
     */
    public void LoginDialog(Context mContext) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Button content = (Button) view.findViewById(R.id.content);
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        // Reuses the exit_out_dialog layout but replaces the text of its content button with the
        // app_login_out string, unlike TimeOutDialog, which keeps the layout's own text.
        content.setText(getResources().getString(R.string.app_login_out));
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CouponDetailActivity.this, LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the cancel button in TimeOutDialog, this one closes every activity
                // registered with MyActivityManager, not just this one.
                dialog.dismiss();
                MyActivityManager.getInstance().finishAllActivity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().popOneActivity(this);
    }
}
