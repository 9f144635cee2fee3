// Stand-in for android-scalablevideoview (com.yqritc.scalablevideoview; a video view library not served by the registry): a TextureView over android.media.MediaPlayer.
package com.yqritc.scalablevideoview;

/** How the video is fitted into the view. */
public enum ScalableType {
    /** Stretched to the view. */
    NONE,
    /** Whole video visible, aspect kept, centred. */
    FIT_CENTER,
    /** View filled, aspect kept, centred, edges cut off. */
    CENTER_CROP
}
