// Stand-in for the unserved library com.haibin.calendarview: written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

/**
 * State shared by a CalendarView and its month and week pages: the month range, the selected
 * day, the marked (scheme) days and the cell height.
 */
public class CalendarViewDelegate {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private int mMinYear = 1971;
    private int mMinYearMonth = 1;
    private int mMaxYear = 2055;
    private int mMaxYearMonth = 12;

    private final Set<Calendar> mSchemes = new HashSet<>();
    private Calendar mSelectedCalendar;
    private final int mCalendarItemHeight;
    private final int mSelectedThemeColor = Color.rgb(218, 84, 63);

    String mMonthViewClassName;
    String mWeekViewClassName;

    CalendarViewDelegate(Context context) {
        mCalendarItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46,
                context.getResources().getDisplayMetrics());
        mSelectedCalendar = clamp(getCurrentDay());
    }

    /** Today, as a day of its own month. */
    public Calendar getCurrentDay() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), true);
    }

    /** Whether the day's month lies within the range set on the view. */
    public boolean isCalendarInRange(Calendar calendar) {
        if (calendar == null) {
            return false;
        }
        int index = calendar.getYear() * 12 + calendar.getMonth() - 1;
        return index >= mMinYear * 12 + mMinYearMonth - 1 && index <= mMaxYear * 12 + mMaxYearMonth - 1;
    }

    /** Month (1-12) in which the range starts. */
    public int getMinYearMonth() {
        return mMinYearMonth;
    }

    void setRange(int minYear, int minYearMonth, int maxYear, int maxYearMonth) {
        mMinYear = minYear;
        mMinYearMonth = minYearMonth;
        mMaxYear = maxYear;
        mMaxYearMonth = maxYearMonth;
    }

    int getCalendarItemHeight() {
        return mCalendarItemHeight;
    }

    int getSelectedThemeColor() {
        return mSelectedThemeColor;
    }

    Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    void setSelectedCalendar(Calendar calendar) {
        mSelectedCalendar = calendar;
    }

    boolean isSelected(Calendar calendar) {
        return calendar.equals(mSelectedCalendar);
    }

    void setSchemes(Collection<Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            for (Calendar calendar : schemes) {
                if (calendar != null) {
                    mSchemes.add(calendar);
                }
            }
        }
    }

    boolean isScheme(Calendar calendar) {
        return mSchemes.contains(calendar);
    }

    // ---- month and day arithmetic ----

    /** Number of months in the range. */
    int getMonthCount() {
        return Math.max(0, (mMaxYear * 12 + mMaxYearMonth) - (mMinYear * 12 + mMinYearMonth) + 1);
    }

    /** Page index of a month (1-based month). */
    int monthIndex(int year, int month) {
        return (year * 12 + month) - (mMinYear * 12 + mMinYearMonth);
    }

    /** {year, month} of a month page. */
    int[] monthAt(int index) {
        int total = mMinYear * 12 + mMinYearMonth - 1 + index;
        return new int[]{total / 12, total % 12 + 1};
    }

    /** The day nearest to the given one that lies in the range. */
    Calendar clamp(Calendar calendar) {
        if (isCalendarInRange(calendar)) {
            return calendar;
        }
        int index = calendar.getYear() * 12 + calendar.getMonth() - 1;
        if (index < mMinYear * 12 + mMinYearMonth - 1) {
            return Calendar.of(mMinYear, mMinYearMonth, 1, true);
        }
        return Calendar.of(mMaxYear, mMaxYearMonth, daysInMonth(mMaxYear, mMaxYearMonth), true);
    }

    /** First day of the week holding the range's first day (weeks start on Sunday). */
    long firstWeekStartEpochDay() {
        long first = epochDay(mMinYear, mMinYearMonth, 1);
        return first - dayOfWeek(first);
    }

    int getWeekCount() {
        long last = epochDay(mMaxYear, mMaxYearMonth, daysInMonth(mMaxYear, mMaxYearMonth));
        return (int) ((last - firstWeekStartEpochDay()) / 7) + 1;
    }

    int weekIndex(Calendar calendar) {
        return (int) ((epochDay(calendar) - firstWeekStartEpochDay()) / 7);
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance(UTC);
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    static long epochDay(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance(UTC);
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis() / 86400000L;
    }

    static long epochDay(Calendar calendar) {
        return epochDay(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /** 0 for Sunday to 6 for Saturday. */
    static int dayOfWeek(long epochDay) {
        // 1970-01-01 was a Thursday.
        return (int) (((epochDay + 4) % 7 + 7) % 7);
    }

    static Calendar fromEpochDay(long epochDay, boolean currentMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance(UTC);
        c.clear();
        c.setTimeInMillis(epochDay * 86400000L);
        return Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), currentMonth);
    }
}
