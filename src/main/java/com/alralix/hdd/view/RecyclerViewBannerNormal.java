/*
 * Banner that scrolls items in a linear RecyclerView and keeps currentIndex in step with the
 * scroll. While the list moves, onBannerScrolled picks the index from how much of the first
 * visible item still shows. When the scroll state changes, onBannerScrollStateChanged settles the
 * index once a single item fills the view. The layout manager and adapter come from
 * createLayoutManager and createAdapter, which subclasses can override.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.alralix.hdd.base.RecyclerViewBannerBase;

import java.util.List;

public class RecyclerViewBannerNormal extends RecyclerViewBannerBase {

    @Override
    protected RecyclerView.Adapter getAdapter(Context context, List urls, String cornerUrl, OnBannerItemClickListener listener) {
        return createAdapter(context,urls,cornerUrl,listener);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(Context context, int orientation) {
        return createLayoutManager(context,orientation);
    }

    public RecyclerViewBannerNormal(Context context) {
        this(context,null);
    }

    public RecyclerViewBannerNormal(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RecyclerViewBannerNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onBannerScrolled(final RecyclerView recyclerView, int dx, int dy) {
        // With bannerSize below 2 the index is never changed here.
        if (bannerSize < 2) {
            return;
        }

        // The casts rely on mLayoutManager being the LinearLayoutManager that createLayoutManager
        // builds.
        int position = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        View itemView = ((LinearLayoutManager) mLayoutManager).findViewByPosition(position);
        int rvW = getWidth();
        // A zero width leaves no ratio to compute, and a null view has no right edge to read.
        if (rvW == 0 || itemView == null) {
            return;
        }
        // 根据首个可见项露出的比例切换当前索引
        float ratio = ((float) itemView.getRight()) / rvW;
        // Example: a width of 1080 and a right edge at 900 give 0.83, so the first visible item
        // becomes current. A right edge at 150 gives 0.14, so the next item does. Between 0.2 and
        // 0.8 the index stays as it was, and refreshIndicator runs only when the index actually
        // changes.
        if (ratio > 0.8) {
            if (currentIndex != position) {
                currentIndex = position;
                refreshIndicator();
            }
        } else if (ratio < 0.2) {
            if (currentIndex != position + 1) {
                currentIndex = position + 1;
                refreshIndicator();
            }
        }
    }

    @Override
    protected void onBannerScrollStateChanged(RecyclerView recyclerView, int newState) {
        int firstVisible = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        int lastVisible = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        // The index is taken only when the first and last visible positions match, that is, when
        // one item fills the view; newState is not read.
        if (currentIndex != firstVisible) {
            if (firstVisible == lastVisible) {
                currentIndex = firstVisible;
                refreshIndicator();
            }
        }
    }

    protected LinearLayoutManager createLayoutManager(Context context, int orientation){
        return new LinearLayoutManager(context,orientation,false);
    }

    /**
     * context and cornerUrl are not used; the adapter gets the dp2px(100) value and FIT_XY before
     * the list is added.
     */
    protected ActiveBannerAdapter createAdapter(Context context, List<String> list, String cornerUrl, OnBannerItemClickListener listener){
        ActiveBannerAdapter adapter = new ActiveBannerAdapter(listener,dp2px(100),ImageView.ScaleType.FIT_XY);
        adapter.addAll(list);
        return adapter;
    }
}
