/*
 * Holds an album-card chat message as a CustomAttachment built with type 2. parseData reads a JSON
 * string and copies each key that is present and not JSON null onto the same-named field, so
 * absent keys keep their defaults. packData writes every field back under those same keys and adds
 * a fixed msgType of 2. Since both methods use matching keys, packed output parses back to the
 * same field values, and the extra msgType key is ignored when read.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class AlbumAttachment extends CustomAttachment {
    private String img;// 图片
    private String title; // 标题
    private String targetId; // 跳转目标ID
    private boolean expo;
    private String storeName; // 商家名
    private String appLink; // 跳转link
    /**
     * This default survives parsing whenever the JSON has no uid key or a null uid.
     */
    private String uid = "IM_1d1";


    public AlbumAttachment() {
        super(2);
    }

    @Override
    protected void parseData(String data) {
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(data).getAsJsonObject();
        // Each key is checked for both absence and JSON null, because getAsString on a JsonNull
        // would throw. An object value would also make getAsString throw.
        if (object.get("img") != null && !object.get("img").isJsonNull()) {
            img = object.get("img").getAsString();
        }
        if (object.get("expo") != null && !object.get("expo").isJsonNull()) {
            // expo stays false when the key is missing. A string such as "true" is still accepted
            // by getAsBoolean.
            expo = object.get("expo").getAsBoolean();
        }
        if (object.get("title") != null && !object.get("title").isJsonNull()) {
            title = object.get("title").getAsString();
        }
        if (object.get("targetId") != null && !object.get("targetId").isJsonNull()) {
            targetId = object.get("targetId").getAsString();
        }
        if (object.get("storeName") != null && !object.get("storeName").isJsonNull()) {
            storeName = object.get("storeName").getAsString();
        }
        if (object.get("appLink") != null && !object.get("appLink").isJsonNull()) {
            appLink = object.get("appLink").getAsString();
        }
        if (object.get("uid") != null && !object.get("uid").isJsonNull()) {
            uid = object.get("uid").getAsString();
        }

    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("img", img);
        data.addProperty("expo", expo);
        data.addProperty("title", title);
        data.addProperty("targetId", targetId);
        data.addProperty("storeName", storeName);
        // msgType is not a field. It is always written as 2, the same value this class passes to
        // super.
        data.addProperty("msgType", 2);
        data.addProperty("appLink", appLink);
        data.addProperty("uid", uid);
        return data;
    }
}
