// Stand-in for the unserved library SmartRefreshLayout (com.scwang.smartrefresh.layout), written from the app's calls:
// the handle the layout gives its header and footer in onInitialized. The app's header and footer
// keep nothing from it, so it carries no calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
