/*
 * Holds a single like count and converts it to and from JSON: parseData reads an integer
 * "likeCount" when it is present and non-null, and packData writes it back with a fixed msgType of
 * 8, the same value passed to the superclass constructor.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 点赞数自定义消息
 *
 */
public class LikeSumAttachment extends CustomAttachment{
    private int likeCount;

    public LikeSumAttachment() {
        super(8);
    }

    @Override
    protected void parseData(String data) {
        JsonObject json = new JsonParser().parse(data).getAsJsonObject();
        // A missing or null key leaves the count unchanged, so a new instance stays at 0; a value
        // that isn't a number makes getAsInt throw.
        if (json.get("likeCount") !=null && !json.get("likeCount").isJsonNull()){
            this.likeCount =  json.get("likeCount").getAsInt();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("likeCount", likeCount);
        data.addProperty("msgType", 8);
        return data;
    }


    public int getLikeCount() {
        return this.likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LikeSumAttachment)) return false;
        final LikeSumAttachment other = (LikeSumAttachment) o;
        if (!other.canEqual(this)) return false;
        if (this.getLikeCount() != other.getLikeCount()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LikeSumAttachment;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // With likeCount 5 the hash is 1*59 + 5 = 64.
        result = result * PRIME + this.getLikeCount();
        return result;
    }

    @Override
    public String toString() {
        return "LikeSumAttachment(likeCount=" + this.getLikeCount() + ")";
    }
}
