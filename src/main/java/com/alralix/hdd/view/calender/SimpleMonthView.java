/*
 * Draws one month of day cells. For in-range days of the current month it draws the day number,
 * colored by how the day relates to today. It also draws a circle of mRadius centered on the digit
 * and small dots near the bottom of the cell. The constructor sets up the paints and pixel sizes,
 * a() derives the radius, and the three drawing overrides place everything from x, y and the
 * values q, p and r.
 */
package com.alralix.hdd.view.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 日历
 */
public class SimpleMonthView extends MonthView {

    //绘制点
    private Paint mPointPaint = new Paint();
    private Paint mTextPaint;


    //选中半径
    private int mRadius;
    private float mPointRadius;
    private float mPointPadding;

    private int mTextHeight;

    public SimpleMonthView(Context context) {
        super(context);

        // mPointPadding = 3dp, mPointRadius = 2.5dp
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointRadius = dipToPx(context, 2.5f);
        mPointPadding = dipToPx(getContext(), 3f);

        //填充文本
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        //是否为粗体文本
        mTextPaint.setFakeBoldText(false);
        //字体大小，14dp转px
        mTextPaint.setTextSize(dipToPx(context, 14));
        Rect rect = new Rect();
        mTextPaint.getTextBounds("1", 0, "1".length(), rect);
        // Measured from the digit 1, so half of it lifts a point from the text baseline to the
        // middle of the number.
        mTextHeight = rect.height();
    }

    @Override
    protected void a() {
        // The integer division runs first, so a smaller side of 100 gives 100/17 = 5, times 5 =
        // 25, not 29.
        mRadius = Math.min(q, p) / 17 * 5;
    }

    @Override
    protected void b(int w, int h) {

    }

    /**
     * @param canvas     canvas
     * @param calendar   日历日历项
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @return 始终为false
     */
    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The center sits half the digit height above the baseline the text method uses, y + r -
        // p/6, which centers the circle on the number. The method returns false in every case.
        canvas.drawCircle(x + q / 2, y + r - p / 6 - mTextHeight / 2, mRadius, i);
        return false;
    }

    /**
     * @param canvas   canvas
     * @param calendar 日历日历项
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {
        //当前月份
        if(calendar.isCurrentMonth()) {
            // Only days of the current month get a dot, 3 * mPointPadding above y + p; with p at
            // 150 and the padding at 9, that is y + 123.
            mPointPaint.setColor(Color.rgb(218, 84, 63));
            canvas.drawCircle(x + q / 2, y + p - 3 * mPointPadding, mPointRadius, mPointPaint);
        }
    }

    /**
     * @param canvas     canvas
     * @param calendar   日历日历项
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int cy = y - p / 6;
        //日历在初始化时间范围内且为当前月范围
        if(a.isCalendarInRange(calendar) && calendar.isCurrentMonth()) {
            //选中
            if(isSelected) {
                mTextPaint.setColor(Color.WHITE);
            } else {
                // The first test compares year, then month, then day, so it holds only for dates
                // after today. The second test greys a day only when a.getMinYearMonth() equals
                // its month and its day number is below today's.
                Calendar currentCalendar = a.getCurrentDay();
                //今天之后
                if (calendar.getYear() > currentCalendar.getYear() || (calendar.getYear() == currentCalendar.getYear() && (calendar.getMonth() > currentCalendar.getMonth() || (calendar.getMonth() == currentCalendar.getMonth() && calendar.getDay() > currentCalendar.getDay())))) {
                    mTextPaint.setColor(Color.rgb(178, 178, 178));
                } else if (a.getMinYearMonth() == calendar.getMonth() && calendar.getDay() < currentCalendar.getDay()) {
                    //今天之前
                    mTextPaint.setColor(Color.rgb(178, 178, 178));
                } else {
                    //当天高亮，其余为黑色
                    mTextPaint.setColor(calendar.isCurrentDay() ? Color.rgb(218, 84, 63) : 0xff000000);
                }
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + r, mTextPaint);
            // This dot uses paint i instead of mPointPaint.
            if (isSelected && hasScheme) {
                canvas.drawCircle(x + q / 2, y + p - 3 * mPointPadding, mPointRadius, i);
            }
        }
    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dp) {
        // Rounds half up: 2.5dp at density 2.75 is 6.875 + 0.5, cast to 7.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
