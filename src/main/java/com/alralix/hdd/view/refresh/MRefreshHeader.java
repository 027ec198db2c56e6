/*
 * Custom pull-to-refresh header for a SmartRefreshLayout: while dragging it shows a frame picked
 * from eight pull images, while refreshing a looping loading animation, and when done a hide
 * animation with a result message. The image view's drawable is swapped between these three.
 * onMoving sets static frames, onStateChanged puts the loading AnimationDrawable back on
 * Refreshing or RefreshReleased, and onFinish stops it and starts the hide animation. The message
 * text follows the states: pull-down, release, loading, then finished or failed.
 */
package com.alralix.hdd.view.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MRefreshHeader extends    LinearLayout implements RefreshHeader {
    /**
     * The drawable the inflated image starts with; kept so it can be put back after onMoving has
     * replaced it with a static pull frame.
     */
    private AnimationDrawable mLoadingAnimation;
    private AnimationDrawable mHideAnimaion;

    /**
     * Pull frames in order, indexed by onMoving; its length bounds the index there.
     */
    private int[] mDrawable = {R.drawable.head_pull1,R.drawable.head_pull2,R.drawable.head_pull3,R.drawable.head_pull4,R.drawable.head_pull5,R.drawable.head_pull6,R.drawable.head_pull7,R.drawable.head_pull8};
    private ImageView ivLoading;
    private TextView tvMessage;

    public MRefreshHeader(Context context) {
        this(context,null);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = View.inflate(context, R.layout.header_refresh, this);

        ivLoading = (ImageView) root.findViewById(R.id.img);
        mLoadingAnimation = (AnimationDrawable) ivLoading.getDrawable();
        // Loaded separately because the image view holds one drawable at a time; onFinish swaps
        // this one in.
        mHideAnimaion = (AnimationDrawable) ContextCompat.getDrawable(context,R.drawable.header_hide_anim);

        tvMessage = (TextView) root.findViewById(R.id.msg);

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
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Stops the loading animation, swaps in the hide animation and shows the finished or
        // failed text; the 500 returned is the delay in milliseconds the layout waits before
        // closing the header, leaving the hide animation time to play.
        if (mLoadingAnimation != null && mLoadingAnimation.isRunning()){
            mLoadingAnimation.stop();
        }

        ivLoading.setImageDrawable(mHideAnimaion);
        mHideAnimaion.start();

        if (success) {
            tvMessage.setText(R.string.refresh_finish);
        }else {
            tvMessage.setText(R.string.refresh_failure);
        }

        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                tvMessage.setText(R.string.refresh_pull_down);
                break;
            case ReleaseToRefresh:
                tvMessage.setText(R.string.refresh_release);
                break;

            case Refreshing:
            case RefreshReleased:
                tvMessage.setText(R.string.refresh_loading);
                // onMoving may have left a static pull frame in the image, so the loading
                // animation is set back before it starts.
                ivLoading.setImageDrawable(mLoadingAnimation);
                mLoadingAnimation.start();
                break;
        }
    }


    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            // pick the pull frame from the drag percent, clamped to the frame list
            int imgIndex = (int) (percent * 10);

            // Percents below 0.3 show the first frame, and above that the index is offset by two:
            // percent 0.55 gives 5 then 3 (head_pull4), and percent 1.2 gives 12 then 10, clamped
            // below to 7 (head_pull8).
            if (imgIndex > 2){
                imgIndex -= 2;
            }else {
                imgIndex = 0;
            }

            if (imgIndex > mDrawable.length - 1){
                imgIndex = mDrawable.length - 1;
            }

            ivLoading.setImageDrawable(getResources().getDrawable(mDrawable[imgIndex]));
        }
    }
}
