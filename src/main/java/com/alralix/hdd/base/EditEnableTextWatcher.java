/*
 * Keeps a view such as a button enabled only while every watched EditText has text, and tells an
 * optional listener each time the enabled state flips; the watcher must be added to each EditText.
 */
package com.alralix.hdd.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class EditEnableTextWatcher implements TextWatcher {

    private IEnableChangeListener mListener;

    private View mEnableView;

    private EditText[] mEditTexts;


    public EditEnableTextWatcher(IEnableChangeListener listener, View button, EditText... editTexts) {
        mEnableView = button;
        // A null array becomes empty, which leaves nothing to check, so the view is enabled on the
        // first text change.
        mEditTexts = editTexts == null ? new EditText[0] : editTexts;
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isAllHasText = true;
        for (EditText mEditText : mEditTexts) {
            // Null entries are skipped rather than counted as empty.
            if (mEditText != null && mEditText.getText().length() == 0) {
                isAllHasText = false;
                break;
            }
        }
        if (isAllHasText) {
            // The listener is called only on a real change of state, not on every keystroke;
            // mEnableView must not be null.
            if (!mEnableView.isEnabled()) {
                mEnableView.setEnabled(true);
                if (mListener != null) {
                    mListener.onEnableChange(true);
                }
            }
        } else {
            if (mEnableView.isEnabled()) {
                mEnableView.setEnabled(false);
                if (mListener != null) {
                    mListener.onEnableChange(false);
                }
            }
        }
    }

    public interface IEnableChangeListener {

        void onEnableChange(boolean enabled);
    }
}
