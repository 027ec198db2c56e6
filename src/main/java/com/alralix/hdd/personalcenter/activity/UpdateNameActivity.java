/*
 * Lets the user change their nickname. The field is prefilled from SaveUserInfo, and the finish
 * button is enabled only while the field holds text. A click validates the name and posts it with
 * the access token, and the server's error_no decides what follows, from saving the name and
 * closing to clearing the session and showing a timeout dialog.
 */
package com.alralix.hdd.personalcenter.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BBaseActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.SaveUserInfo;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.view.MyEditText;
import com.alralix.hdd.xutils.Xutils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.xutils.common.Callback;

/*
 * 修改昵称
 */
public class UpdateNameActivity extends BBaseActivity {

    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.et_name)
    MyEditText etName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_name;
    }

    @Override
    protected void initView() {
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        bindBackListener(R.id.tv_back);

        // The watcher is attached after this prefill, so it does not run for the initial text, and
        // the button's starting state is not set here.
        etName.setText(SaveUserInfo.getInstance(UpdateNameActivity.this).getUserInfo("name"));
        etName.setSelection(etName.length());
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptiness is checked on the raw text, so spaces alone enable the button;
                // updateName then rejects them through stringFilter.
                if (TextUtils.isEmpty(s.toString())) {
                    btnFinish.setBackgroundResource(R.drawable.me_btn_unfill);
                    btnFinish.setEnabled(false);
                } else {
                    btnFinish.setBackgroundResource(R.drawable.btn_finish);
                    btnFinish.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_finish)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                updateName();
                break;
            default:
                break;
        }
    }

    private void updateName() {
        String name = etName.getText().toString();
        // Rejects any character outside the allowed set and anything over 10 characters. Example:
        // "Tom_1" loses "_" in stringFilter and is refused, while "小明2024" passes. An empty name
        // passes both tests, but the watcher disables the button once the field is emptied.
        if (stringFilter(name) || name.length() > 10) {
            Toast.makeText(mActivity, "请输入1~10位中英文、数字组成的昵称！", Toast.LENGTH_SHORT).show();
        } else {
            JSONObject obj = new JSONObject();
            obj.put("access_token", SharedPreferencesUtil.getAccessToken(mActivity));
            // Trimming changes nothing for a name that passed stringFilter, since whitespace is
            // not in the allowed set.
            obj.put("nick_name", etName.getText().toString().trim());
            Xutils.Post1(HddInterface.update_name, obj, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    String error_no = ((JSONObject) JSONObject.parse(result)).getString("error_no");
                    DebugUtil.error("修改昵称----", result);
                    // Besides "0", two codes get their own handling: one drops cached data and the
                    // stored token before showing the timeout dialog, and the other tells the user
                    // the name is taken. Every other value shows the generic failure toast.
                    switch (error_no) {
                        case "0":
                            CustomToast.showToast(mActivity, "修改昵称成功！", 1000);
                            // The locally stored name is updated only after the server accepts it,
                            // and it is taken from the field's current text, not the trimmed value
                            // sent.
                            SaveUserInfo.getInstance(mActivity).setUserInfo("name", etName.getText().toString());
                            hideInputMethod();
                            finish();
                            break;
                        case "88880020":
                            DataCleanManager.cleanAllcache(getApplicationContext());
                            SharedPreferencesUtil.clearToken(getApplicationContext());
                            showTimeOutDialog();
                            break;
                        case "40002015":
                            CustomToast.showToast(mActivity, "此昵称已被使用，请重新输入！", 1000);
                            break;
                        default:
                            CustomToast.showToast(mActivity, "修改昵称失败！", 1000);
                            break;
                    }


                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    CustomToast.showToast(mActivity, "修改昵称失败！", 1000);
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * 过滤昵称类型
     */
    public boolean stringFilter(String text) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(text);
        // Returns true when removing the disallowed characters changes the text, so true means
        // reject; ASCII letters, digits and the CJK ideographs U+4E00 to U+9FA5 are kept. Example:
        // "ab c" becomes "abc", which differs, so the result is true.
        return !matcher.replaceAll("").trim().equals(text);
    }
}
