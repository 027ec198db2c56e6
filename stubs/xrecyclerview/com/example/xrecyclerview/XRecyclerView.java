// Stand-in for the unserved library XRecyclerView (com.example.xrecyclerview), written from the app's calls:
// a RecyclerView with a pull-down refresh header, added header views and a load-more footer, wrapped
// around the app's adapter, that reports to its LoadingListener (setLoadingListener, refresh,
// refreshComplete, noMoreLoading, reset, setLoadMoreGone, setPullRefreshEnabled,
// setLoadingMoreEnabled, addHeaderView).
package com.example.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    /** Told when the user pulls the list down far enough (or refresh() is called) and when the end is reached. */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    /** Added header i has view type TYPE_HEADER_BASE + i. */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE + 2;

    /** The finger moves this many pixels for each pixel the refresh header grows. */
    private static final float DRAG_RATE = 2f;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final FrameLayout mRefreshHeader;
    private final TextView mRefreshText;
    private final FrameLayout mFootView;
    private final TextView mFootText;
    private final int mRefreshHeight;

    private WrapAdapter mWrapAdapter;
    private Adapter mInnerAdapter;
    private AdapterDataObserver mInnerObserver;
    private LoadingListener mLoadingListener;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing = false;
    private boolean isLoadingData = false;
    private boolean isNoMore = false;
    /** Set by setLoadMoreGone: no footer and no more loading until reset. */
    private boolean isLoadMoreGone = false;

    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeight = dp(60);

        mRefreshHeader = new FrameLayout(context);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mRefreshText = new TextView(context);
        mRefreshText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRefreshText.setGravity(Gravity.CENTER);
        mRefreshText.setText("下拉刷新");
        mRefreshHeader.addView(mRefreshText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mRefreshHeight, Gravity.BOTTOM));

        mFootView = new FrameLayout(context);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFootText = new TextView(context);
        mFootText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mFootText.setGravity(Gravity.CENTER);
        mFootView.addView(mFootText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (!enabled && !isRefreshing) {
            setRefreshHeaderHeight(0);
        }
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            isLoadingData = false;
        }
        updateFooter();
    }

    /**
     * Shows v above the app's items, below the refresh header. Can be called before or after
     * setAdapter.
     */
    public void addHeaderView(View v) {
        mHeaderViews.add(v);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the refreshing header at the top and asks the listener for fresh data.
     */
    public void refresh() {
        if (mLoadingListener == null || isRefreshing) {
            return;
        }
        scrollToPosition(0);
        startRefresh();
    }

    /** Ends a refresh or a load-more: hides the refresh header and the loading footer. */
    public void refreshComplete() {
        isRefreshing = false;
        isLoadingData = false;
        mRefreshText.setText("下拉刷新");
        setRefreshHeaderHeight(0);
        updateFooter();
    }

    /** There is nothing more to load: the footer says so and the end of the list no longer loads. */
    public void noMoreLoading() {
        isLoadingData = false;
        isNoMore = true;
        updateFooter();
    }

    /** Clears the no-more state so that reaching the end loads again. */
    public void reset() {
        isNoMore = false;
        isLoadMoreGone = false;
        isLoadingData = false;
        updateFooter();
    }

    /** Hides the footer and stops loading more until reset. */
    public void setLoadMoreGone() {
        isLoadingData = false;
        isLoadMoreGone = true;
        updateFooter();
    }

    private void startRefresh() {
        isRefreshing = true;
        mRefreshText.setText("正在刷新...");
        setRefreshHeaderHeight(mRefreshHeight);
        mLoadingListener.onRefresh();
    }

    private void updateFooter() {
        if (!loadingMoreEnabled || isLoadMoreGone) {
            setFootHeight(false);
        } else if (isLoadingData) {
            mFootText.setText("正在加载...");
            setFootHeight(true);
        } else if (isNoMore) {
            mFootText.setText("没有更多了");
            setFootHeight(true);
        } else {
            setFootHeight(false);
        }
    }

    private void setFootHeight(boolean shown) {
        ViewGroup.LayoutParams lp = mFootView.getLayoutParams();
        int height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        if (lp.height != height) {
            lp.height = height;
            mFootView.setLayoutParams(lp);
        }
    }

    private int getRefreshHeaderHeight() {
        return mRefreshHeader.getLayoutParams().height;
    }

    private void setRefreshHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            mRefreshHeader.setLayoutParams(lp);
        }
    }

    private boolean canPullRefresh() {
        return pullRefreshEnabled && mLoadingListener != null && !isRefreshing && mWrapAdapter != null;
    }

    /** The refresh header (row 0) is on screen at the top: the list is scrolled all the way up. */
    private boolean isOnTop() {
        return mRefreshHeader.getParent() == this && mRefreshHeader.getTop() >= getPaddingTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = e.getRawY();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (canPullRefresh() && isOnTop()) {
                    int current = getRefreshHeaderHeight();
                    if (deltaY > 0 || current > 0) {
                        int height = Math.max(0, Math.min(mRefreshHeight * 3, (int) (current + deltaY / DRAG_RATE)));
                        setRefreshHeaderHeight(height);
                        mRefreshText.setText(height >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                        if (height > 0) {
                            // The pull grows the header instead of scrolling the list.
                            return false;
                        }
                    }
                }
                break;
            default:
                mLastY = -1;
                if (canPullRefresh() && getRefreshHeaderHeight() > 0) {
                    if (getRefreshHeaderHeight() >= mRefreshHeight) {
                        startRefresh();
                    } else {
                        setRefreshHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * When the list comes to rest with its last row on screen, asks the listener for more.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || mWrapAdapter == null) {
            return;
        }
        if (!loadingMoreEnabled || isLoadingData || isNoMore || isLoadMoreGone || isRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = into[0];
            for (int value : into) {
                lastVisible = Math.max(lastVisible, value);
            }
        } else {
            return;
        }
        // The last position is the footer; the row before it is the app's last item.
        if (lastVisible >= mWrapAdapter.getItemCount() - 2 && mWrapAdapter.getInnerCount() > 0) {
            isLoadingData = true;
            updateFooter();
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mInnerAdapter != null && mInnerObserver != null) {
            mInnerAdapter.unregisterAdapterDataObserver(mInnerObserver);
        }
        mInnerAdapter = adapter;
        mWrapAdapter = adapter != null ? new WrapAdapter(adapter) : null;
        super.setAdapter(mWrapAdapter);
        if (adapter != null) {
            mInnerObserver = new InnerObserver();
            adapter.registerAdapterDataObserver(mInnerObserver);
        } else {
            mInnerObserver = null;
        }
        applySpanLookup(getLayoutManager());
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        applySpanLookup(layout);
    }

    /** Header and footer rows take a whole row of a grid. */
    private void applySpanLookup(LayoutManager layout) {
        if (!(layout instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) layout;
        final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
        if (inner instanceof WrapSpanSizeLookup) {
            return;
        }
        grid.setSpanSizeLookup(new WrapSpanSizeLookup(grid, inner));
    }

    private class WrapSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup inner;

        WrapSpanSizeLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup inner) {
            this.grid = grid;
            this.inner = inner;
        }

        @Override
        public int getSpanSize(int position) {
            if (mWrapAdapter == null || !mWrapAdapter.isContent(position)) {
                return grid.getSpanCount();
            }
            return inner.getSpanSize(position - mWrapAdapter.getContentOffset());
        }
    }

    /** Passes the app adapter's change notices on, shifted past the headers. */
    private class InnerObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getContentOffset(), itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getContentOffset(), itemCount, payload);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyItemRangeInserted(positionStart + mWrapAdapter.getContentOffset(), itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyItemRangeRemoved(positionStart + mWrapAdapter.getContentOffset(), itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (mWrapAdapter != null) {
                int offset = mWrapAdapter.getContentOffset();
                for (int i = 0; i < itemCount; i++) {
                    mWrapAdapter.notifyItemMoved(fromPosition + offset + i, toPosition + offset + i);
                }
            }
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Rows: the refresh header, the added headers, the app adapter's items, the load-more footer.
     */
    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        int getContentOffset() {
            return 1 + mHeaderViews.size();
        }

        int getInnerCount() {
            return adapter.getItemCount();
        }

        boolean isContent(int position) {
            int offset = getContentOffset();
            return position >= offset && position < offset + adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return getContentOffset() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < getContentOffset()) {
                return TYPE_HEADER_BASE + position - 1;
            }
            if (isContent(position)) {
                return adapter.getItemViewType(position - getContentOffset());
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            if (isContent(position)) {
                return adapter.getItemId(position - getContentOffset());
            }
            return NO_ID;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            int headerIndex = viewType - TYPE_HEADER_BASE;
            if (headerIndex >= 0 && headerIndex < mHeaderViews.size()) {
                View header = mHeaderViews.get(headerIndex);
                if (!(header.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                    ViewGroup.LayoutParams lp = header.getLayoutParams();
                    header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new SimpleViewHolder(header);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isContent(position)) {
                adapter.onBindViewHolder(holder, position - getContentOffset());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isContent(position)) {
                adapter.onBindViewHolder(holder, position - getContentOffset(), payloads);
            }
        }

        private boolean isOwn(ViewHolder holder) {
            return holder instanceof SimpleViewHolder;
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (isOwn(holder)) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
            } else {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!isOwn(holder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!isOwn(holder)) {
                adapter.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            if (!isOwn(holder)) {
                return adapter.onFailedToRecycleView(holder);
            }
            return false;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
