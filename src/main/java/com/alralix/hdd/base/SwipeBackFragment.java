/*
 * Adds swipe-to-go-back to a data-binding fragment by handing lifecycle callbacks and settings to
 * a SwipeBackFragmentDelegate from the fragmentation library. On create, view creation and hidden
 * changes the fragment's own logic runs first and the delegate follows. On view destruction the
 * delegate runs first and the superclass after. Subclasses wrap their content with
 * attachToSwipeBack, then change edge width, parallax or the on/off switch through the setters.
 */
package com.alralix.hdd.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation_swipeback.core.ISwipeBackFragment;
import me.yokeyword.fragmentation_swipeback.core.SwipeBackFragmentDelegate;

public abstract class SwipeBackFragment<SV extends ViewDataBinding> extends BaseFragment<SV> implements ISwipeBackFragment {

    /**
     * Built at field initialisation with this fragment, so it exists before any lifecycle callback
     * reaches it; package-private, so classes in this package can reach it.
     */
    final SwipeBackFragmentDelegate swipeBackDelegate = new SwipeBackFragmentDelegate(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the delegate sees a fully created fragment.
        swipeBackDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeBackDelegate.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View attachToSwipeBack(View view) {
        return swipeBackDelegate.attachToSwipeBack(view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        swipeBackDelegate.onHiddenChanged(hidden);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackDelegate.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        swipeBackDelegate.setSwipeBackEnable(enable);
    }

    @Override
    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        swipeBackDelegate.setEdgeLevel(edgeLevel);
    }

    @Override
    public void setEdgeLevel(int pixel) {
        swipeBackDelegate.setEdgeLevel(pixel);
    }

    @Override
    public void setParallaxOffset(@FloatRange(from = 0.0, to = 1.0) float parallaxOffset) {
        swipeBackDelegate.setParallaxOffset(parallaxOffset);
    }

    @Override
    public void onDestroyView() {
        // The delegate's view teardown runs before the superclass's, the reverse of the setup
        // order in onViewCreated.
        swipeBackDelegate.onDestroyView();
        super.onDestroyView();
    }

}
