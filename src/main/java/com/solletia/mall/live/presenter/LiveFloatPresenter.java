/*
 * Requests the live-stream entrance for a store and hands the returned data to the view,
 * subscribing with the view's destroy lifecycle.
 */
package com.solletia.mall.live.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.live.LiveEntranceVo;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.live.contract.LiveFloatContract;

import java.util.HashMap;

/**
 * 直播悬浮   presenter
 */
public class LiveFloatPresenter implements LiveFloatContract.Presenter {
    @Override
    public void questLiveEntrance(LiveFloatContract.View view, String storeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("store_id", storeId);
        // The request map carries only the "store_id" entry; onNext forwards the response's data
        // object to the view without inspecting it.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().questLiveEntrance(map), view.getLifecycleDestroy(), new NetSubscriber<LiveEntranceVo>() {
            @Override
            public void onNext(HttpResult<LiveEntranceVo> result) {
                view.onLiveEntrance(result.getData());
            }
        });
    }
}
