/*
 * Base of every custom IM attachment: it keeps the numeric msgType and routes JSON in through the
 * subclass's parseData and out through its packData. toJson ignores the send flag.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * IM通信消息类型
 */

public abstract class CustomAttachment implements MsgAttachment{
    protected int msgType;

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    CustomAttachment(int type) {
        this.msgType = type;
    }

    /**
     * A null payload is ignored, so fields keep their defaults.
     */
    public void fromJson(String data) {
        if(data != null) {
            parseData(data);
        }
    }


    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(packData());
    }


    public int getType() {
        return msgType;
    }

    protected abstract void parseData(String data);

    protected abstract JsonObject packData();
}
