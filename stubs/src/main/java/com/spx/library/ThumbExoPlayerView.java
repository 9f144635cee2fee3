// Stand-in for com.spx.library (an unpublished video-trim player module that cannot be had here): playback through ExoPlayer 2.14, thumbnails through MediaMetadataRetriever.
package com.spx.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Produces the thumbnails of a video for the trim timeline. The frames are read with
 * MediaMetadataRetriever on a background thread, saved as JPEG files in the cache directory, and
 * each file path is passed to the callback (on that background thread). The view itself shows
 * nothing.
 */
public class ThumbExoPlayerView extends FrameLayout {

    private static final String TAG = "ThumbExoPlayerView";
    /** Height of a saved thumbnail in pixels. */
    private static final int THUMB_HEIGHT = 160;

    private volatile Thread worker;

    public ThumbExoPlayerView(Context context) {
        super(context);
    }

    public ThumbExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Extracts count thumbnails of the video at path, one every millSecPerThumbnail ms starting at
     * 0, and reports each as (file path, index).
     */
    public void setDataSource(final String path, final int millSecPerThumbnail, final int count,
            final ThumbnailCallback callback) {
        release();
        final File dir = new File(getContext().getCacheDir(), "spx_thumbnails");
        Thread thread = new Thread(() -> extract(path, millSecPerThumbnail, count, dir, callback), TAG);
        worker = thread;
        thread.start();
    }

    private void extract(String path, int millSecPerThumbnail, int count, File dir, ThumbnailCallback callback) {
        Thread self = Thread.currentThread();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String prefix = Integer.toHexString(path.hashCode()) + "_" + millSecPerThumbnail + "_";
            for (int i = 0; i < count && worker == self; i++) {
                Bitmap frame = retriever.getFrameAtTime(i * (long) millSecPerThumbnail * 1000L,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                File file = new File(dir, prefix + i + ".jpg");
                if (save(scale(frame), file) && worker == self && callback != null) {
                    callback.onThumbnail(file.getAbsolutePath(), i);
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot read thumbnails of " + path, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }

    private static Bitmap scale(Bitmap frame) {
        if (frame.getHeight() <= THUMB_HEIGHT) {
            return frame;
        }
        int width = Math.max(1, frame.getWidth() * THUMB_HEIGHT / frame.getHeight());
        return Bitmap.createScaledBitmap(frame, width, THUMB_HEIGHT, true);
    }

    private static boolean save(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
            return false;
        }
    }

    /** Stops a running extraction; no callback follows. */
    public void release() {
        worker = null;
    }

    /** Receives each thumbnail as (JPEG file path, index). */
    public interface ThumbnailCallback {
        void onThumbnail(String path, int index);
    }
}
