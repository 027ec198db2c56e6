// Stand-in for the unserved library SmartRefreshLayout (com.scwang.smartrefresh.layout), written from the app's calls:
// the refresh layout as its listeners and header/footer see it, with the calls the app makes on it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Whether pulling down (and autoRefresh) can refresh. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** With no more data, pulling up shows the footer's no-more message and loads nothing. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Ends a refresh: the header shows its result, then closes. */
    RefreshLayout finishRefresh();

    /** Ends a load-more: the footer closes. */
    RefreshLayout finishLoadMore();

    /** Opens the header and calls the refresh listener, as a pull would. False if it cannot start now. */
    boolean autoRefresh();
}
