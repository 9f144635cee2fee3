/*
 * Declares the actions a comment detail screen requests: loading details, praising and replying.
 */
package com.solletia.comment.detail.presenter;

public interface CommentDetailPresenter {

    void loadModel(String orderId, String replyId);

    //点赞/取消点赞
    void praise(String status, String type);

    //回复评论
    void replyComment(String content, String replyId);

}
