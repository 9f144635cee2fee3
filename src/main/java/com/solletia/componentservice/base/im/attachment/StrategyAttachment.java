/*
 * Converts a type-5 custom attachment between its fields and a flat JSON object. It follows the
 * same scheme as the type-4 card but has no expo or industry id and adds httpLink. parseData fills
 * fields from keys that are present and not null; packData writes every field plus msgType 5,
 * which must match the code given to the superclass.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import lombok.Data;

/**
 * 攻略攻略
 */
@Data
public class StrategyAttachment extends CustomAttachment {

    private String img;
    private String title;
    private String targetId;
    private String appLink;
    private String uid = "IM_1d1";
    private List<String> tags;
    private String httpLink;

    public StrategyAttachment() {
        super(5);
    }

    @Override
    protected void parseData(String data) {
        // A key that is absent or JSON null keeps the field's current value, so uid stays "IM_1d1"
        // and the other fields stay null unless they are sent.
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
        if (jsonObject.get("appLink") != null && !jsonObject.get("appLink").isJsonNull()) {
            appLink = jsonObject.get("appLink").getAsString();
        }
        if (jsonObject.get("uid") != null && !jsonObject.get("uid").isJsonNull()) {
            uid = jsonObject.get("uid").getAsString();
        }
        if (jsonObject.get("tags") != null && !jsonObject.get("tags").isJsonNull()) {
            Gson gson = new Gson();
            // The tags array is re-read from its JSON text so Gson can build a typed List<String>.
            tags = gson.fromJson(jsonObject.get("tags").toString(),
                    new TypeToken<List<String>>() {
                    }.getType());
        }
        if (jsonObject.get("httpLink") != null && !jsonObject.get("httpLink").isJsonNull()) {
            httpLink = jsonObject.get("httpLink").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("img", img);
        data.addProperty("title", title);
        data.addProperty("targetId", targetId);
        data.addProperty("appLink", appLink);
        // msgType is only written here; parseData never reads it back.
        data.addProperty("msgType", 5);
        data.addProperty("uid", uid);
        data.addProperty("httpLink", httpLink);
        // A null tags list is written as JSON null, which parseData skips on the way back in.
        data.add("tags", new Gson().toJsonTree(tags));
        return data;
    }
}
