/*
 * Callbacks through which AnswerDetailsPresenter hands detail data, reply pages, toggle results,
 * new replies, deletions and errors to the screen.
 */
package com.solletia.bbs.ask.answer;

import com.solletia.bbs.topic.vo.CommentDetailsData;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.ReplyListVo;

interface AnswerDetailsView {
  // 请求详情接口出错
  void onQuestErr(Throwable mThrowable);

  // 通用接口出错
  void onCommonCall(Throwable throwable);

  void layoutAnswerData(CommentDetailsData returnData);

  /**
   * isRefresh is true only for the initial page.
   */
  void notifyReplyList(ReplyListVo replyLists, boolean isRefresh);

  void onNoReply();

  /**
   * isClick is false when the request type was 0.
   */
  void onSupportSuccess(boolean isClick);

  void onCollectSuccess(boolean isClick);

  void onReplySuccess(CommentItemVo commentItemVo);

  void onDeleteSuccess(int position);
}
