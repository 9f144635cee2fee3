/*
 * Declares the lottery screen's presenter requests and the view callbacks that receive their
 * results. Every View callback defaults to doing nothing.
 */
package com.solletia.live.pull.contract;

import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.live.pull.model.vo.CompleteRainTaskResult;
import com.solletia.live.pull.model.vo.LiveActivityDataVo;
import com.solletia.live.pull.model.vo.LiveHasDrawVo;
import com.solletia.live.pull.model.vo.LiveLotteryVo;

import java.util.List;

public interface LiveLotteryContract {

    interface Model {
    }

    interface View extends IUiHandler {

        /**
         * Receives the whole HttpResult rather than just its data, unlike the other callbacks
         * here.
         */
        default void onRainResult(HttpResult<LiveLotteryVo> result) {

        }

        default void onHasDraw(LiveHasDrawVo liveHasDrawVo, boolean isLogin) {

        }

        default void onDrawLottery(LiveLotteryVo.PrizeBean prizeBean) {

        }

        default void onCompleteCashRainTask(CompleteRainTaskResult completeRainTaskResult) {

        }

        default void onLotteryInfo(LiveActivityDataVo liveLotteryDetailVo) {

        }

        default void onWinNotice(List<String> textList) {

        }
    }

    /**
     * All of these methods are abstract, unlike most of the chat contract, so an implementer must
     * define each one.
     */
    interface Presenter {

        void getCallBackActivity(String liveRoomId);

        void checkHasDraw(String token, boolean showReqLoading);

        void questDrawLottery(String token, boolean showReqLoading);

        /**
         * Only invitation-task completion takes the extra followSubmit flag.
         */
        void completeRainInvitationTask(String id, String task_id, boolean showReqLoading, boolean followSubmit);

        void completeRainCashTask(String id, String task_id, boolean showReqLoading);


        void questLotteryInfo(String id);

        void questWinNotice(String id);



    }
}
