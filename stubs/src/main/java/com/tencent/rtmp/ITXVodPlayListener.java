// Stand-in for Tencent LiteAV (com.tencent.rtmp; a vendor video engine that cannot be had here): nothing is decoded, captured or streamed.
package com.tencent.rtmp;

import android.os.Bundle;

/** Events of an on-demand player; the bundle carries "EVT_MSG" and event-specific values. */
public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
