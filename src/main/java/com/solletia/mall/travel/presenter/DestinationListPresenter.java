/*
 * Loads a destination list; when send is true, a loading dialog shows.
 */
package com.solletia.mall.travel.presenter;

public interface DestinationListPresenter {
    void getDestinationList(int id, boolean send);
}
