// Stand-in for com.spx.library (an unpublished video-trim player module that cannot be had here): playback through ExoPlayer 2.14, thumbnails through MediaMetadataRetriever.
package com.spx.library;

/** Limits of the trim selection, in milliseconds. */
public final class Config {

    public static long minSelection = 3000;
    public static long maxSelection = 30000;

    private Config() {
    }

    public static void setMinSelection(long millis) {
        minSelection = millis;
    }

    public static void setMaxSelection(long millis) {
        maxSelection = millis;
    }
}
