// Stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation, swipe-back part),
// written from the app's calls: a layout that hosts a page's view and lets the user drag the page
// to the right from the left edge; dragged far enough (or flung) the page is popped, and the page
// below shows through, shifted by the parallax offset.
package me.yokeyword.fragmentation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Drags the hosted page to the right when a touch starts within edgeSize() of the left edge and
 * then moves past the touch slop more sideways than up or down. While dragging, setOffset moves
 * the page with the finger and shifts the page below by the parallax offset. On release, settle()
 * animates the page off to the right and calls popQuiet if it passed 30% of the width or was flung
 * faster than 1000 dp per second; otherwise it animates the page back and calls reset().
 * canSwipe() blocks a new gesture while a settle runs or when there is no page below.
 */
public class SwipeBackLayout extends FrameLayout {

    /** How wide the strip at the left edge is where a swipe may begin. */
    public enum EdgeLevel {
        MAX, MIN, MED
    }

    private static final float FINISH_FRACTION = 0.3f;

    private SupportFragment mFragment;
    private View mContent;
    private View mPreView;
    private boolean mEnable = true;
    private EdgeLevel mEdgeLevel = EdgeLevel.MIN;
    private int mEdgePixel = -1;
    private float mParallaxOffset = 0.33f;

    private final int mTouchSlop;
    private final float mMinFlingVelocity;
    private final int mMinEdgeSize;
    private float mDownX;
    private float mDownY;
    private boolean mTracking;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mSettleAnimator;

    public SwipeBackLayout(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mMinFlingVelocity = 1000 * density;
        mMinEdgeSize = (int) (20 * density + 0.5f);
    }

    /** Hosts the page's view and ties the gesture to the page. */
    public void attachToFragment(SupportFragment fragment, View content) {
        mFragment = fragment;
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        removeAllViews();
        mContent = content;
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void setEdgeLevel(EdgeLevel edgeLevel) {
        mEdgeLevel = edgeLevel;
        mEdgePixel = -1;
    }

    public void setEdgeLevel(int widthPixel) {
        mEdgePixel = widthPixel;
    }

    public void setParallaxOffset(float offset) {
        mParallaxOffset = offset;
    }

    private int edgeSize() {
        if (mEdgePixel >= 0) {
            return mEdgePixel;
        }
        switch (mEdgeLevel) {
            case MAX:
                return getWidth();
            case MED:
                return getWidth() / 2;
            default:
                return mMinEdgeSize;
        }
    }

    private boolean canSwipe() {
        return mEnable && mContent != null && mFragment != null && mFragment.isAdded()
                && mFragment.getPreFragment() != null
                && (mSettleAnimator == null || !mSettleAnimator.isRunning());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onInterceptTouchEvent(ev);
        }
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTracking = mDownX <= edgeSize();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && !mDragging && passedSlop(ev)) {
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging && !canSwipe()) {
            return super.onTouchEvent(ev);
        }
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTracking = mDownX <= edgeSize();
                mDragging = false;
                return mTracking;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && !mDragging && passedSlop(ev)) {
                    startDrag();
                }
                if (mDragging) {
                    setOffset(Math.max(0, ev.getX() - mDownX));
                }
                return mTracking || mDragging;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getXVelocity();
                    float offset = mContent.getTranslationX();
                    settle(offset > getWidth() * FINISH_FRACTION || velocity > mMinFlingVelocity);
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settle(false);
                }
                endTouch();
                return true;
            default:
                return mTracking || mDragging;
        }
    }

    private void track(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void endTouch() {
        mTracking = false;
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private boolean passedSlop(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        return dx > mTouchSlop && dx > Math.abs(dy);
    }

    private void startDrag() {
        mDragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        SupportFragment pre = mFragment.getPreFragment();
        mPreView = pre != null ? pre.getView() : null;
        if (mPreView != null) {
            mPreView.setVisibility(View.VISIBLE);
        }
        setOffset(0);
    }

    private void setOffset(float offset) {
        mContent.setTranslationX(offset);
        if (mPreView != null) {
            mPreView.setTranslationX(-(getWidth() - offset) * mParallaxOffset);
        }
    }

    /** Moves the page off to the right and pops it, or back into place. */
    private void settle(final boolean finish) {
        float from = mContent.getTranslationX();
        mSettleAnimator = ValueAnimator.ofFloat(from, finish ? getWidth() : 0);
        mSettleAnimator.setDuration(200);
        mSettleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mSettleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation != mSettleAnimator) {
                    return;
                }
                mSettleAnimator = null;
                if (finish && mFragment != null && mFragment.isAdded()) {
                    if (mPreView != null) {
                        mPreView.setTranslationX(0);
                        mPreView = null;
                    }
                    mFragment.popQuiet();
                } else {
                    reset();
                }
            }
        });
        mSettleAnimator.start();
    }

    /** Puts the page back in place and hides again the page below if it is still hidden. */
    public void reset() {
        ValueAnimator settling = mSettleAnimator;
        mSettleAnimator = null;
        if (settling != null) {
            settling.cancel();
        }
        endTouch();
        if (mContent != null) {
            mContent.setTranslationX(0);
        }
        if (mPreView != null) {
            mPreView.setTranslationX(0);
            SupportFragment pre = mFragment != null ? mFragment.getPreFragment() : null;
            if (pre == null || pre.isHidden()) {
                mPreView.setVisibility(View.GONE);
            }
            mPreView = null;
        }
    }
}
