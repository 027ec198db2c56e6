/*
 * Shows an order's amount and lets the user pay it from the company balance or move on to bank
 * payment. onCreate binds the views, registers the activity with the activity manager, shows the
 * order_money extra and requests the company's funds. The reply decides which payment rows are
 * visible and whether the company row can be tapped. Tapping the company row opens a confirmation
 * dialog chosen by the stored is_enterprise_admin flag, and confirming posts the order id to the
 * company-pay endpoint. Both the bank screen and the success screen receive order_money, order_id,
 * order_deposit and, when it is set to list, from.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.secret.bean.EnterPayBean;
import com.alralix.hdd.personalcenter.secret.bean.MyEnterPriseBean;
import com.alralix.hdd.shopcar.utils.TextVSizeUtils;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import java.math.BigDecimal;

import org.xutils.common.Callback;

public class ChoosePayActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.rl_enterprise)
    RelativeLayout rlEnterprise;
    @BindView(R.id.image_enterprise)
    ImageView imageEnterprise;
    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;
    @BindView(R.id.tv_money_less)
    TextView tvMoneyLess;
    @BindView(R.id.iv_index)
    ImageView ivIndex;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * The dialog and its three buttons are shared by exitDialog, EnterPayDialog and
     * ApplyPayDialog. Each call replaces them, and the dismiss listeners read the field, so they
     * close whichever dialog was built last.
     */
    Dialog dialog;
    private Button Content;
    private Button Enter;
    private Button Cancel;
    /**
     * Order amount as a decimal string from the launching intent. It is parsed as a double for
     * display and as a BigDecimal for the balance comparison.
     */
    private String order_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pay);
        // Fills the @BindView fields. Every later use of those fields depends on this running
        // after setContentView.
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        // Paired with popOneActivity in onDestroy.
        MyActivityManager.getInstance().pushOneActivity(this);
        tvBack.setOnClickListener(this);
        rlBank.setOnClickListener(this);
        rlEnterprise.setOnClickListener(this);
        order_money = getIntent().getStringExtra("order_money");
        // The amount is formatted by TextVSizeUtils, prefixed with the currency sign and a space,
        // and sized to 13sp before display.
        tvMoney.setText(TextVSizeUtils.setSpannableSize(null, "\u00A5 " + TextVSizeUtils.EqualsPricesfloat(Double.valueOf(order_money)), ConvertUtils.sp2px(13)));
        // The request is asynchronous, so the payment rows keep their layout defaults until the
        // reply arrives.
        getEnterPriseInfo();
    }


    // 获取企业资金信息
    private void getEnterPriseInfo(){
        JSONObject object = new JSONObject();
        object.put("access_token", SharedPreferencesUtil.getAccessToken(ChoosePayActivity.this));
        object.put("checkOrderLimit", -1);
        object.put("checkOrderPage", -1);
        object.put("memberLimit", -1);
        object.put("memberPage", 1);
        Xutils.Post1(HddInterface.getMyEnterprise, object, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("企业信息",result);
                MyEnterPriseBean bean = JSON.parseObject(result, MyEnterPriseBean.class);
                // Only an error_no of "0" updates the rows; any other reply leaves the screen as
                // laid out.
                if (bean.getError_no().equals("0")){
                    String enterPrise_balance = bean.getEnterprise_balance();
                    BigDecimal enterPrise_balance_bigDecimal = new BigDecimal(enterPrise_balance);
                    BigDecimal order_money_bigDecimal = new BigDecimal(order_money);
                    BigDecimal No_money = new BigDecimal("0");
                    // compareTo ignores scale, so a balance of "0.00" counts as zero and keeps the
                    // bank row and its separator visible. A balance of "500.00" hides both.
                    if (enterPrise_balance_bigDecimal.compareTo(No_money) > 0){   // 企业有余额时隐藏银行支付
                        mViewLine.setVisibility(View.GONE);
                        rlBank.setVisibility(View.GONE);
                    }else {  // 企业无余额时显示银行支付
                        mViewLine.setVisibility(View.VISIBLE);
                        rlBank.setVisibility(View.VISIBLE);
                    }
                    // For admins the company row follows the balance. With balance 500.00 and
                    // order 320.50 the row is enabled, with the normal icon and dark text. With
                    // balance 100.00 the row is disabled and greyed, the shortfall label shows and
                    // the arrow is hidden.
                    if (SaveUserInfo.getInstance(ChoosePayActivity.this).getUserInfo("is_enterprise_admin").equals("1")){  // 企业管理员

                        if (enterPrise_balance_bigDecimal.compareTo(order_money_bigDecimal) >= 0){   // 企业余额不小于订单金额
                            rlEnterprise.setEnabled(true);
                            imageEnterprise.setBackgroundResource(R.mipmap.pau_icon_company);
                            tvEnterprise.setTextColor(Color.parseColor("#333333"));
                            tvMoneyLess.setVisibility(View.GONE);
                            ivIndex.setVisibility(View.VISIBLE);
                        }else { // 企业余额小于订单金额
                            rlEnterprise.setEnabled(false);
                            imageEnterprise.setBackgroundResource(R.mipmap.pau_icon_company_n);
                            tvEnterprise.setTextColor(Color.parseColor("#808080"));
                            tvMoneyLess.setVisibility(View.VISIBLE);
                            ivIndex.setVisibility(View.GONE);
                        }
                    }else {  // 普通成员
                        // Members get an enabled row whatever the balance; the balance check
                        // applies only to admins.
                        rlEnterprise.setEnabled(true);
                    }

                }
            }

            // Failures, cancellation and completion are not handled, so the rows keep their
            // current state.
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
        // Removes the activity from the manager it was pushed onto in onCreate.
        MyActivityManager.getInstance().popOneActivity(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool;
        // Key code 4 opens the leave-confirmation dialog and returns true to consume the event.
        // Every other key gets the default handling.
        if (keyCode == 4) {
            exitDialog();
            bool = true;
        } else {
            bool = super.onKeyDown(keyCode, event);
        }
        return bool;
    }


    /**
     * Asks whether to leave while payment is unfinished. In this layout btn_enter is labelled "No"
     * and only dismisses the dialog, while btn_cancel is labelled "Yes" and finishes the activity.
     */
    private void exitDialog() {
        View view = getLayoutInflater().inflate(R.layout.exit_choose_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        Content = (Button) view.findViewById(R.id.content);
        Content.setText("支付还未完成，真的要离开吗？");
        Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setText("否");
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setText("是");
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                exitDialog();
                break;
            case R.id.rl_enterprise:  // 企业支付
                // The admin flag is read again on each tap. A value of "1" opens the pay dialog,
                // "0" opens the request dialog, and any other value does nothing.
                if (SaveUserInfo.getInstance(ChoosePayActivity.this).getUserInfo("is_enterprise_admin").equals("1")){  // 管理员
                    EnterPayDialog();
                }else if (SaveUserInfo.getInstance(ChoosePayActivity.this).getUserInfo("is_enterprise_admin").equals("0")){ // 普通成员
                    ApplyPayDialog();
                }

                break;
            case R.id.rl_bank:
                Intent intent = new Intent(ChoosePayActivity.this, BankPayActivity.class);

                // order_deposit is passed on as "true" only when the incoming extra equals "true".
                // An incoming "false", for example, is passed on as an empty string.
                if (!"".equals(getIntent().getStringExtra("order_deposit")) && getIntent().getStringExtra("order_deposit").equals("true")) {
                    intent.putExtra("order_deposit", "true");
                } else {
                    intent.putExtra("order_deposit", "");
                }

                intent.putExtra("order_money", getIntent().getStringExtra("order_money"));
                intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                // from is passed on only when it equals "list"; otherwise the extra is left out.
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("list")) {
                    intent.putExtra("from", "list");
                }
                startActivity(intent);
                break;
        }
    }


    // 企业支付
    private void EnterPayDialog() {
        // Confirmation for an admin paying directly. The message repeats the raw order_money extra
        // without formatting, and confirming dismisses the dialog and then calls EnterPay.
        View view = getLayoutInflater().inflate(R.layout.exit_choose_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        Content = (Button) view.findViewById(R.id.content);
        Content.setText("你确定使用企业资金支付\u00A5 "+getIntent().getStringExtra("order_money")+"吗？");
        Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setText("确认支付");
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                EnterPay();  // 企业支付
            }
        });
        Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setText("取消");
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    // 申请付款
    private void ApplyPayDialog() {
        // Confirmation for a member, built from the same layout with request wording. Confirming
        // also calls EnterPay, so both roles post the same order id to the same endpoint, and the
        // server's reply decides the outcome.
        View view = getLayoutInflater().inflate(R.layout.exit_choose_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        Content = (Button) view.findViewById(R.id.content);
        Content.setText("申请企业付款确认？");
        Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setText("确认申请");
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
             EnterPay();  // 申请付款
            }
        });
        Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setText("取消");
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    // 企业支付
    private void EnterPay(){
        // Only the token and the order id are sent; the amount is not part of the request.
        JSONObject object = new JSONObject();
        object.put("access_token", SharedPreferencesUtil.getAccessToken(ChoosePayActivity.this));
        object.put("order_id", getIntent().getStringExtra("order_id"));
        Xutils.Post1(HddInterface.Enterprise_pay, object, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("确认付款",result);
                EnterPayBean bean = JSON.parseObject(result, EnterPayBean.class);
                // On success, both role branches open the same success screen with the same
                // extras. Any other error_no shows the server's error_info in a short toast and
                // stays on this screen.
                if (bean.getError_no().equals("0")){  // 成功
                    // If the flag is neither "1" nor "0", a successful reply opens nothing.
                    if (SaveUserInfo.getInstance(ChoosePayActivity.this).getUserInfo("is_enterprise_admin").equals("1")){ // 企业管理付款成功
                        Intent intent = new Intent(ChoosePayActivity.this, EnterPriseApplySuccessActivity .class);

                        if (!"".equals(getIntent().getStringExtra("order_deposit"))&&getIntent().getStringExtra("order_deposit").equals("true")) {
                            intent.putExtra("order_deposit", "true");
                        }else {
                            intent.putExtra("order_deposit", "");
                        }

                        intent.putExtra("order_money", getIntent().getStringExtra("order_money"));
                        intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("list")) {
                            intent.putExtra("from", "list");
                        }
                        // finish is not called, so this activity stays on the back stack beneath
                        // the success screen.
                        startActivity(intent);
                    }else if (SaveUserInfo.getInstance(ChoosePayActivity.this).getUserInfo("is_enterprise_admin").equals("0")){  // 普通成员申请付款成功

                        Intent intent = new Intent(ChoosePayActivity.this, EnterPriseApplySuccessActivity.class);
                        if (!"".equals(getIntent().getStringExtra("order_deposit")) && getIntent().getStringExtra("order_deposit").equals("true")) {
                            intent.putExtra("order_deposit", "true");
                        }else {
                            intent.putExtra("order_deposit", "");
                        }

                        intent.putExtra("order_money", getIntent().getStringExtra("order_money"));
                        intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("list")) {
                            intent.putExtra("from", "list");
                        }
                        startActivity(intent);
                    }
                }else {
                    Toast.makeText(ChoosePayActivity.this, bean.getError_info(), Toast.LENGTH_SHORT).show();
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
}
