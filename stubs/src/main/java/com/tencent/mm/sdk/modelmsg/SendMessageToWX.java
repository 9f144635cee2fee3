// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk; a vendor sign-in/share/payment service that cannot be had here): WeChat is never installed.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** Sharing a message to a WeChat chat or to the Moments timeline. */
public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {

        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;

        /** {@link #WXSceneSession} (the default) or {@link #WXSceneTimeline}. */
        public int scene = WXSceneSession;
    }
}
