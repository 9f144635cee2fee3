/*
 * Defines the contract for room information. Every presenter call takes the View to report to,
 * instead of holding one. Results come back as the full HttpResult for room data, a
 * LiveRoomStatusVo for status, or a Throwable on error.
 */
package com.solletia.live.room.contract;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.live.room.model.vo.LiveRoomStatusVo;
import com.solletia.live.room.model.vo.LiveRoomVo;

public interface RoomInfoContract {
    interface Model {
    }

    interface View extends IRequestDialogHandler{
        default void onQuestRoomSuccess(HttpResult<LiveRoomVo> liveRoomDataHttpResult) {
        }

        /**
         * Gets the raw Throwable, so the view decides how to present the failure.
         */
        default void onQuestErr(Throwable e) {
        }

        default void onRoomStatusSuccess(LiveRoomStatusVo statusVo) {
        }
    }

    interface Presenter {
        /**
         * The int type variant. The overload below drops it, and its String argument is named
         * mPresenter.
         */
        void getLiveRoomInfo(View view, String liveRoomId, int type, boolean needLock);

        void getLiveRoomInfo(View view, String mPresenter, boolean needLock);

        /**
         * Takes the chat account id together with the room, unlike the other calls.
         */
        void exitChatRoom(String liveRoomId, String accId);

        /**
         * Has no needLock flag, unlike both getLiveRoomInfo overloads.
         */
        void getLiveRoomStatus(View view, String liveRoomId);
    }
}
