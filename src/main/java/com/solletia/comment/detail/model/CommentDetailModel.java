/*
 * Declares three asynchronous comment actions: loading a comment's detail, praising it and
 * replying to it. Each reports its outcome through a listener instead of returning a value.
 */
package com.solletia.comment.detail.model;

import com.solletia.comment.detail.presenter.OnCommentDetailDataListener;
import com.solletia.comment.detail.presenter.OnPraiseResultListener;
import com.solletia.comment.detail.presenter.OnReplyListener;

public interface CommentDetailModel {
    /**
     * dataTag picks which listener callbacks the implementation uses for the same request.
     */
    void loadDetailData(String remarkId, OnCommentDetailDataListener onCommentDetailDataListener, String dataTag);

    void praise(String remarkId, String type, OnPraiseResultListener onPraiseResultListener);

    void replyComment(String remarkId, String content, OnReplyListener onReplyListener);
}
