/*
 * Dialog whose layout is set at construction and which ignores touches outside it and the back
 * key.
 */
package com.alralix.hdd.base;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

public class BaseDialog extends Dialog {
    private int res;


    public BaseDialog(Context context, int theme,int resLayout) {
        super(context, theme);
        setContentView(resLayout);
        res = resLayout;
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only a back key-down with no repeat is consumed; auto-repeated events still reach the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
