// Stand-in for Tencent LiteAV (com.tencent.rtmp; a vendor video engine that cannot be had here): nothing is decoded, captured or streamed.
package com.tencent.rtmp;

/** Options of a live player; the defaults are used. */
public class TXLivePlayConfig {
}
