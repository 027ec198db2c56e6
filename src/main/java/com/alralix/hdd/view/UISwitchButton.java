/*
 * SwitchCompat with nothing added: each constructor hands its arguments to the parent.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * On/off switch of the privacy settings.
 */
public class UISwitchButton extends SwitchCompat {

    public UISwitchButton(Context context) {
        super(context);
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UISwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
