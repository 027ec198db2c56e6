// Stand-in for the unserved library SmartRefreshLayout (com.scwang.smartrefresh.layout), written from the app's calls:
// the header view (app: MRefreshHeader) shown above the content when pulled down; exactly the methods MRefreshHeader overrides.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {

    /** The view the layout places. */
    @NonNull
    View getView();

    /** How the view moves with the content. */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Once, after the first layout: height of the view and how much further it can be dragged. */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);

    /**
     * Each move of the spinner: percent is offset / height (1 = fully open), isDragging whether a
     * finger moves it.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** The finger let go far enough to start. */
    void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** The view is fully open and the listener is about to be called. */
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** The work finished; returns how many ms the layout waits before closing the view. */
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetY);

    boolean isSupportHorizontalDrag();

    void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
