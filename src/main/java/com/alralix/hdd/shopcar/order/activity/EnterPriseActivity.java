/*
 * Shows the amount due for a corporate bank transfer and forwards the user to the apply-success
 * screen. onCreate binds the views, registers with MyActivityManager and formats the order_money
 * extra into tvMoney; the apply button passes order_money, order_id and a "list" origin on to
 * EnterPriseApplySuccessActivity, and onDestroy unregisters.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;

/**
 * 对公转款界面
 */

public class EnterPriseActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.company_money)
    TextView companyMoney;
    @BindView(R.id.btn_apply_pay)
    Button btnApplyPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_prise);
        ButterKnife.bind(this);
        // 初始化，只需要调用这一行代码
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);

        MyActivityManager.getInstance().pushOneActivity(this);

        // order_money must be a numeric string: null or unparsable text makes Double.valueOf throw
        // and onCreate fails; "99" is shown as a yen sign, a space and EqualsPricesfloat(99.0),
        // with a 13 sp size converted to pixels for setSpannableSize.
        String order_money = getIntent().getStringExtra("order_money");
        // 金额
        tvMoney.setText(TextVSizeUtils.setSpannableSize(null,
                "\u00A5 " + TextVSizeUtils.EqualsPricesfloat(Double.valueOf(order_money)),
                ConvertUtils.sp2px(13)));

        tvBack.setOnClickListener(this);
        btnApplyPay.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Only this activity finishes here; finishAllActivity is not used.
                finish();
                break;
            case R.id.btn_apply_pay:
                Intent intent = new Intent(this, EnterPriseApplySuccessActivity.class);
                intent.putExtra("order_money", getIntent().getStringExtra("order_money"));
                intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                //申请该页面的来源
                if (getIntent().getStringExtra("from")!=null){
                    if (getIntent().getStringExtra("from").equals("list")){
                            intent.putExtra("from", "list");
                    }
                }
                startActivity(intent);
                // The new screen enters with photo_dialog_in_anim while this one plays the out
                // animation.
                overridePendingTransition(R.anim.photo_dialog_in_anim, R.anim.out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the push in onCreate.
        MyActivityManager.getInstance().popOneActivity(this);
    }
}
