/*
 * Converts NIM chat-room messages, and history records fetched from the server, into calls on a
 * MessageDispatcher or ChatRoomViewModel. History records are rebuilt as custom messages carrying
 * a HistoryAttachment or DanmuAttachment plus a remote extension, and are handed to the view model
 * in one batch. Live messages are filtered to the current room. Room-info notifications trigger an
 * announcement fetch, and custom attachment strings are parsed into attachments.
 * switchCustomMessage then sends counters, cards, room operations, role updates and running
 * barrages to their own handlers. Text and danmu messages are collected and delivered together
 * through handleBarrageListData at the end of each batch.
 */
package com.solletia.live.room

import android.text.TextUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.base.im.attachment.AlbumAttachment
import com.solletia.componentservice.base.im.attachment.ChatRoomOperationAttachment
import com.solletia.componentservice.base.im.attachment.CouponAttachment
import com.solletia.componentservice.base.im.attachment.CustomAttachParser
import com.solletia.componentservice.base.im.attachment.DanmuAttachment
import com.solletia.componentservice.base.im.attachment.HistoryAttachment
import com.solletia.componentservice.base.im.attachment.LikeSumAttachment
import com.solletia.componentservice.base.im.attachment.OnlineSumAttachment
import com.solletia.componentservice.base.im.attachment.ProductAttachment
import com.solletia.componentservice.base.im.attachment.SingleLineAttachment
import com.solletia.componentservice.base.im.attachment.StoreAttachment
import com.solletia.componentservice.base.im.attachment.StrategyAttachment
import com.solletia.componentservice.base.im.attachment.UpdateRoleAttachment
import com.solletia.live.room.model.vo.LiveHistoryCharVo
import com.solletia.live.vm.ChatRoomViewModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import timber.log.Timber

/**
 * 直播间IM消息解析，更新消息数据并分发
 */
