/*
 * Runs the network requests behind the comment list screen: loading a page of comments, posting a
 * reply, and deleting a comment or reply. Each request uses the guide endpoint when fromType is
 * GONGLUE and the normal endpoint otherwise. Every request is bound to the activity's destroy
 * event and shows the activity's request dialog. Results go back through CommentListView, and null
 * responses are dropped without a callback. The same activity object serves as both mContext and
 * mView.
 */
package com.solletia.bbs.topic.comment;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.ask.answer.add.ReplyType;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.TopicCommentListData;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;

import java.util.HashMap;

public class CommentListPresenter {
    private CommentListActivity mContext;
    private CommentListView mView;

    public CommentListPresenter(CommentListActivity context) {
        mContext = context;
        this.mView = mContext;
    }

    public void questCommentListData(String topicId, final int pageNum, final PullRefreshHelper mPullRefreshHelper, ReplyType fromType) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("community_id", topicId);
        // The page number from the caller and the page size from the helper together define the
        // slice of comments the server returns.
        map.put("pageNum", pageNum);
        map.put("pageSize", mPullRefreshHelper.getPageSize());

        AbRxJavaUtils.toSubscribe(fromType == ReplyType.GONGLUE ? ApiManager.getInstance().getGongLveCommentList(map).doOnSubscribe(mContext) : ApiManager.getInstance().getCommentList(map).doOnSubscribe(mContext), mContext.<HttpResult<TopicCommentListData>>bindToLifecycleDestroy(), new NetSubscriber<TopicCommentListData>(mContext.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<TopicCommentListData> data) {
                // An empty response changes nothing on screen, because no view callback is made.
                if (data == null || data.getData() == null || data.getData().getTopic_replys() == null) {
                    return;
                }

                // Comparing against the helper's initial page separates a refresh from a
                // load-more; for example, with an initial page of 1, page 1 replaces the list and
                // page 2 is appended.
                if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                    mView.notifyCommentListView(data.getData().getTopic_replys(), true);
                } else {
                    mView.notifyCommentListView(data.getData().getTopic_replys(), false);
                }
            }


            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Failures are passed on to the view after the base handling.
                mView.onQuestError(throwable);
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                // The view uses this callback to show or hide its empty overlay.
                mView.onCommonCall(throwable);
            }
        });
    }

    public void addReplyQuest(String commentid, String replyTopId, String replyContent, int commentPosition, ReplyType fromType) {
        HashMap<String, Object> map = new HashMap<>();
        // The second argument is sent as reply_id and the first as reply_topid.
        map.put("reply_id", replyTopId);
        map.put("reply_topid", commentid);
        map.put("content", replyContent);

        AbRxJavaUtils.toSubscribe(fromType == ReplyType.GONGLUE ? ApiManager.getInstance().addGongLveReplyQuest(map).doOnSubscribe(mContext) : ApiManager.getInstance().addReplyQuest(map).doOnSubscribe(mContext), mContext.<HttpResult<CommentItemVo>>bindToLifecycleDestroy(), new NetSubscriber<CommentItemVo>(mContext.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<CommentItemVo> data) {
                if (data == null || data.getData() == null) {
                    return;
                }

                // commentPosition is captured from the call, so the returned comment lands in the
                // row that was replied to.
                mView.onAddReplySuccess(data.getData(), commentPosition);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
            }
        });
    }

    // 删除请求
    public void deteleQuest(String commentid, String replyTopId, final int commentPosition, final boolean isDeleteComment, ReplyType fromType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reply_id", replyTopId);
        map.put("reply_topid", commentid);

        AbRxJavaUtils.toSubscribe(fromType == ReplyType.GONGLUE ? ApiManager.getInstance().deleteGonglveCommentQuest(map).doOnSubscribe(mContext) : ApiManager.getInstance().deteleQuest(map).doOnSubscribe(mContext), mContext.<HttpResult<CommentItemVo>>bindToLifecycleDestroy(), new NetSubscriber<CommentItemVo>(mContext.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<CommentItemVo> data) {
                if (data == null || data.getData() == null) {
                    return;
                }

                // isDeleteComment is passed through unchanged; the view uses it to decide whether
                // to remove the row or replace it with the returned comment.
                mView.onDeleteSuccess(data.getData(), commentPosition, isDeleteComment);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}
