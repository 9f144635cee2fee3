/*
 * Maps a type-4 custom attachment to and from a flat JSON object. parseData copies each recognised
 * key into a field, and packData rebuilds the object from those fields plus a fixed msgType of 4.
 * The code passed to the superclass and the msgType written here are the same number, so they must
 * change together.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import lombok.Data;

@Data
public class StoreAttachment extends CustomAttachment {

    private String img;
    private boolean expo;
    private String title;
    private String targetId;
    private String industryId;
    private String appLink;
    /**
     * Default used when the incoming JSON has no "uid" or a null one; packData writes it out
     * unchanged.
     */
    private String uid = "IM_1d1";
    private List<String> tags;

    public StoreAttachment() {
        super(4);
    }

    @Override
    protected void parseData(String data) {
        // Throws if data is not a JSON object. A key that is missing or JSON null leaves its field
        // unchanged, so expo stays false and uid keeps its default.
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        if (jsonObject.get("img") != null && !jsonObject.get("img").isJsonNull()) {
            img = jsonObject.get("img").getAsString();
        }
        if (jsonObject.get("expo") != null && !jsonObject.get("expo").isJsonNull()) {
            expo = jsonObject.get("expo").getAsBoolean();
        }
        if (jsonObject.get("title") != null && !jsonObject.get("title").isJsonNull()) {
            title = jsonObject.get("title").getAsString();
        }
        if (jsonObject.get("targetId") != null && !jsonObject.get("targetId").isJsonNull()) {
            targetId = jsonObject.get("targetId").getAsString();
        }
        // The JSON key differs from the field name: "industryCateId" is read into industryId, and
        // packData writes it back under the same key.
        if (jsonObject.get("industryCateId") != null && !jsonObject.get("industryCateId").isJsonNull()) {
            industryId = jsonObject.get("industryCateId").getAsString();
        }
        if (jsonObject.get("appLink") != null && !jsonObject.get("appLink").isJsonNull()) {
            appLink = jsonObject.get("appLink").getAsString();
        }
        if (jsonObject.get("uid") != null && !jsonObject.get("uid").isJsonNull()) {
            uid = jsonObject.get("uid").getAsString();
        }
        if (jsonObject.get("tags") != null && !jsonObject.get("tags").isJsonNull()) {
            Gson gson = new Gson();
            // Re-reads the array from its JSON text so Gson can build a typed List<String>; for
            // example, ["a","b"] becomes a two-element list.
            tags = gson.fromJson(jsonObject.get("tags").toString(),
                    new TypeToken<List<String>>() {
                    }.getType());
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        // Gson's addProperty writes a null String as JSON null, which parseData then skips, so
        // unset fields keep their values across a pack-and-parse round trip.
        data.addProperty("img", img);
        data.addProperty("expo", expo);
        data.addProperty("title", title);
        data.addProperty("targetId", targetId);
        data.addProperty("industryCateId", industryId);
        data.addProperty("appLink", appLink);
        data.addProperty("msgType", 4);
        data.addProperty("uid", uid);
        // A null tags list becomes JSON null here.
        data.add("tags", new Gson().toJsonTree(tags));
        return data;
    }
}
