/*
 * Shows the payment records attached to one order, plus a contact phone number. onCreate binds the
 * views, then fires two independent POST requests: one sends the order id from the launching
 * intent and fetches payment info, the other fetches a phone number. The payment response fills a
 * first account block from entry 0 and, with two or more entries, a second block from entry 1.
 * Each row whose value is blank is hidden, and proof images are loaded and open in
 * ImagePagerActivity when tapped. The phone response stores the number in Phone, which the tvPhone
 * click reads to open the dialer; the two responses may arrive in either order.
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
 * Serves as the click listener for tvBack and tvPhone; the proof images use their own anonymous
 * listeners instead.
 */
public class LookPayInfoActivity extends Activity implements View.OnClickListener {

    /**
     * Fields with a 1 suffix belong to the second payment block and mirror the unsuffixed fields
     * of the first block. They stay package-visible so the view binder in this package can write
     * them.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_pay_bank)
    TextView tvPayBank;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.iv_pay_photo)
    ImageView ivPayPhoto;
    @BindView(R.id.tv_pay_name1)
    TextView tvPayName1;
    @BindView(R.id.rl_name1)
    RelativeLayout rlName1;
    @BindView(R.id.tv_pay_number1)
    TextView tvPayNumber1;
    @BindView(R.id.rl_number1)
    RelativeLayout rlNumber1;
    @BindView(R.id.tv_pay_bank1)
    TextView tvPayBank1;
    @BindView(R.id.rl_bank1)
    RelativeLayout rlBank1;
    @BindView(R.id.tv_pay_money1)
    TextView tvPayMoney1;
    @BindView(R.id.rl_money1)
    RelativeLayout rlMoney1;
    @BindView(R.id.iv_pay_photo1)
    ImageView ivPayPhoto1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_pay_first)
    LinearLayout llPayFirst;
    @BindView(R.id.ll_pay_sencond)
    LinearLayout llPaySencond;
    @BindView(R.id.ll_iv_photo)
    LinearLayout llIvPhoto;
    @BindView(R.id.ll_iv_photo1)
    LinearLayout llIvPhoto1;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.rl_style)
    RelativeLayout rlStyle;
    @BindView(R.id.tv_style1)
    TextView tvStyle1;
    @BindView(R.id.rl_style1)
    RelativeLayout rlStyle1;
    /**
     * Rebuilt on every proof-image tap, so it holds only the URL of the image tapped last.
     */
    private ArrayList<String> list_picture;
    /**
     * Null until the phone request succeeds; onClick checks it, so an early tap on tvPhone does
     * nothing.
     */
    private String Phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_pay_info);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. Every request and listener below relies on these fields being set.
        ButterKnife.bind(this);
        // Takes rlTitle, so it can only run after binding.
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);

        // If the intent carries no order_id, getStringExtra gives null, and that null is what gets
        // passed on as orderId.
        lookPayInfo( getIntent().getStringExtra("order_id"));
        tvBack.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        // Runs alongside the payment request; neither request depends on the other's response.
        getPhone();
    }
    /**
     * Requests the payment records for one order and renders them. Only onSuccess does any work,
     * so a failed or cancelled request, or a nonzero error_no, leaves the screen unchanged.
     */
    private void lookPayInfo( String   orderId) {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));

        obj.put("orderId", orderId);
        // All four callback methods must be implemented for Xutils.Post1, but only onSuccess acts.
        Xutils.Post1(HddInterface.get_pay_info, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                Log.e("获取付款信息参数",result.toString());
                // The body is parsed twice: first with fastjson just to read error_no, then with
                // Gson into PayInfoBeans once success is confirmed.
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error_no = o.getString("error_no");
                // Only the string "0" counts as success; any other code is ignored without
                // feedback to the user.
                if (error_no.equals("0")){
                    // Gson reads the same raw string again and skips JSON fields that PayInfoBeans
                    // does not declare.
                    final PayInfoBeans   payInfoBeans = new Gson().fromJson(result, PayInfoBeans.class);
                    // An empty data list matches neither branch, so both blocks keep the
                    // visibility the layout gave them. With exactly one entry, only the first
                    // block is shown.
                    if (payInfoBeans.getData().size()==1){
                        //一个收款账户
                        llPayFirst.setVisibility(View.VISIBLE);
                        // Hiding the second block keeps the empty second-account rows off screen.
                        llPaySencond.setVisibility(View.GONE);
                        String payName=payInfoBeans.getData().get(0).getPaymentUserName();
                        String payNumber=payInfoBeans.getData().get(0).getPaymentAccount();
                        String payBank=payInfoBeans.getData().get(0).getBankAccount();
                        Double payMoney=payInfoBeans.getData().get(0).getAmount();
                        final String payPhoto=payInfoBeans.getData().get(0).getPaymentProofSnapshot();
                        String paymode=payInfoBeans.getData().get(0).getPay_mode();
                        // Every row follows the same rule: hidden when its value is null or blank,
                        // otherwise shown and filled. A record missing only the bank account, for
                        // example, still shows its other rows.
                        if (isBlank(paymode)) {
                            rlStyle.setVisibility(View.GONE);
                        }else {
                            rlStyle.setVisibility(View.VISIBLE);
                            // Only codes "1" and "2" have labels. Any other non-blank code shows
                            // the row with whatever text tvStyle already holds.
                            if (paymode.equals("1")){
                                tvStyle.setText("银行汇款");
                            }else if (paymode.equals("2")){
                                tvStyle.setText("企业支付");
                            }
                        }

                        if (isBlank(payName)) {
                            rlName.setVisibility(View.GONE);
                        }else {
                            rlName.setVisibility(View.VISIBLE);
                            tvPayName.setText(payName);
                        }
                        if (isBlank(payNumber)) {
                            rlNumber.setVisibility(View.GONE);
                        }else {
                            rlNumber.setVisibility(View.VISIBLE);
                            tvPayNumber.setText(payNumber);
                        }
                        if (isBlank(payBank)) {
                            rlBank.setVisibility(View.GONE);
                        }else {
                            rlBank.setVisibility(View.VISIBLE);
                            tvPayBank.setText(payBank);
                        }
                        // The amount is a boxed Double, so absence is tested as null rather than
                        // zero; an amount of 0 still shows.
                        if (payMoney==null) {
                            rlMoney.setVisibility(View.GONE);
                        }else {
                            rlMoney.setVisibility(View.VISIBLE);
                            // The amount is formatted through TextVSizeUtils.EqualsPricesfloat,
                            // and a yuan sign and a space are put in front.
                            tvPayMoney.setText("¥ "+ TextVSizeUtils.EqualsPricesfloat(payMoney));
                        }
                        if (isBlank(payPhoto)) {
                            llIvPhoto.setVisibility(View.GONE);
                        }else {
                            llIvPhoto.setVisibility(View.VISIBLE);
                            // The proof path is appended to HddInterface.URLOSS_TEST to form the
                            // full image URL. SOURCE caching keeps the downloaded original data on
                            // disk.
                            Glide.with(LookPayInfoActivity.this)
                                    .load(HddInterface.URLOSS_TEST+payPhoto)
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(ivPayPhoto);

                            // The image is set to the full screen width, its height follows the
                            // content, and its height is capped at five widths. On a 480 px wide
                            // screen that gives a width of 480 and a maximum height of 2400.
                            int screenWidth = ScreenUtils.getScreenWidth();// 屏幕宽（像素，如：480px）
                            ViewGroup.LayoutParams lp = ivPayPhoto.getLayoutParams();
                            lp.width = screenWidth;
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            ivPayPhoto.setLayoutParams(lp);
                            ivPayPhoto.setMaxWidth(screenWidth);
                            ivPayPhoto. setMaxHeight(screenWidth * 5);
                            // The listener captures payPhoto, which is why that local is final.
                            ivPayPhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A fresh list holding just this one URL is built on each tap
                                    // and passed as image_urls, so the pager opens on a single
                                    // image.
                                    list_picture = new ArrayList<String>();
                                    list_picture.clear();
                                    list_picture.add(HddInterface.URLOSS_TEST+payPhoto);

                                    Intent intent = new Intent(LookPayInfoActivity.this, ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                        }
                    }else  if (payInfoBeans.getData().size()>1){
                        //两个收款账户
                        llPayFirst.setVisibility(View.VISIBLE);
                        // With two or more entries both blocks show; entries beyond index 1 are
                        // never displayed.
                        llPaySencond.setVisibility(View.VISIBLE);
                        // Entry 0 fills the first block exactly as in the single-entry branch, so
                        // any change to that rendering must be made in both places.
                        String payName=payInfoBeans.getData().get(0).getPaymentUserName();
                        String payNumber=payInfoBeans.getData().get(0).getPaymentAccount();
                        String payBank=payInfoBeans.getData().get(0).getBankAccount();
                        Double payMoney=payInfoBeans.getData().get(0).getAmount();
                        final String payPhoto=payInfoBeans.getData().get(0).getPaymentProofSnapshot();
                        String paymode=payInfoBeans.getData().get(0).getPay_mode();
                        if (isBlank(paymode)) {
                            rlStyle.setVisibility(View.GONE);
                        }else {
                            rlStyle.setVisibility(View.VISIBLE);
                            if (paymode.equals("1")){
                                tvStyle.setText("银行汇款");
                            }else if (paymode.equals("2")){
                                tvStyle.setText("企业支付");
                            }
                        }
                        if (isBlank(payName)) {
                            rlName.setVisibility(View.GONE);
                        }else {
                            rlName.setVisibility(View.VISIBLE);
                            tvPayName.setText(payName);
                        }
                        if (isBlank(payNumber)) {
                            rlNumber.setVisibility(View.GONE);
                        }else {
                            rlNumber.setVisibility(View.VISIBLE);
                            tvPayNumber.setText(payNumber);
                        }
                        if (isBlank(payBank)) {
                            rlBank.setVisibility(View.GONE);
                        }else {
                            rlBank.setVisibility(View.VISIBLE);
                            tvPayBank.setText(payBank);
                        }
                        if (payMoney==null) {
                            rlMoney.setVisibility(View.GONE);
                        }else {
                            rlMoney.setVisibility(View.VISIBLE);
                            tvPayMoney.setText("¥ "+ TextVSizeUtils.EqualsPricesfloat(payMoney));
                        }
                        if (isBlank(payPhoto)) {
                            llIvPhoto.setVisibility(View.GONE);
                        }else {
                            llIvPhoto.setVisibility(View.VISIBLE);
                            Glide.with(LookPayInfoActivity.this)
                                    .load(HddInterface.URLOSS_TEST+payPhoto)
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(ivPayPhoto);
                            int screenWidth = ScreenUtils.getScreenWidth();// 屏幕宽（像素，如：480px）
                            ViewGroup.LayoutParams lp = ivPayPhoto.getLayoutParams();
                            lp.width = screenWidth;
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            ivPayPhoto.setLayoutParams(lp);
                            ivPayPhoto.setMaxWidth(screenWidth);
                            ivPayPhoto. setMaxHeight(screenWidth * 5);
                            ivPayPhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<String>();
                                    list_picture.clear();
                                    list_picture.add(HddInterface.URLOSS_TEST+payPhoto);

                                    Intent intent = new Intent(LookPayInfoActivity.this, ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                        }

                        // Entry 1 fills the second block through the rows and views with the 1
                        // suffix.
                        String payName1=payInfoBeans.getData().get(1).getPaymentUserName();
                        String payNumber1=payInfoBeans.getData().get(1).getPaymentAccount();
                        String payBank1=payInfoBeans.getData().get(1).getBankAccount();
                        Double payMoney1=payInfoBeans.getData().get(1).getAmount();
                        final String payPhoto1=payInfoBeans.getData().get(1).getPaymentProofSnapshot();
                        String paymode1=payInfoBeans.getData().get(1).getPay_mode();

                        // Uses the same code-to-label mapping as the first block, applied to
                        // tvStyle1.
                        if (isBlank(paymode1)) {
                            rlStyle1.setVisibility(View.GONE);
                        }else {
                            rlStyle1.setVisibility(View.VISIBLE);
                            if (paymode1.equals("1")){
                                tvStyle1.setText("银行汇款");
                            }else if (paymode1.equals("2")){
                                tvStyle1.setText("企业支付");
                            }
                        }

                        if (isBlank(payName1)) {
                            rlName1.setVisibility(View.GONE);
                        }else {
                            rlName1.setVisibility(View.VISIBLE);
                            tvPayName1.setText(payName1);
                        }
                        if (isBlank(payNumber1)) {
                            rlNumber1.setVisibility(View.GONE);
                        }else {
                            rlNumber1.setVisibility(View.VISIBLE);
                            tvPayNumber1.setText(payNumber1);
                        }
                        if (isBlank(payBank1)) {
                            rlBank1.setVisibility(View.GONE);
                        }else {
                            rlBank1.setVisibility(View.VISIBLE);
                            tvPayBank1.setText(payBank1);
                        }
                        if (payMoney1==null) {
                            rlMoney1.setVisibility(View.GONE);
                        }else {
                            rlMoney1.setVisibility(View.VISIBLE);
                            tvPayMoney1.setText("¥ "+ TextVSizeUtils.EqualsPricesfloat(payMoney1));
                        }
                        // The second proof image gets its own sizing and tap handler, built from
                        // payPhoto1.
                        if (isBlank(payPhoto1)) {
                            llIvPhoto1.setVisibility(View.GONE);
                        }else {
                            llIvPhoto1.setVisibility(View.VISIBLE);
                            Glide.with(LookPayInfoActivity.this)
                                    .load(HddInterface.URLOSS_TEST+payPhoto1)
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(ivPayPhoto1);

                            int screenWidth = ScreenUtils.getScreenWidth();// 屏幕宽（像素，如：480px）
                            ViewGroup.LayoutParams lp = ivPayPhoto1.getLayoutParams();
                            lp.width = screenWidth;
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            ivPayPhoto1.setLayoutParams(lp);
                            ivPayPhoto1.setMaxWidth(screenWidth);
                            ivPayPhoto1. setMaxHeight(screenWidth * 5);

                            // Tapping this image sends only the second proof URL to the pager.
                            ivPayPhoto1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<String>();
                                    list_picture.clear();
                                    list_picture.add(HddInterface.URLOSS_TEST+payPhoto1);

                                    Intent intent = new Intent(LookPayInfoActivity.this, ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    /**
     * 判断字段是否为空
     */
    private boolean isBlank(String str) {
        // Returns true for null, empty or whitespace-only input such as "  ", so a value made only
        // of spaces hides its row.
        return (str == null || "".equals(str.trim()));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id because one listener serves both tvBack and tvPhone.
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_phone:
                // Phone is null until the phone response arrives, so a tap before then is ignored.
                if (Phone == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent_phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Phone));
                // Starts the dialer in a new task rather than on top of this activity's task.
                intent_phone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent_phone);
                break;
        }
    }

    /**
     * Fetches the contact number shown in tvPhone, sending type 2 alongside the access token.
     */
    private void   getPhone() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("type", 2);
        Xutils.Post1(HddInterface.get_phone, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                Log.e("申请售后输出参数",result.toString());
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error_no = o.getString("error_no");
                // As with the payment request, any error_no other than "0" leaves tvPhone
                // unchanged and Phone null.
                if (error_no.equals("0")) {
                    PhoneBeans   beans = new Gson().fromJson(result, PhoneBeans.class);
                    // Only the first result entry is used, and its metadata_name becomes the
                    // number that is shown and dialed.
                    Phone = beans.getResult_list().get(0).getMetadata_name();
                    tvPhone.setText(Phone);
                }
            }
        });
    }
}
