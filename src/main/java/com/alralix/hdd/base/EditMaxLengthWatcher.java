/*
 * Trims input, optionally forces its case, and rejects edits that push the trimmed text past a
 * limit by restoring the previous text and showing a toast.
 */
package com.alralix.hdd.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alralix.hdd.utils.CustomToast;

/**
 * Editext 最大长度限制
 */

public class EditMaxLengthWatcher implements TextWatcher {

    private EditText mEditText;

    private int mMaxLength;

    private String mStr;

    private int mSelection;

    private String mMessage;

    private int mTextCase;

    public static final int CASE_NOTHING = 0;

    public static final int CASE_UPPER = 1;

    public static final int CASE_LOWER = 2;

    public EditMaxLengthWatcher(EditText editText, int maxLength, String message, int textCase) {
        mEditText = editText;
        mMaxLength = maxLength;
        mMessage = message;
        mTextCase = textCase;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Snapshot taken before each edit so an over-long change can be rolled back and the cursor
        // restored.
        mStr = s.toString().trim();
        mSelection = mEditText.getSelectionStart();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString().trim();
        // Case 1 upper-cases; any other nonzero value lower-cases.
        if (mTextCase != 0) {
            if (mTextCase == 1) {
                str = str.toUpperCase();
            } else {
                str = str.toLowerCase();
            }
        }
        // Example: limit 5, text 'abcde', typing 'f' gives 6 characters, so 'abcde' comes back
        // with the cursor at the end.
        if (str.length() > mMaxLength) {
            mEditText.setText(mStr);
            mEditText.setSelection(mEditText.length());
            CustomToast.showShort(mMessage);
        } else if (!str.equals(mEditText.getText().toString().trim())) {
            mEditText.setText(str);
            mEditText.setSelection(Math.min(mSelection, mEditText.length()));
        }
    }
}
