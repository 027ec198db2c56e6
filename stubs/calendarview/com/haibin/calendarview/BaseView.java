// Stand-in for the unserved library com.haibin.calendarview: written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A row block of day cells, seven to a row, drawn by a subclass. Fields, as subclasses use them:
 * {@code a} the view's shared state, {@code i} the paint of the selection, {@code p} the cell
 * height, {@code q} the cell width and {@code r} the baseline of the day text within a cell.
 */
public abstract class BaseView extends View {
    protected CalendarViewDelegate a;
    protected Paint i = new Paint();
    protected int p;
    protected int q;
    protected int r;

    /** Paint of a day number, for the baseline and for the plain drawing. */
    Paint mDayTextPaint = new Paint();

    final List<Calendar> mItems = new ArrayList<>();

    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;

    public BaseView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        i.setAntiAlias(true);
        i.setStyle(Paint.Style.FILL);
        mDayTextPaint.setAntiAlias(true);
        mDayTextPaint.setTextAlign(Paint.Align.CENTER);
        mDayTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics()));
    }

    void setDelegate(CalendarViewDelegate delegate) {
        a = delegate;
        i.setColor(delegate.getSelectedThemeColor());
        p = delegate.getCalendarItemHeight();
        updateBaseline();
    }

    /**
     * Called once the cell size is known or changes, before cells are drawn with it.
     */
    protected void a() {
    }

    int getLineCount() {
        return Math.max(1, (mItems.size() + 6) / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, getLineCount() * p);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        q = w / 7;
        updateBaseline();
        a();
    }

    private void updateBaseline() {
        Paint.FontMetrics metrics = mDayTextPaint.getFontMetrics();
        r = (int) (p / 2f - (metrics.ascent + metrics.descent) / 2f);
    }

    /** The day under a point, or null. */
    Calendar calendarAt(float x, float y) {
        if (q <= 0 || p <= 0 || x < 0 || y < 0) {
            return null;
        }
        int column = (int) (x / q);
        int row = (int) (y / p);
        if (column > 6) {
            return null;
        }
        int index = row * 7 + column;
        return index < mItems.size() ? mItems.get(index) : null;
    }

    /** Whether a tap on this day selects it. */
    boolean isClickable(Calendar calendar) {
        return a.isCalendarInRange(calendar);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    Calendar calendar = calendarAt(event.getX(), event.getY());
                    if (calendar != null && isClickable(calendar) && getParent() != null) {
                        CalendarView calendarView = findCalendarView();
                        if (calendarView != null) {
                            calendarView.selectDay(calendar, true);
                        }
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private CalendarView findCalendarView() {
        android.view.ViewParent parent = getParent();
        while (parent != null && !(parent instanceof CalendarView)) {
            parent = parent.getParent();
        }
        return (CalendarView) parent;
    }
}
