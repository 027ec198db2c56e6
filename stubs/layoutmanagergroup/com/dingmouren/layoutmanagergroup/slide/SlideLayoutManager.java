// Stand-in for the unserved library com.dingmouren.layoutmanagergroup: written from the app's calls.
package com.dingmouren.layoutmanagergroup.slide;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;

/**
 * A stack of cards: item 0 lies on top, centred; the next items lie under it, each a little smaller
 * and one gap lower, so their lower edges peek out. The top card is swiped away through the
 * ItemTouchHelper attached to the same list, whose callback turns the stack.
 */
public class SlideLayoutManager extends RecyclerView.LayoutManager {
    /** The list and the swipe helper attached to it; the helper picks the top card by touch. */
    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;

    public SlideLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        mRecyclerView = recyclerView;
        mItemTouchHelper = itemTouchHelper;
        setAutoMeasureEnabled(true);   // the served RecyclerView (27.0.2) reads this flag, not isAutoMeasureEnabled()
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
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        int shown = Math.min(itemCount, CardConfig.MAX_SHOW_COUNT);
        float transYGap = CardConfig.transYGap();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        boolean exactHeight = getHeightMode() == View.MeasureSpec.EXACTLY;
        int stackExtra = (int) ((shown - 1) * transYGap);
        // The lowest card is added first so the top card is drawn last, over the others.
        for (int position = shown - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int left = getPaddingLeft() + Math.max(0, (width - w) / 2);
            // Each card below lies one gap lower, so the stack is the card's height plus the gaps.
            int level = position;
            int top = getPaddingTop() + (exactHeight ? Math.max(0, (height - h - stackExtra) / 2) : 0)
                    + (int) (level * transYGap);
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);

            view.setRotation(0f);
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setPivotX(w / 2f);
            view.setPivotY(h);
            float scale = 1 - level * CardConfig.SCALE_GAP;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
