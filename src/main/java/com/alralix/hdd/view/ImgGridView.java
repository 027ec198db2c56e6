/*
 * GridView that asks for the full height of all its rows instead of a bounded height, and whose
 * getNumColumns always reports 4.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ImgGridView extends GridView {

    public ImgGridView(Context context) {
        super(context);
    }

    public ImgGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImgGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by 2 because a MeasureSpec keeps its mode in the top two bits.
        // AT_MOST with this bound lets the grid take as much height as all its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public int getNumColumns() {
        return 4;
    }
}
