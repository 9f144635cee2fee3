package com.solletia.comment.detail.presenter;

import com.solletia.comment.detail.model.entity.CommentDetailData;

/**
 * 评论详情获取
 */

public interface OnCommentDetailDataListener {
    //回复的评论详情获取成功
    void onSuccessCommentDetail(CommentDetailData data);

    //回复的评论详情获取失败
    void onErrorCommentDetail(Throwable e);

    //原评论详情获取成功
    void onSuccessFirstComment(CommentDetailData data);

    //原评论详情获取失败
    void onErrorFirstComment(Throwable e);

    //评论暂无
    void onNoContent();
}
