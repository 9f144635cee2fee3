package com.norrorio.socialization.share.model;

import android.graphics.Bitmap;

/**
 * An image to share: a bitmap in memory, or a local path or http(s) URL.
 */
public class ShareImageObject {

    private Bitmap mBitmap;
    private String mPathOrUrl;

    public ShareImageObject(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public ShareImageObject(String pathOrUrl) {
        mPathOrUrl = pathOrUrl;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public String getPathOrUrl() {
        return mPathOrUrl;
    }

    /** True when the image is given by an http(s) URL rather than a bitmap or local path. */
    public boolean isUrl() {
        return mPathOrUrl != null && (mPathOrUrl.startsWith("http://") || mPathOrUrl.startsWith("https://"));
    }
}
