/*
 * Draws a text view with an optional straight line across it at half its height, from the left
 * edge to the right, using one paint set up in the constructor.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自定义删除线
 */
public class MStrikeTextView extends TextView {

    private Paint mPaint;

    public MStrikeTextView(Context context) {
        this(context,null);
    }

    public MStrikeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MStrikeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#808080"));
        mPaint.setStrokeWidth(3);
        mPaint.setAntiAlias(true);
    }

    private boolean mFlag = false;

    @Override
    protected void onDraw(Canvas canvas) {
        // The line is drawn after super.onDraw so that it lies on top of the text, not under it.
        super.onDraw(canvas);
        if(mFlag){
            canvas.drawLine(0,getHeight()/2,getWidth(),getHeight()/2,mPaint);
        }
    }

    /**
     * Only stores the flag, so the line shows or goes away the next time the view is drawn.
     */
    public void setStrike(boolean flag){
        mFlag = flag;
    }
}
