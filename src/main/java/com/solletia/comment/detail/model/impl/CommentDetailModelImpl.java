/*
 * Sends comment requests built as maps keyed by remark_id, plus type or content, through
 * ApiManager. Each request is subscribed via AbRxJavaUtils. The one activity supplies the
 * doOnSubscribe argument, the lifecycle binding and the request dialog for every call. Each
 * NetSubscriber turns a result or error into calls on the caller's listener.
 */
package com.solletia.comment.detail.model.impl;

import com.solletia.comment.api.ApiManager;
import com.solletia.comment.detail.model.CommentDetailModel;
import com.solletia.comment.detail.model.entity.CommentDetailData;
import com.solletia.comment.detail.model.entity.PraiseData;
import com.solletia.comment.detail.model.entity.RemarkInfoVo;
import com.solletia.comment.detail.presenter.OnCommentDetailDataListener;
import com.solletia.comment.detail.presenter.OnPraiseResultListener;
import com.solletia.comment.detail.presenter.OnReplyListener;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class CommentDetailModelImpl implements CommentDetailModel {

    /**
     * The activity must be kept for as long as requests may run, since every subscriber and
     * lifecycle binding depends on it.
     */
    private BaseActivity mContext;

    public CommentDetailModelImpl(BaseActivity context) {
        mContext = context;
    }

    @Override
    public void loadDetailData(String remarkId, OnCommentDetailDataListener onCommentDetailDataListener, String dataTag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("remark_id", remarkId);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getCommentDetailData(map)
                        .doOnSubscribe(mContext), mContext.bindToLifecycle(), new NetSubscriber<RemarkInfoVo>(mContext.getRequestDialog()) {

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the error goes to the callback chosen
                        // by dataTag.
                        super.onError(e);
                        if("first".equals(dataTag)){
                            onCommentDetailDataListener.onErrorFirstComment(e);
                        }else if("detail".equals(dataTag)){
                            onCommentDetailDataListener.onErrorCommentDetail(e);
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        // Applies the same tag-based routing as onError, so the listener hears of
                        // failures that arrive through either path.
                        super.commonCall(e);
                        if("first".equals(dataTag)){
                            onCommentDetailDataListener.onErrorFirstComment(e);
                        }else if("detail".equals(dataTag)){
                            onCommentDetailDataListener.onErrorCommentDetail(e);
                        }
                    }

                    @Override
                    public void onNext(HttpResult<RemarkInfoVo> userCenterHttpResult) {
                        // A null result returns without any callback, so the listener is left
                        // waiting.
                        if (userCenterHttpResult == null) {
                            return;
                        }
                        // Missing data and missing remarkInfo both end in onNoContent, whatever
                        // the tag. For example, data present with a null remarkInfo under "first"
                        // calls onNoContent, not onErrorFirstComment.
                        if (userCenterHttpResult.getData() != null) {
                            if(userCenterHttpResult.getData().getRemarkInfo()!= null) {
                                CommentDetailData remarkInfoVo = userCenterHttpResult.getData().getRemarkInfo();
                                if("first".equals(dataTag)){
                                    onCommentDetailDataListener.onSuccessFirstComment(remarkInfoVo);
                                }else if("detail".equals(dataTag)){
                                    onCommentDetailDataListener.onSuccessCommentDetail(remarkInfoVo);
                                }
                            }else{
                                onCommentDetailDataListener.onNoContent();
                            }
                        } else{
                            onCommentDetailDataListener.onNoContent();
                        }
                    }
                });
    }

    @Override
    public void praise(String remarkId, String type, OnPraiseResultListener onPraiseResultListener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("remark_id", remarkId);
        // type is passed through unchanged, so its allowed values are decided by the server.
        map.put("type", type);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getPraiseData(map).doOnSubscribe(mContext),
                mContext.bindToLifecycle(),
                new NetSubscriber<PraiseData>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PraiseData> praiseDataHttpResult) {
                        // A null result or null data returns silently, with neither
                        // onPraiseSuccess nor onPraiseError called.
                        if (praiseDataHttpResult == null) {
                            return;
                        }
                        PraiseData praiseData = praiseDataHttpResult.getData();
                        if (praiseData == null) {
                            return;
                        }
                        onPraiseResultListener.onPraiseSuccess(praiseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only onError is overridden here, so only failures that reach onError are
                        // passed to onPraiseError.
                        super.onError(e);
                        onPraiseResultListener.onPraiseError(e);
                    }
                });

    }

    @Override
    public void replyComment(String remarkId, String content, OnReplyListener onReplyListener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("remark_id", remarkId);
        map.put("content", content);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().replyComment(map).doOnSubscribe(mContext),
                mContext.bindToLifecycle(),
                new NetSubscriber<PraiseData>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PraiseData> praiseDataHttpResult) {
                        // As with praise, a null result or null data ends without any listener
                        // call.
                        if (praiseDataHttpResult == null) {
                            return;
                        }
                        PraiseData praiseData = praiseDataHttpResult.getData();
                        if (praiseData == null) {
                            return;
                        }
                        onReplyListener.onReplySuccess(praiseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs before onReplyError, so the listener is told
                        // after NetSubscriber's own reaction.
                        super.onError(e);
                        onReplyListener.onReplyError(e);
                    }
                });

    }

}
