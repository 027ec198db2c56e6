/*
 * Builds its views in code: a black FrameLayout holding a full-size ViewPager and a page counter
 * near the bottom. onCreate copies the URL extra into mUrls and clamps the start index.
 * ImagePagerAdapter creates one ImageView per page when the pager asks for it, loads it with
 * Glide, and clears the load when the pager drops the page. A page-change listener keeps the
 * counter in step with the pager.
 */
package com.alralix.hdd.ui.viewPager;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer for a list of pictures. Extras: "image_urls", an ArrayList of picture URLs,
 * and "image_index", the one shown first (0 when absent). Swiping pages through them, a tap closes
 * the viewer.
 */
public class ImagePagerActivity extends Activity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    private List<String> mUrls = new ArrayList<>();
    private TextView mIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any List is accepted; entries become strings with toString and nulls become "", so the
        // page indexes stay aligned with the list.
        Serializable urls = getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        if (urls instanceof List) {
            for (Object url : (List) urls) {
                mUrls.add(url == null ? "" : url.toString());
            }
        }
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // An index out of range falls back to 0, e.g. index 5 with three pictures opens the first;
        // with no pictures the pager is empty and the counter is hidden.
        if (index < 0 || index >= mUrls.size()) {
            index = 0;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 30 dp converted to pixels, e.g. 90 px at density 3.0.
        indicatorParams.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        root.addView(mIndicator, indicatorParams);
        setContentView(root);

        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        // For start page 0 the current item does not change, so onPageSelected is not called; the
        // counter is therefore set here directly.
        pager.setCurrentItem(index);
        updateIndicator(index);
    }

    /**
     * Shows "2/5" for the second of five pictures; nothing for a single one.
     */
    private void updateIndicator(int position) {
        mIndicator.setVisibility(mUrls.size() > 1 ? View.VISIBLE : View.GONE);
        mIndicator.setText((position + 1) + "/" + mUrls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Tapping any picture closes the viewer.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(ImagePagerActivity.this).load(mUrls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Clearing the Glide request before removing the view stops a late load from landing
            // in a view the pager has dropped.
            Glide.clear(view);
            container.removeView(view);
        }
    }
}
