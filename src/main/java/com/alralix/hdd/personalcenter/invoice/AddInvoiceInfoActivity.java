/*
 * A form that collects the invoice type, header type and company fields, checks them for the
 * chosen combination and posts them to the add or update endpoint. The two ints type and
 * headerType are the shared state. onCreate seeds them from extras in update mode, clicks change
 * them, showChoice redraws the page from them, and save reads them. A successful answer goes to
 * saved. Error code 88880020 clears the cache and the token and then shows TimeOutDialog. Any
 * other error shows the server's message. The save button stays unclickable while a request is in
 * flight.
 */
package com.alralix.hdd.personalcenter.invoice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityAddInvoiceInfoBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

/**
 * 新增/编辑发票信息. The "enter_from" extra says why the page is open:
 * "add" adds invoice info, "update" edits the one whose fields come as extras (type, header_type,
 * name, code, address, tel, bank, account, invoiceinfo_id), "apply" adds invoice info for an order
 * (order_id, order_no, money) and then goes on to ApplyInvoiceActivity with it.
 * type is 1 增值税普通发票 or 2 增值税专用发票; header_type 1 个人 or 2 单位. A 专用发票 is always for a
 * company and needs all company fields; a company 普通发票 needs name and tax number.
 */
public class AddInvoiceInfoActivity extends BaseActivity<ActivityAddInvoiceInfoBinding> implements View.OnClickListener {

    /**
     * Sent as the name for a personal header, since the form has no name field for a person.
     */
    private static final String PERSON_NAME = "个人";

