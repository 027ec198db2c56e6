/*
 * Collects a company's registration details (invite code, company name, region, street address,
 * contact name, phone and main business) plus acceptance of the usage agreement, then has a server
 * check the invite code before moving on to RegisterActivity. Clicks from eight views go through
 * onClick. Next runs verifyString, which stops at the first failed check with a toast and
 * otherwise calls verifyCode. verifyCode posts the fields as JSON and, on success, forwards them
 * as Intent extras. Back, from the title or the hardware key, leaves at once when the form is
 * untouched and otherwise asks for confirmation through exitDialog, which can also clear saved
 * registration values.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.area.AddressPicker;
import com.alralix.hdd.personalcenter.area.AssetsUtils;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.view.MyEditText;
import com.alralix.hdd.xutils.Xutils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.xutils.common.Callback;

public class UnitInfomationActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.tv_back_title)
    TextView tvBackTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_invite_code)
    MyEditText etInviteCode;
    @BindView(R.id.et_unit)
    MyEditText etUnit;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_call)
    EditText etContactCall;
    @BindView(R.id.et_contact_main)
    EditText etContactMain;
    @BindView(R.id.check)
    ImageView check;
    @BindView(R.id.checked)
    ImageView checked;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_apply_invite)
    TextView tvApplyInvite;
    @BindView(R.id.iv_delete_invite)
    ImageView ivDeleteInvite;
    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;
    /**
     * Set only by the address picker callback and null until a region is picked; the value is sent
     * as-is to the server and to the next screen.
     */
    private String mProvince;
    private String mCity;
    private String mCounty;
    private Button Enter;
    private Button Cancel;
    private Button Content;
    /**
     * 1 when the agreement box is ticked and 0 otherwise; the check and checked icons toggle it,
     * and verifyString only proceeds when it is 1.
     */
    int isChecked = 0;
    /**
     * Becomes 1 once the server accepts the invite code; onResume then hides the invite row when
     * the user comes back to this screen.
     */
    int invite_state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_infomation);
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        // Registered with MyActivityManager here and removed in onDestroy, so the two calls must
        // stay paired.
        MyActivityManager.getInstance().pushOneActivity(this);

        tvBackTitle.setOnClickListener(this);
        check.setOnClickListener(this);
        checked.setOnClickListener(this);
        tvXieyi.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvApplyInvite.setOnClickListener(this);
        ivDeleteInvite.setOnClickListener(this);
        //添加下划线
        tvApplyInvite.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first show and on every return from another screen, but invite_state is
        // only 1 after the server has accepted a code. The row is therefore hidden only on returns
        // after that success.
        if (invite_state == 1) {
            rlInvite.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_title:
                // The form counts as untouched only when all six text fields are empty after
                // trimming and the region label still shows "请选择地区"; only then does the screen
                // close without asking. For example, typing only a contact name routes to
                // exitDialog. finish does not destroy the activity immediately, so the focused
                // view still exists for hideInputMethod.
                if ("".equals(etInviteCode.getText().toString().trim()) && "".equals(etUnit.getText().toString().trim()) && "请选择地区".equals(tvAddress.getText().toString()) && "".equals(etAddress.getText().toString().trim()) && "".equals(etContactName.getText().toString().trim()) && "".equals(etContactCall.getText().toString().trim()) && "".equals(etContactMain.getText().toString().trim())) {
                    finish();
                    hideInputMethod(UnitInfomationActivity.this);
                } else {
                    exitDialog();
                    hideInputMethod(UnitInfomationActivity.this);
                }
                break;
            case R.id.tv_next:
                verifyString();
                break;
            case R.id.rl_address:
                // The region list is read from the city1.json asset and parsed into Province
                // objects on every tap, then handed to a new picker.
                ArrayList<AddressPicker.Province> data = new ArrayList<>();
                String json = AssetsUtils.readText(this, "city1.json");
                data.addAll(JSON.parseArray(json, AddressPicker.Province.class));
                AddressPicker picker = new AddressPicker(this, data);
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(String province, String city, String county) {
                        mProvince = province;
                        mCity = city;
                        mCounty = county;
                        // The parts are joined without a separator: province "A", city "B" and
                        // county "C" give the label "ABC".
                        tvAddress.setText(mProvince + mCity + mCounty);
                        tvAddress.setTextColor(Color.parseColor("#333333"));
                    }
                });
                picker.show();
                break;
            case R.id.tv_apply_invite:
                startActivity(new Intent(this, ApplyInviteCodeActivity.class));
                break;
            case R.id.iv_delete_invite:
                rlInvite.setVisibility(View.GONE);
                break;
            // The check and checked icons swap visibility, and isChecked follows whichever is
            // shown. INVISIBLE rather than GONE keeps the hidden icon's layout space, so the other
            // icon does not move.
            case R.id.check:
                isChecked = 1;
                checked.setVisibility(View.VISIBLE);
                check.setVisibility(View.INVISIBLE);
                break;
            case R.id.checked:
                isChecked = 0;
                checked.setVisibility(View.INVISIBLE);
                check.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(this, UserRegisterReadActivity.class));
                break;
        }
    }


    /**
     * Builds a fresh confirmation dialog from exit_choose_dialog on each call, overwriting the
     * three button fields, and lets a tap outside dismiss it. The btn_enter button is labelled
     * "取消" and only dismisses. The btn_cancel button is labelled "确定"; it sets four saved
     * registration keys to "" and then closes both the dialog and this screen.
     */
    private void exitDialog() {
        //定义dialog属性
        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(R.layout.exit_choose_dialog, null);
        //实例化dialog
        final Dialog dialog = new Dialog(UnitInfomationActivity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Content = (Button) contentView.findViewById(R.id.content);
        Content.setText("确定要放弃注册吗？");
        Enter = (Button) contentView.findViewById(R.id.btn_enter);
        Enter.setText("取消");
        Enter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Cancel = (Button) contentView.findViewById(R.id.btn_cancel);
        Cancel.setText("确定");
        Cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SaveUserInfo.getInstance(UnitInfomationActivity.this).setUserInfo("register_phone", "");
                SaveUserInfo.getInstance(UnitInfomationActivity.this).setUserInfo("register_verify", "");
                SaveUserInfo.getInstance(UnitInfomationActivity.this).setUserInfo("register_password", "");
                SaveUserInfo.getInstance(UnitInfomationActivity.this).setUserInfo("register_sencond_password", "");
                dialog.dismiss();
                finish();
            }
        });

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast, so the user
     * sees one problem at a time. verifyCode runs only when every check passes and the agreement
     * is ticked.
     */
    private void verifyString() {
        String InviteCode = etInviteCode.getText().toString();
        String Unit = etUnit.getText().toString();
        // Only the street address is trimmed here. The other fields are compared untrimmed, so a
        // company name made only of spaces passes its empty check.
        String Address = etAddress.getText().toString().trim();
        String ContactName = etContactName.getText().toString();
        String ContactCall = etContactCall.getText().toString();
        String ContactMain = etContactMain.getText().toString();
        // Because Address is already trimmed, "a   b" is rejected for holding three consecutive
        // spaces, "a  b" passes, and "   a" passes. An address of only spaces trims to "" and is
        // caught by the empty check first.
        String spaces = "   ";//3个连续空格


        if (InviteCode.equals("")) {
            Toast.makeText(UnitInfomationActivity.this, "邀请码:不能输入为空", Toast.LENGTH_SHORT).show();
        } else if (Unit.equals("")) {
            Toast.makeText(UnitInfomationActivity.this, "单位名称:不能输入为空", Toast.LENGTH_SHORT).show();
        } else if (tvAddress.getText().toString().equals("请选择地区")) {
            Toast.makeText(UnitInfomationActivity.this, "单位地址:请选择地区", Toast.LENGTH_SHORT).show();
        } else if (Address.equals("")) {
            Toast.makeText(UnitInfomationActivity.this, "详细地址:不能输入为空", Toast.LENGTH_SHORT).show();
        } else if (Address.contains(spaces)) {
            Toast.makeText(UnitInfomationActivity.this, "详细地址:纯空格或连续输入已超过3个空格，请重新输入", Toast.LENGTH_SHORT).show();
        } else if (ContactName.equals("")) {
            Toast.makeText(UnitInfomationActivity.this, "联系人:不能输入为空", Toast.LENGTH_SHORT).show();
        } else if (ContactCall.equals("")) {
            Toast.makeText(UnitInfomationActivity.this, "联系电话:不能输入为空", Toast.LENGTH_SHORT).show();
        } else if (ContactCall.equals("+") || ContactCall.equals("-")) {
            Toast.makeText(UnitInfomationActivity.this, "联系电话:联系电话格式错误", Toast.LENGTH_SHORT).show();
        } else if (ContactMain.equals("")) {
            Toast.makeText(UnitInfomationActivity.this, "主营:不能输入为空", Toast.LENGTH_SHORT).show();
        } else if (isChecked == 1) {
            verifyCode();
        } else {
            Toast.makeText(UnitInfomationActivity.this, "请阅读并同意《软件许可使用协议》！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Next stays disabled while the request is pending, so repeated taps cannot send a second
     * request; every onSuccess branch and onError turn it back on.
     */
    private void verifyCode() {
        tvNext.setEnabled(false);
        JSONObject obj = new JSONObject();
        obj.put("enterprise_name", etUnit.getText().toString());
        // The only place in this class that changes tvAddress also sets these three values, so
        // passing verifyString's region check means the picker has set them.
        obj.put("enterprise_province", mProvince);
        obj.put("enterprise_city", mCity);
        obj.put("enterprise_area", mCounty);
        obj.put("enterprise_street", etAddress.getText().toString());
        obj.put("enterprise_linkman", etContactName.getText().toString());
        obj.put("enterprise_tel", etContactCall.getText().toString());
        obj.put("major_business", etContactMain.getText().toString());
        obj.put("invite_code", etInviteCode.getText().toString());
        Log.e("下一步入参", obj.toString());
        Xutils.Post1(HddInterface.verify_invite_code, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The response is read as a JSON object with error_no and error_info strings.
                // Branches are tried in order: "0" is success, "50001001" means a wrong invite
                // code, then an exact match on the phone-format message in error_info, and
                // otherwise the server's error_info is shown verbatim.
                JSONObject o = (JSONObject) JSONObject.parse(result.toString());
                String error_no = o.getString("error_no");
                String error_info = o.getString("error_info");
                DebugUtil.error("校验验证码", result);
                if (error_no.equals("0")) {
                    invite_state = 1;
                    tvNext.setEnabled(false);
                    // The same nine values sent to the server are passed to RegisterActivity as
                    // extras under the same keys, read again from the views.
                    Intent intent = new Intent();
                    intent.putExtra("invite_code", etInviteCode.getText().toString());
                    intent.putExtra("enterprise_name", etUnit.getText().toString());
                    intent.putExtra("enterprise_province", mProvince);
                    intent.putExtra("enterprise_city", mCity);
                    intent.putExtra("enterprise_area", mCounty);
                    intent.putExtra("enterprise_street", etAddress.getText().toString());
                    intent.putExtra("enterprise_linkman", etContactName.getText().toString());
                    intent.putExtra("enterprise_tel", etContactCall.getText().toString());
                    intent.putExtra("major_business", etContactMain.getText().toString());
                    intent.setClass(UnitInfomationActivity.this, RegisterActivity.class);
                    startActivity(intent);
                    // Turned back on right after starting RegisterActivity, so the button works
                    // again if the user returns here.
                    tvNext.setEnabled(true);
                } else if (error_no.equals("50001001")) {
                    tvNext.setEnabled(true);
                    Toast.makeText(UnitInfomationActivity.this, "您的邀请码有误", Toast.LENGTH_SHORT).show();
                } else if (error_info.equals("联系电话格式错误")) {
                    tvNext.setEnabled(true);
                    Toast.makeText(UnitInfomationActivity.this, "联系电话:格式错误", Toast.LENGTH_SHORT).show();
                } else {
                    tvNext.setEnabled(true);
                    Toast.makeText(UnitInfomationActivity.this, error_info, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                tvNext.setEnabled(true);
                // Any network or callback failure shows the generic message from the error_info
                // string resource.
                CustomToast.showToast(getApplicationContext(), R.string.error_info, 1000);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same untouched-form test as the title back button. Returning true consumes the
        // back key, so the default back handling does not also finish the screen; other keys go to
        // super.
        if (keyCode == event.KEYCODE_BACK) {
            if ("".equals(etInviteCode.getText().toString().trim()) && "".equals(etUnit.getText().toString().trim()) && "请选择地区".equals(tvAddress.getText().toString()) && "".equals(etAddress.getText().toString().trim()) && "".equals(etContactName.getText().toString().trim()) && "".equals(etContactCall.getText().toString().trim()) && "".equals(etContactMain.getText().toString().trim())) {
                finish();
                hideInputMethod(UnitInfomationActivity.this);
            } else {
                exitDialog();
                hideInputMethod(UnitInfomationActivity.this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 输入法的隐藏
     *
     * @param activity
     */
    public void hideInputMethod(Activity activity) {
        // With no focused view there is nothing to hide. The focused view's window token tells the
        // input method which window's keyboard to hide, and HIDE_NOT_ALWAYS leaves a keyboard the
        // user forced open.
        View localView = activity.getCurrentFocus();
        if (localView != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(activity
                        .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes every character outside ASCII letters, digits and the CJK range U+4E00 to U+9FA5,
     * then trims the result. For example, "Ab-1 中!" becomes "Ab1中". The pattern is compiled again
     * on each call.
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from MyActivityManager, matching the push in onCreate.
        MyActivityManager.getInstance().popOneActivity(this);
    }
}
