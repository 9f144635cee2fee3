/*
 * Each public method builds a HashMap of request parameters, calls an ApiManager endpoint through
 * AbRxJavaUtils with the host activity's lifecycle transformer, and hands the response data to a
 * SubjectDetailView callback. The constructor casts one context to both JHBaseActivity and
 * SubjectDetailView, so it needs an activity implementing both, as SubjectDetailActivity does.
 * Only the detail request overrides commonCall, so refreshComplete is reported only for detail
 * loads.
 */
package com.solletia.bbs.subject.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.topic.vo.TopicDetailsData;
import com.solletia.bbs.topic.vo.VoteVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseActivity;

import java.util.HashMap;
import java.util.List;

public class SubjectDetailPresenterIml implements SubjectDetailPresenter {
    private JHBaseActivity mContext;
    private SubjectDetailView mView;

    public SubjectDetailPresenterIml(Context context) {
        // Any other context fails here with a ClassCastException.
        this.mContext = (JHBaseActivity) context;
        this.mView = (SubjectDetailView) context;
    }

    @Override
    public void doLoadDetail(String communityId, boolean needDialog) {
        getDetail(communityId,needDialog);
    }

    @Override
    public void doPostVote(String voteId, List<String> itemIds) {
        postVote(voteId,itemIds);
    }

    @Override
    public void doLoadMoreReply(String topicId, int curPage, int pageSize) {
        getReplys(topicId, curPage, pageSize);
    }

    @Override
    public void supportAnswerQuest(String replyId, int type, int answerPosition) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("reply_id", replyId);
        map.put("type", type);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().supportReplyQuest(map),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<PostResultVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PostResultVo> responseNDataHttpResult) {
                        // With a null result or null data the view is never told, and its
                        // pending-like entry for that position stays stored.
                        if (responseNDataHttpResult != null && responseNDataHttpResult.getData() != null) {
                            // The requested type is echoed back: 0 reports an unlike, and any
                            // other value a like.
                            if (type == 0) {  //取消点赞
                                mView.onSupportSuccess(false, answerPosition);
                            } else {
                                mView.onSupportSuccess(true, answerPosition);
                            }
                        }
                    }
                });
    }

    private void getDetail(String communityId, boolean needDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("community_id", communityId);

        // Only when needDialog is true is the activity attached through doOnSubscribe;
        // pull-to-refresh builds the plain request.
        AbRxJavaUtils.toSubscribe(needDialog ? ApiManager.getInstance().getSubject(map).doOnSubscribe(mContext)
                        : ApiManager.getInstance().getSubject(map),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<TopicDetailsData>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<TopicDetailsData> responseNDataHttpResult) {
                        mView.refreshData(responseNDataHttpResult.getData());
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        // The base handling runs first, then the view stops its pull layout; this
                        // is the only place refreshComplete is sent.
                        super.commonCall(throwable);
                        mView.refreshComplete(throwable);
                    }
                });
    }

    private void postVote(String voteId, List<String> itemIds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vote_id", voteId);
        // The ids go out as a JSON array string; for example ["3","7"] becomes the text ["3","7"]
        // under item_ids.
        map.put("item_ids", new Gson().toJson(itemIds));
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postVote(map),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<VoteVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<VoteVo> responseNDataHttpResult) {
                        mView.setVoteResult(responseNDataHttpResult.getData());
                    }
                });
    }

    private void getReplys(String community_id, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("community_id", community_id);
        // The page number and size come from the view's PullRefreshHelper.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getReplys(map),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<TopicCommentListVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<TopicCommentListVo> hashMapHttpResult) {
                        // Only the reply list is forwarded; the response's total is not used for
                        // later pages.
                        mView.loadMoreData(hashMapHttpResult.getData().getLists());
                    }
                });
    }
}
