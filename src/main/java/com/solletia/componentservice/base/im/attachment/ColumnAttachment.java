/*
 * Converts an image attachment with a title, target id and uid to and from JSON. parseData reads
 * each key only when it is present and not JSON null, and packData writes all four with a msgType
 * of 22, the number the constructor passes to the superclass.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

@Data
public class ColumnAttachment extends CustomAttachment {

    private String img; // 图片地址
    private String title; // 图片标题
    private String targetId;
    /**
     * This default is kept unless the parsed data has a non-null uid.
     */
    private String uid = "IM_1d1";//客服ID

    public ColumnAttachment() {
        super(22);
    }

    @Override
    protected void parseData(String data) {
        // Input that is not a JSON object makes getAsJsonObject throw.
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        if (jsonObject.get("img") != null && !jsonObject.get("img").isJsonNull()) {
            img = jsonObject.get("img").getAsString();
        }
        if (jsonObject.get("title") != null && !jsonObject.get("title").isJsonNull()) {
            title = jsonObject.get("title").getAsString();
        }
        if (jsonObject.get("targetId") != null && !jsonObject.get("targetId").isJsonNull()) {
            targetId = jsonObject.get("targetId").getAsString();
        }
        if (jsonObject.get("uid") != null && !jsonObject.get("uid").isJsonNull()) {
            uid = jsonObject.get("uid").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject jsonObject = new JsonObject();
        // Unset strings are written as JSON null, so every key is present in the output.
        jsonObject.addProperty("img", img);
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("targetId", targetId);
        jsonObject.addProperty("msgType", 22);
        jsonObject.addProperty("uid", uid);
        return jsonObject;
    }

}
