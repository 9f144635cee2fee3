/*
 * Groups the chat screen's view and presenter interfaces. View callbacks and most Presenter
 * methods have empty default bodies, so implementers override only what they use.
 */
package com.solletia.live.pull.contract;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.live.room.inter.EnterChatRoomCallback;
import com.solletia.live.room.inter.LoginChatRoomCallback;
import com.solletia.live.room.model.vo.LiveHistoryCharVo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public interface LiveChatContract {

    interface Model {
    }

    /**
     * The presenter also calls showToast and the request-dialog and lifecycle methods on this
     * View, which it inherits from its two supertypes.
     */
    interface View extends IUiHandler, IRequestDialogHandler {

        default void onGetHistoryChat(LiveHistoryCharVo liveHistoryCharVo) {

        }

        /**
         * Receives the server's replacement text alongside the text the user actually typed.
         */
        default void onCheckMsgLegal(String replaceContent, String originalContent) {
        }

        default void onMsgHasBeenSent(ChatRoomMessage chatRoomMessage) {

        }


    }

    interface Presenter {

        void getHistoryChat(String roomId);

        default void checkMsgContent(String rawContent) {

        }

        void sendIMMsg(String content, String roomAccId, int role_type, int ass_type);

        default void getUserAccId(LoginChatRoomCallback callback) {

        }

        default void enterChatRoom(String liveRoomId, String roomAccId, List<String> list, boolean showLoading, EnterChatRoomCallback callback) {

        }

        default void sendLike(String live_roomid, String user_id, int number, String user_log_id) {

        }

    }
}
