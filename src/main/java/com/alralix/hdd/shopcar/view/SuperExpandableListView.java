/*
 * Handles touches in dispatchTouchEvent before the list sees them. On DOWN it finds the SlideView
 * under the finger and closes any other row left open. Once a move passes the touch slop and is
 * more than twice as horizontal as vertical, the list gets a cancel, and each later event of that
 * gesture is shifted into the row's x and handed to the row instead. mOpenItemView remembers the
 * row left open after a slide so that a later touch elsewhere can close it.
 */
package com.alralix.hdd.shopcar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * The cart's expandable list. A mainly horizontal drag over a SlideView row slides that row (to
 * show its delete button) instead of scrolling or clicking the list; touching another row closes
 * the one left open.
 */
public class SuperExpandableListView extends ExpandableListView {

    private final int mTouchSlop;
    /**
     * Row under the current gesture's DOWN, or null when that child is not a SlideView.
     */
    private SlideView mFocusedItemView;
    private SlideView mOpenItemView;
    private float mDownX;
    private float mDownY;
    /**
     * True from the move that claims the gesture until its UP or CANCEL; while true the list gets
     * no events.
     */
    private boolean mSliding;

    public SuperExpandableListView(Context context) {
        this(context, null);
    }

    public SuperExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Distance in pixels a finger must travel before it counts as a drag, scaled for the
        // screen.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SuperExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mSliding = false;
                mFocusedItemView = findSlideView(event);
                // Touching the open row itself leaves it open, so it can be dragged again or its
                // delete label tapped.
                if (mOpenItemView != null && mOpenItemView != mFocusedItemView) {
                    mOpenItemView.shrink();
                    mOpenItemView = null;
                }
                if (mFocusedItemView != null) {
                    // Seeds the row's last x because DOWN is not forwarded, and the row measures
                    // its first MOVE from that value.
                    mFocusedItemView.setLastX(toRowX(mFocusedItemView, event));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mSliding && mFocusedItemView != null) {
                    float dx = Math.abs(event.getX() - mDownX);
                    float dy = Math.abs(event.getY() - mDownY);
                    // With a slop of 16, dx 20 and dy 9 claims the slide (20 > 18), while dx 20
                    // and dy 11 does not.
                    if (dx > mTouchSlop && dx > dy * 2) {
                        mSliding = true;
                        // The list stops handling this gesture: no scroll, no click.
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mSliding) {
                    forward(event);
                    // Consuming the move keeps the list from scrolling.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSliding) {
                    forward(event);
                    // isOpen reads the offset before the settle animation runs, so a row sliding
                    // shut is recorded too; calling shrink on it later does nothing once it is
                    // back at 0.
                    if (mFocusedItemView.isOpen()) {
                        mOpenItemView = mFocusedItemView;
                    }
                    mSliding = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private void forward(MotionEvent event) {
        MotionEvent rowEvent = MotionEvent.obtain(event);
        // Only x is shifted, by the row's left edge; y stays in list coordinates, which the row
        // does not read.
        rowEvent.setLocation(toRowX(mFocusedItemView, event), event.getY());
        mFocusedItemView.onRequireTouchEvent(rowEvent);
        rowEvent.recycle();
    }

    private static float toRowX(View row, MotionEvent event) {
        // Subtracts only the row's left edge, not its scroll offset.
        return event.getX() - row.getLeft();
    }

    private SlideView findSlideView(MotionEvent event) {
        int position = pointToPosition((int) event.getX(), (int) event.getY());
        if (position == INVALID_POSITION) {
            return null;
        }
        // pointToPosition gives an adapter position while getChildAt indexes visible children, so
        // the first visible position is subtracted.
        View child = getChildAt(position - getFirstVisiblePosition());
        // Any other kind of child yields null, so the gesture stays with the list.
        return child instanceof SlideView ? (SlideView) child : null;
    }
}
