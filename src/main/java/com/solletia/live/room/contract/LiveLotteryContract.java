/*
 * Defines the contract for in-room lottery and rain activities. The presenter queries lottery
 * info, draws, fetches win notices, checks whether the user has drawn, loads callback activity and
 * completes cash or invitation rain tasks. Each view callback is an empty default, so a view
 * handles only the results it overrides. Several requests take a needLock flag alongside the room
 * id.
 */
package com.solletia.live.room.contract;

import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.live.room.model.vo.CompleteRainTaskResult;
import com.solletia.live.room.model.vo.LiveActivityDataVo;
import com.solletia.live.room.model.vo.LiveHasDrawVo;
import com.solletia.live.room.model.vo.LiveLotteryVo;

import java.util.List;

public interface LiveLotteryContract {
    interface Model {
    }

    interface View extends IUiHandler {
        /**
         * Receives the whole HttpResult wrapper, unlike the other callbacks, which get unwrapped
         * values.
         */
        default void onRainResult(HttpResult<LiveLotteryVo> liveLotteryVoHttpResult) {

        }

        default void onDrawLottery(LiveLotteryVo.PrizeBean prizeBean) {

        }

        /**
         * Gets a boolean light alongside the has-drawn data.
         */
        default void onHasDraw(LiveHasDrawVo liveHasDrawVo, boolean light) {

        }

        /**
         * Win notices arrive as a plain list of strings.
         */
        default void onWinNotice(List<String> list) {

        }

        default void onLotteryInfo(LiveActivityDataVo liveActivityDataVo) {

        }

        default void onCompleteCashRainTask(CompleteRainTaskResult rainTaskResult) {

        }

    }

    interface Presenter {
        void questLotteryInfo(String liveId);

        /**
         * The boolean type argument selects the kind of draw to request.
         */
        void questDrawLottery(String liveId, boolean type);

        void questWinNotice(String liveId);

        void checkHasDraw(String liveRoomId, boolean needLock);

        void getCallBackActivity(String liveRoomId);

        void completeRainCashTask(String liveRopmId, String taskId, boolean needLock);

        /**
         * Takes the same arguments as the cash task plus isShare.
         */
        void completeRainInvitationTask(String liveRopmId, String taskId, boolean isShare, boolean needLock);
    }
}
