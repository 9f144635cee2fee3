/*
 * Defines the contract for room tasks and prizes. The presenter loads the task box, counts
 * unclaimed prizes, and can receive or perform tasks. The view gets the task box, red-packet rain
 * data, task-receive results, remaining view tasks, the unclaimed prize count and a tip for
 * unclaimed prizes, all as empty defaults.
 */
package com.solletia.live.room.contract;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.live.room.model.vo.LiveTaskBox;
import com.solletia.live.room.model.vo.ReceivePrize;

import java.util.List;

public interface LiveTaskContract {
    interface Model {
    }

    interface View extends IRequestDialogHandler{

        default void onTaskBox(LiveTaskBox liveTaskBox) {

        }

        default void onRedPacketRainResult(LiveTaskBox.RedEnvelop data) {

        }

        default void onReceiveTaskSuccess(LiveTaskBox liveTaskBox) {

        }

        /**
         * Receives only the tasks still left to do, not the full task box.
         */
        default void onHasViewTask(List<LiveTaskBox.TasksBean> leftTasks) {

        }

        default void onUnPrizeNum(int unPrizeNum) {

        }

        default void onUnReceiverPrizeTip(ReceivePrize dialogData) {

        }
    }

    interface Presenter {

        /**
         * Flags say whether a receive step is needed and whether the user is a visitor.
         */
        void getTaskBoxData(String liveId, boolean isNeedReceiver, boolean isVisitor);

        void getUnPrizeNum(String liveRoomId, boolean needLock);

        /**
         * Both this and callPerformTask are no-ops unless overridden, so implementations that skip
         * them never trigger onReceiveTaskSuccess.
         */
        default void receiveTask(String liveRoomId, String taskId, boolean needLock) {

        }

        default void callPerformTask(String liveRoomId, int type, boolean needLock) {

        }
    }
}
