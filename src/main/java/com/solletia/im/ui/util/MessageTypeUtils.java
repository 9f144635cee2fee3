/*
 * Turns a recent-conversation entry into the short preview string shown for it. getMessageContent
 * switches on the entry's message type: text and tip entries show their stored content, image,
 * audio and video show localized resource strings, notifications get a fixed label, and custom
 * messages are labelled by their attachment's numeric type code with the attachment title in
 * brackets. isDefaultCardType groups the codes that share one card attachment class.
 */
package com.solletia.im.ui.util;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.im.attachment.AlbumAttachment;
import com.solletia.componentservice.base.im.attachment.ColumnAttachment;
import com.solletia.componentservice.base.im.attachment.CouponAttachment;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.DefaultCardAttachment;
import com.solletia.componentservice.base.im.attachment.LeaderboardAttachment;
import com.solletia.componentservice.base.im.attachment.NoteAttachment;
import com.solletia.componentservice.base.im.attachment.ProductAttachment;
import com.solletia.componentservice.base.im.attachment.SelfHelpQuestionAnswerAttachment;
import com.solletia.componentservice.base.im.attachment.StoreAttachment;
import com.solletia.componentservice.base.im.attachment.StrategyAttachment;
import com.solletia.componentservice.base.im.attachment.TopicAttachment;
import com.solletia.im.R;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class MessageTypeUtils {

    /**
     * 获取信息内容文字
     * @param recent 最近会话
     * @return 要展示的内容
     */
    public static String getMessageContent(RecentContact recent) {
        // A null entry yields an empty string rather than an exception; empty is also the result
        // of any case below that sets nothing.
        if (recent == null) return "";
        String content = "";
        switch (recent.getMsgType()) {
            case text:
            case tip:
                content = AbStringUtils.nullOrString(recent.getContent());
                break;
            case image:
                // Media types show a fixed localized placeholder, read through BaseLibConfig's
                // context, which must already be set.
                content = BaseLibConfig.getContext().getResources().getString(R.string.im_image_tip);
                break;
            case audio:
                content = BaseLibConfig.getContext().getResources().getString(R.string.im_audio_tip);
                break;
            case video:
                content = BaseLibConfig.getContext().getResources().getString(R.string.im_video_tip);
                break;
            case custom:
                // Only custom entries whose attachment is a CustomAttachment are labelled by type
                // code; any other or missing attachment gets the generic label in the else branch.
                if (recent.getAttachment() != null && recent.getAttachment() instanceof CustomAttachment) {
                    CustomAttachment attachment = (CustomAttachment) recent.getAttachment();
                    int type = attachment.getType();
                    // Each cast below assumes the attachment for that code is the matching
                    // subclass, otherwise ClassCastException is thrown. A code matched by no
                    // branch, such as 8, leaves content empty.
                    if (type == 25) {
                        content = "【消息通知】";
                    } else if (type == 1) {//商品
                        ProductAttachment productAttachment = (ProductAttachment) attachment;
                        content = "【" + productAttachment.getTitle() + "】";
                    } else if (type == 2) {//婚纱套系
                        AlbumAttachment albumAttachment = (AlbumAttachment) attachment;
                        content = "【" + albumAttachment.getTitle() + "】";
                    } else if (type == 3) {//优惠券
                        CouponAttachment couponAttachment = (CouponAttachment) attachment;
                        content = "【" + couponAttachment.getTitle() + "】";
                    } else if (type == 5) {//攻略
                        StrategyAttachment strategyAttachment = (StrategyAttachment) attachment;
                        content = "【" + strategyAttachment.getTitle() + "】";
                    } else if (type == 4) {//门店
                        StoreAttachment storeAttachment = (StoreAttachment) attachment;
                        content = "【" + storeAttachment.getTitle() + "】";
                    } else if (type == 6) {//话题
                        TopicAttachment topicAttachment = (TopicAttachment) attachment;
                        content = "【" + topicAttachment.getTitle() + "】";
                    } else if (type == 7) {//榜单
                        LeaderboardAttachment leaderboardAttachment = (LeaderboardAttachment) attachment;
                        content = "【" + leaderboardAttachment.getTitle() + "】";
                    } else if (type == 22) {//专栏
                        ColumnAttachment columnAttachment = (ColumnAttachment) attachment;
                        // From here on a space follows the opening bracket, unlike codes 1 to 7,
                        // so a title "Spring" on code 22 shows as 【 Spring】.
                        content =  "【 " + columnAttachment.getTitle() + "】";
                    } else if (type == 23) {//笔记
                        NoteAttachment noteAttachment = (NoteAttachment)attachment;
                        content = "【 " + noteAttachment.getTitle() + "】";
                    } else if (isDefaultCardType(type)) {
                        DefaultCardAttachment defaultCardAttachment = (DefaultCardAttachment)attachment;
                        content = "【 " + defaultCardAttachment.getTitle() + "】";
                    } else if (type == 30) {
                        SelfHelpQuestionAnswerAttachment selfHelpQuestionAnswer = (SelfHelpQuestionAnswerAttachment)attachment;
                        content = "【 " + selfHelpQuestionAnswer.getTitle() + "】";
                    }
                } else {
                    content = "【消息】";
                }
                break;
            case notification:
                // Notifications use square brackets, not the full-width brackets of custom labels.
                content = "[通知消息]";
                break;
            // Every other message type leaves the empty string.
            default:
                break;
        }
        return content;
    }

    /**
     * True only for 26, 27, 28 and 29, the codes getMessageContent casts to DefaultCardAttachment;
     * 25 and 30 give false.
     */
    public static boolean isDefaultCardType(int dType) {
        if (26 == dType
                || 27 == dType
                || 28 == dType
                || 29 == dType) {
            return true;
        } else {
            return false;
        }
    }
}
