/*
 * Short text-plus-nickname message used for barrage and hint codes. Because one class covers
 * several codes, the parser overwrites the constructor's code, and packData writes whichever code
 * was last set.
 */
package com.solletia.componentservice.base.im.attachment;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

/**
 * 弹幕消息
 */
@Data
public class DanmuAttachment extends CustomAttachment {

    private String msg;
    private String nickName;


    public DanmuAttachment() {
        // 10 is enterHint, the default until setMsgType changes it.
        super(10);
    }

    @Override
    protected void parseData(String data) {
        // Logs the raw payload at error level on every parse.
        Log.e("直播", data);
        JsonObject dataObject = new JsonParser().parse(data).getAsJsonObject();
        if (dataObject.get("msg") != null && !dataObject.get("msg").isJsonNull()) {
            this.msg = dataObject.get("msg").getAsString();
        }
        if (dataObject.get("nickName") != null && !dataObject.get("nickName").isJsonNull()) {
            this.nickName = dataObject.get("nickName").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("msg", this.msg);
        data.addProperty("nickName", this.nickName);
        // Writes the barrage code that was set on this attachment.
        data.addProperty("msgType", getType());
        return data;
    }
}
