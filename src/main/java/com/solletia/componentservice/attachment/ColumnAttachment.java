/*
 * Holds a column-card chat message as a CustomAttachment of type 22, with an image, title, target
 * id and uid. parseData copies each key that is present and not JSON null from the JSON string.
 * packData writes the four fields back under the same keys and adds msgType 22.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ColumnAttachment extends CustomAttachment{
   private String img;// 图片
   private String title; // 标题
   private String targetId; // 跳转目标ID
   /**
    * This default is kept unless the parsed JSON has a non-null uid.
    */
   private String uid = "IM_1d1";

    public ColumnAttachment() {
        super(22);
    }

    @Override
    protected void parseData(String data) {
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(data).getAsJsonObject();

        if (object.get("img") != null && !object.get("img").isJsonNull()) {
            img = object.get("img").getAsString();
        }
        if (object.get("title") != null && !object.get("title").isJsonNull()) {
            title = object.get("title").getAsString();
        }
        if (object.get("targetId") != null && !object.get("targetId").isJsonNull()) {
            targetId = object.get("targetId").getAsString();
        }

        if (object.get("uid") != null && !object.get("uid").isJsonNull()) {
            uid = object.get("uid").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("img", img);
        data.addProperty("title", title);
        data.addProperty("targetId", targetId);
        // The msgType is fixed at 22, matching the constructor's super argument. parseData never
        // reads it back.
        data.addProperty("msgType", 22);
        data.addProperty("uid", uid);
        return data;
    }
}
