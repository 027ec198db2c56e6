package com.alralix.hdd.utils;

import android.view.View;

/**
 * Click listener that ignores a second click coming within MIN_CLICK_DELAY_TIME of the last one
 * it let through, so that a double tap doesn't run an action (or open a screen) twice.
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
