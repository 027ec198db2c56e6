/*
 * Lets a user set a new password after a verification-code step: the code id, code and phone
 * number arrive as Intent extras and are posted with both typed passwords to the update-password
 * endpoint. Each password field has two watchers: one can roll back an insertion using the state
 * in cursorPos, tmp and resetText, and the other enables the finish button only while both fields
 * hold text. initFinish validates the input before it calls beginFinish, which sends the request
 * and on success opens LoginActivity. The back arrow and the back key follow one rule: leave at
 * once when both fields are blank, otherwise ask through exitDialog.
 */
package com.alralix.hdd.personalcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.EmojiFilter;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.view.MyEditText;
import com.alralix.hdd.xutils.Xutils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.xutils.common.Callback;

/*
 * 忘记密码的修改
 */
public class UpdateForgetActivity extends Activity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_pwd1)
    MyEditText etPwd1;
    @BindView(R.id.et_pwd2)
    MyEditText etPwd2;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private Button Content, Enter, Cancel;
    /**
     * Each is null when the previous screen did not put that extra; beginFinish sends them as they
     * are.
     */
    String verify_msg_id, verify_msg, mobile_tel; //提交用  可以从上一个页面传过来

    // 下面的是表情过滤
    private int cursorPos;
    /**
     * Text and caret position saved by beforeTextChanged and put back when a watcher rolls back an
     * insertion. Both fields share them; each edit's beforeTextChanged refreshes them just before
     * that edit's onTextChanged reads them.
     */
    private String tmp;
    /**
     * Set just before a rollback's setText, which reenters the same watcher: the nested
     * beforeTextChanged then skips saving, and the nested onTextChanged clears the flag instead of
     * checking the restored text.
     */
    private boolean resetText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_forget);
        ButterKnife.bind(this);
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        // Registers this activity with MyActivityManager; onDestroy takes it out again, and a
        // successful reset calls finishAllActivity on the same manager.
        MyActivityManager.getInstance().pushOneActivity(UpdateForgetActivity.this);
        // Runs before the MyTextWatcher listeners are added below, so on each field the rollback
        // watcher is called first for every edit.
        initInputType();
        Intent intent = getIntent();
        verify_msg_id = intent.getStringExtra("verify_msg_id");
        verify_msg = intent.getStringExtra("verify_msg");
        mobile_tel = intent.getStringExtra("mobile_tel");

        // 标题点击事件
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank after trimming means nothing or only spaces were typed, so there is
                // nothing to lose and the screen closes without asking; otherwise the dialog opens
                // and the keyboard is hidden.
                if ("".equals(etPwd1.getText().toString().trim())
                        && "".equals(etPwd2.getText().toString().trim())) {
                    finish();
                } else {
                    exitDialog();
                    hideInputMethod(UpdateForgetActivity.this);
                }
            }
        });
        etPwd1.addTextChangedListener(new MyTextWatcher());
        etPwd2.addTextChangedListener(new MyTextWatcher());
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFinish();
            }
        });
    }

    /**
     * Checks the trimmed fields in order and shows one toast for the first rule broken. The first
     * password must come through stringFilter unchanged, meaning letters and digits only, and be 6
     * to 16 characters. The second needs only the character rule, because it must then equal the
     * first, which also fixes its length. Example: "abc 12" filters to "abc12", differs, and is
     * rejected; "abc123" typed twice reaches beginFinish.
     */
    private void initFinish() {
        String Pwd1 = etPwd1.getText().toString().trim();
        String Pwd2 = etPwd2.getText().toString().trim();
        String pwd1 = stringFilter(Pwd1);//过滤两次后的密码
        String pwd2 = stringFilter(Pwd2);
        if (Pwd1.equals("") || Pwd1 == null || !Pwd1.equals(pwd1) || Pwd1.length() < 6 || Pwd1.length() > 16) {
            CustomToast.showToast(UpdateForgetActivity.this, "请输入6~16位英文字母、数字组成的密码！", 1000);
        } else if (Pwd2.equals("") || Pwd2 == null || !Pwd2.equals(pwd2)) {
            CustomToast.showToast(UpdateForgetActivity.this, "请输入6~16位英文字母、数字组成的密码！", 1000);
        } else if (Pwd1.equals(Pwd2)) {
            beginFinish();
        } else {
            CustomToast.showToast(UpdateForgetActivity.this, "两次密码不一致哦，请重新输入！", 1000);
        }
    }

    /**
     * 过滤密码类型
     */
    public String stringFilter(String text) throws PatternSyntaxException {
        // Every character outside ASCII letters and digits is removed, so comparing the result
        // with the input shows whether the input held any such character.
        String regEx = "[^a-zA-Z0-9]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(text);
        return matcher.replaceAll("").trim();
    }

    private void beginFinish() {
        // The fields are read again and trimmed as in initFinish, which calls this on the same
        // click, so the passwords sent are the ones just validated.
        String Pwd1 = etPwd1.getText().toString().trim();
        String Pwd2 = etPwd2.getText().toString().trim();
        JSONObject obj = new JSONObject();
        obj.put("authmsg_busi_type", "3");//验证码业务类型 3:找回密码
        obj.put("verify_msg", verify_msg);
        obj.put("verify_msg_id", verify_msg_id);
        obj.put("mobile_tel", mobile_tel);
        obj.put("password", Pwd1);
        obj.put("password_verify", Pwd2);
        // 日志中不输出密码
        JSONObject logObj = (JSONObject) obj.clone();
        // The password keys are removed from the clone, which is the object logged; obj is the one
        // posted below.
        logObj.remove("password");
        logObj.remove("password_verify");
        DebugUtil.error("更改密码入参----", logObj.toString());
        Xutils.Post1(HddInterface.update_password, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // error_no is read as a string; only "0" counts as success, and any other value
                // shows the failure toast.
                String error_no = ((JSONObject) JSONObject.parse(result)).getString("error_no");
                DebugUtil.error("更改密码入参----", result.toString());
                if (error_no.equals("0")) {
                    // On success the login screen is started, and then MyActivityManager is asked
                    // to finish all its activities; this activity registered itself there in
                    // onCreate.
                    Intent intent = new Intent(UpdateForgetActivity.this, LoginActivity.class);
                    startActivity(intent);
                    MyActivityManager.getInstance().finishAllActivity();
                    hideInputMethod(UpdateForgetActivity.this);

                } else {
                    CustomToast.showToast(UpdateForgetActivity.this, "重置密码失败！", 1000);
                }

            }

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


    /**
     * Gives each password field a watcher that can undo an insertion. beforeTextChanged saves the
     * text and caret. onTextChanged looks only at the inserted characters, and when
     * EmojiFilter.containsEmoji returns false for them it puts the saved text back, restores the
     * caret and shows a toast.
     */
    private void initInputType() {
        etPwd1.addTextChangedListener(new TextWatcher() {
            private boolean changed;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!resetText) {
                    // count is 0 for pure deletions, so removing characters never triggers a
                    // rollback.
                    if(count!=0){
                        System.out.println(count);
                        // The inserted text starts at the position passed in as start. With tmp
                        // "abc", caret 3 and "d" typed, start is 3, count is 1 and
                        // input is s.subSequence(3, 4), which is "d".
                        CharSequence input = s.subSequence(start, start + count);
                        if (!EmojiFilter.containsEmoji(input.toString())) {
                            // The flag must be set before setText, because setText reenters this
                            // watcher. The nested calls see the flag, leave tmp and cursorPos
                            // holding this edit's saved values, and clear the flag.
                            resetText = true;
                            etPwd1.setText(tmp);//恢复上次输入
                            etPwd1.invalidate();
                            //通知edittext，文字已经发生改变
                            etPwd1.setSelection(cursorPos);
                            Toast.makeText(UpdateForgetActivity.this, "不支持表情输入", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Reached in the nested call made by setText; clearing the flag ends the
                    // rollback so the next real edit is checked again.
                    resetText = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (!resetText) {
                    // Saved before the change is applied, so cursorPos is where the caret stood
                    // before the insertion and tmp is the text without it.
                    cursorPos = etPwd1.getSelectionEnd();
                    tmp = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same rollback logic for the second field, sharing cursorPos, tmp and resetText with the
        // watcher above.
        etPwd2.addTextChangedListener(new TextWatcher() {
            private boolean changed;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!resetText) {
                    if(count!=0){
                        System.out.println(count);
                        CharSequence input = s.subSequence(start, start + count);
                        if (!EmojiFilter.containsEmoji(input.toString())) {
                            resetText = true;
                            etPwd2.setText(tmp);//恢复上次输入
                            etPwd2.invalidate();
                            //通知edittext，文字已经发生改变
                            etPwd2.setSelection(cursorPos);
                            Toast.makeText(UpdateForgetActivity.this, "不支持表情输入", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    resetText = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (!resetText) {
                    cursorPos = etPwd2.getSelectionEnd();
                    tmp = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 隐藏键盘
     *
     * @param activity 当前活动activity
     */
    public void hideInputMethod(Activity activity) {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        View v = activity.getCurrentFocus();
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回键监听
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, whether the screen closes or the dialog opens, so
        // the default back handling does not also run; other keys go to the default handling.
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("".equals(etPwd1.getText().toString().trim())
                    && "".equals(etPwd2.getText().toString().trim())) {
                finish();
            } else {
                exitDialog();
                hideInputMethod(UpdateForgetActivity.this);
            }
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Recomputes the finish button after every edit of either field from the untrimmed text of
     * both. A field holding only spaces therefore counts as filled, and initFinish then rejects
     * it.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (!etPwd1.getText().toString().equals("") && !etPwd2.getText().toString().equals("")) {
                btnFinish.setBackgroundResource(R.drawable.btn_finish);
                btnFinish.setEnabled(true);
            } else {
                btnFinish.setEnabled(false);
                btnFinish.setBackgroundResource(R.drawable.me_btn_unfill);
            }
        }

    }

    /**
     * 确定放弃dialog
     **/
    private void exitDialog() {
        // 加载布局
        LayoutInflater li = getLayoutInflater();
        View view = li.inflate(R.layout.exit_choose_dialog, null);

        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);

        // 设置Dialog弹框的样式
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Touching outside dismisses the dialog and leaves the screen open, as the "否" button
        // does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Content, Enter and Cancel are reassigned on every call, so they refer to the latest
        // dialog's views.
        Content = (Button) view.findViewById(R.id.content);
        Content.setText("是否放弃找回密码？");
        // btn_enter carries the "否" label and only dismisses; btn_cancel below carries "是" and
        // also finishes the activity.
        Enter = (Button) view.findViewById(R.id.btn_enter);
        Enter.setText("否");
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        Cancel = (Button) view.findViewById(R.id.btn_cancel);
        Cancel.setText("是");
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the push made in onCreate.
        MyActivityManager.getInstance().popOneActivity(UpdateForgetActivity.this);
    }
}
