/*
 * Shows one order's payment record plus a customer-service phone number. onCreate binds the views,
 * posts the order_id from the launching intent to the payment-info service, and separately posts a
 * request for the after-sales phone. The two requests are independent and each fills only its own
 * views on success. Each payment row is hidden when its value is blank, and the proof image opens
 * in ImagePagerActivity when tapped. A non-zero error_no, a failure or a cancellation leaves the
 * views as the layout defined them.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.ui.viewPager.ImagePagerActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.order.bean.PayInfoBeans;
import com.alralix.hdd.shopcar.order.bean.PhoneBeans;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import java.util.ArrayList;

import org.xutils.common.Callback;

/**
 * 描述：查看全部付款信息
 */

public class LookAllPayInfoActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.tv_pay_bank)
    TextView tvPayBank;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_pay_photo)
    ImageView ivPayPhoto;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Stays null until getPhone succeeds; onClick ignores taps on tvPhone while it is blank.
     */
    private String Phone;
    @BindView(R.id.rl_name1)
    RelativeLayout rlName1;
    @BindView(R.id.rl_number1)
    RelativeLayout rlNumber1;
    @BindView(R.id.rl_bank1)
    RelativeLayout rlBank1;
    @BindView(R.id.rl_money1)
    RelativeLayout rlMoney1;
    @BindView(R.id.ll_iv_photo)
    LinearLayout llIvPhoto;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.rl_style)
    RelativeLayout rlStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // field in it and fails on a missing required view.
        setContentView(R.layout.activity_look_all_pay_info);
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        // If the intent has no order_id extra, null is still sent as the orderId.
        lookPayInfo(getIntent().getStringExtra("order_id"));
        tvBack.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        // A tap on tvPhone before this response arrives does nothing, because Phone is still
        // blank.
        getPhone();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_phone://联系客服
                // Skips dialing when no number has been loaded, so no intent with an empty "tel:"
                // is sent.
                if (isBlank(Phone)) {
                    break;
                }
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Phone));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
        }
    }

    //获取订单付款信息的接口
    private void lookPayInfo(String order_id) {
        // Request body is the stored access token plus the order id.
        JSONObject object = new JSONObject();
        object.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        object.put("orderId", order_id);
        Xutils.Post1(HddInterface.get_pay_info, object, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("获取付款信息参数", result.toString());
                // The response is parsed twice: fastjson reads only the status code, then Gson
                // maps the same text into the typed bean.
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result.toString());
                if (jsonObject.getString("error_no").equals("0")) {//error_no为0，代表成功
                    Gson gson = new Gson();
                    PayInfoBeans payInfoBeans = gson.fromJson(result, PayInfoBeans.class);
                    // Only the first data entry is shown; an absent or empty list returns with
                    // every row left as in the layout.
                    if (payInfoBeans.getData() == null || payInfoBeans.getData().isEmpty()) {
                        return;
                    }
                    String payName = payInfoBeans.getData().get(0).getPaymentUserName();
                    String payNumber = payInfoBeans.getData().get(0).getPaymentAccount();
                    String payBank = payInfoBeans.getData().get(0).getBankAccount();
                    Double payMoney = payInfoBeans.getData().get(0).getAmount();
                    final String payPhoto = payInfoBeans.getData().get(0).getPaymentProofSnapshot();
                    String paymode = payInfoBeans.getData().get(0).getPay_mode();

                    // Pay mode "1" shows bank remittance and "2" enterprise payment; any other
                    // non-blank value shows the row with tvStyle's existing text.
                    if (isBlank(paymode)) {
                        rlStyle.setVisibility(View.GONE);
                    } else {
                        rlStyle.setVisibility(View.VISIBLE);
                        if (paymode.equals("1")) {
                            tvStyle.setText("银行汇款");
                        } else if (paymode.equals("2")) {
                            tvStyle.setText("企业支付");
                        }
                    }

                    if (isBlank(payName)) {
                        rlName1.setVisibility(View.GONE);
                    } else {
                        rlName1.setVisibility(View.VISIBLE);
                        tvPayName.setText(payName);
                    }

                    if (isBlank(payNumber)) {
                        rlNumber1.setVisibility(View.GONE);
                    } else {
                        rlNumber1.setVisibility(View.VISIBLE);
                        tvPayNumber.setText(payNumber);
                    }

                    if (isBlank(payBank)) {
                        rlBank1.setVisibility(View.GONE);
                    } else {
                        rlBank1.setVisibility(View.VISIBLE);
                        tvPayBank.setText(payBank);
                    }

                    // The amount is a boxed Double, so a missing amount arrives as null and hides
                    // the row instead of showing zero.
                    if (payMoney == null) {
                        rlMoney1.setVisibility(View.GONE);
                    } else {
                        rlMoney1.setVisibility(View.VISIBLE);
                        tvPayMoney.setText("¥ " + TextVSizeUtils.EqualsPricesfloat(payMoney));
                    }

                    if (isBlank(payPhoto)) {
                        llIvPhoto.setVisibility(View.GONE);
                    } else {
                        llIvPhoto.setVisibility(View.VISIBLE);
                        // The server returns a relative path that is appended to the URLOSS_TEST
                        // base; SOURCE caching keeps the original downloaded data on disk.
                        Glide.with(LookAllPayInfoActivity.this)
                                .load(HddInterface.URLOSS_TEST + payPhoto)
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(ivPayPhoto);
                        // The image spans the screen width with its height following the content,
                        // capped at five widths; for example a 1080 px wide screen allows at most
                        // 5400 px of height.
                        int screenWidth = ScreenUtils.getScreenWidth();
                        ViewGroup.LayoutParams lp = ivPayPhoto.getLayoutParams();
                        lp.width = screenWidth;
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ivPayPhoto.setLayoutParams(lp);
                        ivPayPhoto.setMaxWidth(screenWidth);
                        ivPayPhoto.setMaxHeight((screenWidth*5));
                        ivPayPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap builds a new one-item list holding the full image URL,
                                // which is passed under the image_urls extra.
                                list_picture = new ArrayList<>();
                                list_picture.clear();
                                list_picture.add(HddInterface.URLOSS_TEST + payPhoto);
                                Intent intent = new Intent(LookAllPayInfoActivity.this, ImagePagerActivity.class);
                                intent.putExtra("image_urls", list_picture);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
            // Failures are ignored, so the payment rows keep their layout state.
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
     * Treats null, empty and whitespace-only text alike; for example "  " counts as blank.
     */
    private boolean isBlank(String str) {
        return (str == null || "".equals(str.trim()));
    }

    private ArrayList<String> list_picture;

    //申请售后电话
    private void getPhone() {
        JSONObject object = new JSONObject();
        object.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        // Request body is the access token plus the type code.
        object.put("type", 2);//申请售后电话type值为2
        Xutils.Post1(HddInterface.get_phone, object, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("申请售后输出参数", result.toString());
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result.toString());
                if (jsonObject.getString("error_no").equals("0")) {//error_no为0，代表成功
                    Gson gson = new Gson();
                    PhoneBeans beans = gson.fromJson(result, PhoneBeans.class);
                    // The first result's metadata_name is taken as the number; storing it in Phone
                    // is what lets a tap on tvPhone start the dialer.
                    Phone = beans.getResult_list().get(0).getMetadata_name();
                    tvPhone.setText(Phone);

                }
            }

            // Failures are ignored; tvPhone keeps its layout text and Phone stays null, so taps do
            // nothing.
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

}
