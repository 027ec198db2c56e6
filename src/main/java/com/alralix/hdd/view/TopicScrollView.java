/*
 * A NestedScrollView that gives mostly horizontal drags to its children. It records where each
 * gesture starts. On each move it refuses to intercept once the horizontal distance passes the
 * touch slop and exceeds the vertical distance. Otherwise the base intercept logic decides.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Vertical page scroller that leaves mostly sideways drags to its children (banners and
 * horizontal lists), taking over only drags that are more vertical than horizontal.
 */
public class TopicScrollView extends NestedScrollView {

    /**
     * Distance in pixels a finger must move before it counts as a drag, scaled for the screen.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public TopicScrollView(Context context) {
        this(context, null);
    }

    public TopicScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // With a slop of 16, a move of dx 20 and dy 10 stays with the child. A move of dx
                // 20 and dy 30 goes to the base logic, which may take it.
                if (dx > mTouchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
