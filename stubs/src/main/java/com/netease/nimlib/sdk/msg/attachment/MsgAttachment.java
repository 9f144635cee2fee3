// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Payload of a non-text message; the project implements it for its custom messages. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
