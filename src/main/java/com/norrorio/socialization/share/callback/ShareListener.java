package com.norrorio.socialization.share.callback;

import android.graphics.Bitmap;

import com.norrorio.socialization.share.model.ShareResult;

/**
 * Receives the progress and outcome of a share. Callbacks arrive on the main thread.
 */
public abstract class ShareListener {

    /**
     * Called when the share starts, before any image is loaded.
     */
    public void onStart() {
    }

    /**
     * The outcome; see the RESPONSE_SHARE_* values of {@link ShareResult}.
     */
    public abstract void onShareResponse(ShareResult shareResult);

    /**
     * The image to share instead when the given one cannot be loaded; null for none.
     */
    public abstract Bitmap getExceptionImage();

    /**
     * Lets the caller rewrite a local image path before it is handed to the platform (for example
     * to a path the platform app can read); null keeps the path.
     */
    public abstract String imageLocalPathWrap(String imageLocalPath);
}
