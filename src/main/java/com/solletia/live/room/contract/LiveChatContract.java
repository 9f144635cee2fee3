/*
 * Defines the contract for live-room chat. The presenter sends IM messages, loads history, checks
 * content, looks up the user's account id, enters the chat room and sends likes. The view gets the
 * sent message, the content-check result and the history. Most members have empty defaults, so an
 * implementation that overrides none of them will never fire any callback.
 */
package com.solletia.live.room.contract;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.live.room.call.EnterChatRoomCallback;
import com.solletia.live.room.call.LoginChatRoomCallback;
import com.solletia.live.room.model.vo.LiveHistoryCharVo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public interface LiveChatContract {
    interface Model {
    }

    interface View extends IUiHandler, IRequestDialogHandler {

        /**
         * Receives the ChatRoomMessage after it has been sent, so the view can show it locally.
         */
        default void onMsgHasBeenSent(ChatRoomMessage chatRoomMessage) {

        }

        default void onCheckMsgLegal(String str, String content) {

        }

        default void onGetHistoryChat(LiveHistoryCharVo liveHistoryCharVo) {

        }

    }

    interface Presenter {
        /**
         * Sends an IM message with the avatar, text, an int type and an int isForbidden value.
         */
        void sendIMMsg(String chatUserAvatar, String content, int type, int isForbidden);
        void getHistoryChat(String roomId);
        /**
         * The default does nothing. The same holds for getUserAccId and enterChatRoom, whose
         * callbacks are never invoked unless an implementation overrides them.
         */
        default  void checkMsgContent(String content){

        }
        /**
         * 获取用户的云信账号
         * */
        default void getUserAccId(LoginChatRoomCallback loginChatRoomCallback) {

        }
        /**
         * 进入聊天室
         *
         * @param accId 用户的id
         */
        default void enterChatRoom(String roomId, String accId, List<String> tagList, boolean loginRoom, EnterChatRoomCallback enterChatRoomCallback) {

        }

        /**
         * Takes the serialized chat-room data and message strings, a like count and the account
         * id.
         */
        default void sendLike(String checkChatRoomData, String sendMsgDataStr, int thumbCount, String accId){

        }
    }

    /**
     * Declares no methods.
     */
    interface ImView {

    }
}
