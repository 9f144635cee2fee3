// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Read-receipt change of one team message. */
public class TeamMessageReceipt implements Serializable {
    private final String msgId;

    public TeamMessageReceipt(String msgId) {
        this.msgId = msgId;
    }

    /** Uuid of the message. */
    public String getMsgId() {
        return msgId;
    }
}
