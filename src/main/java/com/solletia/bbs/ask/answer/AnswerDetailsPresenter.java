/*
 * Sends the answer-details requests through ApiManager and reports each result to the activity,
 * which acts as both the context and the AnswerDetailsView. Each method builds a HashMap of
 * request parameters and hands the call to AbRxJavaUtils.toSubscribe. The subscription is bound to
 * the activity's destroy lifecycle and uses a NetSubscriber built with the activity's request
 * dialog. A null response or null data ends the handling with no view callback. Detail loading
 * compares the page index with the helper's initial page number to decide whether the reply list
 * is refreshed or extended.
 */
package com.solletia.bbs.ask.answer;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.topic.vo.CommentDetailsData;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.DeleteResultVo;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;

import java.util.HashMap;

public class AnswerDetailsPresenter {

  /**
   * mView and mContext hold the same activity. mView is used for result callbacks; mContext
   * supplies the lifecycle binding, the request dialog and the doOnSubscribe argument.
   */
  private AnswerDetailsView mView;
  private AnswerDetailsActivity mContext;

  AnswerDetailsPresenter(AnswerDetailsActivity context) {
    mContext = context;
    mView = context;
  }

  void questAnswerDetailsData(String replyId, int pageIndex,
      PullRefreshHelper mPullRefreshHelper) {
    // The page size is read from the same PullRefreshHelper whose initial page number later picks
    // the refresh branch.
    HashMap<String, Object> map = new HashMap<>();
    map.put("pageNum", pageIndex);
    map.put("pageSize", mPullRefreshHelper.getPageSize());
    map.put("reply_id", replyId);

    AbRxJavaUtils.toSubscribe(
        ApiManager.getInstance().getAskCommentDetailsData(map).doOnSubscribe(mContext),
        mContext.bindToLifecycleDestroy(),
        new NetSubscriber<CommentDetailsData>(mContext.getRequestDialog()) {
          @Override
          public void onNext(HttpResult<CommentDetailsData> response) {
            if (response == null || response.getData() == null) {
              return;
            }
            // The answer header is laid out again for every page, not only the first.
            mView.layoutAnswerData(response.getData());

            // With an initial page of 1, pageIndex 1 passes isRefresh true and may call onNoReply,
            // while pageIndex 2 passes false and never calls onNoReply. comment_lists can be
            // passed on as null.
            if (pageIndex == mPullRefreshHelper.getInitPageNum()) {
              mView.notifyReplyList(response.getData().getComment_lists(), true);

              // onNoReply fires on the first page when comment_lists is null or its lists are
              // empty. notifyReplyList has already been called by then.
              if (response.getData().getComment_lists() == null || !AbPreconditions
                  .checkNotEmptyList(response.getData().getComment_lists().getLists())) {
                mView.onNoReply();
              }
            } else {
              mView.notifyReplyList(response.getData().getComment_lists(), false);
            }
          }

          @Override
          public void onError(Throwable e) {
            // The base handling runs before the view is told about the error.
            super.onError(e);
            mView.onQuestErr(e);
          }

          @Override
          public void commonCall(Throwable mThrowable) {
            super.commonCall(mThrowable);
            mView.onCommonCall(mThrowable);
          }
        });
  }

  /**
   * 点赞
   */
  void supportAnswerQuest(String replyId, int type) {
    // The request and the reported state both depend on type.
    HashMap<String, Object> map = new HashMap<>();
    map.put("reply_id", replyId);// 回答的id
    map.put("type", type);

    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().supportAnswerQuest(map),
        mContext.bindToLifecycleDestroy(),
        new NetSubscriber<PostResultVo>(mContext.getRequestDialog()) {
          @Override
          public void onNext(HttpResult<PostResultVo> response) {
            if (response == null || response.getData() == null) {
              return;
            }
            // A type of 0 reports false; any other value, such as 1, reports true.
            if (type == 0) {
              mView.onSupportSuccess(false);
            } else {
              mView.onSupportSuccess(true);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }

          @Override
          public void commonCall(Throwable mThrowable) {
            super.commonCall(mThrowable);
          }
        });
  }

  /**
   * 收藏
   */
  void collectAnswerQuest(String replyId, int type, boolean isReply) {
    // The same map goes to either endpoint; isReply only picks which one is called.
    HashMap<String, Object> map = new HashMap<>();
    map.put("reply_id", replyId);
    map.put("type", type);

    AbRxJavaUtils.toSubscribe(
        isReply ? ApiManager.getInstance().collectReplyQuest(map) : ApiManager.getInstance().collectAnswerQuest(map),
        mContext.bindToLifecycleDestroy(),
        new NetSubscriber<PostResultVo>(mContext.getRequestDialog()) {
          @Override
          public void onNext(HttpResult<PostResultVo> response) {
            if (response == null || response.getData() == null) {
              return;
            }

            // The same mapping as the support request: type 0 gives false, any other value gives
            // true. No error callback is overridden here, so failures get only the base
            // NetSubscriber handling.
            if (type == 0) {
              mView.onCollectSuccess(false);
            } else {
              mView.onCollectSuccess(true);
            }
          }
        });
  }

  /**
   * 发表评论
   */
  public void addReplyQuest(String replyTopId, String replyId, String content) {
    // reply_topid and reply_id are sent together with the text. The created comment returned by
    // the server goes to onReplySuccess.
    HashMap<String, Object> map = new HashMap<>();
    map.put("reply_id", replyId);
    map.put("reply_topid", replyTopId);
    map.put("content", content);

    AbRxJavaUtils.toSubscribe(
        ApiManager.getInstance().addAskReplyQuest(map).doOnSubscribe(mContext),
        mContext.bindToLifecycleDestroy(),
        new NetSubscriber<CommentItemVo>(mContext.getRequestDialog()) {
          @Override
          public void onNext(HttpResult<CommentItemVo> response) {
            if (response == null || response.getData() == null) {
              return;
            }

            mView.onReplySuccess(response.getData());
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }

          @Override
          public void commonCall(Throwable mThrowable) {
            super.commonCall(mThrowable);
          }
        });
  }

  /**
   * 删除评论
   */
  public void deteleQuest(String replyTopId, String replyId, int position) {
    // The position is not sent to the server; it is kept only for the success callback.
    HashMap<String, Object> map = new HashMap<>();
    map.put("reply_id", replyId);
    map.put("reply_topid", replyTopId);

    AbRxJavaUtils.toSubscribe(
        ApiManager.getInstance().deleteAnswerQuest(map).doOnSubscribe(mContext),
        mContext.bindToLifecycleDestroy(),
        new NetSubscriber<DeleteResultVo>(mContext.getRequestDialog()) {
          @Override
          public void onNext(HttpResult<DeleteResultVo> response) {
            if (response == null || response.getData() == null) {
              return;
            }

            // The position is returned exactly as it was passed in, so it refers to the list as it
            // stood when the delete was requested.
            mView.onDeleteSuccess(position);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }
}
