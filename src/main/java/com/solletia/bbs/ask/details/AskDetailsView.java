/*
 * Callbacks through which the details presenter shows the question, answer pages, vote results,
 * the empty state and errors.
 */
package com.solletia.bbs.ask.details;

import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.topic.vo.TopicDetailsVo;

public interface AskDetailsView {
    void layoutProblemData(TopicDetailsVo problemVo);

    void notifyAnswerList(TopicCommentListVo vo, boolean isRefresh);

    void onSupportSuccess(boolean isUp, int position);

    void onNoAnswer();

    void onCommonCall(Throwable e);

    void onQuestErr(Throwable e);
}
