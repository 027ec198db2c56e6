package com.alralix.hdd.rxhomebrand;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid whose RecyclerView, set to wrap its content, grows to show every row (auto-measure), as
 * inside a scrolling page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }
}