    /**
     * Null when the extra is missing; that case takes the add title and plain add behaviour.
     */
    private String enterFrom;
    private int type = 1;
    /**
     * Defaults are an ordinary invoice issued to a company; update mode may override both from
     * extras.
     */
    private int headerType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice_info);
        showContentView();
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        // Registered here and removed again in onDestroy.
        MyActivityManager.getInstance().pushOneActivity(this);

        enterFrom = getIntent().getStringExtra("enter_from");
        if ("update".equals(enterFrom)) {
            bindingView.tvTitle.setText("编辑发票信息");
            // A missing or non-numeric extra falls back to the default: a null "type" gives 1, and
            // a header_type of "x" gives 2.
            type = parseInt(getIntent().getStringExtra("type"), 1);
            headerType = parseInt(getIntent().getStringExtra("header_type"), 2);
            // The name is prefilled only for a company header, so a stored PERSON_NAME never lands
            // in the company field.
            if (headerType == 2) {
                bindingView.etCompany.setText(getIntent().getStringExtra("name"));
            }
            // The other company fields are prefilled in every case; showChoice hides them when the
            // header is personal.
            bindingView.etCode.setText(getIntent().getStringExtra("code"));
            bindingView.etAddress.setText(getIntent().getStringExtra("address"));
            bindingView.etNumber.setText(getIntent().getStringExtra("tel"));
            bindingView.etBank.setText(getIntent().getStringExtra("bank"));
            bindingView.etAccount.setText(getIntent().getStringExtra("account"));
        } else {
            bindingView.tvTitle.setText("新增发票信息");
        }
        // This must run after type and headerType are final, so the ticks and visibility match the
        // loaded record.
        showChoice();

        bindingView.tvBackTitle.setOnClickListener(this);
        bindingView.llCommon.setOnClickListener(this);
        bindingView.llOnly.setOnClickListener(this);
        bindingView.rlCompany.setOnClickListener(this);
        bindingView.rlPerson.setOnClickListener(this);
        // Save is wired through PerfectClickListener's onNoDoubleClick instead of the shared
        // onClick switch.
        bindingView.btnSave.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onDestroy() {
        MyActivityManager.getInstance().popOneActivity(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_title:
                finish();
                break;
            case R.id.ll_common:
                // Switching to an ordinary invoice keeps whatever header is already chosen.
                type = 1;
                showChoice();
                break;
            case R.id.ll_only:
                // A special invoice is issued to a company only.
                type = 2;
                // Forcing a company header keeps type 2 from ever pairing with header 1, which the
                // checks in save assume.
                headerType = 2;
                showChoice();
                break;
            case R.id.rl_company:
                headerType = 2;
                showChoice();
                break;
            case R.id.rl_person:
                // This guard stops a personal header from being chosen while a special invoice is
                // selected.
                if (type == 2) {
                    CustomToast.showToast(this, "增值税专用发票只能开给单位", Toast.LENGTH_SHORT);
                } else {
                    headerType = 1;
                    showChoice();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Marks the chosen invoice type and header, and shows the company fields only for a company.
     */
    private void showChoice() {
        bindingView.ivSortOne.setImageResource(type == 1 ? R.drawable.address_select_s : R.drawable.address_select_n);
        bindingView.ivSortTwo.setImageResource(type == 2 ? R.drawable.address_select_s : R.drawable.address_select_n);
        bindingView.ivCompany.setImageResource(headerType == 2 ? R.drawable.address_select_s : R.drawable.address_select_n);
        bindingView.ivPerson.setImageResource(headerType == 1 ? R.drawable.address_select_s : R.drawable.address_select_n);
        // The personal option is hidden for type 2, so only the company header can be chosen
        // there.
        bindingView.rlPerson.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        bindingView.llCompanyInfo.setVisibility(headerType == 2 ? View.VISIBLE : View.GONE);
    }

    private void save() {
        // Every field is trimmed by text(), so input made only of spaces counts as empty.
        String name = text(bindingView.etCompany);
        String code = text(bindingView.etCode);
        String address = text(bindingView.etAddress);
        String tel = text(bindingView.etNumber);
        String bank = text(bindingView.etBank);
        String account = text(bindingView.etAccount);
        // A personal header replaces everything with the fixed name and empty strings, so company
        // text typed before switching is never sent.
        if (headerType == 1) {
            name = PERSON_NAME;
            code = "";
            address = "";
            tel = "";
            bank = "";
            account = "";
        } else {
            // Checks run in order: name, then tax number, then, for type 2 only, the four
            // remaining fields. The first failure shows a toast and returns without sending.
            if (TextUtils.isEmpty(name)) {
                CustomToast.showToast(this, "请填写单位名称", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                CustomToast.showToast(this, "请填写纳税人识别号", Toast.LENGTH_SHORT);
                return;
            }
            // Example: a type 1 company with only name and code filled passes, while a type 2
            // company with an empty bank stops here.
            if (type == 2 && (TextUtils.isEmpty(address) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(bank) || TextUtils.isEmpty(account))) {
                CustomToast.showToast(this, "增值税专用发票请填写完整的单位信息", Toast.LENGTH_SHORT);
                return;
            }
        }
        // Offline, nothing is sent and the button stays clickable.
        if (!NetworkUtils.isConnected()) {
            CustomToast.showToast(this, R.string.error_info, Toast.LENGTH_SHORT);
            return;
        }

        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("type", type);
        obj.put("header_type", headerType);
        obj.put("name", name);
        obj.put("code", code);
        obj.put("address", address);
        // The phone field goes out under the key mobile_tel.
        obj.put("mobile_tel", tel);
        obj.put("bank", bank);
        obj.put("account", account);
        // Kept final so the callback and saved can tell add from update; only an update sends
        // invoiceinfo_id.
        final boolean update = "update".equals(enterFrom);
        if (update) {
            obj.put("invoiceinfo_id", getIntent().getStringExtra("invoiceinfo_id"));
        }
        // Blocks a second post while this one runs; onFinished makes the button clickable again.
        bindingView.btnSave.setClickable(false);
        Xutils.Post1(update ? HddInterface.update_invoice_info : HddInterface.add_invoice_info, obj,
                new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("保存发票信息", result);
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String error_no = jsonObject.getString("error_no");
                        if ("0".equals(error_no)) {
                            // The id comes from the response; saved falls back to the extra when
                            // it is empty.
                            saved(update, jsonObject.getString("invoiceinfo_id"));
                        } else if ("88880020".equals(error_no)) {
                            // Cached data and the stored token are removed before the dialog
                            // appears.
                            DataCleanManager.cleanAllcache(AddInvoiceInfoActivity.this);
                            SharedPreferencesUtil.clearToken(AddInvoiceInfoActivity.this);
                            TimeOutDialog();
                        } else {
                            CustomToast.showToast(AddInvoiceInfoActivity.this, jsonObject.getString("error_info"), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Transport failures show the generic error string, not a server message.
                        CustomToast.showToast(AddInvoiceInfoActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        bindingView.btnSave.setClickable(true);
                    }
                });
    }

    /**
     * After a save: a new entry is counted in the user's invoice_count; in apply mode the order's
     * invoice application opens with the new invoice info.
     */
    private void saved(boolean update, String invoiceinfo_id) {
        // Only a new entry raises the stored count. A missing or non-numeric value starts from 0,
        // so null becomes 0 and "1" is stored.
        if (!update) {
            int count = parseInt(SaveUserInfo.getInstance(this).getUserInfo("invoice_count"), 0);
            SaveUserInfo.getInstance(this).setUserInfo("invoice_count", String.valueOf(count + 1));
        }
        CustomToast.showToast(this, "保存成功", Toast.LENGTH_SHORT);
        if ("apply".equals(enterFrom)) {
            // The id from the response is preferred; the intent's own invoiceinfo_id is used only
            // when the response had none.
            if (TextUtils.isEmpty(invoiceinfo_id)) {
                invoiceinfo_id = getIntent().getStringExtra("invoiceinfo_id");
            }
            Intent intent = new Intent(this, ApplyInvoiceActivity.class);
            intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
            intent.putExtra("order_no", getIntent().getStringExtra("order_no"));
            intent.putExtra("money", getIntent().getStringExtra("money"));
            intent.putExtra("invoiceinfo_id", invoiceinfo_id);
            // The chosen type is passed on as a string, such as "2" for a special invoice.
            intent.putExtra("invoice_table", String.valueOf(type));
            startActivity(intent);
        }
        // The page finishes in every mode; in apply mode ApplyInvoiceActivity takes its place.
        finish();
    }

    //账号过期 退出登陆
    public void TimeOutDialog() {
        View view = getLayoutInflater().inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        // An outside tap does not dismiss the dialog, so one of the two buttons must be chosen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens LoginActivity and closes only the dialog; the form itself stays open.
                startActivity(new Intent(AddInvoiceInfoActivity.this, LoginActivity.class));
                dialog.dismiss();
            }
        });
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes this page as well as the dialog.
                finish();
                dialog.dismiss();
            }
        });
    }

    private static String text(android.widget.EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty, non-numeric and out-of-range
     * input, and each of those gives the fallback.
     */
    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
