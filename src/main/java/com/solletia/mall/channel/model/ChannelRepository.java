/*
 * Default methods give channel screens four server calls. Each takes the matching request from the
 * ApiManager singleton and hands it to AbRxJavaUtils.toSubscribe, along with the handler's
 * destroy-lifecycle signal and the caller's subscriber, so results reach that subscriber tied to
 * the screen's lifecycle.
 */
package com.solletia.mall.channel.model;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;

import java.util.HashMap;

public interface ChannelRepository {

    default void getHomeChannel(HashMap<String, Object> map, IRequestDialogHandler lifecycleHandler,
            NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHomeChannel(map),lifecycleHandler.getLifecycleDestroy(),subscriber);
    }
    default void getYmHomeChannel(HashMap<String, Object> map, IRequestDialogHandler lifecycleHandler,
            NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getYmHomeChannel(map),lifecycleHandler.getLifecycleDestroy(),subscriber);
    }
    default void getIMPopInfo(HashMap<String,Object> map, IRequestDialogHandler lifecycleHandler, NetSubscriber subscriber){
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getIMPopInfoV1(map),lifecycleHandler.getLifecycleDestroy(),subscriber);
    }
    /**
     * Unlike the other calls, this one takes no parameter map. In every method lifecycleHandler
     * must be non-null, because its getLifecycleDestroy is called directly.
     */
    default void getIndustryNavigationInfo(IRequestDialogHandler lifecycleHandler,NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getChannelNavigator(),lifecycleHandler.getLifecycleDestroy(),subscriber);
    }
}
