/*
 * Maps a coupon card in an IM message to and from JSON, one string field per key. parseData only
 * copies keys that are present and not JSON null, so fields it does not find keep their current
 * values. packData writes every field back and always tags the result with the coupon code, which
 * lets CustomAttachParser pick this class again.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;

@Data
public class CouponAttachment extends CustomAttachment {

    private String img;
    private String title;
    private String targetId;

    private String couponShowUseMoney;
    private String couponShowUseTime;
    private String couponShowUseSimpleRule;
    private String activityShowName;
    private String couponShowUseMoneyPre;
    private String appLink;
    /**
     * Stays as this default unless the incoming JSON carries a non-null uid.
     */
    private String uid = "IM_1d1";

    /**
     * Fixes msgType to the coupon code; the parser creates this class without calling setMsgType.
     */
    public CouponAttachment() {
        super(CustomAttachmentType.coupon);
    }

    @Override
    protected void parseData(String data) {
        // getAsJsonObject throws IllegalStateException if the payload is valid JSON but not an
        // object. When called through CustomAttachParser.parse, that exception is caught there.
        JsonObject dataObject = new JsonParser().parse(data).getAsJsonObject();
        // Each key follows the same rule: if it is missing or JSON null, the field is left alone.
        // A nested object or array under a key makes getAsString throw.
        if (dataObject.get("img") != null && !dataObject.get("img").isJsonNull()) {
            this.img = dataObject.get("img").getAsString();
        }
        if (dataObject.get("title") != null && !dataObject.get("title").isJsonNull()) {
            this.title = dataObject.get("title").getAsString();
        }
        if (dataObject.get("targetId") != null && !dataObject.get("targetId").isJsonNull()) {
            this.targetId = dataObject.get("targetId").getAsString();
        }
        if (dataObject.get("couponShowUseMoney") != null && !dataObject.get("couponShowUseMoney").isJsonNull()) {
            this.couponShowUseMoney = dataObject.get("couponShowUseMoney").getAsString();
        }
        if (dataObject.get("couponShowUseTime") != null && !dataObject.get("couponShowUseTime").isJsonNull()) {
            this.couponShowUseTime = dataObject.get("couponShowUseTime").getAsString();
        }
        if (dataObject.get("couponShowUseSimpleRule") != null && !dataObject.get("couponShowUseSimpleRule").isJsonNull()) {
            this.couponShowUseSimpleRule = dataObject.get("couponShowUseSimpleRule").getAsString();
        }
        if (dataObject.get("activityShowName") != null && !dataObject.get("activityShowName").isJsonNull()) {
            this.activityShowName = dataObject.get("activityShowName").getAsString();
        }
        if (dataObject.get("couponShowUseMoneyPre") != null && !dataObject.get("couponShowUseMoneyPre").isJsonNull()) {
            this.couponShowUseMoneyPre = dataObject.get("couponShowUseMoneyPre").getAsString();
        }
        if (dataObject.get("appLink") != null && !dataObject.get("appLink").isJsonNull()) {
            this.appLink = dataObject.get("appLink").getAsString();
        }
        if (dataObject.get("uid") != null && !dataObject.get("uid").isJsonNull()) {
            this.uid = dataObject.get("uid").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("img", this.img);
        data.addProperty("title", this.title);
        data.addProperty("targetId", this.targetId);
        data.addProperty("couponShowUseMoney", this.couponShowUseMoney);
        data.addProperty("couponShowUseTime", this.couponShowUseTime);
        data.addProperty("couponShowUseSimpleRule", this.couponShowUseSimpleRule);
        data.addProperty("activityShowName", this.activityShowName);
        // Writes the constant coupon code rather than the msgType field.
        data.addProperty("msgType", CustomAttachmentType.coupon);
        data.addProperty("couponShowUseMoneyPre", this.couponShowUseMoneyPre);
        data.addProperty("appLink", this.appLink);
        // Gson stores a null String as JSON null, which parseData skips, so unset fields survive a
        // round trip as null.
        data.addProperty("uid", this.uid);
        return data;
    }
}
