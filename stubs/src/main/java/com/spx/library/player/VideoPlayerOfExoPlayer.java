// Stand-in for com.spx.library (an unpublished video-trim player module that cannot be had here): playback through ExoPlayer 2.14, thumbnails through MediaMetadataRetriever.
package com.spx.library.player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;

/** A {@link VideoPlayer} on ExoPlayer, shown in the given PlayerView. */
public class VideoPlayerOfExoPlayer implements VideoPlayer {

    private final PlayerView playerView;
    private SimpleExoPlayer player;

    public VideoPlayerOfExoPlayer(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void initPlayer(Context context, String path) {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context).build();
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            if (playerView != null) {
                playerView.setPlayer(player);
            }
        }
    }

    @Override
    public void setupPlayer(Context context, String path) {
        initPlayer(context, path);
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void startPlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void releasePlayer() {
        if (player != null) {
            if (playerView != null) {
                playerView.setPlayer(null);
            }
            player.release();
            player = null;
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public int getPlayerCurrentPosition() {
        return player == null ? 0 : (int) player.getCurrentPosition();
    }

    @Override
    public void seekToPosition(long millis) {
        if (player != null) {
            player.seekTo(millis);
        }
    }
}
