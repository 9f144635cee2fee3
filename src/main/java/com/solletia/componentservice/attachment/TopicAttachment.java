/*
 * Holds a topic message with image, title, target and uid, moving them between a JSON string and a
 * Gson JsonObject tagged msgType 6, the same number given to the superclass. It has no link or
 * expo field, so the packed object carries only these four keys plus msgType, and parseData reads
 * only the same four.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

/**
 * 话题自定义消息
 *
 */
@Data
public class TopicAttachment extends CustomAttachment {
    private String img;
    private String title;
    private String targetId;
    /**
     * Stays unchanged when the input has no uid or a JSON null uid.
     */
    private String uid = "IM_1d1";

    public TopicAttachment() {
        super(6);
    }

    @Override
    protected void parseData(String attach) {
        JsonObject data=  new JsonParser().parse(attach).getAsJsonObject();
        if(data.get("img")!=null&&!data.get("img").isJsonNull()){
            img = data.get("img").getAsString();
        }
        if(data.get("title")!=null&&!data.get("title").isJsonNull()){
            title = data.get("title").getAsString();
        }

        if(data.get("targetId")!=null&&!data.get("targetId").isJsonNull()){
            targetId = data.get("targetId").getAsString();
        }
        if(data.get("uid")!=null&&!data.get("uid").isJsonNull()){
            uid = data.get("uid").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {

        JsonObject content = new JsonObject();

        content.addProperty("img",img);
        content.addProperty("title",title);
        content.addProperty("targetId",targetId);

        content.addProperty("msgType",6);
        content.addProperty("uid",uid);
        return content;
    }
}
