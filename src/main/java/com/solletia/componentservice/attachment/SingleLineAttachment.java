/*
 * Carries a one-line text message with a sender nickname, reading msg and nickName from JSON and
 * writing them back with a fixed msgType of 10.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

/**
 * 特殊单行文本
 */
@Data
public class SingleLineAttachment extends CustomAttachment {
    private String msg;
    private String nickName;

    /**
     * Package-private, so only classes in this package can create it; the given type goes only to
     * the superclass, while packData always writes 10.
     */
    SingleLineAttachment(int msgType) {
        super(msgType);
    }

    @Override
    protected void parseData(String attach) {
        JsonObject data=  new JsonParser().parse(attach).getAsJsonObject();
        if(data.get("msg")!=null&&!data.get("msg").isJsonNull()){
            msg = data.get("msg").getAsString();
        }
        if(data.get("nickName")!=null&&!data.get("nickName").isJsonNull()){
            nickName = data.get("nickName").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {

        JsonObject content = new JsonObject();

        content.addProperty("msg",msg);
        content.addProperty("nickName",nickName);

        content.addProperty("msgType",10);
        return content;
    }
}
