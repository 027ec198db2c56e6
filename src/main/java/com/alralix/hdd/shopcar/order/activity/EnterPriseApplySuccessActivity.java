/*
 * Shows the result screen after an enterprise order payment or a submitted request, choosing the
 * title, icon and tip from the stored user's "is_enterprise_admin" value. onCreate binds the
 * views, registers the activity with MyActivityManager, shows the order amount passed in the
 * intent and starts an async request for a contact phone number. That request's success callback
 * fills the shared Phone field and the phone view. onClick reads Phone later, so the dial action
 * only works once the request has succeeded. onDestroy removes the activity from the manager
 * again.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.alralix.hdd.R;
import com.alralix.hdd.activity.MainActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.order.bean.PhoneBeans;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

//企业支付完成或者申请售后成功
public class EnterPriseApplySuccessActivity extends Activity implements View.OnClickListener{

    /**
     * Null until getPhone's success callback sets it; onClick's phone case checks this before
     * dialing.
     */
    private String Phone;
    @BindView(R.id.tv_back_title)
    TextView tvBackTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_look_order)
    Button btnLookOrder;
    @BindView(R.id.btn_to_main)
    Button btnToMain;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_titile_state)
    TextView tvTitileState;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_text_tip)
    TextView tvTextTip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_prise_apply_success);
        // Must run after setContentView so the bound views exist; every listener and setter below
        // depends on these fields.
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        // Registering here lets the back and look-order buttons close this screen along with the
        // other tracked activities through finishAllActivity.
        MyActivityManager.getInstance().pushOneActivity(this);
        tvBackTitle.setOnClickListener(this);
        btnLookOrder.setOnClickListener(this);
        btnToMain.setOnClickListener(this);
        tvPhone.setOnClickListener(this);

        String order_money = getIntent().getStringExtra("order_money");
        // The amount arrives as a string extra and is parsed to a double before formatting, so a
        // value such as "12.5" is shown with a "¥ " prefix.
        tvMoney.setText("¥ " + TextVSizeUtils.EqualsPricesfloat(Double.valueOf(order_money)));
        getPhone();
        // "1" shows the paid state and "0" shows the waiting-for-admin-review state; any other
        // value leaves the layout's default texts and icon.
        if (SaveUserInfo.getInstance(this).getUserInfo("is_enterprise_admin").equals("1")) {
            tvTitileState.setText("支付成功");
            ivStatus.setBackgroundResource(R.mipmap.order_icon_successful);
            tvTextTip.setText("该笔订单已成功支付，等待发货！");
        } else if (SaveUserInfo.getInstance(this).getUserInfo("is_enterprise_admin").equals("0")) {
            tvTitileState.setText("申请已提交");
            ivStatus.setBackgroundResource(R.mipmap.order_icon_audit);
            tvTextTip.setText("请等待企业管理员审核付款信息！");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //                左上角的点击返回事件
            case R.id.tv_back_title:
                // Closes every activity registered with the manager, this one included, before
                // setting the shared payment flag on OrderDetailsActivity.
                MyActivityManager.getInstance().finishAllActivity();
                overridePendingTransition(R.anim.out, R.anim.photo_dialog_out_anim);
                OrderDetailsActivity.isPayment = true;
                break;

            case R.id.btn_look_order:
                MyActivityManager.getInstance().finishAllActivity();
                overridePendingTransition(R.anim.out, R.anim.photo_dialog_out_anim);
                // Only when the caller passed from="list" is the order detail reopened with
                // order_id; otherwise only the shared flag is set.
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("list")) {
                    OrderDetailsActivity.startLoadUrl(this, getIntent().getStringExtra("order_id"));
                } else {
                    OrderDetailsActivity.isPayment = true;
                }
                break;

            case R.id.btn_to_main:
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.putExtra("paymentRequestGoMain", true);
                startActivity(intent1);
                break;
            case R.id.tv_phone:
                // Tapping before the phone request has returned, or after it failed, does nothing.
                if (Phone == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Phone));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
        }
    }

    private void getPhone() {
        // The request sends the saved access token with type 2.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        jsonObject.put("type", 2);
        Xutils.Post1(HddInterface.get_phone, jsonObject, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("申请售后输出参数", result.toString());
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result.toString());
                String error_no = jsonObject.getString("error_no");
                // The phone is taken only when error_no is "0", and then from the first entry of
                // result_list.
                if (error_no.equals("0")) {
                    Gson gson = new Gson();
                    PhoneBeans phoneBeans = gson.fromJson(result, PhoneBeans.class);
                    Phone = phoneBeans.getResult_list().get(0).getMetadata_name();
                    tvPhone.setText(Phone);
                }
            }

            // Errors, cancellation and completion are ignored, so on failure Phone stays null and
            // the phone view keeps its layout text.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().popOneActivity(this);
    }
}
