/*
 * A modal quantity picker that lets the user type a number or step it with minus and plus buttons
 * between mMin and mMax, and reports the confirmed value through the listener. The TextWatcher
 * caps typed input at mMax, shows an optional toast and enables each step button based on the
 * parsed value. The step buttons only rewrite the text, so the watcher runs after every step. The
 * confirm button reads the field, raises it to at least mMin, and calls the listener only when the
 * result differs from the starting count.
 */
package com.alralix.hdd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.alralix.hdd.R;
import com.alralix.hdd.utils.CustomToast;

public class NumberDialog extends Dialog {
    /**
     * Callback for the confirmed quantity; it is not called when the confirmed value equals the
     * count the dialog was opened with.
     */
    public interface IOnNumberChangeListener {
        void onNumberChange(int num);
    }

    private IOnNumberChangeListener mListener;
    /**
     * Starting quantity; it seeds the field and is the baseline the confirm button compares
     * against.
     */
    private int mCount;
    private int mMin;
    private int mMax;
    /**
     * Stored by the constructor but not read anywhere in this class.
     */
    private int mDefaultCount;
    private EditText etNum;
    private ImageView tvReduce;
    private ImageView tvAdd;
    /**
     * Toast text shown when typed input goes above mMax; when it is null or empty, no toast is
     * shown.
     */
    private String mOutMaxMessage;//超过购买上线提醒

    public NumberDialog(@NonNull Context context, int count, int min, int max, int defaultCount, IOnNumberChangeListener listener) {
        super(context, R.style.transparentFrameWindowStyle);
        mListener = listener;
        mCount = count;
        mMin = min;
        mMax = max;
        mDefaultCount = defaultCount;
        initDialog(context);
    }

    /**
     * Returns this so it can be chained after the constructor; set it before the user types,
     * because the watcher reads it on each edit.
     */
    public NumberDialog setOutMaxMessage(String message) {
        mOutMaxMessage = message;
        return this;
    }

    private void initDialog(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_number, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        etNum = view.findViewById(R.id.et_num);
        // The text is set before the watcher is added, so this first value does not run the
        // watcher while tvAdd and tvReduce are still null.
        etNum.setText(mCount + "");
        etNum.setSelectAllOnFocus(true);
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field is skipped, so clearing the text leaves both buttons as they
                // were.
                if (editable.toString().length() > 0) {
                    String curStr = etNum.getText().toString().trim();
                    int num = TextUtils.isEmpty(curStr) ? 0 : Integer.parseInt(curStr);
                    // Only the upper bound is enforced while typing; a value below mMin stays in
                    // the field until confirm raises it. For example, with a max of 10, typing 15
                    // rewrites the field to 10 and moves the cursor to the end.
                    if (num > mMax) {
                        etNum.setText(mMax + "");
                        etNum.setSelection(etNum.getText().toString().length());
                        if (!TextUtils.isEmpty(mOutMaxMessage)) {
                            CustomToast.showShort(mOutMaxMessage);
                        }
                    }
                    // num still holds the typed value, so after a cap from 15 to 10 the plus
                    // button is disabled. Setting the text above also runs this watcher again with
                    // 10, which gives the same button states.
                    tvAdd.setEnabled(num < mMax);
                    tvReduce.setEnabled(num > mMin);
                }
            }
        });

        tvReduce = view.findViewById(R.id.tv_reduce);
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etNum.getText().toString().length() > 0) {
                    int curNum = Integer.parseInt(etNum.getText().toString().trim()) - 1;
                    // Clamps at the lower bound: with a min of 1, pressing minus on 1 gives 0,
                    // which becomes 1 again.
                    curNum = curNum < mMin ? mMin : curNum;
                    etNum.setText(curNum + "");
                    etNum.setSelection(etNum.getText().toString().length());
                } else {
                    // An empty field falls back to mMin rather than stepping.
                    etNum.setText(mMin + "");
                    etNum.setSelection(etNum.getText().toString().length());
                }
            }
        });
        // Sets the starting button states from mCount, since the watcher did not run for the
        // initial text.
        tvReduce.setEnabled(mCount > mMin);
        tvAdd = view.findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etNum.getText().toString().length() > 0) {
                    int curNum = Integer.parseInt(etNum.getText().toString().trim()) + 1;
                    curNum = curNum > mMax ? mMax : curNum;
                    etNum.setText(curNum + "");
                    etNum.setSelection(etNum.getText().toString().length());
                } else {
                    // An empty field is set to mMin here too, not to mMin + 1.
                    etNum.setText(mMin + "");
                    etNum.setSelection(etNum.getText().toString().length());
                }
            }
        });
        tvAdd.setEnabled(mCount < mMax);

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        view.findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field confirms as mMin, and the listener is called only if that differs
                // from the starting count.
                if (etNum.getText().length() == 0) {
                    if (mMin != mCount && mListener != null) {
                        mListener.onNumberChange(mMin);
                    }
                } else {
                    int num = Integer.parseInt(etNum.getText().toString().trim());
                    // Only the lower bound is applied here; the upper bound was already applied by
                    // the watcher.
                    num = num < mMin ? mMin : num;
                    if (num != mCount && mListener != null) {
                        mListener.onNumberChange(num);
                    }
                }
                // The dialog closes after confirm whether or not the listener was called.
                NumberDialog.this.dismiss();
            }
        });

    }
}
