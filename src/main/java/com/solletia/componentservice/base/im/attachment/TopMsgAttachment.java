/*
 * Carries a single msg text as custom attachment type 99. parseData reads "msg" when it is present
 * and not JSON null, and packData writes it back with msgType 99, matching the superclass code.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

@Data
public class TopMsgAttachment extends CustomAttachment {


    /**
     *  置顶消息
     */
    private String msg;

    public TopMsgAttachment() {
        super(99);
    }

    @Override
    protected void parseData(String data) {
        // A missing or null "msg" leaves the field as it was.
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        if (jsonObject.get("msg") != null && !jsonObject.get("msg").isJsonNull()) {
            msg = jsonObject.get("msg").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("msg", msg);
        data.addProperty("msgType", 99);
        return data;
    }
}
