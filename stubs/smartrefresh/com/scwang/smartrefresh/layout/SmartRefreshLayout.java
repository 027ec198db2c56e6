// Stand-in for the unserved library SmartRefreshLayout (com.scwang.smartrefresh.layout), written from the app's calls:
// a layout hosting one content view (kept as child 0) with an optional RefreshHeader above it and
// RefreshFooter below it (declared as children). Pulling down at the top of the content, or
// autoRefresh(), refreshes; pulling up at its end loads more; finishRefresh/finishLoadMore close them.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lays out one content view with an optional header placed just above it and an optional footer
 * just below it, and shifts all three together by one vertical offset: positive reveals the
 * header, negative the footer. A vertical move takes over the gesture when it passes the touch
 * slop, the content can no longer scroll that way, and no state or animation is active. The
 * content then gets a cancel event, and the offset follows half the finger's travel, capped at 2.5
 * times the larger of the view's height and a 60dp default. Releasing past the header or footer
 * height animates it fully open, steps through the RefreshState values and calls the refresh or
 * load-more listener. finishRefresh and finishLoadMore wait the delay the header or footer
 * returns, then animate the offset back to zero. Header and footer are told of each offset and
 * state change, and get onInitialized once, at the first layout where they have a height.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** The spinner moves this share of the finger's travel. */
    private static final float DRAG_RATE = 0.5f;
    /** How far past its height a header/footer can be dragged, as a multiple of its height. */
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int ANIMATION_DURATION = 250;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int mHeaderHeight;
    private int mFooterHeight;
    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;

    /** Offset of the content: above 0 the header shows, below 0 the footer. */
    private int mSpinner;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mNoMoreData = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private ValueAnimator mAnimator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The kernel handed to headers and footers in onInitialized implements nothing here, so they
     * cannot drive the layout through it. The library's kernel offers calls such as
     * getRefreshLayout and moveSpinner.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };
    private final int mTouchSlop;
    /** Used as the trigger distance when there is no header/footer view or it has no height. */
    private final int mDefaultTrigger;

    private float mDownX;
    private float mDownY;
    private float mLastY;
    private float mDragSpinner;
    private boolean mIsBeingDragged;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (60 * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    /**
     * The first child that is a RefreshHeader is the header, the first RefreshFooter the footer,
     * the first other child the content. The content is moved to index 0, where callers look for it.
     */
    private void findChildren() {
        View content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
                mFooter.setNoMoreData(mNoMoreData);
            } else if (content == null) {
                content = child;
            }
        }
        if (content != null) {
            mContent = content;
            if (indexOfChild(content) != 0) {
                removeViewInLayout(content);
                addViewInLayout(content, 0, content.getLayoutParams(), true);
            }
        }
    }

    private View headerView() {
        return mHeader != null ? mHeader.getView() : null;
    }

    private View footerView() {
        return mFooter != null ? mFooter.getView() : null;
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            findChildren();
        }
        int contentWidth = 0;
        int contentHeight = 0;
        View header = headerView();
        View footer = footerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == header || child == footer) {
                LayoutParams lp = child.getLayoutParams();
                int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
                int heightSpec = lp.height >= 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(widthSpec, heightSpec);
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                if (child == mContent) {
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                }
            }
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View header = headerView();
        View footer = footerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == header) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else if (child == footer) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
        }
        mHeaderHeight = header != null && header.getVisibility() != GONE ? header.getMeasuredHeight() : 0;
        mFooterHeight = footer != null && footer.getVisibility() != GONE ? footer.getMeasuredHeight() : 0;
        if (mHeader != null && !mHeaderInitialized && mHeaderHeight > 0) {
            mHeaderInitialized = true;
            mHeader.onInitialized(mKernel, mHeaderHeight, maxDrag(mHeaderHeight) - mHeaderHeight);
        }
        if (mFooter != null && !mFooterInitialized && mFooterHeight > 0) {
            mFooterInitialized = true;
            mFooter.onInitialized(mKernel, mFooterHeight, maxDrag(mFooterHeight) - mFooterHeight);
        }
        // A refresh started before the first layout opens the header once its height is known.
        if (mState == RefreshState.Refreshing && mSpinner != mHeaderHeight && !isAnimating()) {
            moveSpinner(mHeaderHeight, false);
        } else if (mState == RefreshState.Loading && mSpinner != -mFooterHeight && !isAnimating()) {
            moveSpinner(-mFooterHeight, false);
        } else {
            applyTranslation();
        }
    }

    private int maxDrag(int height) {
        return (int) (Math.max(height, mDefaultTrigger) * MAX_DRAG_RATE);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---------------------------------------------------------------- the spinner

    private void applyTranslation() {
        if (mContent != null) {
            mContent.setTranslationY(mSpinner);
        }
        View header = headerView();
        if (header != null) {
            header.setTranslationY(mSpinner);
        }
        View footer = footerView();
        if (footer != null) {
            footer.setTranslationY(mSpinner);
        }
    }

    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        applyTranslation();
        if (mHeader != null && spinner >= 0) {
            int trigger = mHeaderHeight > 0 ? mHeaderHeight : mDefaultTrigger;
            mHeader.onMoving(isDragging, spinner / (float) trigger, spinner, mHeaderHeight, maxDrag(mHeaderHeight));
        }
        if (mFooter != null && spinner <= 0) {
            int trigger = mFooterHeight > 0 ? mFooterHeight : mDefaultTrigger;
            mFooter.onMoving(isDragging, -spinner / (float) trigger, -spinner, mFooterHeight, maxDrag(mFooterHeight));
        }
    }

    private boolean isAnimating() {
        return mAnimator != null && mAnimator.isRunning();
    }

    /** Moves the spinner to target, then runs end (which may be null). */
    private void animateSpinner(int target, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        final int finalTarget = target;
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mSpinner != finalTarget) {
                    moveSpinner(finalTarget, false);
                }
                if (end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    /** Header released far enough (or autoRefresh): open it fully, then call the refresh listener. */
    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (mHeader != null) {
            mHeader.onReleased(this, mHeaderHeight, maxDrag(mHeaderHeight));
        }
        animateSpinner(mHeaderHeight, new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.Refreshing);
                if (mHeader != null) {
                    mHeader.onStartAnimator(SmartRefreshLayout.this, mHeaderHeight, maxDrag(mHeaderHeight));
                }
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    /** Footer released far enough: open it fully, then call the load-more listener. */
    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        if (mFooter != null) {
            mFooter.onReleased(this, mFooterHeight, maxDrag(mFooterHeight));
        }
        animateSpinner(-mFooterHeight, new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.Loading);
                if (mFooter != null) {
                    mFooter.onStartAnimator(SmartRefreshLayout.this, mFooterHeight, maxDrag(mFooterHeight));
                }
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void closeSpinner() {
        animateSpinner(0, new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.None);
            }
        });
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mContent == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                if (!mIsBeingDragged) {
                    float dy = y - mDownY;
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX) && canStartDrag(dy)) {
                        mIsBeingDragged = true;
                        mLastY = y;
                        mDragSpinner = 0;
                        setState(dy > 0 ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
                        // The content loses this gesture from here on.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                } else {
                    dragBy((y - mLastY) * DRAG_RATE);
                    mLastY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canStartDrag(float dy) {
        if (mState != RefreshState.None || isAnimating()) {
            return false;
        }
        if (dy > 0) {
            return mEnableRefresh && mRefreshListener != null
                    && !canScroll(mContent, -1, mDownX - mContent.getLeft(), mDownY - mContent.getTop());
        }
        return mLoadMoreListener != null
                && !canScroll(mContent, 1, mDownX - mContent.getLeft(), mDownY - mContent.getTop());
    }

    /** Whether view, or a descendant under the point (in view's coordinates), can still scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    if (canScroll(child, direction, cx, cy)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void dragBy(float delta) {
        boolean down = mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh;
        mDragSpinner += delta;
        if (down) {
            mDragSpinner = Math.max(0, Math.min(mDragSpinner, maxDrag(mHeaderHeight)));
            int trigger = mHeaderHeight > 0 ? mHeaderHeight : mDefaultTrigger;
            setState(mDragSpinner >= trigger ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            mDragSpinner = Math.min(0, Math.max(mDragSpinner, -maxDrag(mFooterHeight)));
            int trigger = mFooterHeight > 0 ? mFooterHeight : mDefaultTrigger;
            setState(!mNoMoreData && -mDragSpinner >= trigger ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        moveSpinner((int) mDragSpinner, true);
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            closeSpinner();
        }
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Before the listener has been called (still opening) there is nothing to finish yet.
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            int delay = mHeader != null ? mHeader.onFinish(this, true) : 0;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeSpinner();
                }
            }, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            int delay = mFooter != null ? mFooter.onFinish(this, true) : 0;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeSpinner();
                }
            }, Math.max(0, delay));
        }
        return this;
    }

    /**
     * Opens the header as a pull would and calls the refresh listener. Does nothing while refresh
     * is disabled or another refresh/load is under way.
     */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None || mIsBeingDragged) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        animateSpinner(mHeaderHeight, new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.ReleaseToRefresh);
                startRefresh();
            }
        });
        return true;
    }
}
