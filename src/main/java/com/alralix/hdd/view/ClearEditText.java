/*
 * Shows a clear icon in the right compound-drawable slot only while the field has focus and holds
 * text. It does this by switching that slot between mClearDrawable and null. Both focus changes
 * and text changes call setClearIconVisible, and a touch released over the slot's area empties the
 * text. The icon is captured once in init, from the layout's right drawable or a system icon.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear icon at its right end, shown while it has focus and text; tapping the icon
 * empties it. The icon is the layout's drawableRight, or the system clear icon when none is set.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Kept here while the slot is emptied, so it can be put back.
     */
    private Drawable mClearDrawable;
    /**
     * Read by the text watcher, so typing shows the icon only while the field is focused.
     */
    private boolean mHasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable, in left, top, right, bottom order.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
            if (mClearDrawable != null) {
                // Bounds are needed because setCompoundDrawables draws with the drawable's
                // existing bounds. For example, 14 px text gives a 16 px square (16.8 truncated).
                int size = (int) (getTextSize() * 1.2f);
                mClearDrawable.setBounds(0, 0, size, size);
            }
        } else if (mClearDrawable.getBounds().isEmpty()) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        // Hidden at start, even when the layout set a right drawable.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mHasFocus) {
                    // While unfocused, text set from code leaves the icon hidden.
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Done here rather than through a focus listener, so callers may set their own listener.
        mHasFocus = focused;
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The slot is non-null only while something is shown there, so taps at that edge do
        // nothing while the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon lies between the total right padding, which includes the drawable, and the
            // plain padding. For example, width 400, total padding 60 and padding 10 give x from
            // 340 to 390.
            int iconLeft = getWidth() - getTotalPaddingRight();
            int iconRight = getWidth() - getPaddingRight();
            if (event.getX() > iconLeft && event.getX() < iconRight) {
                // Returning true keeps the base class from also handling this release.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The other three slots are kept as they are.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
