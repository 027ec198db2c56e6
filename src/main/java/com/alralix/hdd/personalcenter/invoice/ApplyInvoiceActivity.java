/*
 * Shows the invoice attached to an order and submits a request to issue it. On creation, it
 * fetches the invoice named by the launching intent's invoiceinfo_id and fills either the personal
 * or the company panel. Tapping the chooser row fetches the user's invoice list and opens
 * ChooseInvoiceActivity for a result. The picked invoice is written back into this activity's own
 * intent and displayed again. The apply button posts the invoice id, table and order id held in
 * that intent. All three requests treat error_no 88880020 as an expired session: they clear the
 * cache and token and offer a login dialog.
 */
package com.alralix.hdd.personalcenter.invoice;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityApplyInvoiceBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.shopcar.order.activity.OrderDetailsActivity;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

public class ApplyInvoiceActivity extends BaseActivity<ActivityApplyInvoiceBinding> implements View.OnClickListener {

    /**
     * Request code for ChooseInvoiceActivity; onActivityResult only accepts results that carry it.
     */
    private static final int CODE = 111;

    /**
     * type, header_type and name hold the values from the last lookInvoice response, and
     * getMyInvoice packs them into an InvoiceTypeBean for the chooser. Until the first response
     * arrives they are 0, 0 and null.
     */
    int type;
    int header_type;
    String name;

