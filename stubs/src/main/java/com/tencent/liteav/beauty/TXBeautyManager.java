// Stand-in for Tencent LiteAV (com.tencent.rtmp; a vendor video engine that cannot be had here): nothing is decoded, captured or streamed.
package com.tencent.liteav.beauty;

/** Beauty-filter levels of the pusher (0-9); kept but not applied, there is no camera image. */
public class TXBeautyManager {

    private float beautyLevel;
    private float whitenessLevel;
    private float ruddyLevel;

    public void setBeautyLevel(float level) {
        this.beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        this.whitenessLevel = level;
    }

    public void setRuddyLevel(float level) {
        this.ruddyLevel = level;
    }
}
