/*
 * Contract for the floating live entrance. Presenter.questLiveEntrance takes the view and a store
 * id, View.onLiveEntrance is the result callback, and Model declares no methods.
 */
package com.solletia.mall.live.contract;

import com.solletia.componentservice.base.IBaseView;
import com.solletia.componentservice.live.LiveEntranceVo;

/**
 * 直播悬浮入口的MVP契约：按商家查询是否有直播入口
 */
public interface LiveFloatContract {

    interface Model {
    }

    interface View extends IBaseView {
        /**
         * 直播入口查询结果，没有直播时为null
         */
        void onLiveEntrance(LiveEntranceVo liveEntranceVo);
    }

    interface Presenter {
        void questLiveEntrance(View view, String storeId);
    }
}
