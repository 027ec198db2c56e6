/*
 * Draws one week row with the same paints, sizes and day colors as the month view, but every
 * vertical position is measured from 0 instead of a cell's y. The dot method draws for every day
 * it is called for, and the day number is drawn for any in-range day, with no current-month test.
 */
package com.alralix.hdd.view.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 日历
 */
public class SimpleWeekView extends WeekView {

    //绘制点

    private Paint mPointPaint = new Paint();
    private Paint mTextPaint;

    //选中半径
    private int mRadius;
    private float mPointRadius;
    private float mPointPadding;

    private int mTextHeight;

    public SimpleWeekView(Context context) {
        super(context);

        // mPointPadding = 3dp, mPointRadius = 2.5dp
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        //文本对齐方式居中
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        //dp转px
        mPointRadius = dipToPx(context, 2.5f);
        mPointPadding = dipToPx(getContext(), 3f);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(false);
        mTextPaint.setTextSize(dipToPx(context, 14));
        Rect rect = new Rect();
        // The height of the digit 1 is used later to center the circle on the number.
        mTextPaint.getTextBounds("1", 0, "1".length(), rect);
        //获取文本高度
        mTextHeight = rect.height();
    }

    /**
     * The integer division comes first: a smaller side of 120 gives 120/17 = 7, times 5 = 35.
     */
    @Override
    protected void a() {
        //取宽和高最小值的5/17作为半径
        mRadius = Math.min(q, p) / 17 * 5;
    }

    /**
     * @param canvas    canvas
     * @param calendar  日历日历项
     * @param x         日历Card x起点坐标
     * @param hasScheme 是否是标记的日期
     * @return 始终为false
     */
    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // r - p/6 is the text baseline used below, and subtracting half the digit height centers
        // the circle on the number. The method always returns false.
        canvas.drawCircle(x + q / 2, r - p / 6 - mTextHeight / 2, mRadius, i);
        return false;
    }

    /**
     * @param canvas   canvas
     * @param calendar 日历日历项
     * @param x        日历Card x起点坐标
     */
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x) {
        // Unlike the month view, there is no current-month check here; the dot sits 3 *
        // mPointPadding above p.
        mPointPaint.setColor(Color.rgb(218, 84, 63));
        canvas.drawCircle(x + q / 2, p - 3 * mPointPadding, mPointRadius, mPointPaint);
    }

    /**
     * @param canvas     canvas
     * @param calendar   日历日历项
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        // The row starts at 0, so top is just -p/6 and the text baseline becomes r - p/6.
        int top = 0 - p / 6;
        //日历在初始化时间范围内
        if (a.isCalendarInRange(calendar)) {
            if (isSelected) {
                mTextPaint.setColor(0xffffffff);
            } else {
                // Later days are found by comparing year, then month, then day. An earlier day is
                // greyed only when a.getMinYearMonth() equals its month and its day number is
                // below today's.
                Calendar currentCalender = a.getCurrentDay();
                if (calendar.getYear() > currentCalender.getYear() || (calendar.getYear() == currentCalender.getYear() && (calendar.getMonth() > currentCalender.getMonth() || (calendar.getMonth() == currentCalender.getMonth() && calendar.getDay() > currentCalender.getDay())))) {
                    //今天之后
                    mTextPaint.setColor(Color.rgb(178, 178, 178));
                } else if (a.getMinYearMonth() == calendar.getMonth() && calendar.getDay() < currentCalender.getDay()) {
                    //今天之前
                    mTextPaint.setColor(Color.rgb(178, 178, 178));
                } else {
                    //当天高亮，其余为黑色
                    mTextPaint.setColor(calendar.isCurrentDay() ? Color.rgb(218, 84, 63) : 0xff000000);
                }
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + r, mTextPaint);
            if (isSelected && hasScheme) {
                // Drawn with paint i, so it does not take the color the dot method sets on
                // mPointPaint.
                canvas.drawCircle(x + q / 2, p - 3 * mPointPadding, mPointRadius, i);
            }
        }
    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
