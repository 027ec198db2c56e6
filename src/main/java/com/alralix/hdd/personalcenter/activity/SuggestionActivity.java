/*
 * Feedback form where the user picks one of three suggestion types, types up to 100 characters and
 * submits them with the access token. The type views and the commit button route their clicks to
 * onViewClick. Choosing a type and every text change both call checkSubmitEnable, which enables
 * the button only when a type is set and the text is non-empty. submitSuggestion trims the text
 * and uses stringFilter to reject characters outside an allowed set. It then posts the content and
 * type and acts on the server's error_no.
 */
package com.alralix.hdd.personalcenter.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BBaseActivity;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.xutils.common.Callback;

/**
 * describe ： 意见反馈
 */
public class SuggestionActivity extends BBaseActivity {

    //最大输入字数
    private static final int MAX_INPUT_LENGTH = 100;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Indices 0, 1 and 2 of this array match the type values later sent to the server.
     */
    @BindViews({R.id.product_radio, R.id.question_radio, R.id.else_radio})
    ImageView[] ivSuggestionTypes;

    //意见类型（产品创意，产品错误，以及其他建议）
    private int mSuggestionType = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initView() {
        ImmersedStatusbarUtils.initAfterSetContentView(this, rlTitle);
        // tv_back is also listed in @OnClick below but matches no case in onViewClick, so the only
        // back handling set up here is bindBackListener.
        bindBackListener(R.id.tv_back);
        initEditView();
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_back, R.id.product_radio, R.id.question_radio, R.id.else_radio, R.id.btn_commit})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.product_radio:    //产品创意
                selectSuggestionType(0);
                break;
            case R.id.question_radio:    //产品错误
                selectSuggestionType(1);
                break;
            case R.id.else_radio:    //其他类型
                selectSuggestionType(2);
                break;
            case R.id.btn_commit:   //提交
                submitSuggestion();
                break;
        }
    }

    /**
     * 监听编辑框
     */
    private void initEditView() {
        // The counter starts at 0/100 because the watcher below updates it only after an edit.
        tvNum.setText("0/100");

        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the text as it was before this edit.
                temp = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is shown before any trimming, so pasting up to 103 characters briefly
                // shows 103/100, until the shortened text triggers this method again.
                int number = s.length();
                tvNum.setText(number + "/" + MAX_INPUT_LENGTH);

                //编辑框的光标位置
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                // If the text is over the limit, the extra characters before the cursor are
                // removed (or from the end if the cursor is too near the start). etContent.setText
                // fires this watcher again, so the check runs once more on the shortened text.
                if (s.length() > MAX_INPUT_LENGTH) {
                    int excess = s.length() - MAX_INPUT_LENGTH;
                    // Example with limit 100: 103 characters with the cursor at 50 give excess 3
                    // and deleteEnd 50, removing positions 47 to 49 and leaving the cursor at 47.
                    // With the cursor at 1, 1 < 3, so positions 100 to 102 at the end go and the
                    // cursor moves to 100.
                    int deleteEnd = selectionEnd >= excess ? selectionEnd : s.length();
                    s.delete(deleteEnd - excess, deleteEnd);
                    int tempSelection = deleteEnd - excess;
                    etContent.setText(s);
                    etContent.setSelection(tempSelection);    //设置光标在最大数
                }

                //是否可以点击提交按钮
                checkSubmitEnable();
            }
        });
    }

    /**
     * 判断条件
     */
    private void checkSubmitEnable() {
        // A type must be picked (mSuggestionType is no longer -1) and the untrimmed text must be
        // non-empty; text of only spaces still enables the button, and the trim check in
        // submitSuggestion catches it.
        if (mSuggestionType == -1 || etContent.getText().toString().equals("")) {
            btnCommit.setEnabled(false);
            btnCommit.setBackgroundResource(R.drawable.me_btn_unfill);
        } else {
            btnCommit.setBackgroundResource(R.drawable.btn_finish);
            btnCommit.setEnabled(true);
        }
    }

    private void selectSuggestionType(int index) {
        mSuggestionType = index;
        // Exactly one view gets the selected image and the rest are reset, so picking a new type
        // clears the old mark.
        for (int i = 0; i < ivSuggestionTypes.length; i++) {
            if (index == i) {
                ivSuggestionTypes[i].setBackgroundResource(R.mipmap.radio_btn_s);
            } else {
                ivSuggestionTypes[i].setBackgroundResource(R.mipmap.radio_btn_n);
            }
        }

        //是否可以点击提交按钮
        checkSubmitEnable();
    }

    /**
     * 提交意见
     */
    private void submitSuggestion() {
        // No type check here: the button is enabled only once a type is chosen, so mSuggestionType
        // is 0, 1 or 2 when a click leads here.
        final String suggestion = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(suggestion)) {
            CustomToast.showToast(this, "反馈内容不能为空！", 1000);
        } else {
            if (stringFilter(suggestion)) {
                Toast.makeText(SuggestionActivity.this, "不允许输入特殊字符！", Toast.LENGTH_SHORT).show();
            } else {
                JSONObject obj = new JSONObject();
                obj.put("access_token", SharedPreferencesUtil.getAccessToken(SuggestionActivity.this));
                obj.put("content", suggestion);
                // The type is sent as a string, for example "1" after question_radio was picked.
                obj.put("type", String.valueOf(mSuggestionType));
                DebugUtil.error("提交参数----", "content=" + suggestion + ", type=" + mSuggestionType);
                Xutils.Post1(HddInterface.suggestion, obj, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        final JSONObject object = (JSONObject) JSONObject.parse(result);
                        String error_no = object.getString("error_no");
                        String error_info = object.getString("error_info");
                        DebugUtil.error("提交反馈----", result);
                        // Only "0" counts as success, hiding the keyboard and closing the screen.
                        // 88880020 clears the cache and token and shows the timeout dialog. Any
                        // other code shows the server's error_info text.
                        switch (error_no) {
                            case "0":
                                CustomToast.showToast(mActivity, "提交反馈成功！", 1000);
                                hideInputMethod();
                                finish();
                                break;
                            case "88880020":
                                DataCleanManager.cleanAllcache(getApplicationContext());
                                SharedPreferencesUtil.clearToken(getApplicationContext());
                                showTimeOutDialog();
                                break;
                            default:
                                CustomToast.showToast(mActivity, error_info, 1000);
                                break;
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
    }

    /**
     * 判断是否包含特殊字符
     *
     * @param str 要判断的字符串
     * @return 包含特殊字符时为 true
     */
    public boolean stringFilter(String str) throws PatternSyntaxException {
        // The class matches any single character outside letters, digits, the CJK range 4E00 to
        // 9FA5, the listed full- and half-width punctuation and the space; a newline is outside it
        // too.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5，。,.、！？《》<>;: ]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // Removing every match and comparing the result with the input decides the answer: "hi!"
        // loses the ASCII "!" and differs, so it is rejected, while "hi！" with the full-width mark
        // stays the same. The trim would also count outer spaces, but the caller passes trimmed
        // text.
        String replace = m.replaceAll("").trim();
        if (replace.equals(str)) {
            return false;
        } else {
            return true;
        }

    }

}
