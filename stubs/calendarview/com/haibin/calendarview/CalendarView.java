// Stand-in for the unserved library com.haibin.calendarview: written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * A month calendar: a bar of weekday names (Sunday first) over a pager of months, swiped sideways
 * through the range set with {@link #setRange}. Tapping a day selects it; turning to another month
 * selects today if it lies there, else the month's first day. Each selection is reported to the
 * listener, with isClick true only for taps. Today (kept within the range) is selected at the
 * start and reported once a listener is set. Marked days come from {@link #setSchemeDate}.
 * Inside a {@link CalendarLayout} the view can fold to the selected week, shown by a week pager.
 * <p>
 * The layout may name the page classes with the attributes {@code month_view} and
 * {@code week_view} (a MonthView / WeekView subclass with a (Context) constructor).
 */
public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    private final CalendarViewDelegate mDelegate;
    private final ViewPager mMonthPager;
    private final ViewPager mWeekPager;
    private final MonthAdapter mMonthAdapter = new MonthAdapter();
    private final WeekAdapter mWeekAdapter = new WeekAdapter();
    private OnDateSelectedListener mOnDateSelectedListener;
    /** Set while the pagers are moved to the selection, so their page changes select nothing. */
    private boolean mSyncing;
    private boolean mWeekMode;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDelegate = new CalendarViewDelegate(context);
        if (attrs != null) {
            mDelegate.mMonthViewClassName = readString(context, attrs, "month_view");
            mDelegate.mWeekViewClassName = readString(context, attrs, "week_view");
        }

        addView(createWeekBar(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics())));

        mMonthPager = new ViewPager(context);
        mMonthPager.setId(View.generateViewId());
        addView(mMonthPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDelegate.getCalendarItemHeight() * 6));
        mWeekPager = new ViewPager(context);
        mWeekPager.setId(View.generateViewId());
        mWeekPager.setVisibility(GONE);
        addView(mWeekPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDelegate.getCalendarItemHeight()));

        mMonthPager.setAdapter(mMonthAdapter);
        mWeekPager.setAdapter(mWeekAdapter);
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateMonthPagerHeight(position);
                if (mSyncing || mWeekMode) {
                    return;
                }
                int[] yearMonth = mDelegate.monthAt(position);
                Calendar today = mDelegate.getCurrentDay();
                Calendar day = today.getYear() == yearMonth[0] && today.getMonth() == yearMonth[1]
                        ? today : Calendar.of(yearMonth[0], yearMonth[1], 1, true);
                selectDay(day, false);
            }
        });
        mWeekPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSyncing || !mWeekMode) {
                    return;
                }
                // The same weekday as the selection, or the nearest day of the week in the range.
                long start = mDelegate.firstWeekStartEpochDay() + position * 7L;
                Calendar selected = mDelegate.getSelectedCalendar();
                int weekday = CalendarViewDelegate.dayOfWeek(CalendarViewDelegate.epochDay(selected));
                Calendar day = CalendarViewDelegate.fromEpochDay(start + weekday, true);
                for (int offset = 1; !mDelegate.isCalendarInRange(day) && offset < 7; offset++) {
                    long next = start + (weekday + offset) % 7;
                    day = CalendarViewDelegate.fromEpochDay(next, true);
                }
                selectDay(mDelegate.clamp(day), false);
            }
        });
        syncPagers();
    }

    /**
     * Limits the calendar to whole months, from minYear/minYearMonth to maxYear/maxYearMonth
     * (months 1-12). A selection outside moves to the nearest day inside.
     */
    public void setRange(int minYear, int minYearMonth, int maxYear, int maxYearMonth) {
        mDelegate.setRange(minYear, minYearMonth, maxYear, maxYearMonth);
        mMonthAdapter.notifyDataSetChanged();
        mWeekAdapter.notifyDataSetChanged();
        Calendar selected = mDelegate.getSelectedCalendar();
        Calendar clamped = mDelegate.clamp(selected);
        if (!clamped.equals(selected)) {
            selectDay(clamped, false);
        } else {
            syncPagers();
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mOnDateSelectedListener = listener;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mOnDateSelectedListener != null) {
                        mOnDateSelectedListener.onDateSelected(mDelegate.getSelectedCalendar(), false);
                    }
                }
            });
        }
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.getSelectedCalendar();
    }

    /**
     * Marks these days; the list is copied, so later changes need another call.
     */
    public void setSchemeDate(List<Calendar> schemes) {
        mDelegate.setSchemes(schemes);
        invalidatePages();
    }

    /** Selects a day of the range, turns the pagers to it and tells the listener. */
    void selectDay(Calendar calendar, boolean isClick) {
        Calendar selected = Calendar.of(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
        mDelegate.setSelectedCalendar(selected);
        syncPagers();
        invalidatePages();
        if (mOnDateSelectedListener != null) {
            mOnDateSelectedListener.onDateSelected(selected, isClick);
        }
    }

    boolean isWeekMode() {
        return mWeekMode;
    }

    /** Folds the month to the selected day's week. */
    void showWeek() {
        if (mWeekMode) {
            return;
        }
        mWeekMode = true;
        syncPagers();
        mMonthPager.setVisibility(GONE);
        mWeekPager.setVisibility(VISIBLE);
    }

    /** Unfolds to the selected day's month. */
    void showMonth() {
        if (!mWeekMode) {
            return;
        }
        mWeekMode = false;
        syncPagers();
        mWeekPager.setVisibility(GONE);
        mMonthPager.setVisibility(VISIBLE);
    }

    private void syncPagers() {
        Calendar selected = mDelegate.getSelectedCalendar();
        mSyncing = true;
        try {
            int month = mDelegate.monthIndex(selected.getYear(), selected.getMonth());
            if (month >= 0 && month < mMonthAdapter.getCount()) {
                mMonthPager.setCurrentItem(month, false);
                updateMonthPagerHeight(month);
            }
            int week = mDelegate.weekIndex(selected);
            if (week >= 0 && week < mWeekAdapter.getCount()) {
                mWeekPager.setCurrentItem(week, false);
            }
        } finally {
            mSyncing = false;
        }
    }

    private void updateMonthPagerHeight(int position) {
        int[] yearMonth = mDelegate.monthAt(position);
        int offset = CalendarViewDelegate.dayOfWeek(CalendarViewDelegate.epochDay(yearMonth[0], yearMonth[1], 1));
        int lines = (offset + CalendarViewDelegate.daysInMonth(yearMonth[0], yearMonth[1]) + 6) / 7;
        ViewGroup.LayoutParams params = mMonthPager.getLayoutParams();
        int height = lines * mDelegate.getCalendarItemHeight();
        if (params != null && params.height != height) {
            params.height = height;
            mMonthPager.setLayoutParams(params);
        }
    }

    private void invalidatePages() {
        for (int index = 0; index < mMonthPager.getChildCount(); index++) {
            mMonthPager.getChildAt(index).invalidate();
        }
        for (int index = 0; index < mWeekPager.getChildCount(); index++) {
            View child = mWeekPager.getChildAt(index);
            if (child instanceof WeekView) {
                ((WeekView) child).refreshItems();
            }
        }
    }

    private View createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        String[] names = {"日", "一", "二", "三", "四", "五", "六"};
        for (String name : names) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.rgb(102, 102, 102));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            bar.addView(text, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        return bar;
    }

    /** A string attribute by name, whatever its namespace; a string resource is resolved. */
    private static String readString(Context context, AttributeSet attrs, String name) {
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if (!name.equals(attrs.getAttributeName(index))) {
                continue;
            }
            int resId = attrs.getAttributeResourceValue(index, 0);
            if (resId != 0) {
                return context.getString(resId);
            }
            return attrs.getAttributeValue(index);
        }
        return null;
    }

    private <T> T newPage(String className, Class<T> type, T fallback) {
        if (className == null || className.length() == 0) {
            return fallback;
        }
        try {
            Class<?> cls = Class.forName(className, true, getContext().getClassLoader());
            Constructor<?> constructor = cls.getConstructor(Context.class);
            return type.cast(constructor.newInstance(getContext()));
        } catch (Exception e) {
            throw new IllegalArgumentException("calendar page class " + className + " can't be made", e);
        }
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDelegate.getMonthCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = newPage(mDelegate.mMonthViewClassName, MonthView.class, null);
            if (view == null) {
                view = new DefaultMonthView(getContext());
            }
            int[] yearMonth = mDelegate.monthAt(position);
            view.setup(mDelegate, yearMonth[0], yearMonth[1]);
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are made again when the range changes.
            return POSITION_NONE;
        }
    }

    private class WeekAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDelegate.getWeekCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            WeekView view = newPage(mDelegate.mWeekViewClassName, WeekView.class, null);
            if (view == null) {
                view = new DefaultWeekView(getContext());
            }
            view.setup(mDelegate, mDelegate.firstWeekStartEpochDay() + position * 7L);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
