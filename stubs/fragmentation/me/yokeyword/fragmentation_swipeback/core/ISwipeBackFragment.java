// Stand-in for the unserved Fragmentation swipe-back library (me.yokeyword.fragmentation_swipeback),
// written from the app's calls: what a page that can be swiped away offers.
package me.yokeyword.fragmentation_swipeback.core;

import android.support.annotation.FloatRange;
import android.view.View;

import me.yokeyword.fragmentation.SwipeBackLayout;

public interface ISwipeBackFragment {

    /** Wraps the page's view in a SwipeBackLayout; the page returns the wrapper as its view. */
    View attachToSwipeBack(View view);

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel);

    void setEdgeLevel(int widthPixel);

    /** How far the page below moves with the swipe: 0 not at all, 1 as far as the page. */
    void setParallaxOffset(@FloatRange(from = 0.0f, to = 1.0f) float offset);
}
