/*
 * Chat history entry made of a name and a content text, typed as historyMsg; Lombok's @Data
 * supplies accessors.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

@Data
public class HistoryAttachment extends CustomAttachment {
    private String name;
    private String content;

    public HistoryAttachment() {
        super(CustomAttachmentType.historyMsg);
    }

    @Override
    protected void parseData(String data) {
        JsonParser parse = new JsonParser();
        JsonObject jsonObject = parse.parse(data).getAsJsonObject();
        // Neither key is checked, so a payload lacking name or content throws a
        // NullPointerException out of parseData.
        name = jsonObject.get("name").getAsString();
        content = jsonObject.get("content").getAsString();
    }

    @Override
    protected JsonObject packData() {
        // The output holds only name and content and carries no msgType key.
        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        data.addProperty("content", content);
        return data;
    }
}
