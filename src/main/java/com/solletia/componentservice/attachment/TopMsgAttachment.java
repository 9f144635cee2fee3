/*
 * Wraps a single msg string under type 99, reading it from a JSON string only when present and
 * non-null and writing it with msgType 99.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

@Data
public class TopMsgAttachment extends CustomAttachment {
    private String msg;

    public TopMsgAttachment() {
        super(99);
    }

    @Override
    protected void parseData(String attach) {
        JsonObject data=  new JsonParser().parse(attach).getAsJsonObject();
        if(data.get("msg")!=null&&!data.get("msg").isJsonNull()){
            msg = data.get("msg").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject content = new JsonObject();

        // A null msg is written as JSON null.
        content.addProperty("msg",msg);
        content.addProperty("msgType",99);

        return content;
    }
}
