/*
 * Keeps the normal banner's scroll logic and swaps only the adapter, which is built with the
 * view's measured width, CENTER_CROP and the corner URL.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.List;

public class RecyclerViewBannerShop extends RecyclerViewBannerNormal {

    /**
     * Stays 0 until onSizeChanged first runs, so an adapter built before the view is sized
     * receives 0.
     */
    private int mWidth;

    @Override
    protected RecyclerView.Adapter getAdapter(Context context, List urls, String cornerUrl, OnBannerItemClickListener listener) {
        // Same call as in the parent; dispatch reaches the createAdapter override below.
        return createAdapter(context,urls,cornerUrl,listener);
    }

    public RecyclerViewBannerShop(Context context) {
        super(context);
    }

    public RecyclerViewBannerShop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewBannerShop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
    }

    @Override
    protected ActiveBannerAdapter createAdapter(Context context, List<String> list, String cornerUrl, OnBannerItemClickListener listener) {
        ActiveBannerAdapter adapter = new ActiveBannerAdapter(listener,mWidth, ImageView.ScaleType.CENTER_CROP);
        adapter.setCornerUrl(cornerUrl);
        adapter.addAll(list);
        return adapter;
    }
}
