/*
 * Holds an image attachment's fields, including a title, target id, expo flag, store name, app
 * link, uid and tags, and converts them between JSON and Java. parseData fills them from a JSON
 * string, and packData builds a JSON object that adds a msgType of 2, the number the constructor
 * passes to the superclass.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import lombok.Data;

@Data
public class AlbumAttachment extends CustomAttachment {

    private String img; // 图片地址
    private String title; // 图片标题
    private String targetId;
    private boolean expo;
    private String storeName;
    private String appLink;//"app路由链接"
    /**
     * This default stays unless the parsed data has a non-null uid, and packData writes whatever
     * value is held.
     */
    private String uid = "IM_1d1";//客服ID

    private List<String> tags;

    public AlbumAttachment() {
        super(2);
    }

    @Override
    protected void parseData(String data) {
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        // Each key is read only when it is present and not JSON null; otherwise the field keeps
        // its current value, such as null, false or the uid default.
        if (jsonObject.get("img") != null && !jsonObject.get("img").isJsonNull()) {
            img = jsonObject.get("img").getAsString();
        }
        // getAsBoolean parses a JSON string's text, so "true" gives true, while a number such as 1
        // gives false.
        if (jsonObject.get("expo") != null && !jsonObject.get("expo").isJsonNull()) {
            expo = jsonObject.get("expo").getAsBoolean();
        }
        if (jsonObject.get("title") != null && !jsonObject.get("title").isJsonNull()) {
            title = jsonObject.get("title").getAsString();
        }
        if (jsonObject.get("targetId") != null && !jsonObject.get("targetId").isJsonNull()) {
            targetId = jsonObject.get("targetId").getAsString();
        }
        if (jsonObject.get("storeName") != null && !jsonObject.get("storeName").isJsonNull()) {
            storeName = jsonObject.get("storeName").getAsString();
        }
        if (jsonObject.get("appLink") != null && !jsonObject.get("appLink").isJsonNull()) {
            appLink = jsonObject.get("appLink").getAsString();
        }
        if (jsonObject.get("uid") != null && !jsonObject.get("uid").isJsonNull()) {
            uid = jsonObject.get("uid").getAsString();
        }

        if (jsonObject.get("tags") != null && !jsonObject.get("tags").isJsonNull()) {
            Gson gson = new Gson();//这里使用GSon
            // The TypeToken keeps the List<String> element type, so ["a","b"] becomes a list of
            // two strings.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            tags = gson.fromJson(jsonObject.get("tags").toString(), type);
        }

    }

    @Override
    protected JsonObject packData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("img", img);
        jsonObject.addProperty("expo", expo);
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("targetId", targetId);
        jsonObject.addProperty("storeName", storeName);
        jsonObject.addProperty("msgType", 2);
        jsonObject.addProperty("appLink", appLink);
        jsonObject.addProperty("uid", uid);
        // A null list becomes JSON null, so the tags key is always present; null strings passed to
        // addProperty are written as JSON null in the same way.
        JsonElement jsonEle = new Gson().toJsonTree(tags);
        jsonObject.add("tags", jsonEle);
        return jsonObject;
    }

}
