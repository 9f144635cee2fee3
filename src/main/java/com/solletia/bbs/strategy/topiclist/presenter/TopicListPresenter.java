package com.solletia.bbs.strategy.topiclist.presenter;

import java.util.HashMap;

/**
 * Presenter for the topic page: header, paged list, and praise toggling.
 */
public interface TopicListPresenter {

    void getTopicListTop(HashMap<String, Object> map, boolean b);

    /**
     * page is passed back with the result so the caller knows which page arrived.
     */
    void getTopicList(int page,HashMap<String, Object> map);

    /**
     * 点赞
     * @param remarkId
     * @param type type: 类型，1点赞，-1取消点赞
     * @param position
     */
    void toPraise(String remarkId, String type,int position);
}
