/*
 * Defines the contract for the room's info box. The presenter fetches data by room id with a
 * refresh flag. Every view callback defaults to a no-op, so implementers override only the results
 * they handle.
 */
package com.solletia.live.room.contract;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.live.room.model.vo.LiveImBox;
import com.solletia.live.room.model.vo.LiveNextNoticeResult;

public interface LiveAdvisoryContract {
    interface Model {
    }

    interface View extends IRequestDialogHandler {
        default void onLiveImBox(LiveImBox liveImBox) {

        }

        /**
         * Gets the refresh flag back with the notice, so the view can tell a refresh from a first
         * load. Failures go to onNextNoticeErr instead.
         */
        default void onNextNotice(LiveNextNoticeResult.LiveNextNotice nextNotice, boolean refresh) {

        }

        default void onNextNoticeErr() {

        }

    }

    interface Presenter {
        void getImBoxData(String liveRoomId, boolean refresh);
    }
}
