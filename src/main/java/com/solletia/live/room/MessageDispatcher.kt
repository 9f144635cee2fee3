/*
 * Defines the callbacks that LiveImMessageParser.parseMessage invokes as it sorts chat-room
 * messages: counters, card attachments, room operations, role updates, running barrages, replies,
 * announcement text and batched barrage lists. handleTopMsgData is called from fetchRoomInfo's
 * callback rather than directly inside the batch loop.
 */
package com.solletia.live.room

import com.solletia.componentservice.base.im.attachment.ChatRoomOperationAttachment
import com.solletia.componentservice.base.im.attachment.SingleLineAttachment
import com.solletia.componentservice.base.im.attachment.UpdateRoleAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * description：消息类型分发器
 */
interface MessageDispatcher {
    fun handleCardBarrageData(attachment: MsgAttachment)  // 门店、优惠券、产品、攻略、作品 消息
    fun handleTopMsgData(announcement: String?)//聊天室通知
    fun handleBarrageListData(messages: List<ChatRoomMessage>) //弹幕数据
    fun handleLikeCount(count: Long)//喜欢数量
    fun handleOnLinePeopleCount(count: Long)//在线人数
    fun handleReplyData(message: ChatRoomMessage)  // 回复消息
    fun handleTransverseBarrageData(attachment: SingleLineAttachment) //横屏跑弹幕
    fun handleLiveRoomOperationData(attachment: ChatRoomOperationAttachment)//禁言、踢人处理
    fun handleUpdateRoleData(attachment: UpdateRoleAttachment)//更新直播间角色
}
