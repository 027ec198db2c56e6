// Stand-in for the unserved library com.haibin.calendarview: written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Month page used when the layout names no month view: day numbers, a filled circle behind the
 * selected day and a dot under marked days; days of other months are grey.
 */
final class DefaultMonthView extends MonthView {
    private final Paint mSchemePaint = new Paint();

    public DefaultMonthView(Context context) {
        super(context);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) * 0.4f, i);
        return true;
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemePaint.setColor(a.isSelected(calendar) ? Color.WHITE : i.getColor());
        canvas.drawCircle(x + q / 2f, y + p * 0.82f, p / 20f, mSchemePaint);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (isSelected) {
            mDayTextPaint.setColor(Color.WHITE);
        } else if (!calendar.isCurrentMonth() || !a.isCalendarInRange(calendar)) {
            mDayTextPaint.setColor(Color.rgb(178, 178, 178));
        } else {
            mDayTextPaint.setColor(calendar.isCurrentDay() ? i.getColor() : Color.BLACK);
        }
        canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, y + r, mDayTextPaint);
    }
}
