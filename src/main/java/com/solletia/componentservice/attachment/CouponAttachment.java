/*
 * Holds a coupon-card chat message as a CustomAttachment of type 3. It carries display strings for
 * amount, validity time, rule, activity name and amount prefix, plus image, title, target id, app
 * link and uid. parseData copies each key that is present and not JSON null onto the same-named
 * field. packData writes all ten fields back under those keys and adds msgType 3. Every value is
 * read with getAsString, so a numeric JSON value such as 5 is stored as the text "5".
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CouponAttachment extends CustomAttachment {
    private String img;// 图片
    private String title; // 标题
    private String targetId; // 跳转目标ID
    private String couponShowUseMoney; // 现金券
    private String couponShowUseTime; //优惠券有效使用时间
    private String couponShowUseSimpleRule; //优惠券规则
    private String activityShowName; //优惠券所属活动
    private String couponShowUseMoneyPre; // 活动前缀
    private String appLink; // 跳转link
    /**
     * This default is kept when the incoming JSON has no uid or a null uid.
     */
    private String uid = "IM_1d1";

    public CouponAttachment() {
        super(3);
    }

    @Override
    protected void parseData(String data) {
        JsonParser parser = new JsonParser();
        // getAsJsonObject throws if data parses to something other than a JSON object, such as an
        // array or a bare string.
        JsonObject object = parser.parse(data).getAsJsonObject();

        if (object.get("img") != null && !object.get("img").isJsonNull()) {
            img = object.get("img").getAsString();
        }
        if (object.get("title") != null && !object.get("title").isJsonNull()) {
            title = object.get("title").getAsString();
        }
        if (object.get("targetId") != null && !object.get("targetId").isJsonNull()) {
            targetId = object.get("targetId").getAsString();
        }
        if (object.get("couponShowUseMoney") != null && !object.get("couponShowUseMoney").isJsonNull()) {
            couponShowUseMoney = object.get("couponShowUseMoney").getAsString();
        }
        if (object.get("couponShowUseTime") != null && !object.get("couponShowUseTime").isJsonNull()) {
            couponShowUseTime = object.get("couponShowUseTime").getAsString();
        }
        if (object.get("couponShowUseSimpleRule") != null && !object.get("couponShowUseSimpleRule").isJsonNull()) {
            couponShowUseSimpleRule = object.get("couponShowUseSimpleRule").getAsString();
        }
        if (object.get("activityShowName") != null && !object.get("activityShowName").isJsonNull()) {
            activityShowName = object.get("activityShowName").getAsString();
        }
        // The amount prefix is kept apart from couponShowUseMoney, so each is written back under
        // its own key.
        if (object.get("couponShowUseMoneyPre") != null && !object.get("couponShowUseMoneyPre").isJsonNull()){
            couponShowUseMoneyPre = object.get("couponShowUseMoneyPre").getAsString();
        }
        if (object.get("appLink") != null && !object.get("appLink").isJsonNull()){
            appLink = object.get("appLink").getAsString();
        }
        if (object.get("uid") != null && !object.get("uid").isJsonNull()) {
            uid = object.get("uid").getAsString();
        }
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        // addProperty writes a null String as JSON null, and parseData's isJsonNull check skips
        // that key. So null fields round-trip as null.
        data.addProperty("img", img);
        data.addProperty("title", title);
        data.addProperty("targetId", targetId);
        data.addProperty("couponShowUseMoney", couponShowUseMoney);
        data.addProperty("couponShowUseTime", couponShowUseTime);
        data.addProperty("couponShowUseSimpleRule", couponShowUseSimpleRule);
        data.addProperty("activityShowName", activityShowName);
        // msgType comes from the constant 3, not from a field. JsonObject keeps insertion order,
        // so it appears between activityShowName and couponShowUseMoneyPre in the output.
        data.addProperty("msgType", 3);
        data.addProperty("couponShowUseMoneyPre", couponShowUseMoneyPre);
        data.addProperty("appLink", appLink);
        data.addProperty("uid", uid);
        return data;
    }
}
