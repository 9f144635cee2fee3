/*
 * Plays the data source's current address on an Android MediaPlayer and forwards each player event
 * to whichever view JzvdMgr reports as current, posting it to the main thread. prepare() builds a
 * new MediaPlayer, registers this object for all six listeners, attaches JZMediaManager's surface
 * when there is one and starts asynchronous preparation; onPrepared then starts playback itself.
 * Every control method does nothing, or returns 0 or false, while mediaPlayer is null, as it is
 * before prepare and after release.
 */
package com.solletia.video;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

/**
 * 基于系统 {@link MediaPlayer} 的播放内核；播放器事件转到主线程交给当前的播放器视图
 */
public class JZMediaSystem extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    private static final String TAG = "JZMediaSystem";

    /** 当前的系统播放器，release 后为 null */
    public MediaPlayer mediaPlayer;

    /**
     * Every callback is re-posted through this main-looper handler, so view updates run on the
     * main thread whichever thread the MediaPlayer event arrives on.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void prepare() {
        // A missing source or address goes through the same error path as a failed setup, with
        // what MEDIA_ERROR_UNKNOWN and extra 0, and no player is created.
        Object url = jzDataSource == null ? null : jzDataSource.getCurrentUrl();
        if (url == null) {
            postError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build());
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // A string starting with a slash is passed as a file path; anything else, such as an
            // http address or a content URI, is parsed as a Uri and opened with the application
            // context JZMediaManager stored.
            String path = url.toString();
            if (path.startsWith("/")) {
                mediaPlayer.setDataSource(path);
            } else {
                mediaPlayer.setDataSource(JZMediaManager.instance().getContext(), Uri.parse(path));
            }
            // Without a surface the player still prepares; JZMediaManager.prepare sets surface
            // right before calling here.
            if (JZMediaManager.surface != null) {
                mediaPlayer.setSurface(JZMediaManager.surface);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "prepare failed: " + url, e);
            postError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) {
            // MediaPlayer takes an int millisecond position, so the long is narrowed.
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            // The field is cleared before releasing so control calls made meanwhile see null, and
            // the prepared and completion listeners are detached so the released player reports
            // neither to the current view.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.setOnPreparedListener(null);
            player.setOnCompletionListener(null);
            player.release();
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts here, before the view hears about it; the view's onPrepared then seeks
        // to the requested or saved position.
        mp.start();
        mMainHandler.post(() -> {
            Jzvd current = JzvdMgr.getCurrentJzvd();
            if (current != null) {
                current.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mMainHandler.post(() -> {
            Jzvd current = JzvdMgr.getCurrentJzvd();
            if (current != null) {
                current.onAutoCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {
        mMainHandler.post(() -> {
            Jzvd current = JzvdMgr.getCurrentJzvd();
            if (current != null) {
                current.setBufferProgress(percent);
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        postError(what, extra);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, final int what, final int extra) {
        mMainHandler.post(() -> {
            Jzvd current = JzvdMgr.getCurrentJzvd();
            if (current != null) {
                current.onInfo(what, extra);
            }
        });
        // Returning false leaves the info unhandled; the base view only logs it.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The size is stored on the manager at once, on the callback thread, and the view's posted
        // onVideoSizeChanged reads it from there.
        JZMediaManager.instance().currentVideoWidth = width;
        JZMediaManager.instance().currentVideoHeight = height;
        mMainHandler.post(() -> {
            Jzvd current = JzvdMgr.getCurrentJzvd();
            if (current != null) {
                current.onVideoSizeChanged();
            }
        });
    }

    private void postError(final int what, final int extra) {
        mMainHandler.post(() -> {
            Jzvd current = JzvdMgr.getCurrentJzvd();
            if (current != null) {
                current.onError(what, extra);
            }
        });
    }
}
