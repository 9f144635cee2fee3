/*
 * Loads the destination list for a given popType, passing the result to the NetSubscriber instead
 * of returning it.
 */
package com.solletia.mall.travel.model;

import com.solletia.component.http.NetSubscriber;

public interface DestinationListModel {

    public void getDestinationList(int popType,NetSubscriber subscriber);

}
