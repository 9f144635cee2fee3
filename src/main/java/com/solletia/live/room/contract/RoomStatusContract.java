/*
 * Defines the contract for the room lifecycle. It covers entering and leaving, the heartbeat,
 * starting a live show, reading end data and posting the next step. Each presenter method takes
 * the View to call back, and view callbacks are empty defaults carrying typed results:
 * LiveStartVo, PingVo, LiveEndDataVo, LiveNextStepVo, and a plain String on entry.
 */
package com.solletia.live.room.contract;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.live.room.model.vo.LiveEndDataVo;
import com.solletia.live.room.model.vo.LiveNextStepVo;
import com.solletia.live.room.model.vo.LiveStartVo;
import com.solletia.live.room.model.vo.PingVo;

public interface RoomStatusContract {
    interface Model {
    }

    interface View extends IRequestDialogHandler{
        /**
         * Unlike the other callbacks, this one gets the whole HttpResult.
         */
        default void onQuestStartSuccess(HttpResult<LiveStartVo> liveStartVoHttpResult) {
        }

        default void onHeatBeatResult(PingVo pingVo) {
        }

        default void onEndLiveData(LiveEndDataVo vo) {
        }

        default void onNextStep(LiveNextStepVo vo) {
        }

        default void onEnterRoomPost(String vo) {
        }
    }

    interface Presenter {
        /**
         * The int requestType selects the kind of entry request.
         */
        void enterLiveRoom(View view, String liveRoomId,int requestType);
        void exitLiveRoom(View view, String liveRoomId);

        void getHeatBeat(View mView, String liveRoomId);

        /**
         * Takes the start time as a String together with a type and a preview flag.
         */
        void questLiveEndData(View view, String liveId, String startTime, int type, boolean isPreview);

        void questLiveStart(View mView, String liveRoomId, boolean isPreview);

        /**
         * Sends an int inputStatus plus an isPretting flag for the room.
         */
        void postNextStep(View view, String liveRoomId, int inputStatus, boolean isPretting);
    }
}
