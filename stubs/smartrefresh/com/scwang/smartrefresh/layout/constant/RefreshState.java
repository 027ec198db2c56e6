// Stand-in for the unserved library SmartRefreshLayout (com.scwang.smartrefresh.layout), written from the app's calls:
// the states the layout passes through and reports to MRefreshHeader/MRefreshFooter.onStateChanged.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /** At rest, nothing shown. */
    None,
    /** Header pulled down, not yet far enough to refresh on release. */
    PullDownToRefresh,
    /** Header pulled down far enough: releasing refreshes. */
    ReleaseToRefresh,
    /** Released far enough; the header is settling to its full height. */
    RefreshReleased,
    /** The refresh listener has been called; waiting for finishRefresh. */
    Refreshing,
    /** finishRefresh was called; the header shows its result, then closes. */
    RefreshFinish,
    /** Footer pulled up, not yet far enough (or there is no more data). */
    PullUpToLoad,
    /** Footer pulled up far enough: releasing loads more. */
    ReleaseToLoad,
    /** Released far enough; the footer is settling to its full height. */
    LoadReleased,
    /** The load-more listener has been called; waiting for finishLoadMore. */
    Loading,
    /** finishLoadMore was called; the footer closes. */
    LoadFinish
}
