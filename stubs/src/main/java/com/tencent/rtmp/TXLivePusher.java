// Stand-in for Tencent LiteAV (com.tencent.rtmp; a vendor video engine that cannot be had here): nothing is decoded, captured or streamed.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Live stream pusher. No camera is opened and no stream server can be reached: startPusher
 * accepts the URL and then reports the push error -1307 (connection to the server lost) to the
 * listener on the main thread, with the message in the SDK's language (the app shows it to the host).
 */
public class TXLivePusher {

    private static final int PUSH_ERR_NET_DISCONNECT = -1307;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private ITXLivePushListener listener;
    private TXLivePushConfig config;
    private TXCloudVideoView previewView;
    private boolean muted;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        return true;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    /** Would show the camera in the view; the view keeps its placeholder. */
    public void startCameraPreview(TXCloudVideoView view) {
        this.previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        this.previewView = null;
    }

    public void switchCamera() {
    }

    public void setMute(boolean mute) {
        this.muted = mute;
    }

    public boolean setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        return true;
    }

    /** Returns 0 when the URL is accepted (-1 when empty); the error follows as an event. */
    public int startPusher(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        mainHandler.post(() -> {
            ITXLivePushListener l = listener;
            if (l != null) {
                Bundle param = new Bundle();
                param.putString("EVT_MSG", "网络断连，且经多次重连无效，请重新推流");  // the SDK's own words for -1307, which the app toasts
                l.onPushEvent(PUSH_ERR_NET_DISCONNECT, param);
            }
        });
        return 0;
    }

    public void stopPusher() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    /** Takes a picture of the preview; there is no camera frame, so the listener gets null. */
    public void snapshot(final ITXSnapshotListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onSnapshot(null));
        }
    }

    /** Receives the result of {@link #snapshot}. */
    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
