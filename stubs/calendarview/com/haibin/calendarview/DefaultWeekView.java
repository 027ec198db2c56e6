// Stand-in for the unserved library com.haibin.calendarview: written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Week row used when the layout names no week view; drawn like {@link DefaultMonthView}.
 */
final class DefaultWeekView extends WeekView {
    private final Paint mSchemePaint = new Paint();

    public DefaultWeekView(Context context) {
        super(context);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + q / 2f, p / 2f, Math.min(q, p) * 0.4f, i);
        return true;
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x) {
        mSchemePaint.setColor(a.isSelected(calendar) ? Color.WHITE : i.getColor());
        canvas.drawCircle(x + q / 2f, p * 0.82f, p / 20f, mSchemePaint);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        if (isSelected) {
            mDayTextPaint.setColor(Color.WHITE);
        } else if (!a.isCalendarInRange(calendar)) {
            mDayTextPaint.setColor(Color.rgb(178, 178, 178));
        } else {
            mDayTextPaint.setColor(calendar.isCurrentDay() ? i.getColor() : Color.BLACK);
        }
        canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, r, mDayTextPaint);
    }
}
