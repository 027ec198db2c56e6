// Stand-in for the unserved library com.haibin.calendarview: written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One week as a single row of day cells, Sunday first. Cells are drawn as in {@link MonthView},
 * without a y coordinate. Days of the week that lie in the range can be tapped; "current month"
 * tells whether a day is in the month of the selected day.
 */
public abstract class WeekView extends BaseView {
    long mStartEpochDay;

    public WeekView(Context context) {
        super(context);
    }

    void setup(CalendarViewDelegate delegate, long startEpochDay) {
        setDelegate(delegate);
        mStartEpochDay = startEpochDay;
        refreshItems();
    }

    void refreshItems() {
        mItems.clear();
        Calendar selected = a.getSelectedCalendar();
        for (int index = 0; index < 7; index++) {
            Calendar day = CalendarViewDelegate.fromEpochDay(mStartEpochDay + index, false);
            boolean inSelectedMonth = selected != null && day.getYear() == selected.getYear()
                    && day.getMonth() == selected.getMonth();
            mItems.add(Calendar.of(day.getYear(), day.getMonth(), day.getDay(), inSelectedMonth));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (a == null) {
            return;
        }
        for (int index = 0; index < mItems.size(); index++) {
            Calendar calendar = mItems.get(index);
            int x = index * q;
            boolean hasScheme = a.isScheme(calendar);
            boolean isSelected = a.isSelected(calendar);
            if (isSelected) {
                boolean drawScheme = a(canvas, calendar, x, hasScheme);
                if (hasScheme && drawScheme) {
                    a(canvas, calendar, x);
                }
            } else if (hasScheme) {
                a(canvas, calendar, x);
            }
            a(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    /**
     * Draws the selection of a day.
     *
     * @return true if a marked selected day should also get its mark drawn
     */
    protected abstract boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws the mark of a marked day. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x);

    /** Draws the day's text. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
