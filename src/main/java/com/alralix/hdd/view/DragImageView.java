/*
 * Floating image that the user drags sideways. On release it slides to the nearer screen edge, and
 * when it ends within 40 px of an edge it parks half off-screen and tilted. onSizeChanged records
 * the view and screen sizes and, while no state is set, runs the slide with the view invisible, so
 * it first appears at its edge. onTouchEvent moves the view through layout, treats a short press
 * without a drag as a click, and otherwise starts the slide. layout ignores parent passes except
 * during touch, animation or the first layout, so the dragged position survives relayouts.
 */
package com.alralix.hdd.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可拖动的图片，图片在屏幕两端会露出一半。
 */

public class DragImageView extends AppCompatImageView {
    private static final String TAG = "DragImageView";

    private int mHeight;
    private int mWidth;
    private int mWindowHeight;
    private int mWindowWidth;

    private float mDownX;
    private float mDownY;

    private boolean mInAnim = false; // 是否处于动画之中
    private boolean mMoveFlag = false; // 是否触发的事件是move

    private boolean mInTouch = false; // 图片有可能在外面布局的改变中而改变位置,该布尔值是否处于touch事件中

    private IOnClickListener mListener;

    private long mDownTime;

    private static final int STATE_SHOW = 1;

    private static final int STATE_HIDE = 2;

    /**
     * Starts at 0, which is neither STATE_SHOW nor STATE_HIDE, so initState animates only while no
     * state has been set.
     */
    private int mState;

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 获取屏幕宽高
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mWindowHeight = metrics.heightPixels;
        mWindowWidth = metrics.widthPixels;

        // 确认自己长宽
        mHeight = h;
        mWidth = w;

        Log.i(TAG, "window height " + mWindowHeight + " width " + mWindowWidth);
        Log.i(TAG, "view height" + mHeight + " width " + mWidth);

        initState();
    }

    // 初始化状态
    private void initState() {
        if (mState == 0) {
            // 先隐藏，贴边动画结束后再显示
            setVisibility(View.INVISIBLE);
            startAnim();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        Log.i(TAG, "x " + event.getX() + "  y" + event.getY());
        Log.i(TAG, "left " + getLeft() + " right " + getRight() + " top " + getTop() + " bottom " + getBottom());
        // 在动画中取消此次事件处理
        if (mInAnim) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down coordinates are relative to the view. Because the view follows the finger,
                // each MOVE's offset from this point is the step still to apply. For example, a
                // down at x 20 followed by a move reported at x 35 shifts the view 15 px right,
                // after which the finger is again at x 20 in view coordinates.
                mDownX = event.getX();
                mDownY = event.getY();

                // 记录此次点击事件
                mDownTime = System.currentTimeMillis();
                mInTouch = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release within 800 ms that never crossed the 10 px threshold counts as a click
                // and hides the view. Any other release, and any CANCEL that fails the same test,
                // slides the view to an edge. mInTouch is cleared only afterwards, so the layout
                // call inside setState still goes through.
                if (System.currentTimeMillis() - mDownTime < 800 && !mMoveFlag) {
                    if (mListener != null) {
                        mListener.onClick();
                    }
                    setState(STATE_HIDE);
                } else {
                    startAnim();
                }

                mMoveFlag = false;
                mInTouch = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                float deltaY = event.getY() - mDownY;
                // 超过10的阈值才会移动
                if (Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10) {
                    mMoveFlag = true;
                    setState(STATE_SHOW);
                }

                if (deltaX == 0 && deltaY == 0) {
                    break;
                }

                // Movement under the threshold still shifts the view but does not mark a drag, so
                // the release can still count as a click.
                int leftX = (int) (getLeft() + deltaX);
                int rightX = (int) (getRight() + deltaX);
                int topY = (int) (getTop() + deltaY);
                int bottomY = (int) (getBottom() + deltaY);

                // 边界限制
                if (leftX < 0) {
                    leftX = 0;
                    rightX = mWidth;
                }

                // Only horizontal bounds apply. For example, with mWidth 100 and mWindowWidth
                // 1080, a computed left of -5 becomes 0..100 and a computed right of 1090 becomes
                // 980..1080.
                if (rightX > mWindowWidth) {
                    rightX = mWindowWidth;
                    leftX = rightX - mWidth;
                }

                layout(leftX, topY, rightX, bottomY);
                break;
        }

        return true;
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        // 在动画和事件中才会移动图片
        // 第一次初始化时也移动
        if (mInAnim || mInTouch || getBottom() == 0) {
            // Skipping super.layout leaves the view where it was dragged when the parent lays out
            // again.
            super.layout(l, t, r, b);
        }
    }

    // 开始贴边动画
    private void startAnim() {
        // Set before the animator starts, so that layout accepts the animated positions and
        // touches are ignored until the end value is reached.
        mInAnim = true;

        boolean isHide = false;
        int left = getLeft();

        // 距屏幕边缘小于该值时贴边隐藏
        int off = 40;
        // For example, with mWindowWidth 1080 and mWidth 100, left 1000 leaves a right gap of -20,
        // so the view hides with endX 1030. Left 300 is near neither edge and lies left of 540, so
        // endX is 0.
        if (left < off || mWindowWidth - left - mWidth < off) {
            isHide = true;
        } else {
            isHide = false;
        }
        // 动画结束时的左边位置
        int endX = 0;

        if (getLeft() < mWindowWidth / 2) {
            // 向左
            if (isHide) {
                endX = -mWidth / 2;
            } else {
                endX = 0;
            }
        } else {
            // 向右
            if (isHide) {
                endX = mWindowWidth - mWidth / 2;
            } else {
                endX = mWindowWidth - mWidth;
            }
        }

        // ofInt ends exactly on endX, which the update listener needs in order to detect
        // completion. If left already equals endX, the first update finishes the slide.
        ValueAnimator animator = ValueAnimator.ofInt(left, endX);
        animator.setDuration(300);
        final boolean finalIsHide = isHide;
        final int finalEndX = endX;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                layout(value, getTop(), value + mWidth, getBottom());

                // 到达终点表示动画结束
                if (value == finalEndX) {
                    mInAnim = false;

                    if (finalIsHide) {
                        setState(STATE_HIDE);
                    }

                    // 显示，只触发一次
                    if (getVisibility() != VISIBLE) {
                        setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        animator.start();
    }

    // 设置图片隐藏后的状态
    private void setState(int state) {
        // Calls with the current state do nothing. Hiding moves half the width past the edge only
        // when the view sits flush at 0 or at mWindowWidth - mWidth; anywhere else only the tilt
        // changes. The tilt is 40 degrees past the left edge and -40 otherwise.
        if (mState != state) {
            mState = state;
            if (mState == STATE_HIDE) {
                if (getLeft() == 0) {
                    layout(-mWidth / 2, getTop(), mWidth / 2, getBottom());
                } else if (getLeft() == mWindowWidth - mWidth) {
                    layout(mWindowWidth - mWidth / 2, getTop(), mWindowWidth + mWidth / 2, getBottom());
                }

                setRotation(getLeft() < 0 ? 40 : -40);
            } else {
                setRotation(0);
            }
        }
    }

    /**
     * Overloads View.setOnClickListener with this view's own callback, which onTouchEvent fires on
     * a short press.
     */
    public void setOnClickListener(IOnClickListener pListener) {
        this.mListener = pListener;
    }

    public interface IOnClickListener {
        void onClick();
    }
}
