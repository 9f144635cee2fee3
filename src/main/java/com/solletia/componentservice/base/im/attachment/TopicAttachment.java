/*
 * Converts a type-6 attachment holding a cover image, title, target id and user id to and from a
 * flat JSON object. parseData copies each key that is present and not null into its field and
 * leaves the rest untouched. packData writes all four fields plus msgType 6, the same code passed
 * to the superclass.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

/**
 * 话题攻略
 */
@Data
public class TopicAttachment extends CustomAttachment {

    /**
     * 封面
     */
    private String img;

    /**
     * 标题
     */
    private String title;

    /**
     * 话题ID
     */
    private String targetId;

    /**
     * 用户ID
     */
    private String uid = "IM_1d1";

    public TopicAttachment() {
        super(6);
    }

    @Override
    protected void parseData(String data) {
        // Throws if data is not a JSON object. Given "{}", every field keeps its value, so uid
        // stays "IM_1d1".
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
        JsonObject data = new JsonObject();
        data.addProperty("img", img);
        data.addProperty("title", title);
        data.addProperty("targetId", targetId);
        data.addProperty("msgType", 6);
        // A null field goes out as JSON null, which parseData ignores on the way back.
        data.addProperty("uid", uid);
        return data;
    }
}
