/*
 * Declares three network requests. Each takes a query map and delivers its response to the given
 * NetSubscriber.
 */
package com.solletia.comment.mylist.model;

import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public interface CommentListModel {

    public void requestApi(HashMap<String, Object> queryMap, NetSubscriber netSubscriber);

    public void getFilter(HashMap<String, Object> queryMap, NetSubscriber netSubscriber);

    public void getBannerData(HashMap<String, Object> queryMap, NetSubscriber netSubscriber);

}
