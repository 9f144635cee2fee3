// Stand-in for Tencent LiteAV (com.tencent.rtmp; a vendor video engine that cannot be had here): nothing is decoded, captured or streamed.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * On-demand video player. No video is fetched or decoded: startPlay reports "prepared" (2013)
 * and, with auto-play, "play begin" (2004) to the listener on the main thread, then nothing.
 */
public class TXVodPlayer {

    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private TXVodPlayConfig config;
    private boolean autoPlay = true;
    private boolean playing;
    private boolean muted;
    private boolean loop;
    private float startTime;
    private int renderMode;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.muted = mute;
    }

    /** Seconds from which the next startPlay begins. */
    public void setStartTime(float seconds) {
        this.startTime = seconds;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    /** Returns 0 when accepted, -1 for an empty URL. */
    public int startPlay(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        playing = autoPlay;
        mainHandler.post(() -> report(PLAY_EVT_VOD_PLAY_PREPARED, "prepared (stand-in player: no video is decoded)"));
        if (autoPlay) {
            mainHandler.post(() -> report(PLAY_EVT_PLAY_BEGIN, "play begin (stand-in player: no video is decoded)"));
        }
        return 0;
    }

    private void report(int event, String message) {
        ITXVodPlayListener l = listener;
        if (l != null) {
            Bundle param = new Bundle();
            param.putString("EVT_MSG", message);
            l.onPlayEvent(this, event, param);
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        mainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    /** Moves to the given second; there is no media, so only accepted. */
    public void seek(float seconds) {
    }

    public boolean isPlaying() {
        return playing;
    }
}
