/*
 * Screen for changing the signed-in user's password, with an old password field, a new password
 * field, a confirmation field and a commit button that is enabled only while all three are
 * non-empty. Each field has its own text watcher, which checks newly inserted characters and
 * restores the previous text when EmojiFilter.containsEmoji returns false for them. After every
 * change, the watcher also re-evaluates the button. On click, the trimmed values must be 6 to 16
 * letters or digits, and the new password must match the confirmation. Only then does
 * updatePassword post them. The server's error_no then chooses between closing the screen, a
 * toast, an error dialog or a timeout flow that wipes local data.
 */
package com.alralix.hdd.personalcenter.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.alralix.hdd.utils.EmojiFilter;
import com.alralix.hdd.utils.ImageConversionUtils;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.view.MyEditText;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Update Password页面类
 */
public class UpdatePasswordActivity extends BBaseActivity {
    @BindView(R.id.old_password)
    MyEditText etOldPassword;
    @BindView(R.id.new_password)
    MyEditText etNewPassword;
    @BindView(R.id.password_verify)
    MyEditText etPasswordVerify;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_password;

    }

    @Override
    protected void initView() {
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        bindBackListener(R.id.tv_back);
        // Each field gets its own watcher instance because the watcher holds per-field state: the
        // saved text, the cursor position and the reset flag.
        etNewPassword.addTextChangedListener(new MyTextWatcher(etNewPassword));
        etOldPassword.addTextChangedListener(new MyTextWatcher(etOldPassword));
        etPasswordVerify.addTextChangedListener(new MyTextWatcher(etPasswordVerify));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit://更改密码
                //发送请求
                String old_pwd = etOldPassword.getText().toString().trim();
                String new_pwd = etNewPassword.getText().toString().trim();
                String verify_pwd = etPasswordVerify.getText().toString().trim();
                // passwordFilter returns true for an unacceptable value, so one bad field is
                // enough to show the format toast. For example, "abc12" fails on length, and
                // "abc_1234" fails because '_' is not a letter or digit.
                if (passwordFilter(old_pwd) || passwordFilter(new_pwd) || passwordFilter(verify_pwd)) {
                    CustomToast.showToast(mActivity, "请输入6~16位英文字母、数字组成的密码！", 1000);
                } else {
                    // The comparison is exact and case-sensitive, and it is reached only after all
                    // three values pass the format check.
                    if (new_pwd.equals(verify_pwd)) {
                        updatePassword();
                    } else {
                        CustomToast.showToast(mActivity, "两次密码不一致哦，请重新输入！", 1000);
                    }

                }

                break;
        }
    }

    //更改password
    private void updatePassword() {
        // The fields are read again here, trimmed the same way as in onViewClick, instead of being
        // passed in.
        String old_pwd = etOldPassword.getText().toString().trim();
        String new_pwd = etNewPassword.getText().toString().trim();
        String verify_pwd = etPasswordVerify.getText().toString().trim();

        JSONObject obj = new JSONObject();
        // The stored access token identifies the session. The old password is sent as its MD5
        // hash, while the new password and its confirmation are sent as the trimmed strings.
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mActivity));
        obj.put("password_old", ImageConversionUtils.md5(old_pwd));
        obj.put("password", new_pwd);
        obj.put("password_verify", verify_pwd);
        Xutils.Post1(HddInterface.modify_password, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The response body is parsed as a JSON object, and error_no is compared as a
                // string, not as a number.
                JSONObject json = (JSONObject) JSONObject.parse(result);
                String error_no = json.getString("error_no");
                String error_info = json.getString("error_info");
                DebugUtil.error("更改密码---", result);
                switch (error_no) {
                    case "0":
                        CustomToast.showToast(mActivity, "更改密码成功！", 1000);
                        // The soft keyboard is hidden before finish closes this screen.
                        UpdatePasswordActivity.this.hideInputMethod();
                        finish();
                        break;
                    case "40002001":
                        Toast.makeText(mActivity, "旧密码不正确，请重新输入！", Toast.LENGTH_SHORT).show();
                        break;
                    case "40002016":
                        showErrorDialog(error_info);
                        break;
                    case "88880020":
                        // For this code, cached data and the stored token are both cleared before
                        // the timeout dialog appears, so no token remains for later requests.
                        DataCleanManager.cleanAllcache(getApplicationContext());
                        SharedPreferencesUtil.clearToken(getApplicationContext());
                        showTimeOutDialog();
                        break;
                    default:
                        CustomToast.showToast(mActivity, "更改密码失败！", 1000);
                        break;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Request failures show the same message as an unrecognised error_no.
                CustomToast.showToast(mActivity, "更改密码失败！", 1000);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Records the text and cursor position before each edit, then examines only the inserted
     * characters. When those characters are rejected, it writes the saved text back. resetText
     * marks the edit caused by that write-back so that it is neither inspected nor recorded.
     */
    private class MyTextWatcher implements TextWatcher {
        boolean resetText;
        int cursorPos;
        String tmp;
        EditText editText;

        MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // While a restore is in progress, the snapshot is left alone so that tmp keeps the
            // text from before the rejected edit.
            if (!resetText) {
                cursorPos = start;
                tmp = s.toString();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!resetText) {
                if (count != 0) {
                    System.out.println(count);
                    // The inserted characters run from cursorPos to cursorPos + count. For
                    // example, typing "ab" at position 3 of "xyz" gives "xyzab", and
                    // subSequence(3, 5) is "ab".
                    CharSequence input = s.subSequence(cursorPos, cursorPos + count);
                    if (!EmojiFilter.containsEmoji(input.toString())) {
                        // The flag is set before setText because setText fires this watcher again.
                        // In that nested callback, onTextChanged takes the else branch and clears
                        // the flag.
                        resetText = true;
                        // Failed filter
                        editText.setText(tmp);
                        editText.invalidate();
                        // The cursor goes back to where the edit started, which is within the
                        // restored text because that text is the pre-edit snapshot.
                        editText.setSelection(cursorPos);
                        CustomToast.showToast(mActivity, "不支持表情输入", 0);
                    }
                }
            } else {
                resetText = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This check uses the raw, untrimmed text, so a field containing only spaces still
            // enables the button. The trimmed format check on click then rejects it.
            if (etOldPassword.getText().toString().equals("")
                    || etNewPassword.getText().toString().equals("")
                    || etPasswordVerify.getText().toString().equals("")) {
                btnCommit.setEnabled(false);
                btnCommit.setBackgroundResource(R.drawable.me_btn_unfill);
            } else {
                btnCommit.setBackgroundResource(R.drawable.btn_finish);
                btnCommit.setEnabled(true);
            }

        }
    }

    /**
     * 密码过滤
     */
    private boolean passwordFilter(String password) {
        // Returns false only for a non-empty value of 6 to 16 characters that stringFilter
        // accepts. For example, "abc12345" gives false, while "abc" and a 17-character value give
        // true.
        if (!TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 16 && !stringFilter(password)) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Returns true when str contains any character outside a-z, A-Z and 0-9. The regex deletes
     * such characters, and the result is compared with the original string. For example, "ab#12"
     * becomes "ab12", which differs from the original, so the result is true.
     */
    public boolean stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9]";    //只能字母和数字。正则表达式
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        if (!matcher.replaceAll("").trim().equals(str)) {
            return true;
        } else {
            return false;
        }
    }
}
