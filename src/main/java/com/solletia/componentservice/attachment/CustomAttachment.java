/*
 * Base for every custom chat attachment: it holds the type number and fixes the flow in which
 * fromJson delegates to the subclass's parseData and toJson serializes whatever packData builds.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {
    protected int msgType;

   public void setMsgType(int type) {
        this.msgType = type;
    }
    /**
     * Package-private, so subclasses must sit in this package.
     */
    CustomAttachment(int type) {
        msgType = type;
    }


    public void fromJson(String data) {
        // A null payload is skipped and leaves every field at its default.
        if(data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return
                CustomAttachParser.packData(packData());
    }

    protected abstract void parseData(String data);

    protected abstract JsonObject packData();

    public int getType() {
        return msgType;
    }
}
