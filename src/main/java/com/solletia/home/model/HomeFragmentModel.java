/*
 * Declares the home screen's data requests. Each returns nothing and takes a NetSubscriber for the
 * response, and four of them also take a parameter map.
 */
package com.solletia.home.model;

import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public interface HomeFragmentModel {

    void getGuessLikeData(NetSubscriber netSubscriber);

    void getLeadADData(NetSubscriber netSubscriber);

    void getSearchEntryList(NetSubscriber netSubscriber);

    void getHome(NetSubscriber netSubscriber);

    void getExpoInfo(HashMap<String, Object> params,NetSubscriber netSubscriber);

    void getUnReadMessage(HashMap<String, Object> params,NetSubscriber netSubscriber);

    void appInstall(HashMap<String, Object> params,NetSubscriber netSubscriber);

    void getSignStatus(HashMap<String, Object> params,NetSubscriber netSubscriber);
}
