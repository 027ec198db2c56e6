// Stand-in for the unserved library com.haibin.calendarview: written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Holds a {@link CalendarView} above the content, one under the other. Dragging up on the calendar
 * folds it to the selected week, dragging down unfolds the month again; the content keeps its own
 * touches.
 */
public class CalendarLayout extends LinearLayout {
    private final int mTouchSlop;
    private CalendarView mCalendarView;
    private float mDownX;
    private float mDownY;
    private boolean mDownOnCalendar;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCalendarView = findCalendarView(this);
    }

    private static CalendarView findCalendarView(View view) {
        if (view instanceof CalendarView) {
            return (CalendarView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                CalendarView found = findCalendarView(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleDrag(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child took, e.g. on the weekday bar, can fold and unfold too.
        if (mCalendarView == null) {
            return super.onTouchEvent(event);
        }
        handleDrag(event);
        return true;
    }

    /** Follows a drag; returns true when it folded or unfolded the calendar. */
    private boolean handleDrag(MotionEvent event) {
        if (mCalendarView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownOnCalendar = isOnCalendar(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (mDownOnCalendar && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy < 0 && !mCalendarView.isWeekMode()) {
                        mCalendarView.showWeek();
                        return true;
                    }
                    if (dy > 0 && mCalendarView.isWeekMode()) {
                        mCalendarView.showMonth();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean isOnCalendar(float x, float y) {
        int[] layout = new int[2];
        int[] calendar = new int[2];
        getLocationInWindow(layout);
        mCalendarView.getLocationInWindow(calendar);
        float left = calendar[0] - layout[0];
        float top = calendar[1] - layout[1];
        return x >= left && x < left + mCalendarView.getWidth() && y >= top && y < top + mCalendarView.getHeight();
    }
}
