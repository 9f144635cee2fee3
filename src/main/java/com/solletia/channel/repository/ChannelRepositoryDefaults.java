/*
 * Holds static helpers that implement ChannelRepository's requests in one place, so an implementor
 * such as NewChannelPresenter can forward to them. Each helper gets an observable for the given
 * map from an ApiManager singleton. It then subscribes the caller's subscriber through
 * AbRxJavaUtils.toSubscribe, bound to the dialog handler's lifecycle destroy signal.
 */
package com.solletia.channel.repository;

import com.solletia.mall.api.ApiManager;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

/**
 * 模拟 "默认"方法实现
 */
public abstract class ChannelRepositoryDefaults {
	/**
	 * dialogHandler must be non-null because getLifecycleDestroy is called on it. This request
	 * goes through com.solletia.api.ApiManager, while the other three use the imported ApiManager.
	 */
	public static void getHomeChannel(ChannelRepository repository, HashMap map,
			IRequestDialogHandler dialogHandler, NetSubscriber subscriber) {
		AbRxJavaUtils.toSubscribe(com.solletia.api.ApiManager.getInstance().getHomeChannel(map),
				dialogHandler.getLifecycleDestroy(), subscriber);
	}

	public static void getAlbumFilter(ChannelRepository repository, HashMap map,
			IRequestDialogHandler dialogHandler, NetSubscriber subscriber) {
		AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAlbumFilter(map), dialogHandler.getLifecycleDestroy(), subscriber);
	}

	/**
	 * The goods filter is requested through getNewGoodsFilters on the API.
	 */
	public static void getGoodsFilter(ChannelRepository repository, HashMap map, IRequestDialogHandler dialogHandler, NetSubscriber subscriber) {
		AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewGoodsFilters(map), dialogHandler.getLifecycleDestroy(), subscriber);
	}

	public static void getStoreFilter(ChannelRepository repository, HashMap map, IRequestDialogHandler dialogHandler, NetSubscriber subscriber) {
		AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreFilter(map), dialogHandler.getLifecycleDestroy(), subscriber);
	}
}
