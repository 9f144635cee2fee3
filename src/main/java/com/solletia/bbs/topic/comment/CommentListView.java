/*
 * Callbacks through which CommentListPresenter hands list pages, reply and delete results, and
 * request errors back to the comment list screen.
 */
package com.solletia.bbs.topic.comment;

import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;

public interface CommentListView {
    void notifyCommentListView(TopicCommentListVo data, boolean b);

    void onAddReplySuccess(CommentItemVo data, int commentPosition);

    void onDeleteSuccess(CommentItemVo data, int commentPosition, boolean flag);

    void onCommonCall(Throwable throwable);

    void onQuestError(Throwable throwable);
}
