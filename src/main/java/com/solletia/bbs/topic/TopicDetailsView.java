/*
 * Callbacks through which the topic presenter delivers topic content, comment lists, collect and
 * support state, reply and delete results, and request failures to the screen.
 */
package com.solletia.bbs.topic;

import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.topic.vo.TopicDetailsVo;

public interface TopicDetailsView {
    void layoutTopicDetails(TopicDetailsVo mDetailsVo);
    void layoutCommentList(TopicCommentListVo commentListVo);
    void onCollect(boolean isCollect);
    void onSupport(boolean isSupport);
    void onCommonCall(Throwable throwable);
    /**
     * position is the value the caller passed to addReplyQuest, returned unchanged.
     */
    void onReplySuccess(CommentItemVo commentItemVo, int position);

    void onDeleteSuccess(int position);
    void onQuestError(Throwable throwable);
}
