// Stand-in for the unserved Fragmentation swipe-back library (me.yokeyword.fragmentation_swipeback),
// written from the app's calls: the swipe-back work of a SupportFragment that implements
// ISwipeBackFragment, fed by the page's lifecycle callbacks.
package me.yokeyword.fragmentation_swipeback.core;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.Nullable;
import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

/**
 * Builds the SwipeBackLayout lazily once the fragment has an activity, and applies any settings
 * stored before it existed. attachToSwipeBack wraps the page's view. onViewCreated gives the
 * content the theme's window background if it has none, and hiding the page or destroying its view
 * resets any drag in progress.
 */
public class SwipeBackFragmentDelegate {

    private final SupportFragment mFragment;
    private SwipeBackLayout mSwipeBackLayout;
    // Settings made before the layout exists are kept here and applied when it is made.
    private boolean mEnable = true;
    private SwipeBackLayout.EdgeLevel mEdgeLevel;
    private int mEdgePixel = -1;
    private float mParallaxOffset = -1;

    public SwipeBackFragmentDelegate(ISwipeBackFragment swipeBackFragment) {
        if (!(swipeBackFragment instanceof SupportFragment)) {
            throw new IllegalArgumentException("ISwipeBackFragment must be a SupportFragment");
        }
        mFragment = (SupportFragment) swipeBackFragment;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (mFragment.getActivity() != null) {
            layout();
        }
    }

    private SwipeBackLayout layout() {
        if (mSwipeBackLayout == null && mFragment.getActivity() != null) {
            mSwipeBackLayout = new SwipeBackLayout(mFragment.getActivity());
            mSwipeBackLayout.setEnableGesture(mEnable);
            if (mEdgeLevel != null) {
                mSwipeBackLayout.setEdgeLevel(mEdgeLevel);
            }
            if (mEdgePixel >= 0) {
                mSwipeBackLayout.setEdgeLevel(mEdgePixel);
            }
            if (mParallaxOffset >= 0) {
                mSwipeBackLayout.setParallaxOffset(mParallaxOffset);
            }
        }
        return mSwipeBackLayout;
    }

    public View attachToSwipeBack(View view) {
        if (view == null || layout() == null) {
            return view;
        }
        mSwipeBackLayout.attachToFragment(mFragment, view);
        return mSwipeBackLayout;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (view instanceof SwipeBackLayout && ((SwipeBackLayout) view).getChildCount() > 0) {
            // The dragged page must be opaque, or the page below would show through it.
            View content = ((SwipeBackLayout) view).getChildAt(0);
            if (content.getBackground() == null) {
                TypedArray a = view.getContext().getTheme()
                        .obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
                content.setBackground(a.getDrawable(0));
                a.recycle();
            }
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (hidden && mSwipeBackLayout != null) {
            mSwipeBackLayout.reset();
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return layout();
    }

    public void setSwipeBackEnable(boolean enable) {
        mEnable = enable;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEnableGesture(enable);
        }
    }

    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        mEdgeLevel = edgeLevel;
        mEdgePixel = -1;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEdgeLevel(edgeLevel);
        }
    }

    public void setEdgeLevel(int widthPixel) {
        mEdgePixel = widthPixel;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEdgeLevel(widthPixel);
        }
    }

    public void setParallaxOffset(@FloatRange(from = 0.0f, to = 1.0f) float offset) {
        mParallaxOffset = offset;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setParallaxOffset(offset);
        }
    }

    public void onDestroyView() {
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.reset();
        }
    }
}
