/*
 * Sends NetEase IM messages and writes local revoke tips through a lazily created singleton.
 * sendMessage turns on read receipts, optionally attaches a push payload, sets the push text from
 * getMessageContent, then hands the message to MsgService. getMessageContent maps a message to a
 * short notification label by type, using bracketed labels for media and custom attachments.
 * onRevokeMessage builds a tip whose wording comes from MessageRevokeTip.
 */
package com.solletia.im.ui.helper;

import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.DefaultCardAttachment;
import com.solletia.componentservice.base.im.attachment.RichTextAttachment;
import com.solletia.im.extension.model.NetEasePayload;
import com.solletia.im.ui.cache.TeamDataCache;
import com.solletia.im.ui.util.MessageTypeUtils;
import com.solletia.im.ui.vo.ExtentionTeamInfoVo;
import com.norrorio.lib.utils.AGsonUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;

public class MessageHelper {

    private static MessageHelper instance;

    private MessageHelper() {
    }

    public static MessageHelper getInstance() {
        // The whole check runs under the class lock, so concurrent first calls still create a
        // single instance.
        synchronized (MessageHelper.class) {
            if (null == instance) {
                instance = new MessageHelper();
                return instance;
            } else {
                return instance;
            }
        }

    }

    /**
     * @desc 撤回消息
     */
    public void onRevokeMessage(IMMessage message, String revokeAccount) {

        if (message == null) {
            return;
        }

        // The tip is created in the same session, and with the same session type, as the revoked
        // message.
        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        tip.setContent(MessageRevokeTip.getRevokeTipContent(message));
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        // The tip does not raise the unread count but is kept in message history.
        config.enableUnreadCount = false;
        config.enableHistory = true;
        tip.setConfig(config);

        // Saving with the revoked message's time places the tip at that message's position in the
        // timeline.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(tip, true, message.getTime());
    }

    /**
     * @desc 发送消息
     */
    public void sendMessage(IMMessage message, int isPush) {
        //开启消息已读回执
        message.setMsgAck();
        //设置推送负载
        if (isPush == 1) {
            // A payload is attached only when isPush is exactly 1; any other value sends without a
            // custom payload. It carries the ring sound for the aps field and a Huawei Android
            // notification entry.
            HashMap<String, Object> push = new HashMap<>();
            push.put("sound", "ring_new_message.wav");
            NetEasePayload.ApsField apsField = new NetEasePayload.ApsField("ring_new_message.wav");
            push.put("apsField", apsField);
            NetEasePayload.HwField.AndroidNotification androidNotification = new NetEasePayload.HwField.AndroidNotification("/raw/ring_new_message");
            NetEasePayload.HwField.AndroidConfig androidConfig = new NetEasePayload.HwField.AndroidConfig(androidNotification);
            NetEasePayload.HwField hwField = new NetEasePayload.HwField(androidConfig);
            push.put("hwField", hwField);
            AGsonUtils.toJson(push);
            message.setPushPayload(push);
        }
        TeamDataCache teamDataCache = TeamDataCache.getInstance();
        teamDataCache.getTeamName(message.getSessionId());

        // The team's server extension is read only when the session id names a team held in
        // TeamDataCache.
        ExtentionTeamInfoVo teamInfoVo = teamDataCache.getTeamById(message.getSessionId()) == null ? null
                : AbJsonParseUtils.jsonToBean(teamDataCache.getTeamById(message.getSessionId()).getExtServer(), ExtentionTeamInfoVo.class);
        if (teamInfoVo != null) {
            teamInfoVo.getUserNickname();
        }

        // The push text is taken from the label mapping, so an image is pushed as "【图片】" rather
        // than its raw content.
        String content = getMessageContent(message);
        //设置推送内容
        message.setPushContent(content);
        //发送消息
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    public String getMessageContent(IMMessage message) {
        // Text and tip messages return their content; image, audio and video return fixed labels,
        // for example audio gives "【语音】".
        switch (message.getMsgType()) {
            case text:
                return message.getContent();
            case image:
                return "【图片】";
            case audio:
                return "【语音】";
            case video:
                return "【视频】";
            case tip:
                return message.getContent();
            case custom:
                // The cast assumes every custom message carries a CustomAttachment.
                if (message.getAttachment() != null) {
                    CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                    int messageType = customAttachment.getType();
                    if (messageType == 1) {
                        return "【商品】";
                    } else if (messageType == 2) {
                        return "【相册】";
                    } else if (messageType == 3) {
                        return "【现金券】";
                    } else if (messageType == 5) {
                        return "【攻略】";
                    } else if (messageType == 4) {
                        return "【店铺】";
                    } else if (messageType == 6) {
                        return "【专题】";
                    } else if (messageType == 7) {
                        return "【榜单】";
                    } else if (messageType == 22) {
                        return "【专栏】";
                    } else if (messageType == 23) {
                        return "【笔记】";
                    } else if (messageType == 25) {
                        // A type 25 attachment that is not a RichTextAttachment matches no branch
                        // and falls through to default.
                        if (customAttachment instanceof RichTextAttachment) {
                            return "【消息】";
                        }
                    } else if (MessageTypeUtils.isDefaultCardType(messageType)
                            && (customAttachment instanceof DefaultCardAttachment)) {
                        return "【" + ((DefaultCardAttachment) (customAttachment)).getTitle() + "】";
                    }
                }

            // Also reached by fall-through from custom when the attachment is null or no label
            // matched, returning the message content.
            default:
                return message.getContent();

        }
    }
}
