/*
 * Drives paged loading into a RecyclerView adapter from a SmartRefreshLayout's refresh and
 * load-more gestures. Each gesture sets pageIndex and calls the subclass's loadData, which passes
 * results to updateData and then calls finishLoading; mState remembers which gesture started so
 * the matching indicator is stopped.
 */
package com.alralix.hdd.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class BasePageCtrl<S extends BaseRecyclerViewAdapter<T>, T> implements OnLoadMoreListener, OnRefreshListener {

    protected RecyclerView recyclerView;

    protected int pageIndex = 1;

    protected int pageSize = 10;

    protected int totalCount;

    private static final int REFRESH = 1;
    private static final int LOAD = 10;

    private int mState;
    protected SmartRefreshLayout refreshLayout;

    protected S adapter;

    protected void bindRefreshLayout(@NonNull SmartRefreshLayout layout) {
        refreshLayout = layout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The RecyclerView is picked up only when it is the layout's first child; otherwise
        // recyclerView stays null and onRefresh skips scrolling.
        View childAt = refreshLayout.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            recyclerView = (RecyclerView) childAt;
        }
    }

    public void clearAndRefreshData() {
        pageIndex = 1;
        pageSize = 10;
        loadData(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        if (adapter != null && recyclerView != null && adapter.getData().size() > 4) {
            recyclerView.smoothScrollToPosition(0);
        }
        pageIndex = 1;
        pageSize = 10;
        mState = REFRESH;
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page number is advanced before loading, so loadData reads the next page from
        // pageIndex, e.g. 1 becomes 2 on the first load-more.
        pageIndex++;
        mState = LOAD;
        loadData(false);
    }

    public abstract void loadData(boolean clear);

    protected void updateData(List<T> newData, int totalCount, boolean isClear) {
        if (adapter != null) {
            if (isClear) adapter.clear();
            adapter.addAll(newData);
            adapter.notifyDataSetChanged();
            this.totalCount = totalCount;
            // Example: totalCount 25 with 10 per page; after the third page the adapter holds 25
            // items, so load-more is turned off. Nothing here runs when adapter is null.
            if (adapter.getItemCount() >= this.totalCount) {
                refreshLayout.setNoMoreData(true);
            } else {
                refreshLayout.setNoMoreData(false);
            }
        }
    }

    private void removeDuplicate(List<T> list) {
        LinkedHashSet<T> set = new LinkedHashSet<>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }


    protected void finishLoading() {
        // mState is 0 until a gesture starts, so a call before any refresh or load-more stops no
        // indicator.
        switch (mState) {
            case REFRESH:
                refreshLayout.finishRefresh();
                break;
            case LOAD:
                refreshLayout.finishLoadMore();
                break;
        }
    }

    public void refreshData() {
        pageIndex = 1;
        loadData(true);
    }
}
