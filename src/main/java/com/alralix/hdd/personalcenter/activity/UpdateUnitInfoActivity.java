/*
 * Lets the user edit their company details and post them to the server. onCreate fills five text
 * fields and the region label from SaveUserInfo, and keeps province, city and area in mProvince,
 * mCity and mCounty. It also attaches watchers that enable the commit button only while all five
 * fields are non-empty. Tapping the region label opens an AddressPicker loaded from an asset JSON
 * file, which overwrites the three region fields. Commit runs verifyString, then updateUnitInfo,
 * which posts the form with the access token; when the reply's error_no is "0", it writes the sent
 * values back to SaveUserInfo and closes the screen.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.view.MyEditText;
import com.alralix.hdd.xutils.Xutils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.xutils.common.Callback;

/**
 * 更改单位信息
 */

public class UpdateUnitInfoActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.tv_back_title)
    TextView tvBackTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_unit)
    MyEditText etUnit;
    @BindView(R.id.et_address)
    MyEditText etAddress;
    @BindView(R.id.et_contact)
    MyEditText etContact;
    @BindView(R.id.et_call)
    MyEditText etCall;
    @BindView(R.id.et_main)
    MyEditText etMain;
    @BindView(R.id.tv_address_first)
    TextView tvAddressFirst;
    /**
     * Region currently chosen: set from stored info in onCreate, replaced by the picker, then sent
     * as enterprise_province, enterprise_city and enterprise_area.
     */
    String mProvince;
    String mCity;
    String mCounty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_unit_info);
        // Must follow setContentView, because binding looks up views in the layout just inflated;
        // every field above is null until this call.
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this,rlTitle);

        tvBackTitle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        tvAddressFirst.setOnClickListener(this);

        etUnit.setText(SaveUserInfo.getInstance(this).getUserInfo("enterprise_name"));
        // Puts the cursor after the prefilled company name, so typing appends to it.
        etUnit.setSelection(etUnit.length());

        etContact.setText(SaveUserInfo.getInstance(this).getUserInfo("enterprise_linkman"));
        etCall.setText(SaveUserInfo.getInstance(this).getUserInfo("enterprise_tel"));
        etMain.setText(SaveUserInfo.getInstance(this).getUserInfo("major_business"));
        // The three region parts are joined with no separator; stored values A, B and C show as
        // "ABC".
        tvAddressFirst.setText(SaveUserInfo.getInstance(this).getUserInfo("enterprise_province")
                +SaveUserInfo.getInstance(this).getUserInfo("enterprise_city")
                +SaveUserInfo.getInstance(this).getUserInfo("enterprise_area"));
        etAddress.setText(SaveUserInfo.getInstance(this).getUserInfo("enterprise_street"));

        mProvince = SaveUserInfo.getInstance(this).getUserInfo("enterprise_province");
        mCity = SaveUserInfo.getInstance(this).getUserInfo("enterprise_city");
        mCounty = SaveUserInfo.getInstance(this).getUserInfo("enterprise_area");

        // The watchers are attached after the fields are prefilled, so the setText calls above do
        // not run afterTextChanged. The commit button keeps its layout state until the first edit.
        etUnit.addTextChangedListener(new MyTextWatcher());
        etAddress.addTextChangedListener(new MyTextWatcher());
        etContact.addTextChangedListener(new MyTextWatcher());
        etCall.addTextChangedListener(new MyTextWatcher());
        etMain.addTextChangedListener(new MyTextWatcher());


    }

    /**
     * One instance is attached to each field, but each one checks all five fields, so an edit
     * anywhere re-evaluates the whole form.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: if etMain is emptied while the others hold text, the button is disabled and
            // greyed; typing one character into it enables it again. Text made only of spaces
            // counts as non-empty here.
            if(etUnit.getText().toString().equals("")
                    ||etAddress.getText().toString().equals("")
                    ||etContact.getText().toString().equals("")
                    || etCall.getText().toString().equals("")
                    ||etMain.getText().toString().equals("")){
                tvCommit.setEnabled(false);
                tvCommit.setTextColor(Color.parseColor("#808080"));
            }else{
                tvCommit.setEnabled(true);
                tvCommit.setTextColor(Color.parseColor("#333333"));
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back_title:
                finish();
                break;
            case R.id.tv_commit:
               verifyString();
                break;
            case R.id.tv_address_first:
                // The province list is read from city1.json and parsed again on every tap, so each
                // picker gets its own fresh list.
                ArrayList<AddressPicker.Province> data = new ArrayList<>();
                String json = AssetsUtils.readText(this, "city1.json");
                data.addAll(JSON.parseArray(json, AddressPicker.Province.class));
                AddressPicker picker = new AddressPicker(this, data);
                picker.setSelectedItem(SaveUserInfo.getInstance(this).getUserInfo("enterprise_province")
                        , SaveUserInfo.getInstance(this).getUserInfo("enterprise_city"),
                        SaveUserInfo.getInstance(this).getUserInfo("enterprise_area"));
                // Only the fields and the label change here; nothing is stored until a commit
                // succeeds.
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(String province, String city, String county) {

                        mProvince = province;
                        mCity = city;
                        mCounty = county;
                        tvAddressFirst.setText(mProvince+mCity+mCounty);

                    }
                });
                picker.show();
                break;
        }
    }


    //校验 特殊字符
    private void verifyString(){
        String Unit = etUnit.getText().toString();
        String Address = etAddress.getText().toString();
        String ContactName = etContact.getText().toString();
        String ContactMain = etMain.getText().toString();
        String ContactCall = etCall.getText().toString();


        // Only two cases stop the request. One is an address containing three consecutive spaces:
        // "No.1   Road" is rejected, while "No.1  Road" with two spaces passes. The other is a
        // phone that is exactly "+" or "-"; "+86" passes. Any other input is sent as typed.
        if(Address.contains("   ")){
            Toast.makeText(UpdateUnitInfoActivity.this,"详细地址:纯空格或连续输入已超过3个空格，请重新输入",Toast.LENGTH_SHORT).show();
        }else if(ContactCall.equals("+")||ContactCall.equals("-")){
            Toast.makeText(UpdateUnitInfoActivity.this,"联系电话格式错误！",Toast.LENGTH_SHORT).show();
        }else{
            // The phone is not passed; updateUnitInfo reads etCall itself when building the
            // request.
            updateUnitInfo(Unit,
                    ContactName,
                    ContactMain,
                    Address);
        }
    }
    private void updateUnitInfo(String unit,
                                String contactName,
                                String ContactMain,
                                String Address){

        // obj is the request body and, on success, also the source of the values stored locally,
        // so every key read back in onSuccess must be put here.
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(UpdateUnitInfoActivity.this));


        obj.put("enterprise_name",unit);
        obj.put("enterprise_linkman",contactName);
        obj.put("major_business",ContactMain);
        obj.put("enterprise_street",Address);
        obj.put("enterprise_province",mProvince);
        obj.put("enterprise_city",mCity);
        obj.put("enterprise_area",mCounty);
        obj.put("enterprise_tel",etCall.getText().toString());
        obj.put("client_enterprise_id",SaveUserInfo.getInstance(UpdateUnitInfoActivity.this).getUserInfo("client_enterprise_id"));
        // 日志中不输出 access_token
        JSONObject logObj = new JSONObject(new HashMap<String, Object>(obj));
        // Copying into a new HashMap lets access_token be removed from the logged copy while obj
        // keeps it for the request.
        logObj.remove("access_token");
        DebugUtil.error("更改单位返回入参",logObj.toString());

        // Only onSuccess and onError act. The other callbacks leave the screen open with no message.
        Xutils.Post1(HddInterface.update_unit_info, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DebugUtil.error("更改单位返回参数",result.toString());
                JSONObject resultObj;
                // The reply is parsed as one JSON object; its error_no, error_info and error_on
                // strings pick the branch below.
                resultObj = (JSONObject) JSONObject.parse(result.toString());
                String error_no=resultObj.getString("error_no");
                String error_info=resultObj.getString("error_info");
                String error_on=resultObj.getString("error_on");

                // On error_no "0" the saved values are kept in SaveUserInfo, the screen closes and
                // a save toast is shown. For other codes, only the empty-street case and 50006004
                // produce a message.
                if (error_no.equals("0")) {
                    for (String key : new String[]{"enterprise_name", "enterprise_linkman", "enterprise_tel", "major_business",
                            "enterprise_province", "enterprise_city", "enterprise_area", "enterprise_street"}) {
                        // Values come from obj, the request just sent, not from the reply, so
                        // local info matches what was submitted, including the region held when
                        // commit was pressed.
                        SaveUserInfo.getInstance(UpdateUnitInfoActivity.this).setUserInfo(key, obj.getString(key));
                    }
                    finish();
                    CustomToast.showToast(UpdateUnitInfoActivity.this,R.string.save_successfully,Toast.LENGTH_SHORT);

                }else if(error_info.equals("不能为空")&&error_on.equals("enterprise_street")){
                    //详细地址为空
                    Toast.makeText(UpdateUnitInfoActivity.this,"详细地址：纯空格或连续输入已超过3个空格，请重新输入",Toast.LENGTH_SHORT).show();
                }else if(error_no.equals("50006004")){
                    //特殊字符
                    Toast.makeText(UpdateUnitInfoActivity.this,"详细地址：存在非法字符，请重新输入",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any request failure shows the network-retry toast and leaves the form as typed,
                // so the user can commit again.
                Toast.makeText(UpdateUnitInfoActivity.this,"保存失败，请检查网络后重试",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }



    //点击空白位置 隐藏软键盘
    public void hideInputMethod(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 过滤emoji 或者 其他非文字类型的字符
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        // 只允许字母、数字和汉字
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
    public String stringFilteremoji(String str) throws PatternSyntaxException {
        // 只允许字母、数字、汉字和常用标点符号
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5-/:;()$&@\".,?!'{}#%^*+=_\\|~<>€£¥•.,?!'-/：；（）¥@“ ”。，、？！.【】｛｝#%^*+=_—\\|～《》$&·…,^_^?!'\\n]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
