/*
 * Holds a product message's fields and converts them to and from a Gson JsonObject. parseData
 * fills the fields from a JSON string, and packData builds an object with the same keys plus a
 * fixed msgType of 1, the number also passed to the superclass constructor. Both methods work on
 * the same fields, so parsing and then packing writes back every field that was read.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

/**
 * 商品自定义消息
 *
 */
@Data
public class ProductAttachment extends CustomAttachment {
    private String img;
    private boolean expo;
    private String title;
    private String price;
    private String targetId;
    private String storeName;
    private String appLink;
    /**
     * Default that stays in place when the parsed JSON has no uid key or a JSON null uid.
     */
    private String uid = "IM_1d1";

    public ProductAttachment() {
        super(1);
    }

    @Override
    protected void parseData(String attach) {
        // getAsJsonObject throws if the text is a JSON array or primitive rather than an object.
        // Each key below is copied only when present and not JSON null, so a missing key keeps the
        // field's earlier value; for example, expo stays false.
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
        if(data.get("price")!=null&&!data.get("price").isJsonNull()){
            price = data.get("price").getAsString();
        }
        if(data.get("targetId")!=null&&!data.get("targetId").isJsonNull()){
            targetId = data.get("targetId").getAsString();
        }

        if(data.get("storeName")!=null&&!data.get("storeName").isJsonNull()){
            storeName = data.get("storeName").getAsString();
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

        // A null String field is added as JSON null, which parseData then skips, so an unset field
        // stays unset after a round trip.
        content.addProperty("img",img);
        content.addProperty("expo",expo);
        content.addProperty("title",title);
        content.addProperty("targetId",targetId);
        content.addProperty("price",price);
        content.addProperty("storeName",storeName);
        content.addProperty("appLink",appLink);

        // msgType is written here but never read back by parseData.
        content.addProperty("msgType",1);
        content.addProperty("uid",uid);

        return content;
    }
}
