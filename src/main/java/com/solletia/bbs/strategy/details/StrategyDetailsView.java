/*
 * Callbacks the strategy details presenter uses to hand results back to the screen: topic content,
 * reply pages, like and collect states, and request errors.
 */
package com.solletia.bbs.strategy.details;

import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.topic.vo.TopicDetailsVo;

public interface StrategyDetailsView {

    void layoutDetailsData(TopicDetailsVo topicDetailBean);

    void notifyAnswerList(TopicCommentListVo topicCommentListVo, boolean isFresh);

    void onNoComment();

    void onSupportTopic(boolean isSupport);

    void onCollectTopic(boolean isCollect);

    /** 回答列表请求网络错误 **/
    void onQuestErr(Throwable e);

    /** 通用错误 **/
    void onCommonCall(Throwable e);

    void onSupportSuccess(boolean isSupport, int supportPosition);
}
