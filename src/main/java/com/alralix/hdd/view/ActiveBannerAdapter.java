package com.alralix.hdd.view;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.base.RecyclerViewBannerBase;
import com.alralix.hdd.databinding.ItemActiveBannerBinding;
import com.alralix.www.imageloader_master.ImageLoaderManager;

/**
 * Banner adapter that shows one image per URL and loops endlessly once it holds two or more URLs.
 * getItemCount then reports Integer.MAX_VALUE, and the view holder maps every adapter position
 * back to a real URL with position modulo the list size, both for loading the image and for
 * reporting clicks. Each bind also applies the scale type and forces the item root to the height
 * given at construction.
 */
public class ActiveBannerAdapter extends BaseRecyclerViewAdapter<String> {

    private int mHeight;
    private RecyclerViewBannerBase.OnBannerItemClickListener mListener;
    private ImageView.ScaleType mScaleType;
    private String mCornerUrl;

    public ActiveBannerAdapter(RecyclerViewBannerBase.OnBannerItemClickListener listener, int height, ImageView.ScaleType scaleType) {
        this.mListener = listener;
        this.mHeight = height;
        this.mScaleType = scaleType;
    }

    public void setCornerUrl(String cornerUrl) {
        this.mCornerUrl = cornerUrl;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent);
    }

    @Override
    public int getItemCount() {

        // For example, with 3 URLs every position binds to index 0, 1 or 2 (position 7 binds to
        // index 1). With one URL the count stays 1, so the banner does not scroll, and an empty
        // list shows nothing.
        return getData().size() > 1 ? Integer.MAX_VALUE : getData().size();
    }

    class MyViewHolder extends BaseRecyclerViewHolder<String, ItemActiveBannerBinding> {


        public MyViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_active_banner);
        }

        @Override
        public void onBindViewHolder(final String s, final int position) {
            String url = getData().get(position % getData().size());

            // A URL containing ".gif" is loaded as an animated GIF.
            ImageLoaderManager.getInstance().showImage(ImageLoaderManager.getInstance().getDefaultOptions(binding.img, url).asGif(url.contains(".gif")).build());
            binding.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClick(position % getData().size());
                    }
                }
            });
            binding.img.setScaleType(mScaleType);
            ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
            // mHeight is a pixel height and is set again on every bind, because item views are
            // reused.
            layoutParams.height = mHeight;
            binding.root.setLayoutParams(layoutParams);
        }


    }

}
