/*
 * Holds a brand message and converts it between a JSON string and a Gson JsonObject with msgType
 * 4, the same number given to the superclass. The industry field is stored as industryId but read
 * from and written to the JSON key industryCateId, so if that key is renamed, both directions must
 * change together.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

/**
 * 品牌自定义消息
 *
 */
@Data
public class StoreAttachment extends CustomAttachment {
    private String img;
    private boolean expo;
    private String title;
    private String targetId;
    /**
     * Reached through the Lombok-generated getIndustryId and setIndustryId, while its JSON name is
     * industryCateId.
     */
    private String industryId;
    private String appLink;
    private String uid = "IM_1d1";

    public StoreAttachment() {
        super(4);
    }

    @Override
    protected void parseData(String attach) {
        // Keys are copied only when present and not JSON null; for example,
        // {"title":"A","uid":null} sets title and leaves uid at its default.
        JsonObject data=  new JsonParser().parse(attach).getAsJsonObject();
        if(data.get("img")!=null&&!data.get("img").isJsonNull()){
            img = data.get("img").getAsString();
        }
        if(data.get("expo")!=null&&!data.get("expo").isJsonNull()){
            expo = data.get("expo").getAsBoolean();
        }
        if(data.get("title")!=null&&!data.get("title").isJsonNull()){
            title = data.get("title").getAsString();
        }

        if(data.get("targetId")!=null&&!data.get("targetId").isJsonNull()){
            targetId = data.get("targetId").getAsString();
        }

        if(data.get("industryCateId")!=null&&!data.get("industryCateId").isJsonNull()){
            industryId = data.get("industryCateId").getAsString();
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
        content.addProperty("expo",expo);
        content.addProperty("title",title);
        content.addProperty("targetId",targetId);
        // Null fields become JSON null here, which parseData skips on the way back.
        content.addProperty("industryCateId",industryId);
        content.addProperty("appLink",appLink);

        content.addProperty("msgType",4);
        content.addProperty("uid",uid);
        return content;
    }
}
