package com.alralix.hdd.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: a horizontal RecyclerView that snaps one page at a time, with a "current/total"
 * indicator at its bottom right. Subclasses give the adapter and layout manager and keep
 * currentIndex in step while it scrolls (refreshIndicator redraws the indicator). With two or more
 * images the adapter is expected to loop (a very large item count, position modulo bannerSize);
 * the banner then starts in the middle so it can be swiped both ways.
 */
public abstract class RecyclerViewBannerBase extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    protected RecyclerView mRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected TextView mTvIndicator;
    /**
     * Number of images shown.
     */
    protected int bannerSize;
    /**
     * Adapter position of the current page; the image index is currentIndex % bannerSize.
     */
    protected int currentIndex;

    public RecyclerViewBannerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = getLayoutManager(context, LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onBannerScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                onBannerScrollStateChanged(recyclerView, newState);
            }
        });
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mTvIndicator = new TextView(context);
        mTvIndicator.setTextColor(Color.WHITE);
        mTvIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvIndicator.setPadding(dp2px(8), dp2px(2), dp2px(8), dp2px(2));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x66000000);
        bg.setCornerRadius(dp2px(10));
        mTvIndicator.setBackground(bg);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        lp.rightMargin = dp2px(15);
        lp.bottomMargin = dp2px(15);
        mTvIndicator.setVisibility(GONE);
        addView(mTvIndicator, lp);
    }

    protected abstract RecyclerView.Adapter getAdapter(Context context, List urls, String cornerUrl, OnBannerItemClickListener listener);

    protected abstract RecyclerView.LayoutManager getLayoutManager(Context context, int orientation);

    protected abstract void onBannerScrolled(RecyclerView recyclerView, int dx, int dy);

    protected abstract void onBannerScrollStateChanged(RecyclerView recyclerView, int newState);

    /**
     * Shows the images at urls; listener hears the image index of a tapped page. cornerUrl is
     * passed on to the adapter. An empty list clears the banner.
     */
    public void initBannerImageView(List<String> urls, String cornerUrl, OnBannerItemClickListener listener) {
        List<String> list = urls == null ? new ArrayList<String>() : urls;
        bannerSize = list.size();
        if (bannerSize == 0) {
            currentIndex = 0;
            mRecyclerView.setAdapter(null);
            refreshIndicator();
            return;
        }
        mRecyclerView.setAdapter(getAdapter(getContext(), list, cornerUrl, listener));
        // 多图时从中间开始，且落在第一张
        currentIndex = bannerSize > 1 ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % bannerSize : 0;
        mLayoutManager.scrollToPosition(currentIndex);
        refreshIndicator();
    }

    /**
     * Distance of the indicator from the banner's bottom, in dp.
     */
    public void setTvIndicatorMargin(int marginDp) {
        LayoutParams lp = (LayoutParams) mTvIndicator.getLayoutParams();
        lp.bottomMargin = dp2px(marginDp);
        mTvIndicator.setLayoutParams(lp);
    }

    /**
     * Redraws the indicator from currentIndex; hidden with fewer than two images.
     */
    protected void refreshIndicator() {
        if (bannerSize < 2) {
            mTvIndicator.setVisibility(GONE);
            return;
        }
        int index = ((currentIndex % bannerSize) + bannerSize) % bannerSize;
        mTvIndicator.setText((index + 1) + "/" + bannerSize);
        mTvIndicator.setVisibility(VISIBLE);
    }

    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
