package com.alralix.hdd.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture into an ImageView through Glide.
 */
public class GlideImgManager {

    /**
     * Shows emptyImg while url loads and erroImg when it fails. tag 0 crops the picture to a
     * circle; any other tag shows it as it is.
     */
    public static void glideLoader(Context context, String url, int erroImg, int emptyImg, ImageView iv, int tag) {
        if (context == null || iv == null) {
            return;
        }
        if (tag == 0) {
            Glide.with(context).load(url).placeholder(emptyImg).error(erroImg)
                    .transform(new GlideCircleTransform(context)).into(iv);
        } else {
            Glide.with(context).load(url).placeholder(emptyImg).error(erroImg).into(iv);
        }
    }
}
