/*
 * Custom load-more footer for a SmartRefreshLayout that inflates a spinner image and a message
 * text, then reacts to the layout's state callbacks. The spinner's AnimationDrawable is taken once
 * from the inflated image. It is started on Loading or LoadReleased and stopped in onFinish. A
 * no-more-data flag, set through setNoMoreData, makes onStateChanged hide the spinner and show the
 * no-more message instead of the loading text.
 */
package com.alralix.hdd.view.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MRefreshFooter extends LinearLayout implements RefreshFooter {
    /**
     * Taken from the inflated image's drawable, so R.id.img in footer_refresh must hold an
     * AnimationDrawable or the cast in the constructor throws.
     */
    private AnimationDrawable mLoadingAnimation;
    /**
     * Read only by onStateChanged, so a change takes effect the next time the layout enters
     * PullUpToLoad.
     */
    private boolean mNoMoreData = false;

    private ImageView ivLoading;
    private TextView tvMessage;


    public MRefreshFooter(Context context) {
        this(context,null);
    }

    public MRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as parent attaches the layout's children directly to this
        // LinearLayout, so the lookups below search those children.
        View root = View.inflate(context, R.layout.footer_refresh, this);

        ivLoading = (ImageView) root.findViewById(R.id.img);
        mLoadingAnimation = (AnimationDrawable) ivLoading.getDrawable();

        tvMessage = (TextView) root.findViewById(R.id.msg);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
        }
        return true;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetY) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style: the footer is moved together with the content as it is pulled up.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (mLoadingAnimation != null && mLoadingAnimation.isRunning()){
            mLoadingAnimation.stop();
        }

        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // With no more data only PullUpToLoad changes the views, hiding the spinner and showing
        // the no-more text; Loading states leave the views as they are, so the animation is not
        // started.
        if (mNoMoreData) {
            if (newState.equals(RefreshState.PullUpToLoad)) {
                ivLoading.setVisibility(GONE);
                tvMessage.setText(R.string.load_no_more);
            }

        } else {
            // PullUpToLoad restores the spinner and message; Loading and LoadReleased also start the
            // animation. Every other state keeps whatever was last shown.
            switch (newState) {
                case PullUpToLoad:
                    ivLoading.setVisibility(VISIBLE);
                    tvMessage.setText(R.string.load_loading);
                    break;
                case Loading:
                case LoadReleased:
                    tvMessage.setText(R.string.load_loading);
                    ivLoading.setVisibility(VISIBLE);
                    ivLoading.setImageDrawable(mLoadingAnimation);
                    mLoadingAnimation.start();
                    break;
            }
        }
    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }
}
