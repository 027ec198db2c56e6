package com.alralix.hdd.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog of the version update prompt.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
