/*
 * Turns the JSON content of a custom IM message into the matching CustomAttachment subclass for
 * the NetEase IM SDK. parse reads the numeric type, lets a non-zero customType override it, and
 * picks a class from a switch over CustomAttachmentType. It then hands the same full content
 * string to that instance's fromJson. packData is the shared serializer that
 * CustomAttachment.toJson uses for outgoing attachments.
 */
package com.solletia.componentservice.base.im.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_TYPE = "msgType";
    private static final String KEY_CUSTOM_TYPE = "customType";

    @Override
    public MsgAttachment parse(String content) {
        CustomAttachment attachment = null;

        try {
            JsonObject object = new JsonParser().parse(content).getAsJsonObject();
            // msgType is required. If it is absent, get returns null and the call throws; the
            // exception is caught below and parse returns null.
            int type = object.get(KEY_TYPE).getAsInt();
            // A non-zero customType replaces msgType. For example, msgType 1 with customType 3
            // builds a CouponAttachment, while customType 0 keeps type 1.
            if (object.get(KEY_CUSTOM_TYPE) != null) {
                int customType = object.get(KEY_CUSTOM_TYPE).getAsInt();
                if (customType != 0) {
                    type = customType;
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
                case CustomAttachmentType.themeBarrage:
                case CustomAttachmentType.enterHint:
                case CustomAttachmentType.likeHint:
                case CustomAttachmentType.systemHint:
                case CustomAttachmentType.viewAlbumTips:
                case CustomAttachmentType.shopTips:
                    // One class serves six codes. setMsgType records the real code in place of the
                    // 10 set by the constructor, so 98 is written back as 98.
                    attachment = new DanmuAttachment();
                    attachment.setMsgType(type);
                    break;
                // No attachment is built for this code, so parse returns null.
                case CustomAttachmentType.historyMsg:
                    break;
                case CustomAttachmentType.shareHint:
                case CustomAttachmentType.consultHint:
                case CustomAttachmentType.subscribeHint:
                case CustomAttachmentType.buyingTips:
                case CustomAttachmentType.getCouponTips:
                    // The code is passed to the constructor, so each of these five codes keeps its
                    // own value.
                    attachment = new SingleLineAttachment(type);
                    break;
                case CustomAttachmentType.updataRole:
                    attachment = new UpdateRoleAttachment();
                    break;
                case CustomAttachmentType.chatroomOperate:
                    attachment = new ChatRoomOperationAttachment();
                    break;
                case CustomAttachmentType.note:
                    attachment = new NoteAttachment();
                    break;
                case CustomAttachmentType.column:
                    attachment = new ColumnAttachment();
                    break;
                // Codes 26 to 29 all build the same class, and it keeps code 26 because setMsgType
                // is not called.
                case CustomAttachmentType.defaultCard:
                case CustomAttachmentType.defaultCard2:
                case CustomAttachmentType.defaultCard3:
                case CustomAttachmentType.defaultCard4:
                    attachment = new DefaultCardAttachment();
                    break;
                case CustomAttachmentType.richText:
                    attachment = new RichTextAttachment();
                    break;
                case CustomAttachmentType.selfHelpQuestionAnswer:
                    attachment = new SelfHelpQuestionAnswerAttachment();
                    break;
                // Codes with no case, such as topBarrage 99 or comeBackTip -1, give a null result.
                default:
                    break;
            }

            if (attachment != null) {
                // The subclass reads its fields from the same top-level object that holds msgType.
                attachment.fromJson(content);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }


    /**
     * Returns compact JSON via JsonObject.toString.
     */
    public static String packData(JsonObject json) {
        return json.toString();
    }
}
