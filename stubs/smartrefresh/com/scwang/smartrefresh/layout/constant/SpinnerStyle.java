// Stand-in for the unserved library SmartRefreshLayout (com.scwang.smartrefresh.layout), written from the app's calls:
// how a header/footer moves; the app's MRefreshHeader/MRefreshFooter use Translate.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The header/footer sits next to the content and moves with it. */
    Translate
}