    private InvoiceTypeBean mInvoiceTypeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_invoice);
        showContentView();
        //初始化沉浸式状态栏
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        bindingView.tvBackTitle.setOnClickListener(this);
        // Registering here lets finishAllActivity, called after a successful application, close
        // this screen as well.
        MyActivityManager.getInstance().pushOneActivity(this);

        // lookInvoice reads invoiceinfo_id and invoice_table from the launching intent.
        lookInvoice(getIntent());
        bindingView.tvOrderId.setText(getIntent().getStringExtra("order_no"));
        bindingView.tvMoney.setText(getIntent().getStringExtra("money"));


        bindingView.btnApply.setOnClickListener(this);
        bindingView.rlChooseInvoice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_title:
                finish();
                break;
            //选择发票类型
            case R.id.rl_choose_invoice:
                getMyInvoice();
                break;
            case R.id.btn_apply:
                ApplyInvoice();
                break;
        }
    }

    /**
     * Fetches the logged-in user's invoices. On error_no "0", it hands the raw response to
     * ChooseInvoiceActivity as "result" for that screen to parse, together with the order extras.
     * Setting "type" to "apply" and "finish" to "finish" makes the chooser return its pick through
     * setResult, so the pick arrives in onActivityResult rather than on EventBus or in a newly
     * started activity.
     */
    private void getMyInvoice() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        Xutils.Post1(HddInterface.getInvoiceByClientId, obj,
                new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("查询发票列表", result.toString());
                        JSONObject jsonObject = JSONObject.parseObject(result.toString());
                        String error_no = jsonObject.getString("error_no");

                        // Any error_no other than "0" and 88880020 shows error_info.
                        if (error_no.equals("0")) {
                            // Snapshot of the invoice currently shown, built from the fields
                            // lookInvoice filled. If that request has not answered yet, the bean
                            // carries 0, 0 and null.
                            mInvoiceTypeBean = new InvoiceTypeBean(type, header_type, name, getIntent().getStringExtra("invoiceinfo_id"), getIntent().getStringExtra("invoice_table"));
                            Intent intent = new Intent(ApplyInvoiceActivity.this, ChooseInvoiceActivity.class);
                            intent.putExtra("type", "apply");
                            intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                            intent.putExtra("order_no", getIntent().getStringExtra("order_no"));
                            intent.putExtra("money", getIntent().getStringExtra("money"));
                            intent.putExtra("result", result);
                            intent.putExtra("finish", "finish");
                            intent.putExtra("invoiceTypeBean", mInvoiceTypeBean);
                            startActivityForResult(intent, CODE);
                        } else if (error_no.equals("88880020")) {
                            // Expired session: local cache and token are wiped before the dialog
                            // offers a new login.
                            DataCleanManager.cleanAllcache(ApplyInvoiceActivity.this);
                            SharedPreferencesUtil.clearToken(ApplyInvoiceActivity.this);
                            TimeOutDialog();
                        } else {
                            CustomToast.showToast(ApplyInvoiceActivity.this, jsonObject.getString("error_info"), 1000);
                        }

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Only a lost connection produces a toast here; other failures pass
                        // silently, unlike in ApplyInvoice.
                        if (!NetworkUtils.isConnected()) {
                            CustomToast.showToast(ApplyInvoiceActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException arg0) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });


    }

    /**
     * Queries one invoice by id and picks the panel to show. Type 1 with header_type 1 shows the
     * personal panel. Header_type 2 shows the company panel with six fields, and the type label
     * differs between type 1 and type 2. Any other pair, for example type 2 with header_type 1,
     * leaves both panels hidden. It is called from onCreate with the launching intent and from
     * onActivityResult with the chooser's result intent.
     */
    private void lookInvoice(Intent intent) {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("invoiceinfo_id", intent.getStringExtra("invoiceinfo_id"));
        String invoice_table = intent.getStringExtra("invoice_table");
        // invoice_table is sent only when it equals "2"; for null, empty or any other value, the
        // request has no invoice_table key.
        if (!TextUtils.isEmpty(invoice_table)&&invoice_table.equals("2")){
            obj.put("invoice_table", invoice_table);
        }




        // The log gets a copy without the token, while obj keeps the token for the request itself.
        JSONObject logObj = new JSONObject();
        logObj.putAll(obj);
        logObj.remove("access_token");
        Log.e("根据发票id查询发票信息", logObj.toString());
        Xutils.Post1(HddInterface.get_invoice_info_by_id, obj,
                new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("根据发票id查询发票信息", result.toString());
                        JSONObject jsonObject = JSONObject.parseObject(result.toString());

                        String error_no = jsonObject.getString("error_no");
                        String error_info = jsonObject.getString("error_info");
                        // These fields are overwritten before error_no is checked, so an error
                        // response also replaces them; getIntValue yields 0 for a missing key.
                        type = jsonObject.getIntValue("type");
                        header_type = jsonObject.getIntValue("header_type");
                        name = jsonObject.getString("name");

                        // Both panels are hidden first, so switching between a personal and a
                        // company invoice never leaves the old panel visible.
                        bindingView.llPersonInfo.setVisibility(View.GONE);
                        bindingView.llCompanyInfo.setVisibility(View.GONE);
                        if (error_no.equals("0")) {
                            if (type == 1 && header_type == 1) {
                                bindingView.llPersonInfo.setVisibility(View.VISIBLE);
                                bindingView.tvInvoiceType.setText("增值税普通发票");

                            } else if (type == 1 && header_type == 2) {
                                bindingView.llCompanyInfo.setVisibility(View.VISIBLE);
                                bindingView.tvCompany.setText(jsonObject.getString("name"));
                                bindingView.tvCode.setText(jsonObject.getString("code"));
                                bindingView.tvAddress.setText(jsonObject.getString("address"));
                                bindingView.tvTel.setText(jsonObject.getString("mobile_tel"));
                                bindingView.tvBank.setText(jsonObject.getString("bank"));
                                bindingView.tvAccount.setText(jsonObject.getString("account"));
                                bindingView.tvInvoiceType.setText("增值税普通发票");

                            } else if (type == 2 && header_type == 2) {
                                bindingView.llCompanyInfo.setVisibility(View.VISIBLE);
                                bindingView.tvCompany.setText(jsonObject.getString("name"));
                                bindingView.tvCode.setText(jsonObject.getString("code"));
                                bindingView.tvAddress.setText(jsonObject.getString("address"));
                                bindingView.tvTel.setText(jsonObject.getString("mobile_tel"));
                                bindingView.tvBank.setText(jsonObject.getString("bank"));
                                bindingView.tvAccount.setText(jsonObject.getString("account"));
                                bindingView.tvInvoiceType.setText("增值税专用发票");
                            }
                        } else if (error_no.equals("88880020")) {
                            DataCleanManager.cleanAllcache(ApplyInvoiceActivity.this);
                            SharedPreferencesUtil.clearToken(ApplyInvoiceActivity.this);
                            TimeOutDialog();
                        } else {
                            CustomToast.showToast(ApplyInvoiceActivity.this, error_info, 1000);

                        }

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        if (!NetworkUtils.isConnected()) {
                            CustomToast.showToast(ApplyInvoiceActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException arg0) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * Handles the chooser's pick. Requests with another code, cancelled results and null data are
     * ignored, and the currently shown invoice stays as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE && resultCode == RESULT_OK && data != null) {
                //记住所选发票，申请开票时使用
                getIntent().putExtra("invoiceinfo_id", data.getStringExtra("invoiceinfo_id"));
                getIntent().putExtra("invoice_table", data.getStringExtra("invoice_table"));
                // data is the chooser's own intent with invoiceinfo_id and invoice_table added, so
                // lookInvoice can read both values from it.
                lookInvoice(data);

        }
    }

    /**
     * Submits the invoice request using the ids kept in this activity's intent (the launch values,
     * or the chooser's pick after onActivityResult) and the order_id extra. Success closes every
     * activity registered in MyActivityManager and sets OrderDetailsActivity.isPayment. A server
     * error, or a failure while still connected, opens deleteDialog, whose retry button calls this
     * method again.
     */
    private void ApplyInvoice() {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("invoiceinfo_id", getIntent().getStringExtra("invoiceinfo_id"));
        obj.put("invoice_table", getIntent().getStringExtra("invoice_table"));
        obj.put("orderId", getIntent().getStringExtra("order_id"));


        JSONObject logObj = new JSONObject();
        logObj.putAll(obj);
        logObj.remove("access_token");
        Log.e("申请开票信息", logObj.toString());
        Xutils.Post1(HddInterface.applyforinvoice, obj,
                new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("申请开票信息", result.toString());
                        JSONObject jsonObject = JSONObject.parseObject(result.toString());

                        String error_no = jsonObject.getString("error_no");
                        String error_info = jsonObject.getString("error_info");
                        if (error_no.equals("0")) {
                            // Closing all registered activities ends the application flow,
                            // including this screen and the chooser.
                            MyActivityManager.getInstance().finishAllActivity();
                            OrderDetailsActivity.isPayment = true;
                        } else if (error_no.equals("88880020")) {
                            DataCleanManager.cleanAllcache(ApplyInvoiceActivity.this);
                            SharedPreferencesUtil.clearToken(ApplyInvoiceActivity.this);
                            TimeOutDialog();
                        } else {
                            deleteDialog(error_info);

                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Offline, the user sees only a toast. Otherwise the retry dialog opens
                        // with the generic error text.
                        if (!NetworkUtils.isConnected()) {
                            CustomToast.showToast(ApplyInvoiceActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
                        } else {
                            deleteDialog(getString(R.string.error_info));
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException arg0) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * Shows error_info in a modal dialog built from exit_out_dialog; touching outside does not
     * close it. The confirm button is relabelled as retry and reruns ApplyInvoice before
     * dismissing; cancel only dismisses. Each call inflates a new dialog.
     */
    public void deleteDialog(String error_info) {
        View view = LayoutInflater.from(this).inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        dialog.setCanceledOnTouchOutside(false);

        // The message is shown on a Button from the shared layout, so the text is set on it
        // directly.
        Button content = (Button) view.findViewById(R.id.content);
        content.setText(error_info);

        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setText("重试");
        Enter.setTextColor(Color.parseColor("#da543f"));

        Button Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setText("取消");
        Cancel.setTextColor(Color.parseColor("#808080"));
        dialog.show();

        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplyInvoice();
                dialog.dismiss();
            }
        });
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //账号过期 退出登陆
    public void TimeOutDialog() {

        // Uses the same layout as deleteDialog but keeps the layout's default texts. Confirm opens
        // LoginActivity; cancel finishes this screen. By the time this shows, the token has
        // already been cleared by the caller.
        View view = getLayoutInflater().inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ApplyInvoiceActivity.this, LoginActivity.class));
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
}
