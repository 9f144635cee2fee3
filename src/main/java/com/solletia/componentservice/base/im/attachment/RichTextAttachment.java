/*
 * Carries one text content field, read from and written to JSON under "content", with packData
 * adding a fixed msgType of 25, the value also passed to the superclass constructor.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 图文消息
 */

public class RichTextAttachment extends CustomAttachment {

    private String content;

    public String getContent() {
        return content;
    }

    /**
     * Writes the content field, the same one getContent returns and packData emits.
     */
    public void setMsg(String msg) {
        this.content= msg;
    }

    public RichTextAttachment() {
        super(25);
    }

    @Override
    protected void parseData(String data) {
        JsonObject json = new JsonParser().parse(data).getAsJsonObject();
        if (json.get("content") !=null && !json.get("content").isJsonNull()){
            this.content = json.get("content").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("content", content);
        data.addProperty("msgType", 25);
        return data;
    }
}
