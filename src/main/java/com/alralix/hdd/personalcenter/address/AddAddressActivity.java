/*
 * Lets the user add a new shipping address or edit an existing one, then sends it to the server.
 * If the intent carries an AddressInfoBean under "infobean", the form is prefilled and the screen
 * switches to edit mode; otherwise it adds a new address. Tapping save hides the keyboard, reads
 * the fields and asks HjhNetworkLoginState to check network and login, which calls back
 * getLoginState with the label it was given. On success, equalAddress validates the fields and
 * then posts JSON to the add or update endpoint. The m* fields are shared state: the prefill, the
 * area picker and the save step fill them, and both request builders read them.
 */
package com.alralix.hdd.personalcenter.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.RegexUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityAddAddressBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.MyStringCallBack;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.personalcenter.area.AddressPicker;
import com.alralix.hdd.personalcenter.area.AssetsUtils;
import com.alralix.hdd.shopcar.utils.HjhNetworkLoginState;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @FileName: com.alralix.hdd.personalcenter.address.AddAddressActivity.java
 * @Function: 添加或更新收货地址
 */

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> implements HjhNetworkLoginState.LoginStateInter, View.OnClickListener {
    private AddressInfoBean mAddressInfoBean = null;
    private String mCity;
    private String mName;
    private String mCall;
    private String mProvince;
    private String mCounty;
    private String mDetailAddress;
    private String mTitle = "";
    /**
     * True only after EquilsInfo loaded an incoming bean; it picks the "修改地址" label over "添加地址",
     * and that label later routes getLoginState to the update request.
     */
    private boolean flag = false;
    private Dialog dialog;
    private HjhNetworkLoginState mHjhNetworkLoginState;
    /**
     * Stays empty in add mode and is sent as client_address_id only by upDateAddressNet.
     */
    private String mId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        showContentView();
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        setClickListener();
        // Prefill runs last, so a bean's region values are already in the fields before any save
        // tap can read them.
        EquilsInfo();
    }

    private void EquilsInfo() {
        // getParcelableExtra returns null when the extra is absent, which leaves the screen in add
        // mode with empty fields.
        mAddressInfoBean = getIntent().getParcelableExtra("infobean");
        if (mAddressInfoBean != null) {
            mTitle = mAddressInfoBean.getTitle();
            mId = mAddressInfoBean.getId();
            bindingView.title.setText(mTitle);
            bindingView.etName.setText(mAddressInfoBean.getName());
            bindingView.etCall.setText(mAddressInfoBean.getCall());
            // The three region names are joined without separators, and equalAddress later checks
            // this label's length to decide whether an area was chosen.
            bindingView.tvChoseArea.setText(mAddressInfoBean.getProvince() + mAddressInfoBean.getCity() + mAddressInfoBean.getCounty());
            bindingView.tvChoseArea.setTextColor(Color.parseColor("#333333"));
            bindingView.etAddress.setText(mAddressInfoBean.getDetailAddress());
            // Copying the region into the fields lets an edit resubmit the stored region even if
            // the user never reopens the picker.
            mProvince = mAddressInfoBean.getProvince();
            mCity = mAddressInfoBean.getCity();
            mCounty = mAddressInfoBean.getCounty();
            flag = true;
        }
    }

    private void setClickListener() {
        bindingView.tvBackTitle.setOnClickListener(this);
        bindingView.tvSave.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hideInputMethod(AddAddressActivity.this);
                EquilsInfomation();
            }
        });
        bindingView.tvChoseArea.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_title:
                // The activity finishes before the keyboard is hidden; hideInputMethod does
                // nothing if no view has focus.
                finish();
                hideInputMethod(this);
                break;
            case R.id.tv_chose_area:
                ArrayList<AddressPicker.Province> data = new ArrayList<>();
                // The asset city1.json is read and parsed into a Province list on every tap, so
                // each opening of the picker builds a fresh data set.
                String json = AssetsUtils.readText(this, "city1.json");
                data.addAll(JSON.parseArray(json, AddressPicker.Province.class));
                AddressPicker picker = new AddressPicker(this, data);
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(String province, String city, String county) {
                        // A pick overwrites all three region fields and the label together,
                        // replacing any prefilled region.
                        mProvince = province;
                        mCity = city;
                        mCounty = county;
                        bindingView.tvChoseArea.setText(province + city + county);
                        bindingView.tvChoseArea.setTextColor(Color.parseColor("#333333"));
                    }
                });
                picker.show();
                break;
        }
    }

    /**
     * 收货地址信息判等
     */
    private void EquilsInfomation() {
        //获得个人用户信息
        mName = bindingView.etName.getText().toString().trim();
        mCall = bindingView.etCall.getText().toString().trim();
        // Unlike name and phone, the detail address is not trimmed, so the three-space check in
        // equalAddress also sees leading and trailing spaces.
        mDetailAddress = bindingView.etAddress.getText().toString();

        String info;
        if (flag) {
            info = "修改地址";
        } else {
            info = "添加地址";
        }
        //开始网络判断
        mHjhNetworkLoginState = new HjhNetworkLoginState(this, bindingView.tvSave, info);
        mHjhNetworkLoginState.getNetworkLoginState();
        mHjhNetworkLoginState.setLoginStateInter(this);
    }

    //修改收货地址
    private void upDateAddressNet() {
        //2.传递key-Value值
        HashMap<String, String> map = new HashMap<String, String>();
        // The body carries the same keys as saveAddressNet plus client_address_id, which holds mId
        // of the address being edited.
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("provicne", mProvince);
        map.put("city", mCity);
        map.put("area", mCounty);
        map.put("detail_address", mDetailAddress);
        map.put("consignee", mName);
        map.put("client_address_id", mId);
        map.put("consignee_tel", mCall);
        //发送请求

        OkHttpUtils
                .postString()
                .url(HddInterface.UPDATE_ADDRESS)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "修改收货地址接口请求失败" + e);
                        Toast.makeText(AddAddressActivity.this, "网络异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "修改收货地址接口请求成功" + response);
                        try {
                            JSONObject mObject = new JSONObject(response);
                            // error_no is compared as a string; optString returns "" when the key
                            // is missing, so a missing code falls through to the last branch.
                            if (mObject.optString("error_no").equals("0")) {
                                Intent intent = getIntent();
                                // The activity's own intent comes back as the result, marked with
                                // change=update so the caller can tell an edit from an add.
                                intent.putExtra("change", "update");
                                setResult(RESULT_OK, intent);
                                finish();
                                CustomToast.showToast(AddAddressActivity.this, R.string.save_successfully, 0);
                            } else if (mObject.optString("error_no").equals("50006004")) {
                                Toast.makeText(AddAddressActivity.this, "详细地址：存在非法字符，请重新输入！", Toast.LENGTH_SHORT).show();
                            } else if (mObject.optString("error_no").equals("88880100") && mObject.optString("error_info").equals("长度需要在5和50之间")) {
                                Toast.makeText(AddAddressActivity.this, "详细地址：5-50个字符限制！", Toast.LENGTH_SHORT).show();
                            } else if (mObject.optString("error_no").equals("88880101") && mObject.optString("error_info").equals("不能为空")) {
                                Toast.makeText(AddAddressActivity.this, "详细地址：5-50个字符限制！", Toast.LENGTH_SHORT).show();
                            } else {
                                // Any other server error shows the server's error_info as it is.
                                CustomToast.showToast(AddAddressActivity.this, mObject.optString("error_info"), 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(AddAddressActivity.this, "网络异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //添加收货地址
    private void saveAddressNet() {
        //2.传递key-Value值
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        map.put("provicne", mProvince);
        map.put("city", mCity);
        map.put("area", mCounty);
        map.put("detail_address", mDetailAddress);
        map.put("consignee", mName);
        map.put("consignee_tel", mCall);
        //发送请求
        OkHttpUtils
                .postString()
                .url(HddInterface.ADD_ADDRESS)
                .content(MapToJson.getJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugUtil.error("TAG", "添加收货地址接口请求失败" + e);
                        Toast.makeText(AddAddressActivity.this, "网络异常，请稍后重试！", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugUtil.error("TAG", "添加收货地址接口请求成功" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("error_no").equals("0")) {
                                Intent intent = getIntent();
                                intent.putExtra("name", mName);
                                intent.putExtra("number", mCall);
                                // The caller receives the full address as one string, made of
                                // region and detail joined with no separators.
                                intent.putExtra("address", mProvince + mCity + mCounty + mDetailAddress);
                                // The new address id is read from the response; optString yields
                                // "" if the server omits it.
                                intent.putExtra("client_address_id", object.optString("client_address_id"));
                                setResult(RESULT_OK, intent);
                                finish();
                                CustomToast.showToast(AddAddressActivity.this, R.string.app_address_ok, 0);
                            } else if (object.optString("error_no").equals("50006004")) {
                                Toast.makeText(AddAddressActivity.this, "详细地址：存在非法字符，请重新输入！", Toast.LENGTH_SHORT).show();
                            } else if (object.optString("error_no").equals("88880100") && object.optString("error_info").equals("长度需要在5和50之间")) {
                                Toast.makeText(AddAddressActivity.this, "详细地址：5-50个字符限制！", Toast.LENGTH_SHORT).show();
                            } else if (object.optString("error_no").equals("88880101") && object.optString("error_info").equals("不能为空")) {
                                Toast.makeText(AddAddressActivity.this, "详细地址：5-50个字符限制！", Toast.LENGTH_SHORT).show();
                            } else {
                                CustomToast.showToast(AddAddressActivity.this, object.optString("error_info"), 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(AddAddressActivity.this, "网络异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 去除输入框非法字符
     *
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        // Every character outside ASCII letters, digits and the CJK range U+4E00–U+9FA5 is removed
        // and the result trimmed, so "Li Ming!" becomes "LiMing".
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 关闭键盘
     */
    public void hideInputMethod(Activity activity) {
        // With no focused view there is no window token to pass, so the method returns without
        // action.
        View a = activity.getCurrentFocus();
        if (a != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                // Exceptions from the input manager are caught and printed, so closing the
                // keyboard can never abort the save or back action.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 登录提示对话框
     */
    public void LoginDialog(Context mContext) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        // Each call builds a new dialog and stores it in the dialog field, which the button
        // listeners below dismiss.
        dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);

        if (!dialog.isShowing()) {
            dialog.show();
        }
        //创建对象
        Button content = (Button) view.findViewById(R.id.content);
        Button enter = (Button) view.findViewById(R.id.btn_enter);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        // The dialog's content button is used as a text holder for the login prompt.
        content.setText(getResources().getString(R.string.app_login_out));
        //去登录
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going to login leaves this screen open, so the user returns to the filled form
                // afterwards.
                Intent intent = new Intent(AddAddressActivity.this, LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public String getLoginState(String state, String type) {
        // Only the "success" and "nologin" states are handled; any other state does nothing, and
        // the method always returns null.
        if (state.equals("success")) {
            switch (type) {
                // The label is passed through unchanged; equalAddress treats "添加地址" as add and any
                // other value as update.
                case "添加地址":
                    equalAddress("添加地址");
                    break;
                case "修改地址":
                    equalAddress("修改地址");
                    break;
            }

        } else if (state.equals("nologin")) {
            LoginDialog(this);
        }
        return null;
    }

    /**
     * 判断地址信息
     *
     * @param str
     */
    private void equalAddress(String str) {
        // The checks run in the order name, phone, area, detail address; the first failure shows
        // its message and no request is sent. A name passes the filter only if it has no spaces or
        // punctuation, and an empty name also matches its filtered self, which is why the length
        // check follows.
        if (stringFilter(mName).equals(mName) && mName.length() >= 1) {
            if (mCall.length() >= 1) {
                boolean boolPhone = RegexUtils.isMobileExact(mCall);
                boolean boolTel = RegexUtils.isTel(mCall);
                // A number is accepted if it matches either the exact mobile pattern or the
                // landline pattern from RegexUtils.
                if (boolPhone | boolTel) {
                    String area = bindingView.tvChoseArea.getText().toString().trim();
                    // The area label must be at least six characters after trimming; for example,
                    // three two-character region names give six.
                    if (area.length() >= 6) {

                        // Only a run of three spaces is rejected, so "a   b" fails and "a  b"
                        // passes; an empty detail address passes here and is left for the server
                        // to reject.
                        if (!mDetailAddress.contains("   ")) {
                            if (str.equals("添加地址")) {
                                saveAddressNet();
                            } else {
                                upDateAddressNet();
                            }
                        } else {
                            Toast.makeText(this, "详细地址:纯空格或连续输入已超过3个空格，请重新输入！", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        CustomToast.showToast(this, "请选择地区！", 0);
                    }
                } else {
                    CustomToast.showToast(this, "手机号格式错误！", 0);
                }
            } else {
                CustomToast.showToast(this, "请填写联系方式！", 0);
            }
        } else {
            CustomToast.showToast(this, getResources().getString(R.string.app_get_name), 0);
        }
    }
}
