/*
 * Turns chat room traffic into observable UI state. As a MessageDispatcher, it receives parsed
 * results through its handle methods, and each one writes a private MutableLiveData that is
 * exposed through a matching LiveData property. Live messages come from an observer registered
 * with the NIM chat room service, which passes each batch to a LiveImMessageParser with this view
 * model as the dispatcher. History comes from an HTTP request, and setHistoryMsgData sends the
 * response to the same parser and to a card attachment parser. Unregistering only works after
 * registering, because it reuses the stored observer instance.
 */
package com.solletia.live.vm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.base.im.attachment.ChatRoomOperationAttachment
import com.solletia.componentservice.base.im.attachment.CustomAttachParser
import com.solletia.componentservice.base.im.attachment.SingleLineAttachment
import com.solletia.componentservice.base.im.attachment.UpdateRoleAttachment
import com.solletia.live.api.ApiManager
import com.solletia.live.room.LiveImMessageParser
import com.solletia.live.room.MessageDispatcher
import com.solletia.live.room.model.vo.LiveHistoryCharVo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

import java.util.HashMap

class ChatRoomViewModel(application: Application) : AndroidViewModel(application),
    MessageDispatcher {
    private val _barrageListData = MutableLiveData<List<ChatRoomMessage>>()

    /**
     * 弹幕
     */
    var barrageListData: LiveData<List<ChatRoomMessage>> = _barrageListData
    private val _topMsgData = MutableLiveData<String>()

    /**
     * 置顶公告
     */
    var topMsgData: LiveData<String> = _topMsgData
    private val _transverseBarrageData = MutableLiveData<SingleLineAttachment>()

    /**
     * 弹幕-单行转帧
     */
    var transverseBarrageData: LiveData<SingleLineAttachment> = _transverseBarrageData
    private val _replyData = MutableLiveData<ChatRoomMessage>()

    /**
     * 回复
     */
    var replyData: LiveData<ChatRoomMessage> = _replyData
    /**
     * Two paths write this value: handleCardBarrageData for live messages, and setHistoryMsgData
     * for the card in the history response.
     */
    private var _cardBarrageData = MutableLiveData<MsgAttachment>()

    /**
     * 卡片弹幕
     */
    var cardBarrageData: LiveData<MsgAttachment> = _cardBarrageData
    private val _liveLikeCount = MutableLiveData<Long>()

    /**
     * 点赞
     */
    var liveLikeCount: LiveData<Long> = _liveLikeCount
    private val _onLinePeopleCount = MutableLiveData<Long>()

    /**
     * 在线人数
     */
    var onLinePeopleCount: LiveData<Long> = _onLinePeopleCount
    private val _liveRoomOperationData = MutableLiveData<ChatRoomOperationAttachment>()

    /**
     * 直播间信息
     */
    var liveRoomOperationData: LiveData<ChatRoomOperationAttachment> = _liveRoomOperationData
    private val _updateRoleData = MutableLiveData<UpdateRoleAttachment>()

    /**
     * 角色信息
     */
    var updateRoleData: LiveData<UpdateRoleAttachment> = _updateRoleData

    // 当前已注册的消息观察者，注销时需传入同一实例
    private var messageObserver: Observer<List<ChatRoomMessage>>? = null

    /**
     * Every handler uses setValue, which LiveData only accepts on the main thread, so whoever
     * calls these handlers must be on that thread.
     */
    override fun handleLikeCount(count: Long) {
        this._liveLikeCount.value = count
    }

    override fun handleBarrageListData(messages: List<ChatRoomMessage>) {
        this._barrageListData.value = messages
    }

    override fun handleOnLinePeopleCount(count: Long) {
        this._onLinePeopleCount.value = count
    }

    override fun handleCardBarrageData(attachment: MsgAttachment) {
        this._cardBarrageData.value = attachment
    }

    override fun handleLiveRoomOperationData(attachment: ChatRoomOperationAttachment) {
        this._liveRoomOperationData.value = attachment
    }

    override fun handleUpdateRoleData(attachment: UpdateRoleAttachment) {
        this._updateRoleData.value = attachment
    }

    override fun handleTransverseBarrageData(attachment: SingleLineAttachment) {
        this._transverseBarrageData.value = attachment
    }

    /**
     * A null announcement is published as is, so observers must handle null.
     */
    override fun handleTopMsgData(announcement: String?) {
        this._topMsgData.value = announcement
    }

    override fun handleReplyData(message: ChatRoomMessage) {
        this._replyData.value = message
    }

    // 注册/注销接收消息观察者
    fun registerObservers(chatRoomId: String?, register: Boolean) {
        // Registering creates a fresh parser and a fresh observer tied to this chatRoomId, so
        // incoming batches are parsed against the room given at registration.
        val observer: Observer<List<ChatRoomMessage>> = if (register) {
            val liveImMessageParser = LiveImMessageParser()
            Observer<List<ChatRoomMessage>> { messages ->
                liveImMessageParser.parseMessage(this, chatRoomId, messages)
            }.also { messageObserver = it }
        } else {
            // If no observer is stored, the unregister call returns without contacting the
            // service.
            messageObserver ?: return
        }
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(observer, register)
        // The reference is cleared only after the service call has used it, so a repeated
        // unregister becomes a no-op.
        if (!register) {
            messageObserver = null
        }
    }

    //聊天历史记录
    fun getHistoryChat(chatRoomId: String?) {
        val params: HashMap<String, Any> = HashMap()
        // A null room id still sends the request, just without chat_roomid.
        if (chatRoomId != null) {
            params["chat_roomid"] = chatRoomId
        }
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.getHistoryChat(params),
            object :NetSubscriber<LiveHistoryCharVo>(){
                // This passes the room id captured from the call, not one from the response, so
                // history is parsed for the room that was requested.
                override fun onNext(result: HttpResult<LiveHistoryCharVo>) {
                    setHistoryMsgData(chatRoomId, result.data)
                }

                // Errors go only to NetSubscriber's default handling, and no LiveData is updated.
                override fun onError(t: Throwable?) {
                    super.onError(t)
                }
            }

        )
    }

    fun setHistoryMsgData(liveRoomId: String?, data: LiveHistoryCharVo?) {
        if (data == null) {
            return
        }
        // Messages are parsed only when the list is non-empty and the room id is known.
        if (AbPreconditions.checkNotEmptyList(data.msgs)) {
            if (liveRoomId != null) {
                data.msgs?.let { LiveImMessageParser().parsingHistoryMsg(this, liveRoomId, it) }
            }
        }
        // The card is parsed independently of the message branch above. For example, a response
        // with messages but empty card data still parses its messages and skips this step.
        if (data.cards != null && !TextUtils.isEmpty(data.cards?.data)) {
            val customAttachParser = CustomAttachParser()
            val parse = customAttachParser.parse(data.cards?.data ?: null)
            // This sets the value directly instead of calling handleCardBarrageData, so it also
            // needs the main thread.
            this._cardBarrageData.value = parse
        }
    }
}