class LiveImMessageParser {
    /**
     * Rebuilds history records as custom chat-room messages for roomId, keeping their input order;
     * each record becomes at most one message.
     */
    fun parsingHistoryMsg(viewModel: ChatRoomViewModel,
                          roomId: String,
                          msgs: List<LiveHistoryCharVo.MsgsVo>) {
        val imMessages = ArrayList<ChatRoomMessage>()
        for (msg in msgs) {
            var attachment: MsgAttachment? = null
            //文本消息
            if (msg.msg_type == MsgTypeEnum.text.value) {
                // Text records carry their custom_type, text and sender name in a
                // HistoryAttachment.
                attachment = HistoryAttachment().apply {
                    msgType = msg.custom_type
                    content = msg.msg
                    name = msg.user_name
                }
            } else if (msg.msg_type == MsgTypeEnum.custom.value && (msg.custom_type == 10
                    || msg.custom_type == 12
                    || msg.custom_type == 15
                    || msg.custom_type == 19
                    || msg.custom_type == 21
                    )) {
                //过滤过时自定义消息
                attachment = DanmuAttachment().apply {
                    msgType = msg.custom_type
                    this.msg = msg.msg
                }
            }
            // Any other msg_type, or a custom record whose custom_type is not 10, 12, 15, 19 or
            // 21, leaves attachment null and is skipped.
            if (attachment == null) {
                continue
            }
            var chaMsg: ChatRoomMessage
            chaMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment)
            // live_role is converted with AbStringUtils.toInt, while reply_at and ass_type are
            // copied unchanged; ass_type is the same key parseMessage reads to detect replies.
            var remoteExtension = mapOf(
                "live_role" to AbStringUtils.toInt(msg.user_role),
                "reply_at" to msg.reply_at,
                "ass_type" to msg.ass_type
            )
            chaMsg.remoteExtension = remoteExtension
            imMessages.add(chaMsg)
        }
        // Called even when every record was skipped, in which case the list is empty.
        viewModel.handleBarrageListData(imMessages)
    }

    /**
     * Sends one message to a handler according to its attachment type and returns true only for a
     * DanmuAttachment, which the caller adds to the barrage list instead of dispatching; a null
     * message or any unmatched attachment returns false.
     */
    private fun switchCustomMessage(messageDispatcher: MessageDispatcher, message: ChatRoomMessage?): Boolean {
        var isDanmu = false
        message?.run {
            when (message.attachment) {
                //点赞总数
                is LikeSumAttachment -> {
                    messageDispatcher.handleLikeCount((message.attachment as LikeSumAttachment).likeCount.toLong())
                }
                //在线总数
                is OnlineSumAttachment -> {
                    messageDispatcher.handleOnLinePeopleCount((message.attachment as OnlineSumAttachment).onlineCount.toLong())
                }
                //门店、优惠券、产品、攻略、作品消息
                is StoreAttachment, is CouponAttachment, is ProductAttachment,
                is StrategyAttachment, is AlbumAttachment -> {
                    messageDispatcher.handleCardBarrageData(message.attachment as MsgAttachment)
                }
                //禁言、踢人处理
                is ChatRoomOperationAttachment -> {
                    messageDispatcher.handleLiveRoomOperationData(message.attachment as ChatRoomOperationAttachment)
                }
                //更新身份 助理 主播 用户
                is UpdateRoleAttachment -> {
                    messageDispatcher.handleUpdateRoleData(message.attachment as UpdateRoleAttachment)
                }
                //横屏跑弹幕
                is SingleLineAttachment -> {
                    messageDispatcher.handleTransverseBarrageData(message.attachment as SingleLineAttachment)
                }
                else -> {
                    if (message.attachment is DanmuAttachment) {
                        isDanmu = true
                    }
                }
            }
        }
        return isDanmu
    }

    /**
     * Processes one batch of incoming messages in order; a null or empty list returns without
     * touching the dispatcher, and messages whose sessionId differs from chatRoomId are skipped.
     */
    fun parseMessage(dispatcher: MessageDispatcher, chatRoomId: String?, messages: List<ChatRoomMessage>?) {
        messages?.run {
            if (messages.isEmpty()) {
                return
            }
            val imMessages = ArrayList<ChatRoomMessage>(messages.size)
            for (msg in messages) {
                if (msg.sessionId != chatRoomId) {
                    continue
                }
                // Notifications never reach the barrage list. Only ChatRoomInfoUpdated starts a
                // fetchRoomInfo request, and on success its announcement, or "" when null, goes to
                // handleTopMsgData. On failure or exception handleTopMsgData is not called.
                if (msg.attachment is ChatRoomNotificationAttachment) {
                    val notificationAttach = msg.attachment as ChatRoomNotificationAttachment
                    //群公告自定义通知类型
                    if (notificationAttach.type == NotificationType.ChatRoomInfoUpdated) {
                        NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(chatRoomId)
                            .setCallback(object : RequestCallback<ChatRoomInfo> {
                                override fun onSuccess(param: ChatRoomInfo) {
                                    var announcement: String = param.announcement ?: ""
                                    dispatcher.handleTopMsgData(announcement)
                                }

                                override fun onFailed(code: Int) {}
                                override fun onException(exception: Throwable) {}
                            })
                    }

                    continue
                }
                //第一步：自定义消息解析附件，文本消息按回复/普通消息分发
                if (!TextUtils.isEmpty(msg.attachStr)) {
                    Timber.e("getAttachStr:%s", msg.attachStr)
                    var customAttachParser = CustomAttachParser()
                    // Text messages from this room go to handleReplyData when the remote
                    // extension's ass_type is 1; they join the barrage list when ass_type has
                    // another value, is absent, or the extension is null.
                    if (msg.msgType == MsgTypeEnum.text) {
                        if (isMyMessage(chatRoomId, msg)) {
                            if (msg.remoteExtension != null && msg.remoteExtension["ass_type"] != null) {
                                if (msg.remoteExtension["ass_type"] as Int == 1) {
                                    //回复消息数据
                                    dispatcher.handleReplyData(msg)
                                } else {
                                    imMessages.add(msg)
                                }
                            } else {
                                imMessages.add(msg)
                            }
                        }
                    } else if (msg.msgType == MsgTypeEnum.custom) {
                        // When CustomAttachParser returns null the message is skipped entirely;
                        // otherwise the parsed attachment replaces the message's own, so
                        // switchCustomMessage can match on its type.
                        var customAttachment =
                            customAttachParser.parse(msg.attachStr) ?: continue
                        (msg as ChatRoomMessage).attachment = customAttachment
                    }
                }
                // Runs for every non-notification message of this room that was not skipped,
                // including ones with an empty attachStr, which are matched on the attachment they
                // already hold.
                val isDanmu = LiveImMessageParser().switchCustomMessage(dispatcher, msg)
                if (isDanmu) {
                    imMessages.add(msg)
                }
            }
            // The batch's barrage messages are delivered in one call, in arrival order, and only
            // when at least one was collected.
            if (imMessages.size > 0) {
                dispatcher.handleBarrageListData(imMessages)
            }
        }
    }

    //判断是不是本房间收到的信息
    private fun isMyMessage(chatRoomId: String?, message: ChatRoomMessage?): Boolean {
        // True only for a ChatRoom session whose non-null sessionId equals chatRoomId; a null
        // message yields false.
        return message?.run {
            return (message.sessionType == SessionTypeEnum.ChatRoom
                    && message.sessionId != null && message.sessionId == chatRoomId)
        } ?: false
    }
}
