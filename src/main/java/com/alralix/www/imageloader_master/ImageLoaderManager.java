/*
 * Turns an ImageLoaderOptions into a Glide request and starts it into the options' ImageView. One
 * lazily created instance hands out option builders that carry a light grey placeholder. showImage
 * checks the target and its activity, then loads the resource or the URL. It then takes the GIF or
 * the drawable branch and applies the circle crop, fade, placeholder/error drawable and size
 * override before into(). CircleTransform is the bitmap step behind the circle crop, and it
 * borrows its bitmaps from Glide's pool.
 */
package com.alralix.www.imageloader_master;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Shows images through Glide as described by ImageLoaderOptions.
 */
public class ImageLoaderManager {

    // 默认占位/失败时的底色
    private static final int DEFAULT_HOLDER_COLOR = 0xFFF2F2F2;

    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile ImageLoaderManager sInstance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static ImageLoaderManager getInstance() {
        if (sInstance == null) {
            synchronized (ImageLoaderManager.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoaderManager();
                }
            }
        }
        return sInstance;
    }

    private ImageLoaderManager() {
    }

    /**
     * Options for loading url into v with the default placeholder and failure look.
     */
    public ImageLoaderOptions.Builder getDefaultOptions(android.view.View v, String url) {
        // placeholderColor is package-private, so code outside this package gets the grey
        // placeholder only through this method.
        return new ImageLoaderOptions.Builder(v, url).placeholderColor(DEFAULT_HOLDER_COLOR);
    }

    /**
     * Starts the load. Does nothing when the view is not an ImageView or its activity is gone.
     */
    @SuppressWarnings("unchecked")
    public void showImage(ImageLoaderOptions options) {
        // A null options or any target other than an ImageView returns without loading anything
        // and without an error.
        if (options == null || !(options.viewContainer instanceof ImageView)) {
            return;
        }
        ImageView imageView = (ImageView) options.viewContainer;
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, so older devices check isFinishing alone.
            if (activity.isFinishing()
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                return;
            }
        }
        RequestManager manager;
        // Glide.with can still throw IllegalArgumentException for a context the check above let
        // through; the load is logged and dropped.
        try {
            manager = Glide.with(context);
        } catch (IllegalArgumentException e) {
            Log.e("ImageLoaderManager", "showImage", e);
            return;
        }
        DrawableTypeRequest request;
        // A nonzero resource takes precedence over url, and 0 means "no resource", so a resource
        // id of 0 falls through to the URL branch.
        if (options.resource != 0) {
            request = manager.load(options.resource);
        } else {
            // An empty url goes to Glide as null, so the failure drawable shows.
            request = manager.load(TextUtils.isEmpty(options.url) ? null : options.url);
        }

        // The builder's holderColor defaults to 0, which means no placeholder or error drawable. A
        // fully transparent colour therefore cannot be chosen as a placeholder.
        Drawable holder = options.holderColor != 0 ? new ColorDrawable(options.holderColor) : null;
        GenericRequestBuilder builder;
        // The GIF branch applies the circle per frame through transformFrame, and the still-image
        // branch uses bitmapTransform instead.
        if (options.asGif) {
            GifRequestBuilder gif = request.asGif();
            if (options.isCircle) {
                gif = gif.transformFrame(new CircleTransform(context));
            }
            // dontAnimate makes the image replace the placeholder with no animation at all when
            // cross fade is off.
            gif = options.isCrossFade ? gif.crossFade() : gif.dontAnimate();
            builder = gif;
        } else {
            DrawableRequestBuilder drawable = request;
            if (options.isCircle) {
                drawable = drawable.bitmapTransform(new CircleTransform(context));
            }
            drawable = options.isCrossFade ? drawable.crossFade() : drawable.dontAnimate();
            builder = drawable;
        }
        if (holder != null) {
            // The same drawable serves as placeholder and error, so a failed or null-URL load
            // keeps showing the grey.
            builder = builder.placeholder(holder).error(holder);
        }
        // Both sides must be positive; with only one positive side the override is skipped and
        // Glide sizes to the view.
        if (options.overrideWidth > 0 && options.overrideHeight > 0) {
            builder = builder.override(options.overrideWidth, options.overrideHeight);
        }
        builder.into(imageView);
    }

    /**
     * Centre-crops to a square and cuts it to a circle.
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The square side is the shorter edge: a 400x300 bitmap gives size 300, so its centre
            // 300x300 becomes the circle.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            // The pooled bitmap, which may be null, is offered as the crop target. If centerCrop
            // returns null, the source itself is used as the square.
            Bitmap square = TransformationUtils.centerCrop(pool.get(size, size, Bitmap.Config.ARGB_8888),
                    toTransform, size, size);
            if (square == null) {
                square = toTransform;
            }
            // The output bitmap is reused from the pool when it has one of this size and config;
            // otherwise a new one is allocated.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader and the canvas are the same size, so the square maps one-to-one. A circle
            // of radius size/2 centred at (r, r) leaves the corners transparent in the ARGB_8888
            // result.
            paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            // Only the intermediate square is given back to the pool (or recycled if the pool
            // refuses it). The source bitmap is left alone, since Glide still manages it.
            if (square != toTransform && !pool.put(square)) {
                square.recycle();
            }
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key for transformed results, so it must stay fixed
            // and unique to this transformation.
            return "com.alralix.www.imageloader_master.CircleTransform";
        }
    }
}
