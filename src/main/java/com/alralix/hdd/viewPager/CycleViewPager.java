/*
 * Shows a list of ImageViews in a ViewPager with a row of dots, optional auto-turning and optional
 * wrap-around. setData builds the dots and the adapter. onPageSelected maps the selected view to
 * currentPosition and to the dot to light; when the pager goes idle it is set back to
 * currentPosition, which moves a copy page to its real twin. Auto-turning is a chain: runnable
 * sends WHEEL or WHEEL_WAIT, and the handler either turns a page or only waits, then posts
 * runnable again. onCreateView must run before setData, setIndicatorCenter and the scheduling in
 * setWheel, since it creates the layouts and the handler.
 */
package com.alralix.hdd.viewPager;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alralix.hdd.productlist.gift.bean.ADInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner fragment: pages of pictures with a row of dots, turning by itself every time ms while
 * wheel is on. In cycle mode the views hold a copy of the last picture first and a copy of the
 * first one last (c, a, b, c, a for a, b, c); reaching a copy jumps to the real page, so the pages
 * go round. Positions given to the listener are view positions (1..n for the real pages in cycle
 * mode).
 */
public class CycleViewPager extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * WHEEL turns a page; WHEEL_WAIT only schedules the next check.
     */
    private static final int WHEEL = 100;
    private static final int WHEEL_WAIT = 101;

    /**
     * The views the adapter shows, including the two copies in cycle mode.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private List<ADInfo> infos = new ArrayList<>();
    /**
     * One dot per real page; empty until setData.
     */
    private ImageView[] indicators = new ImageView[0];
    private FrameLayout viewPagerFragmentLayout;
    private LinearLayout indicatorLayout;
    private BaseViewPager viewPager;
    private ImageCycleViewListener mImageCycleViewListener;
    /**
     * Auto-turn period in ms, which is also the delay before each check.
     */
    private int time = 5000;
    /**
     * View position of the shown page. In cycle mode onPageSelected has already moved it from a
     * copy to the real page.
     */
    private int currentPosition = 0;
    /**
     * True while the user drags; the handler skips turning then.
     */
    private boolean isScrolling = false;
    private boolean isCycle = false;
    private boolean isWheel = false;
    /**
     * Time of the last turn or settle; runnable holds off the turn until it is old enough.
     */
    private long releaseTime = 0;
    private CycleViewPagerHandler handler;

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // When the activity is gone or wheel is off, nothing is sent, so the chain ends here.
            if (getActivity() != null && !getActivity().isFinishing() && isWheel) {
                long now = System.currentTimeMillis();
                // Waits a full period after the user last moved the pages.
                if (now - releaseTime > time - 500) {
                    handler.sendEmptyMessage(WHEEL);
                } else {
                    handler.sendEmptyMessage(WHEEL_WAIT);
                }
            }
        }
    };

    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int position, View imageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        viewPagerFragmentLayout = new FrameLayout(context);
        viewPager = new BaseViewPager(context);
        viewPagerFragmentLayout.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        lp.bottomMargin = dp(8);
        lp.rightMargin = dp(10);
        viewPagerFragmentLayout.addView(indicatorLayout, lp);

        handler = new CycleViewPagerHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // With no views, messages do nothing and the chain stops.
                if (msg.what == WHEEL && imageViews.size() != 0) {
                    if (!isScrolling) {
                        // In cycle mode the copy of the first page is shown next after the last
                        // one; onPageSelected then counts it as the first page.
                        int next = currentPosition + 1;
                        if (next >= imageViews.size()) {
                            next = isCycle ? 1 : 0;
                        }
                        // Smooth scroll; landing on a copy fires onPageSelected, which records the
                        // real page.
                        viewPager.setCurrentItem(next, true);
                    }
                    releaseTime = System.currentTimeMillis();
                    // Any pending run is removed first, so only one chain is ever queued.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, time);
                    return;
                }
                if (msg.what == WHEEL_WAIT && imageViews.size() != 0) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, time);
                }
            }
        };
        return viewPagerFragmentLayout;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows views (in cycle mode with the two copies, see the class comment) for list, telling
     * listener about clicks. Starts on the first real page.
     */
    public void setData(List<ImageView> views, List<ADInfo> list, ImageCycleViewListener listener) {
        setData(views, list, listener, 0);
    }

    private void setData(List<ImageView> views, List<ADInfo> list, ImageCycleViewListener listener, int showPosition) {
        mImageCycleViewListener = listener;
        infos = list;
        imageViews.clear();
        if (views.size() == 0) {
            viewPagerFragmentLayout.setVisibility(View.GONE);
            return;
        }
        viewPagerFragmentLayout.setVisibility(View.VISIBLE);
        imageViews.addAll(views);

        int ivSize = views.size();
        // In cycle mode the two copies get no dots; 5 views (c, a, b, c, a) give 3 dots.
        indicators = new ImageView[isCycle ? ivSize - 2 : ivSize];
        // Two views in cycle mode would leave no dot, so one is made.
        if (isCycle && indicators.length == 0) {
            indicators = new ImageView[1];
        }
        indicatorLayout.removeAllViews();
        for (int i = 0; i < indicators.length; i++) {
            ImageView dot = new ImageView(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            dot.setLayoutParams(lp);
            indicators[i] = dot;
            indicatorLayout.addView(dot);
        }

        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new ViewPagerAdapter());
        // A start position out of range falls back to the first page.
        if (showPosition < 0 || showPosition >= views.size()) {
            showPosition = 0;
        }
        if (isCycle) {
            // Skips the leading copy, so start 0 becomes view 1, the first real page.
            showPosition = showPosition + 1;
        }
        viewPager.setCurrentItem(Math.min(showPosition, ivSize - 1));
        // Dots are counted by real page, so the copy offset is taken off again.
        setIndicator(isCycle ? showPosition - 1 : showPosition);
    }

    /**
     * Moves the dots from bottom-right to bottom-center.
     */
    public void setIndicatorCenter() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.rightMargin = 0;
        indicatorLayout.setLayoutParams(lp);
    }

    /**
     * Cycle mode; set before setData.
     */
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    /**
     * Turns the pages by themselves (every time ms) or stops it.
     */
    public void setWheel(boolean isWheel) {
        // Starts a chain only when wheel goes from off to on, so repeated true calls do not queue
        // extra runs.
        boolean start = isWheel && !this.isWheel;
        this.isWheel = isWheel;
        // Before onCreateView there is no handler, so only the flag is stored and nothing is
        // scheduled.
        if (handler == null) {
            return;
        }
        if (start) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, time);
        } else if (!isWheel) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Used from the next scheduling on; a delay already posted keeps its old length.
     */
    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Whether the user may swipe the pages.
     */
    public void setScrollable(boolean enable) {
        if (viewPager != null) {
            viewPager.setScrollable(enable);
        }
    }

    /**
     * The shown page counted from 1 (in cycle mode its view position).
     */
    public int getCurrentPostion() {
        // In normal mode page 0 gives 1; in cycle mode view 1 is already 1.
        return isCycle ? currentPosition : currentPosition + 1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isScrolling = true;
            return;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // After settling, the hold-off restarts and the pager is set to currentPosition
            // without animation. If a copy was reached, this is where it jumps to the real page.
            releaseTime = System.currentTimeMillis();
            viewPager.setCurrentItem(currentPosition, false);
        }
        isScrolling = false;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // With 5 views (c, a, b, c, a), max is 4. View 0 maps to 3 (the real c) and view 4 maps to
        // 1 (the real a). The dot is currentPosition - 1.
        int max = imageViews.size() - 1;
        int position = arg0;
        currentPosition = arg0;
        if (isCycle) {
            if (arg0 == 0) {
                currentPosition = max - 1;
            } else if (arg0 == max) {
                currentPosition = 1;
            }
            position = currentPosition - 1;
        }
        setIndicator(position);
    }

    private void setIndicator(int selectedPosition) {
        for (int i = 0; i < indicators.length; i++) {
            // A new oval is made for every dot on each change.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot is solid white and the rest are a translucent white.
            dot.setColor(i == selectedPosition ? Color.WHITE : Color.parseColor("#80ffffff"));
            indicators[i].setImageDrawable(dot);
        }
    }

    @Override
    public void onDestroyView() {
        // The handler is null if the view was never created. Clearing the runnable and any queued
        // messages keeps turns from running on destroyed views.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // The caller's views are reused rather than created here.
            final ImageView v = imageViews.get(position);
            if (mImageCycleViewListener != null) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the shown page at click time. In cycle mode view 2 gives infos
                        // index 1, while the listener gets the view position.
                        int index = isCycle ? currentPosition - 1 : currentPosition;
                        // An index outside infos gives null info instead of throwing.
                        ADInfo info = index >= 0 && index < infos.size() ? infos.get(index) : null;
                        mImageCycleViewListener.onImageClick(info, currentPosition, v);
                    }
                });
            }
            // A view must have no parent before addView, so one still attached elsewhere is
            // detached first.
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            container.addView(v);
            return v;
        }
    }

    /**
     * ViewPager whose swiping can be turned off.
     */
    private static class BaseViewPager extends ViewPager {
        private boolean scrollable = true;

        BaseViewPager(Context context) {
            super(context);
        }

        void setScrollable(boolean scrollable) {
            this.scrollable = scrollable;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // When swiping is off the pager neither handles nor intercepts touches, but
            // setCurrentItem still works, so auto-turning goes on.
            return scrollable && super.onTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }
    }
}
