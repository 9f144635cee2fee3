/*
 * Turns the JSON text of a custom chat message into the matching CustomAttachment subclass and
 * turns a built JsonObject back into text. parse reads the numeric type, picks a subclass in a
 * switch, then hands the whole original string to that instance's fromJson, which calls the
 * subclass's parseData to fill its fields. The reverse path starts in CustomAttachment.toJson,
 * which takes each subclass's packData object and passes it to packData here for its string form.
 * Any failure along the way is caught and printed, never thrown to the caller.
 */
package com.solletia.componentservice.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser{
    private static final String KEY_TYPE = "msgType";//主动发送消息的类型
    private static final String KEY_CUSTOM_TYPE = "customType";//非0时覆盖msgType
    @Override
    public MsgAttachment parse(String json) {
        // Stays null when the type matches no case (for example 97 or 99), so the caller then
        // receives null.
        CustomAttachment attachment = null;
        try {
            JsonParser parse = new JsonParser();
            // Throws when the text is not valid JSON or its top level is not an object; the catch
            // below then yields null.
            JsonObject jsonObject = parse.parse(json).getAsJsonObject();
            // msgType is required: a missing key gives null here and the call throws, which also
            // ends in a null result.
            int type = jsonObject.get(KEY_TYPE).getAsInt();
            // Example: {"msgType":10,"customType":98} gives type 98, while
            // {"msgType":10,"customType":0} keeps 10; a customType of JSON null reaches getAsInt,
            // throws, and the catch returns null.
            if(jsonObject.get(KEY_CUSTOM_TYPE) != null) {
                int tempType = jsonObject.get(KEY_CUSTOM_TYPE).getAsInt();
                if(tempType != 0) {
                    type = tempType;
                }
            }
            switch (type) {
                case CustomAttachmentType.products:
                    attachment = new ProductAttachment();
                    break;
                case CustomAttachmentType.album:
                    attachment = new AlbumAttachment();
                    break;
                case CustomAttachmentType.coupon:
                    attachment = new CouponAttachment();
                    break;
                case CustomAttachmentType.store:
                    attachment = new StoreAttachment();
                    break;
                case CustomAttachmentType.strategy:
                    attachment = new StrategyAttachment();
                    break;
                case CustomAttachmentType.topic:
                    attachment = new TopicAttachment();
                    break;
                case CustomAttachmentType.leaderBoard:
                    attachment = new LeaderboardAttachment();
                    break;
                case CustomAttachmentType.likesum:
                    attachment = new LikeSumAttachment();
                    break;
                case CustomAttachmentType.onlinesum:
                    attachment = new OnlineSumAttachment();
                    break;
                case CustomAttachmentType.shareHint:
                case CustomAttachmentType.consultHint:
                case CustomAttachmentType.subscribeHint:
                case CustomAttachmentType.buyingTips:
                case CustomAttachmentType.getCouponTips:
                     // These five types share one class, which is given the resolved type through
                     // its constructor.
                     attachment = new SingleLineAttachment(type) ;
                     break;
                case CustomAttachmentType.updataRole:
                    attachment = new UpdateRoleAttachment();
                    break;
                case CustomAttachmentType.chatroomOperate:
                    attachment = new ChatRoomOperationAttachment();
                    break;
                case CustomAttachmentType.enterHint:
                case CustomAttachmentType.likeHint:
                case CustomAttachmentType.systemHint:
                case CustomAttachmentType.viewAlbumTips:
                case CustomAttachmentType.shopTips:
                case CustomAttachmentType.themeBarrage:
                     attachment = new DanmuAttachment();
                     // DanmuAttachment's constructor always stores enterHint, so the resolved type
                     // must be set afterwards or a systemHint or themeBarrage message would report
                     // itself as enterHint.
                     attachment.setMsgType(type);
                     break;
                case CustomAttachmentType.column:
                    attachment = new ColumnAttachment();
                    break;
                case CustomAttachmentType.note:
                    attachment = new NoteAttachment();
                    break;
            }
            if (attachment != null) {
                // The full original string is passed on, so each subclass parses it again and
                // reads only the keys it needs.
                attachment.fromJson(json);
            }

        } catch (Exception e) {
            // If fromJson throws after the switch has created an instance, that instance is still
            // returned with only the fields set before the failure.
            e.printStackTrace();
        }

        return attachment;
    }

    /**
     * Serializes with Gson's compact toString; called from CustomAttachment.toJson.
     */
    public static String packData(JsonObject jsonObject) {
        return jsonObject.toString();
    }

}
