/*
 * Connects a comment detail screen to CommentDetailModelImpl. Each request method forwards its
 * arguments to the model and passes this object as the listener. The model's callbacks then become
 * calls on a view. Each constructor stores only one of the two views, so an instance serves either
 * the reply detail screen or the first comment screen. First-comment callbacks go to
 * mFirstCommentDetailView, and all other callbacks go to mDetailView.
 */
package com.solletia.comment.detail.presenter.impl;

import com.solletia.comment.detail.model.entity.CommentDetailData;
import com.solletia.comment.detail.model.entity.PraiseData;
import com.solletia.comment.detail.model.impl.CommentDetailModelImpl;
import com.solletia.comment.detail.presenter.CommentDetailPresenter;
import com.solletia.comment.detail.presenter.OnCommentDetailDataListener;
import com.solletia.comment.detail.presenter.OnPraiseResultListener;
import com.solletia.comment.detail.presenter.OnReplyListener;
import com.solletia.comment.detail.view.CommentDetailView;
import com.solletia.comment.detail.view.FirstCommentDetailView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbToast;

/**
 * 评论详情
 */

public class CommentDetailPresenterImpl implements CommentDetailPresenter, OnCommentDetailDataListener, OnPraiseResultListener, OnReplyListener {

    private CommentDetailView mDetailView;
    private CommentDetailModelImpl mDetailModel;
    private BaseActivity mBaseActivity;
    private FirstCommentDetailView mFirstCommentDetailView;
    /**
     * Type of the latest praise call, "1" to praise or "-1" to cancel; onPraiseSuccess reads it to
     * choose which message counts as success.
     */
    private String mType;

    /**
     * Used for the reply detail screen; mFirstCommentDetailView is left null.
     */
    public CommentDetailPresenterImpl(BaseActivity activity, CommentDetailView detailView) {
        mDetailView = detailView;
        mBaseActivity = activity;
        mDetailModel = new CommentDetailModelImpl(activity);
    }

    /**
     * Used for the first comment screen; mDetailView is left null.
     */
    public CommentDetailPresenterImpl(BaseActivity activity, FirstCommentDetailView firstCommentDetailView) {
        mBaseActivity = activity;
        mFirstCommentDetailView = firstCommentDetailView;
        mDetailModel = new CommentDetailModelImpl(activity);
    }

    @Override
    public void loadModel(String orderId, String replyId) {
        mDetailModel.loadDetailData(orderId, this, replyId);
    }

    @Override
    public void praise(String status, String type) {
        // Stored before the request so the type is set when the result callback reads it.
        mType = type;
        mDetailModel.praise(status, type, this);
    }

    @Override
    public void replyComment(String content, String replyId) {
        mDetailModel.replyComment(content, replyId, this);
    }

    @Override
    public void onSuccessCommentDetail(CommentDetailData data) {
        mDetailView.loadView(data);
    }

    @Override
    public void onErrorCommentDetail(Throwable e) {
        mDetailView.error(e);
    }

    @Override
    public void onSuccessFirstComment(CommentDetailData data) {
        mFirstCommentDetailView.loadFirstView(data);
    }

    @Override
    public void onErrorFirstComment(Throwable e) {
        mFirstCommentDetailView.error(e);
    }

    @Override
    public void onNoContent() {
        mDetailView.showNoContentView();
    }

    @Override
    public void onPraiseSuccess(PraiseData data) {
        // A result without a message changes nothing, neither the view nor a toast.
        if (data.getMsg() != null) {
            // Only the exact message for the stored type updates the view. For example, type "1"
            // with any other message, or a type other than "1" or "-1", has no effect.
            switch (mType) {
                case "1": //点赞
                    if ("已点赞".equals(data.getMsg())){
                        mDetailView.loadPraise(true);
                        AbToast.show("点赞成功");
                    }
                    break;
                case "-1"://取消点赞
                    if ("已取消点赞".equals(data.getMsg())){
                        AbToast.show("取消成功");
                        mDetailView.loadPraise(false);
                    }
                    break;
            }
        }
    }

    @Override
    public void onPraiseError(Throwable e) {
        // Shows only a toast; the praise state shown in the view is not changed.
        AbToast.show("点赞失败，请重新尝试");
    }

    @Override
    public void onReplySuccess(PraiseData data) {
        // Any other message, including null, is ignored, so neither replySuccess nor replyFail is
        // called.
        if ("回复成功".equals(data.getMsg())){
            mDetailView.replySuccess();
        }
    }

    @Override
    public void onReplyError(Throwable throwable) {
        // The throwable is not passed on; the view only learns that the reply failed.
        mDetailView.replyFail();
    }
}
