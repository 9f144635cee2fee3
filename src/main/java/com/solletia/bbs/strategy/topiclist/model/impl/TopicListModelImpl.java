/*
 * Carries out the TopicListModel requests by taking the matching observable from the ApiManager
 * singleton and subscribing the caller's NetSubscriber through AbRxJavaUtils.toSubscribe. Every
 * request is bound to the lifecycle of the activity given to the constructor. getTitleListTop
 * calls the getTitleList API and getTopicListTop calls getTopicList.
 */
package com.solletia.bbs.strategy.topiclist.model.impl;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.strategy.topiclist.model.TopicListModel;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class TopicListModelImpl implements TopicListModel {

    private BaseActivity mBaseActivity;

    public TopicListModelImpl(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
    }

    @Override
    public void getTitleListTop(HashMap<String, Object> map, NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getTitleList(map), mBaseActivity.bindToLifecycle(), subscriber);
    }

    @Override
    public void getTopicListTop(HashMap<String, Object> map, NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getTopicList(map), mBaseActivity.bindToLifecycle(), subscriber);
    }

    @Override
    public void toPraise(HashMap<String, Object> map, NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().toPraise(map), mBaseActivity.bindToLifecycle(), subscriber);
    }
}
