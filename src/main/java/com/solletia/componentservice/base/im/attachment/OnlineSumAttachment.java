/*
 * Holds an online count, read from a JSON integer "onlineCount" and written back with a fixed
 * msgType of 9, the value also passed to the superclass constructor. Equality and hashing use only
 * the count.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 在线人数自定义消息
 *
 */
public class OnlineSumAttachment extends CustomAttachment{

    public OnlineSumAttachment() {
        super(9);
    }

    @Override
    protected void parseData(String data) {
        JsonObject json = new JsonParser().parse(data).getAsJsonObject();
        // A missing or null key keeps the current count, 0 on a new instance; a non-numeric value
        // makes getAsInt throw.
        if (json.get("onlineCount") !=null && !json.get("onlineCount").isJsonNull()){
            this.onlineCount =  json.get("onlineCount").getAsInt();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("onlineCount", onlineCount);
        data.addProperty("msgType", 9);
        return data;
    }

    /**
     * Starts at 0 until parseData or setOnlineCount assigns it.
     */
    private int onlineCount;

    public int getOnlineCount() {
        return this.onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OnlineSumAttachment)) return false;
        final OnlineSumAttachment other = (OnlineSumAttachment) o;
        if (!other.canEqual(this)) return false;
        if (this.getOnlineCount() != other.getOnlineCount()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OnlineSumAttachment;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // With onlineCount 3 the hash is 1*59 + 3 = 62.
        result = result * PRIME + this.getOnlineCount();
        return result;
    }

    @Override
    public String toString() {
        return "OnlineSumAttachment(onlineCount=" + this.getOnlineCount() + ")";
    }
}
