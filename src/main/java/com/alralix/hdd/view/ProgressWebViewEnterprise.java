/*
 * ProgressWebView with nothing added: its constructors pass their arguments through, so it gets
 * the parent's top progress bar and chrome client.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The progress WebView of the enterprise and news pages.
 */
public class ProgressWebViewEnterprise extends ProgressWebView {

    public ProgressWebViewEnterprise(Context context) {
        super(context);
    }

    public ProgressWebViewEnterprise(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressWebViewEnterprise(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
