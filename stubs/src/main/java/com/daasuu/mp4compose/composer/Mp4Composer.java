// Stand-in for Mp4Composer-android (com.daasuu.mp4compose; a video transcoding engine that cannot be had here): no video is composed, the listener is told it failed or was cancelled.
package com.daasuu.mp4compose.composer;

import android.os.Handler;
import android.os.Looper;

/**
 * Re-encodes a video (trimmed) from srcPath to destPath. There is no transcoding engine here:
 * start() reports onFailed and cancel() reports onCanceled, both on the main thread.
 */
public class Mp4Composer {

    private final String srcPath;
    private final String destPath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long trimStartMs;
    private long trimEndMs = -1;
    private Listener listener;
    private boolean cancelled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Keeps only the part from startMs to endMs. */
    public Mp4Composer trim(long startMs, long endMs) {
        this.trimStartMs = startMs;
        this.trimEndMs = endMs;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        mainHandler.post(() -> {
            Listener l = listener;
            if (l != null && !cancelled) {
                l.onFailed(new UnsupportedOperationException("Video composing is not supported"));
            }
        });
        return this;
    }

    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        mainHandler.post(() -> {
            Listener l = listener;
            if (l != null) {
                l.onCanceled();
            }
        });
    }

    /** Progress and outcome of a composition. */
    public interface Listener {

        /** 0.0 to 1.0. */
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
