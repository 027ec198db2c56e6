/*
 * Image view kept square by deriving its height from the width.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alralix.hdd.view.rclayout.RCImageView;

/**
 * 宽度和高度一样的圆图
 */

public class SquareImageView extends RCImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * The width spec is passed for both sides, so the height is measured with the same mode and
     * size as the width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //让高度和宽度一致
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
