// Stand-in for Tencent LiteAV (com.tencent.rtmp; a vendor video engine that cannot be had here): nothing is decoded, captured or streamed.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Live stream player. No stream is fetched or decoded: startPlay reports one "play begin"
 * event (2004) to the listener on the main thread and nothing after it; the view keeps its
 * placeholder.
 */
public class TXLivePlayer {

    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private TXLivePlayConfig config;
    private boolean playing;
    private boolean muted;
    private int renderMode;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setMute(boolean mute) {
        this.muted = mute;
    }

    /** Returns 0 when accepted, -1 for an empty URL. */
    public int startPlay(String url, int playType) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        playing = true;
        mainHandler.post(() -> {
            ITXLivePlayListener l = listener;
            if (playing && l != null) {
                Bundle param = new Bundle();
                param.putString("EVT_MSG", "play begin (stand-in player: no video is decoded)");
                l.onPlayEvent(PLAY_EVT_PLAY_BEGIN, param);
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        mainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    /** Stops a local recording; none is ever running, so -1. */
    public int stopRecord() {
        return -1;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }
}
