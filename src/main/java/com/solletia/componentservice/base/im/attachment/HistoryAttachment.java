/*
 * Holds a name and content pair under the historyMsg code. CustomAttachParser builds nothing for
 * that code, so this class is not created by parse.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

@Data
public class HistoryAttachment extends CustomAttachment{

    private String name;
    private String content;

    public HistoryAttachment() {
        super(CustomAttachmentType.historyMsg);
    }

    @Override
    protected void parseData(String data) {
        JsonObject dataObject = new JsonParser().parse(data).getAsJsonObject();
        // Both keys are required. A missing key throws NullPointerException, and a JSON null
        // throws from getAsString.
        this.name = dataObject.get("name").getAsString();
        this.content = dataObject.get("content").getAsString();
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("name", this.name);
        data.addProperty("content", this.content);
        // Writes no msgType key, unlike the other attachments.
        return data;
    }
}
