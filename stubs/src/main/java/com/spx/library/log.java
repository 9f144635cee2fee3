// Stand-in for com.spx.library (an unpublished video-trim player module that cannot be had here): playback through ExoPlayer 2.14, thumbnails through MediaMetadataRetriever.
package com.spx.library;

import android.util.Log;

/**
 * Debug log line, written by Kotlin callers as log(owner, message): constructing it logs the
 * message under the owner's class name.
 */
public final class log {

    public log(Object owner, String message) {
        Log.d(owner == null ? "spx" : owner.getClass().getSimpleName(), String.valueOf(message));
    }
}
