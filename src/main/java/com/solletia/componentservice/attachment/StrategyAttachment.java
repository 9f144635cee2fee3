/*
 * Holds a guide message with image, title, target, link and uid, parsing them from a JSON string
 * and packing them into a Gson JsonObject that also carries msgType 5. parseData overwrites only
 * those fields whose keys are present and non-null; every other field keeps its previous or
 * default value.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

/**
 * 攻略自定义消息
 *
 */
@Data
public class StrategyAttachment extends CustomAttachment {
    private String img;
    private String title;
    private String targetId;
    private String appLink;
    private String uid = "IM_1d1";

    public StrategyAttachment() {
        super(5);
    }

    @Override
    protected void parseData(String attach) {
        // getAsString throws if a present key holds a JSON object instead of a primitive.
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
        if(data.get("appLink")!=null&&!data.get("appLink").isJsonNull()){
            appLink = data.get("appLink").getAsString();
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
        content.addProperty("appLink",appLink);

        // The type number is a constant rather than taken from the fields, and parseData ignores
        // any msgType in the input.
        content.addProperty("msgType",5);
        content.addProperty("uid",uid);
        return content;
    }
}
