/*
 * Online-user count message, typed onlinesum; the count travels under onlineCount in both
 * directions.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

/*
* 在线人数
* */
@Data
public class OnlineSumAttachment extends CustomAttachment {
    /**
     * Stays 0 when the payload lacks onlineCount or holds JSON null.
     */
    private int onlineCount;

    public OnlineSumAttachment() {
        super(CustomAttachmentType.onlinesum);
    }

    @Override
    protected void parseData(String data) {
        JsonParser parse = new JsonParser();
        JsonObject jsonObject = parse.parse(data).getAsJsonObject();
        if (jsonObject.get("onlineCount") != null && !jsonObject.get("onlineCount").isJsonNull()) {
            // A numeric string is read as a number; other text throws.
            onlineCount = jsonObject.get("onlineCount").getAsInt();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("onlineCount", onlineCount);
        // Fixed at 9, which the parser maps back to this class.
        data.addProperty("msgType",CustomAttachmentType.onlinesum);
        return data;
    }
}
