/*
 * Declares the three network requests behind the topic screens; each takes a parameter map and
 * reports the response through the given NetSubscriber.
 */
package com.solletia.bbs.strategy.topiclist.model;

import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public interface TopicListModel
{
    void getTitleListTop(HashMap<String, Object> map, NetSubscriber subscriber);

    void getTopicListTop(HashMap<String, Object> map, NetSubscriber subscriber);

    /**
     * 赞或者取消赞
     * @param map
     * @param subscriber
     */
    void toPraise(HashMap<String, Object> map, NetSubscriber subscriber);
}
