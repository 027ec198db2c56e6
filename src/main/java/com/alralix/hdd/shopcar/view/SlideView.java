/*
 * Lays out two children side by side: the given content view filling the row's width and a
 * fixed-width delete label just past its right edge, hidden until the view scrolls. Opening and
 * closing happen only by changing this view's own horizontal scroll offset, either directly during
 * a drag or through a Scroller animation stepped in computeScroll. mLastX must hold the previous x
 * before the first MOVE arrives, either from a forwarded DOWN or from setLastX.
 */
package com.alralix.hdd.shopcar.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;
import android.widget.TextView;

import com.alralix.hdd.R;

/**
 * A cart row that slides left to show its delete button (id R.id.back) at its right edge. The row
 * follows a horizontal drag handed to it by SuperExpandableListView and, when the finger lifts,
 * settles open or closed.
 */
public class SlideView extends ViewGroup {

    /**
     * Width of the delete label in dp; it is also the furthest the row can slide.
     */
    private static final int HOLDER_WIDTH_DP = 70;

    private final View mContentView;
    private final TextView mDeleteView;
    private final Scroller mScroller;
    private final int mHolderWidth;
    /** Goods no longer sold; their row can only be deleted. */
    private final boolean mIsLose;
    /**
     * x of the previous event in this view's coordinates; the next MOVE measures its scroll change
     * from it.
     */
    private float mLastX;

    public SlideView(Context context, Resources resources, View contentView, boolean isLose) {
        super(context);
        mContentView = contentView;
        mIsLose = isLose;
        mScroller = new Scroller(context);
        // Converts dp to px rounded to nearest: at density 2.0, 70 * 2.0 + 0.5 = 140.5, truncated
        // to 140.
        mHolderWidth = (int) (HOLDER_WIDTH_DP * resources.getDisplayMetrics().density + 0.5f);
        mDeleteView = new TextView(context);
        mDeleteView.setId(R.id.back);
        mDeleteView.setText("删除");
        mDeleteView.setTextColor(Color.WHITE);
        mDeleteView.setGravity(Gravity.CENTER);
        mDeleteView.setBackgroundColor(Color.parseColor("#e60012"));
        addView(mContentView);
        addView(mDeleteView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Under UNSPECIFIED the spec size sets no limit, so the screen width is used instead.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        LayoutParams lp = mContentView.getLayoutParams();
        // A positive fixed height in the content's layout params is applied exactly; otherwise the
        // content takes its natural height, which then sets both the row and the delete label
        // height.
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mContentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        int height = mContentView.getMeasuredHeight();
        mDeleteView.measure(MeasureSpec.makeMeasureSpec(mHolderWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
        // Spans width to width + mHolderWidth, out of view until the row scrolls left.
        mDeleteView.layout(width, 0, width + mHolderWidth, mDeleteView.getMeasuredHeight());
    }

    /**
     * Takes one event of a horizontal drag over this row.
     */
    public void onRequireTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running settle so a new drag starts from the current offset.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX: from scrollX 0, last x 300 and x 280, it
                // becomes 20.
                int newScrollX = (int) (getScrollX() + mLastX - x);
                // Clamped so the row never slides right of closed or past the full delete label.
                newScrollX = Math.max(0, Math.min(mHolderWidth, newScrollX));
                scrollTo(newScrollX, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles to the nearer end: with a 140 px label, scrollX 71 opens and 70 closes,
                // since 70 > 70 is false.
                smoothScrollTo(getScrollX() > mHolderWidth / 2 ? mHolderWidth : 0);
                break;
            default:
                break;
        }
        // Updated after every action, DOWN included, so the next MOVE measures from this event.
        mLastX = x;
    }

    public void setLastX(float x) {
        mLastX = x;
    }

    public boolean isOpen() {
        // Also true during a partial drag or while the row animates.
        return getScrollX() != 0;
    }

    /**
     * Slides the row back closed.
     */
    public void shrink() {
        if (getScrollX() != 0) {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        // Duration in ms is twice the distance plus one, e.g. 140 px takes 281 ms; the +1 keeps a
        // zero-distance scroll from having zero duration.
        mScroller.startScroll(scrollX, 0, destX - scrollX, 0, Math.abs(destX - scrollX) * 2 + 1);
        // The redraw calls computeScroll, which starts stepping the animation.
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Keeps asking for frames until the Scroller reports it has finished.
            postInvalidate();
        }
    }
}
