/*
 * Declares the view and presenter roles for a live-stream preheat page: the presenter loads page
 * data or subscribes, and reports each outcome back through the view's callbacks.
 */
package com.solletia.live.preheat.contract;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.live.preheat.vo.PreheatVo;
import com.solletia.live.preheat.vo.SubscribeVo;

import java.util.HashMap;

public interface PreheatContract {

    interface PreheatView extends IRequestDialogHandler {

        void getPreheatPageSuccess(PreheatVo data,long time);

        void getPreheatPageFail(Throwable e);

        /**
         * The presenter calls this instead of getPreheatPageSuccess when it was asked only to
         * refresh status.
         */
        void refreshStatus(PreheatVo data,long time);

        void subscribeSuccess(SubscribeVo data);

        void subscribeFail(Throwable e);
    }

    interface Presenter {

        void getPreheatPage(HashMap<String, Object> params,boolean isRefreshStatus);

        void postSubscribeLive(HashMap<String, Object> params);

    }
}
