/*
 * Declares four requests: the home channel and the album, goods and store filters. Each takes a
 * parameter map, a dialog handler and a subscriber that receives the result, and none returns a
 * value.
 */
package com.solletia.channel.repository;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public interface ChannelRepository {

	void getHomeChannel(HashMap<String, Object> map, IRequestDialogHandler dialogHandler, NetSubscriber subscriber);

	void getAlbumFilter(HashMap<String, Object> map, IRequestDialogHandler dialogHandler, NetSubscriber subscriber);

	void getGoodsFilter(HashMap<String, Object> map, IRequestDialogHandler dialogHandler, NetSubscriber subscriber);

	void getStoreFilter(HashMap<String, Object> map, IRequestDialogHandler dialogHandler, NetSubscriber subscriber);
}
