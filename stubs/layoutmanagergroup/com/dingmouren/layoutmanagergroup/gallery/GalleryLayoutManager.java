// Stand-in for the unserved library com.dingmouren.layoutmanagergroup: written from the app's calls.
package com.dingmouren.layoutmanagergroup.gallery;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gallery: a row (or column) of items where one item rests in the centre. Scrolling settles on
 * the nearest item, which becomes the selected one; each item is handed to the transformer with its
 * distance from the centre in item sizes (0 centred, -1 one slot before, 1 one slot after).
 * The linear layout itself is RecyclerView's LinearLayoutManager.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;
    private ItemTransformer mItemTransformer;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mSelectedPosition = RecyclerView.NO_POSITION;
    /** Position to centre on the next layout, set by attach. */
    private int mPendingCenterPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dispatchSelection();
            }
        }
    };

    /**
     * @param orientation {@link #HORIZONTAL} (0) or {@link #VERTICAL} (1)
     */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * Becomes the layout manager of the list, snaps it to centred items and centres the given
     * position, which is the selected one to begin with.
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mRecyclerView = recyclerView;
        mSelectedPosition = selectedPosition;
        mPendingCenterPosition = selectedPosition;
        recyclerView.setLayoutManager(this);
        if (recyclerView.getOnFlingListener() == null) {
            mSnapHelper.attachToRecyclerView(recyclerView);
        }
        recyclerView.addOnScrollListener(mScrollListener);
        scrollToPosition(selectedPosition);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
        transformChildren();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mPendingCenterPosition != RecyclerView.NO_POSITION && !state.isPreLayout()
                && mPendingCenterPosition < state.getItemCount() && totalSpace() > 0) {
            // The item is measured first so that the offset puts its middle at the list's middle.
            View view = recycler.getViewForPosition(mPendingCenterPosition);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int size = getOrientation() == HORIZONTAL
                    ? getDecoratedMeasuredWidth(view) : getDecoratedMeasuredHeight(view);
            detachAndScrapView(view, recycler);
            scrollToPositionWithOffset(mPendingCenterPosition, (totalSpace() - size) / 2);
            mPendingCenterPosition = RecyclerView.NO_POSITION;
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    /**
     * Scrolls smoothly until the item's middle is at the list's middle.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private int totalSpace() {
        return getOrientation() == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int center() {
        return getOrientation() == HORIZONTAL
                ? getPaddingLeft() + totalSpace() / 2
                : getPaddingTop() + totalSpace() / 2;
    }

    private void transformChildren() {
        if (mItemTransformer == null) {
            return;
        }
        int center = center();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int start = getOrientation() == HORIZONTAL ? getDecoratedLeft(child) : getDecoratedTop(child);
            int end = getOrientation() == HORIZONTAL ? getDecoratedRight(child) : getDecoratedBottom(child);
            int size = end - start;
            if (size <= 0) {
                continue;
            }
            float fraction = ((start + end) / 2f - center) / size;
            mItemTransformer.transformItem(this, child, fraction);
        }
    }

    private void dispatchSelection() {
        View snapView = mSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position == RecyclerView.NO_POSITION || position == mSelectedPosition) {
            return;
        }
        mSelectedPosition = position;
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mRecyclerView, snapView, position);
        }
    }
}
