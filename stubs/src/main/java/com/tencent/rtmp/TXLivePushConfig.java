// Stand-in for Tencent LiteAV (com.tencent.rtmp; a vendor video engine that cannot be had here): nothing is decoded, captured or streamed.
package com.tencent.rtmp;

import android.graphics.Bitmap;

/** Options of a live pusher; they are kept but nothing is captured or encoded. */
public class TXLivePushConfig {

    private int videoEncodeGop = 3;
    private Bitmap pauseImg;
    private int pauseTime;
    private int pauseFps;
    private int pauseFlag;
    private int videoResolution;
    private int homeOrientation;

    /** Seconds between key frames. */
    public void setVideoEncodeGop(int seconds) {
        this.videoEncodeGop = seconds;
    }

    /** The image sent while the push is paused; null clears it. */
    public void setPauseImg(Bitmap bitmap) {
        this.pauseImg = bitmap;
    }

    /** How long (seconds) and at what frame rate the pause image is sent. */
    public void setPauseImg(int time, int fps) {
        this.pauseTime = time;
        this.pauseFps = fps;
    }

    public void setPauseFlag(int flag) {
        this.pauseFlag = flag;
    }

    public void setVideoResolution(int resolution) {
        this.videoResolution = resolution;
    }

    public void setHomeOrientation(int orientation) {
        this.homeOrientation = orientation;
    }
}
