// Stand-in for com.spx.library (an unpublished video-trim player module that cannot be had here): playback through ExoPlayer 2.14, thumbnails through MediaMetadataRetriever.
package com.spx.library.player;

import android.content.Context;

/** The player of the trim screen. */
public interface VideoPlayer {

    /** Creates the player for the video at path. */
    void initPlayer(Context context, String path);

    /** Loads the video at path, ready to play (creating the player again after a release). */
    void setupPlayer(Context context, String path);

    void startPlayer();

    void pausePlayer();

    void releasePlayer();

    boolean isPlaying();

    /** Current position in milliseconds. */
    int getPlayerCurrentPosition();

    void seekToPosition(long millis);
}
