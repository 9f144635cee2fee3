// Stand-in for Tencent LiteAV (com.tencent.rtmp; a vendor video engine that cannot be had here): nothing is decoded, captured or streamed.
package com.tencent.rtmp;

import android.content.Context;

/** Global engine settings. */
public final class TXLiveBase {

    private static final TXLiveBase INSTANCE = new TXLiveBase();

    private TXLiveBase() {
    }

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    /** Registers the app's licence; accepted and not checked. */
    public void setLicence(Context context, String url, String key) {
    }
}
