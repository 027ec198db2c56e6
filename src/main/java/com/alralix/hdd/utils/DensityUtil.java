package com.alralix.hdd.utils;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;

/**
 * dp/px conversion and margins.
 */
public class DensityUtil {

    public static int dip2px(float dpValue) {
        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sets the view's margins in the order left, right, top, bottom; isDp converts them from dp.
     * Does nothing when the view has no margin-capable layout params.
     */
    public static void setViewMargin(View view, boolean isDp, int left, int right, int top, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
        if (isDp) {
            marginParams.setMargins(dip2px(left), dip2px(top), dip2px(right), dip2px(bottom));
        } else {
            marginParams.setMargins(left, top, right, bottom);
        }
        view.setLayoutParams(marginParams);
    }
}
