// Stand-in for the unserved library com.dingmouren.layoutmanagergroup: written from the app's calls.
package com.dingmouren.layoutmanagergroup.flow;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out like text: left to right at their own size, starting a new line when the next item
 * does not fit the width. Lines are as high as their highest item. Scrolls vertically; with a
 * wrap_content height the list takes the height of all its lines.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** Item frames in content coordinates (relative to the top of the first line, without padding). */
    private final List<Rect> mFrames = new ArrayList<>();
    private int mContentHeight;
    private int mScrollOffset;

    public FlowLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            mFrames.clear();
            mContentHeight = 0;
            mScrollOffset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        computeFrames(recycler);
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScroll()));
        fill(recycler);
    }

    private void computeFrames(RecyclerView.Recycler recycler) {
        mFrames.clear();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view) + marginH(view);
            int h = getDecoratedMeasuredHeight(view) + marginV(view);
            if (x > 0 && x + w > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            mFrames.add(new Rect(x, y, x + w, y + h));
            x += w;
            lineHeight = Math.max(lineHeight, h);
            detachAndScrapView(view, recycler);
        }
        mContentHeight = y + lineHeight;
    }

    private void fill(RecyclerView.Recycler recycler) {
        int visible = visibleHeight();
        boolean all = getHeightMode() == View.MeasureSpec.UNSPECIFIED;
        for (int i = 0; i < mFrames.size() && i < getItemCount(); i++) {
            Rect frame = mFrames.get(i);
            if (!all && (frame.bottom <= mScrollOffset || frame.top >= mScrollOffset + visible)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft() + frame.left;
            int top = getPaddingTop() + frame.top - mScrollOffset;
            layoutDecoratedWithMargins(view, left, top,
                    left + getDecoratedMeasuredWidth(view) + marginH(view),
                    top + getDecoratedMeasuredHeight(view) + marginV(view));
        }
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int maxScroll() {
        return Math.max(0, mContentHeight - visibleHeight());
    }

    private static int marginH(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return lp.leftMargin + lp.rightMargin;
    }

    private static int marginV(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(mScrollOffset + dy, maxScroll()));
        int consumed = target - mScrollOffset;
        if (consumed == 0) {
            return 0;
        }
        mScrollOffset = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= mFrames.size()) {
            return;
        }
        mScrollOffset = mFrames.get(position).top;
        requestLayout();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return visibleHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentHeight;
    }
}
