// Stand-in for the ByteDance CK editor's ImageOption (com.ss.ugc.android.editor.base.imageloder; a vendor editor engine that cannot be had here): plain options for the app's own image loader.
package com.ss.ugc.android.editor.base.imageloder;

import android.widget.ImageView;

/** How an image should be loaded: target size, scale type and corner radius (pixels). */
public class ImageOption {

    private final int width;
    private final int height;
    private final ImageView.ScaleType scaleType;
    private final int roundCorner;

    private ImageOption(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.scaleType = builder.scaleType;
        this.roundCorner = builder.roundCorner;
    }

    /** Target width in pixels; 0 = not set. */
    public int getWidth() {
        return width;
    }

    /** Target height in pixels; 0 = not set. */
    public int getHeight() {
        return height;
    }

    /** Null when not set. */
    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /** Corner radius in pixels; 0 = square corners. */
    public int getRoundCorner() {
        return roundCorner;
    }

    public static class Builder {

        private int width;
        private int height;
        private ImageView.ScaleType scaleType;
        private int roundCorner;

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder scaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public Builder roundCorner(int radius) {
            this.roundCorner = radius;
            return this;
        }

        public ImageOption build() {
            return new ImageOption(this);
        }
    }
}
