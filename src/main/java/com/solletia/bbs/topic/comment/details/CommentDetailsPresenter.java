/*
 * Sends the detail, reply and delete requests for the comment screen and reports results back to
 * the activity. Each request builds a parameter map and picks the GONGLUE endpoint when the type
 * is ReplyType.GONGLUE, and the ordinary one otherwise. It then subscribes through AbRxJavaUtils,
 * bound to the activity's destroy lifecycle and showing its request dialog. Results reach the
 * activity only when both the response and its data are non-null. A response without data produces
 * no callback.
 */
package com.solletia.bbs.topic.comment.details;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.ask.answer.add.ReplyType;
import com.solletia.bbs.topic.vo.CommentDetailsData;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.DeleteResultVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class CommentDetailsPresenter {
    /**
     * Same object as mView. This typed reference supplies the lifecycle binding, the request
     * dialog and the doOnSubscribe argument.
     */
    private CommentDetailsActivity mContext;
    private CommentDetailsView mView;

    public CommentDetailsPresenter(CommentDetailsActivity mContext) {
        this.mContext = mContext;
        this.mView = mContext;
    }

    void questCommentDetailsData(String commentId, ReplyType type) {
        HashMap<String,Object> map= new HashMap<>();
        map.put("reply_id",commentId);
        // A null type also takes the ordinary branch: it goes to getCommentDetailsData, not the
        // GONGLUE endpoint.
        AbRxJavaUtils.toSubscribe(type==ReplyType.GONGLUE?ApiManager.getInstance().getGongLveCommentDetailsData(map).doOnSubscribe(mContext):ApiManager.getInstance().getCommentDetailsData(map).doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                new NetSubscriber<CommentDetailsData>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<CommentDetailsData> response) {
                        if(response!=null&&response.getData()!=null){
                            mView.bindDataOnLayout(response.getData());
                        }
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        // Base handling runs first, then the activity shows its error view with
                        // retry.
                        super.commonCall(t);
                        mView.onCommonCall(t);
                    }
                });
    }

    public void addReplyQuest(String commentId, String replyId, String content, ReplyType type) {
        HashMap<String,Object> map=new HashMap<>();
        // The replyId argument goes out as reply_id and commentId as reply_topid.
        map.put("reply_id", replyId);
        map.put("reply_topid", commentId);
        map.put("content", content);
        AbRxJavaUtils.toSubscribe(type==ReplyType.GONGLUE?ApiManager.getInstance().addGongLveReplyQuest(map).doOnSubscribe(mContext):ApiManager.getInstance().addReplyQuest(map).doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                new NetSubscriber<CommentItemVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<CommentItemVo> mData) {
                        if(mData!=null&&mData.getData()!=null){
                            // Only the nested comment is passed on, and the activity reloads the
                            // details instead of using it.
                            mView.onAddReplySuccess(mData.getData().getComment());
                        }
                    }

                    // Both failure hooks only run the base handling. The activity gets no callback
                    // for a failed reply.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        super.commonCall(t);
                    }
                });
    }

    public void deteleQuest(String commentId, String replyId, boolean isDelComment, int position, boolean isMyself, ReplyType type) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("reply_id",replyId);
        map.put("reply_topid",commentId);
        AbRxJavaUtils.toSubscribe(type==ReplyType.GONGLUE?ApiManager.getInstance().deleteGonglveCommentQuest(map).doOnSubscribe(mContext):ApiManager.getInstance().deteleQuest(map).doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                new NetSubscriber<DeleteResultVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<DeleteResultVo> mData) {
                        if(mData!=null&&mData.getData()!=null){
                            // isMyself takes priority over isDelComment. The activity's
                            // main-comment delete passes both as true and ends in
                            // deleteMySelfComment.
                            if(isMyself){
                                mView.deleteMySelfComment();
                            }else {
                                mView.onDeleteSuccess(isDelComment,position);
                            }
                        }
                    }

                    // Delete failures reach only the base subscriber, so the activity's list and
                    // title stay unchanged.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
