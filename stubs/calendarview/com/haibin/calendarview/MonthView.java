// Stand-in for the unserved library com.haibin.calendarview: written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One month as rows of day cells, Sunday first; the first and last rows are filled up with days of
 * the neighbouring months, which are not "current month". For each cell the subclass draws, in
 * order: the selection (selected day), or the mark (marked day that is not selected), then the
 * text. When the selection drawing returns true, a marked selected day also gets its mark drawn.
 * Only days of the shown month that lie in the range can be tapped.
 */
public abstract class MonthView extends BaseView {
    int mYear;
    int mMonth;

    public MonthView(Context context) {
        super(context);
    }

    void setup(CalendarViewDelegate delegate, int year, int month) {
        setDelegate(delegate);
        mYear = year;
        mMonth = month;
        mItems.clear();
        long first = CalendarViewDelegate.epochDay(year, month, 1);
        int offset = CalendarViewDelegate.dayOfWeek(first);
        int days = CalendarViewDelegate.daysInMonth(year, month);
        int cells = (offset + days + 6) / 7 * 7;
        for (int index = 0; index < cells; index++) {
            int dayIndex = index - offset;
            mItems.add(CalendarViewDelegate.fromEpochDay(first + dayIndex, dayIndex >= 0 && dayIndex < days));
        }
        requestLayout();
        invalidate();
    }

    /**
     * Called after {@link #a()} whenever the view's size changes, with its new width and height.
     */
    protected void b(int w, int h) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        b(w, h);
    }

    @Override
    boolean isClickable(Calendar calendar) {
        return calendar.isCurrentMonth() && super.isClickable(calendar);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (a == null) {
            return;
        }
        for (int index = 0; index < mItems.size(); index++) {
            Calendar calendar = mItems.get(index);
            int x = (index % 7) * q;
            int y = (index / 7) * p;
            boolean hasScheme = a.isScheme(calendar);
            boolean isSelected = calendar.isCurrentMonth() && a.isSelected(calendar);
            if (isSelected) {
                boolean drawScheme = a(canvas, calendar, x, y, hasScheme);
                if (hasScheme && drawScheme) {
                    a(canvas, calendar, x, y);
                }
            } else if (hasScheme) {
                a(canvas, calendar, x, y);
            }
            a(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /**
     * Draws the selection of a day.
     *
     * @return true if a marked selected day should also get its mark drawn
     */
    protected abstract boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the mark of a marked day. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day's text. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
