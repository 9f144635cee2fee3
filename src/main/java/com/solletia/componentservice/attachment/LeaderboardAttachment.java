/*
 * Leaderboard card carrying image, title, target id and uid. parseData copies only the keys
 * present and non-null, and packData writes them back with the leaderBoard type so the parser can
 * route the message again.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

/*
* 排行榜
* */
@Data
public class LeaderboardAttachment extends CustomAttachment {
    private String img;
    private String title;
    private String targetId;
    /**
     * Used as the value when the payload has no uid, and written out as-is by packData.
     */
    private String uid="IM_1d1";
    public LeaderboardAttachment() {
        super(CustomAttachmentType.leaderBoard);
    }

    @Override
    protected void parseData(String data) {
        JsonParser parse = new JsonParser();
        JsonObject jsonObject = parse.parse(data).getAsJsonObject();
        // Each key is read only when it exists and is not JSON null; otherwise the previous value,
        // null or the uid default, is kept.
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
        // Always the constant 7 from CustomAttachmentType, whatever msgType holds.
        data.addProperty("msgType",CustomAttachmentType.leaderBoard);
        data.addProperty("uid",uid);
        return data;
    }
}
