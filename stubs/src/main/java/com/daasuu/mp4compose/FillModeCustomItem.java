// Stand-in for Mp4Composer-android (com.daasuu.mp4compose; a video transcoding engine that cannot be had here): no video is composed, the listener is told it failed or was cancelled.
package com.daasuu.mp4compose;

/** Custom placement of the video in the output frame. */
public class FillModeCustomItem {

    private final float scale;
    private final float rotate;
    private final float translateX;
    private final float translateY;
    private final float videoWidth;
    private final float videoHeight;

    public FillModeCustomItem(float scale, float rotate, float translateX, float translateY,
            float videoWidth, float videoHeight) {
        this.scale = scale;
        this.rotate = rotate;
        this.translateX = translateX;
        this.translateY = translateY;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
