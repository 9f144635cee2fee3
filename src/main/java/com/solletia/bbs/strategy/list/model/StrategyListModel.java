/*
 * Contract for fetching strategy list data, where each call sends the map's parameters and
 * delivers the response to the given NetSubscriber.
 */
package com.solletia.bbs.strategy.list.model;

import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public interface StrategyListModel {
    void getStrategyListTop(HashMap<String, Object> map, NetSubscriber netSubscriber);
    void getStrategyList(HashMap<String, Object> map, NetSubscriber netSubscriber);
}
