/*
 * Shows the payment details just submitted for an order and offers ways out of the flow. onCreate
 * reads payer name, account, bank, amount and proof-image path from the Intent extras, hides each
 * row whose value is null or whitespace, and starts a request whose success fills tvPhone with a
 * customer-service number. Taps go through onClick: the title and look-order button call
 * MyActivityManager's finishAllActivity, with an order-list origin also reopening order details,
 * while the proof image opens a full-screen pager. The activity registers itself with
 * MyActivityManager in onCreate and removes itself in onDestroy.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.alralix.hdd.activity.MainActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.order.bean.PhoneBeans;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import java.util.ArrayList;

import org.xutils.common.Callback;

/**
 * 回显当前提交支付信息
 */

public class CommitPayInfoActivity extends Activity implements View.OnClickListener {

    /**
     * These fields are assigned by CommitPayInfoActivity$$ViewBinder during ButterKnife.bind, so
     * they must stay non-private for it to write them.
     */
    @BindView(R.id.tv_back_title)
    TextView tvBackTitle;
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
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.ll_iv_photo)
    LinearLayout llIvPhoto;

    @BindView(R.id.btn_look_order)
    Button btnLookOrder;
    @BindView(R.id.btn_to_main)
    Button btnToMain;

    /**
     * Customer-service number from getPhone; it stays null until a successful reply, and the
     * tvPhone tap is ignored while it is null.
     */
    private String Phone;
    /**
     * Rebuilt on each tap of the proof image and sent to ImagePagerActivity as the image_urls
     * extra.
     */
    private ArrayList<String> list_picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注意设置布局的顺序(在 setContentView() 后进行ImmersedStatusbarUtils的设置
        setContentView(R.layout.activity_commit_pay_info);
        // Binding must follow setContentView so the ids are found in the inflated layout; rlTitle
        // is used on the next call.
        ButterKnife.bind(this);

        // 初始化，只需要调用这一行代码
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);

        // Pairs with popOneActivity in onDestroy.
        MyActivityManager.getInstance().pushOneActivity(this);

        // Started before the extras are read; its callback only touches Phone and tvPhone.
        getPhone();

        String paymentUserName = getIntent().getStringExtra("paymentUserName");
        String paymentAccount = getIntent().getStringExtra("paymentAccount");
        String bankAccount = getIntent().getStringExtra("bankAccount");
        String amount = getIntent().getStringExtra("amount");
        final String paymentProofSnapshot = getIntent().getStringExtra("paymentProofSnapshot");

        // Each of the five extras follows the same rule: a null or whitespace-only value such as "
        // " hides its row, otherwise the row is shown with the value.
        if (isBlank(paymentUserName)){
            rlName.setVisibility(View.GONE);
        }else {
            rlName.setVisibility(View.VISIBLE);
            tvPayName.setText(paymentUserName);
        }
        if (isBlank(paymentAccount)){
            rlNumber.setVisibility(View.GONE);
        }else {
            rlNumber.setVisibility(View.VISIBLE);
            tvPayNumber.setText(paymentAccount);
        }
        if (isBlank(bankAccount)){
            rlBank.setVisibility(View.GONE);
        }else {
            rlBank.setVisibility(View.VISIBLE);
            tvPayBank.setText(bankAccount);
        }
        if (isBlank(amount)){
            rlMoney.setVisibility(View.GONE);
        }else {
            rlMoney.setVisibility(View.VISIBLE);
            // amount must parse as a double: "12.5" is passed as 12.5 to EqualsPricesfloat and
            // shown after a yen sign and a space, while non-numeric text makes Double.valueOf
            // throw NumberFormatException.
            tvPayMoney.setText("\u00A5 "+ TextVSizeUtils
                    .EqualsPricesfloat(Double.valueOf(amount)));
        }
        if (isBlank(paymentProofSnapshot)){
            llIvPhoto.setVisibility(View.GONE);
        }else{
            llIvPhoto.setVisibility(View.VISIBLE);
            // The snapshot extra is a path appended to HddInterface.URLOSS_TEST; the same full URL
            // is reused for the pager below.
            Glide.with(this).load(HddInterface.URLOSS_TEST +paymentProofSnapshot)
                    .asBitmap().
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivPayPhoto);
            // The image is set to full screen width with height wrapping its content, and capped
            // at five screen widths tall, so a 1080 px wide screen allows up to 5400 px.
            int screenWidth = ScreenUtils.getScreenWidth();
            ViewGroup.LayoutParams linearParams = ivPayPhoto.getLayoutParams();
            linearParams.width = screenWidth;
            linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

            ivPayPhoto.setLayoutParams(linearParams);
            ivPayPhoto.setMaxWidth(screenWidth);
            ivPayPhoto.setMaxHeight(screenWidth*5);
            
            ivPayPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list_picture = new ArrayList<>();
                    list_picture.clear();
                    // Only the one proof URL is added, so the pager receives a single image.
                    list_picture.add(HddInterface.URLOSS_TEST+paymentProofSnapshot);
                    Intent intent = new Intent(CommitPayInfoActivity.this, ImagePagerActivity.class);
                    intent.putExtra("image_urls", list_picture);
                    startActivity(intent);
                }
            });
        }

        tvBackTitle.setOnClickListener(this);
        btnLookOrder.setOnClickListener(this);
        btnToMain.setOnClickListener(this);
        tvPhone.setOnClickListener(this);


    }


    /**
     * 检测字符串是否为 null 或空白
     */
    private boolean isBlank(String str) {
        // trim strips leading and trailing whitespace, so " " and "" are both blank; null is
        // checked first so trim is never called on it.
        return str == null || "".equals(str.trim());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_title:
                // Leaving by the title also sets OrderDetailsActivity.isPayment, unlike the
                // hardware back key in onKeyDown, which does not touch the flag.
                MyActivityManager.getInstance().finishAllActivity();
                overridePendingTransition(R.anim.out, R.anim.photo_dialog_out_anim);
                OrderDetailsActivity.isPayment = true;
                break;
            case R.id.btn_look_order:
                MyActivityManager.getInstance().finishAllActivity();
                overridePendingTransition(R.anim.out, R.anim.photo_dialog_out_anim);
                //查看订单按钮是从列表过来的，点击按钮需要跳转到详情
                if (getIntent().getStringExtra("from")!=null && getIntent().getStringExtra("from").equals("list")){
                    OrderDetailsActivity.startLoadUrl(this,getIntent().getStringExtra("order_id"));
                }else{
                    OrderDetailsActivity.isPayment = true;
                }
                break;
            case R.id.btn_to_main:
                // Unlike the other exits this finishes nothing; MainActivity is started with
                // paymentRequestGoMain set to true.
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("paymentRequestGoMain", true);
                startActivity(i);
                break;
            case R.id.tv_phone:
                // Phone is null until getPhone succeeds, so an early tap does nothing.
                if (Phone == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish is skipped and
        // finishAllActivity with the custom transition runs instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyActivityManager.getInstance().finishAllActivity();
            overridePendingTransition(R.anim.out, R.anim.photo_dialog_out_anim);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 获取客服电话
     */
    private void getPhone() {
        // The request body carries the stored access token and type 2.
        JSONObject object = new JSONObject();
        object.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        object.put("type", 2);
        Xutils.Post1(HddInterface.get_phone, object, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("申请售后输出参数",result.toString());
                // error_no is compared as the string "0"; any other value leaves Phone null and
                // tvPhone unchanged.
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result.toString());
                String erroNo = jsonObject.getString("error_no");
                if (erroNo.equals("0")) {
                    Gson gson = new Gson();
                    PhoneBeans beans = gson.fromJson(result, PhoneBeans.class);
                    // Only the first entry of result_list is used; its metadata_name becomes the
                    // number shown and dialed from tvPhone.
                    Phone = beans.getResult_list().get(0).getMetadata_name();
                    tvPhone.setText(Phone);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry pushed in onCreate.
        MyActivityManager.getInstance().popOneActivity(this);
    }
}
