package com.alralix.hdd.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alralix.hdd.findaccessories.view.MyBrandSlideView;

/**
 * The A-Z index beside the car brand list: the same index as the brand list's. While a finger moves
 * over it the listener is told the letter under the finger (isGone false); when the finger lifts,
 * the last letter again with isGone true.
 */
public class MyCarSlideView extends MyBrandSlideView {

    public interface onTouchListener extends MyBrandSlideView.onTouchListener {
    }

    public MyCarSlideView(Context context) {
        super(context);
    }

    public MyCarSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCarSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
