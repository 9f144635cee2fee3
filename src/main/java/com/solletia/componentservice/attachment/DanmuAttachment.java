/*
 * Shared class for hint and barrage messages of several types, holding a text and a nickname. The
 * constructor fixes enterHint, and the parser then sets the real type.
 */
package com.solletia.componentservice.attachment;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

@Data
public class DanmuAttachment extends CustomAttachment {
    private String msg;
    private String nickName;

    public DanmuAttachment() {
        super(CustomAttachmentType.enterHint);
    }

    @Override
    protected void parseData(String data) {
        // Writes each raw payload to the log at error level before it is parsed.
        Log.e("直播",data);
        JsonParser parse = new JsonParser();
        JsonObject jsonObject = parse.parse(data).getAsJsonObject();
        // A missing or JSON-null key leaves the field unchanged rather than clearing it.
        if (jsonObject.get("msg") != null && !jsonObject.get("msg").isJsonNull()) {
            msg = jsonObject.get("msg").getAsString();
        }

        if (jsonObject.get("nickName") != null && !jsonObject.get("nickName").isJsonNull()) {
            nickName = jsonObject.get("nickName").getAsString();
        }

    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("msg", msg);
        data.addProperty("nickName", nickName);
        // Writes the stored type, so a barrage built as 98 serializes as 98 rather than enterHint.
        data.addProperty("msgType",getType());
        return data;
    }
}
