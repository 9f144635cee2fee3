// Stand-in for android-scalablevideoview (com.yqritc.scalablevideoview; a video view library not served by the registry): a TextureView over android.media.MediaPlayer.
package com.yqritc.scalablevideoview;

/** A width and height in pixels. */
public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
