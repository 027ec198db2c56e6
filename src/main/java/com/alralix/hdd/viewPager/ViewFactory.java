package com.alralix.hdd.viewPager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Makes the picture views of a banner.
 */
public class ViewFactory {

    /**
     * An ImageView filling its page, showing the picture at url.
     */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(url).into(imageView);
        return imageView;
    }
}
