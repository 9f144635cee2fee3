/*
 * Actions the strategy details screen asks for: loading a page of details and replies, and liking
 * or collecting the topic or liking one reply.
 */
package com.solletia.bbs.strategy.details;

public interface StrategyDetailsPresenter {

    void onRefresh(String community_id, int pageNum, int pageSize);

    void onLoadMore(String community_id, int pageNum, int pageSize);

    void onSupport(String reply_id, int type, int answerPosition);

    /**
     * 点赞文章
     * community_id，0取消赞，1赞
     *
     */
    void supportTopicQuest(String community_id, int type);

    void collectTopicQuest(String community_id, int isCollect);
}
