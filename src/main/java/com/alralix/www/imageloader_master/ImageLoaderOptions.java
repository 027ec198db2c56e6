package com.alralix.www.imageloader_master;

import android.view.View;

/**
 * What to show in which view: a URL or a drawable resource, with how it is drawn (circle crop,
 * cross fade, GIF, fixed size) and the colour shown while loading and on failure. Built with
 * Builder and shown by ImageLoaderManager.showImage.
 */
public class ImageLoaderOptions {

    final View viewContainer;
    final String url;
    final int resource;
    final int holderColor;
    final boolean isCircle;
    final boolean isCrossFade;
    final boolean asGif;
    final int overrideWidth;
    final int overrideHeight;

    private ImageLoaderOptions(Builder builder) {
        this.viewContainer = builder.viewContainer;
        this.url = builder.url;
        this.resource = builder.resource;
        this.holderColor = builder.holderColor;
        this.isCircle = builder.isCircle;
        this.isCrossFade = builder.isCrossFade;
        this.asGif = builder.asGif;
        this.overrideWidth = builder.overrideWidth;
        this.overrideHeight = builder.overrideHeight;
    }

    public static final class Builder {

        private final View viewContainer;
        private String url;
        private int resource;
        private int holderColor;
        private boolean isCircle;
        private boolean isCrossFade = true;
        private boolean asGif;
        private int overrideWidth;
        private int overrideHeight;

        /**
         * Loads the image at url into v (an ImageView).
         */
        public Builder(View v, String url) {
            this.viewContainer = v;
            this.url = url;
        }

        /**
         * Shows the drawable resource in v (an ImageView).
         */
        public Builder(View v, int resource) {
            this.viewContainer = v;
            this.resource = resource;
        }

        /**
         * Colour shown while loading and on failure.
         */
        Builder placeholderColor(int color) {
            this.holderColor = color;
            return this;
        }

        /**
         * Crops the image to a circle.
         */
        public Builder isCircle() {
            this.isCircle = true;
            return this;
        }

        /**
         * Fades the image in over the placeholder (on by default).
         */
        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        /**
         * Decodes the image as an animated GIF.
         */
        public Builder asGif(boolean asGif) {
            this.asGif = asGif;
            return this;
        }

        /**
         * Decodes to this size in pixels instead of the view's size.
         */
        public Builder override(int width, int height) {
            this.overrideWidth = width;
            this.overrideHeight = height;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
