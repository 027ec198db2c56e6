// Stand-in for the unserved library com.dingmouren.layoutmanagergroup: written from the app's calls.
package com.dingmouren.layoutmanagergroup.slide;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.List;

/**
 * Swiping for the card stack of {@link SlideLayoutManager}: only the top card can be swiped, in any
 * direction. While it moves, the cards below grow and rise towards the place above them; once it is
 * swiped away, its item goes to the end of the list (the bottom of the stack) and the adapter
 * redraws the stack. The list is the adapter's own data list.
 */
public class ItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter mAdapter;
    private final List<T> mDataList;

    public ItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList) {
        mAdapter = adapter;
        mDataList = dataList;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swipeFlags = 0;
        if (recyclerView.getLayoutManager() instanceof SlideLayoutManager
                && viewHolder.getAdapterPosition() == 0
                && mDataList != null && mDataList.size() > 1) {
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return;
        }
        T item = mDataList.remove(position);
        mDataList.add(item);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float ratio = threshold > 0 ? (float) Math.sqrt(dX * dX + dY * dY) / threshold : 0f;
        ratio = Math.min(1f, ratio);
        float width = recyclerView.getWidth();
        itemView.setRotation(width > 0 ? Math.max(-1f, Math.min(1f, dX / width)) * CardConfig.MAX_ROTATION : 0f);

        float transYGap = CardConfig.transYGap();
        int childCount = recyclerView.getChildCount();
        // Children are in drawing order: the top card is the last child.
        for (int i = 0; i < childCount - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = childCount - 1 - i;
            float scale = 1 - level * CardConfig.SCALE_GAP + ratio * CardConfig.SCALE_GAP;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY(-ratio * transYGap);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}
