// Stand-in for com.spx.library (an unpublished video-trim player module that cannot be had here): playback through ExoPlayer 2.14, thumbnails through MediaMetadataRetriever.
package com.spx.library.player;

import android.os.Handler;
import android.os.Looper;

/** Keeps playback inside the selected range: past the end it seeks back to the start. */
public class VideoPlayTimeController {

    private static final long CHECK_INTERVAL_MS = 50;

    private final VideoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startMillis;
    private long endMillis = -1;
    private boolean running;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (endMillis > startMillis && player.getPlayerCurrentPosition() >= endMillis) {
                player.seekToPosition(startMillis);
            }
            handler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    };

    public VideoPlayTimeController(VideoPlayer player) {
        this.player = player;
    }

    public void setPlayTimeRange(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.post(check);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(check);
    }
}
