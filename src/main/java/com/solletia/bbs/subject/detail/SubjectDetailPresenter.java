/*
 * Requests the subject detail screen makes: load the detail, post a vote, fetch a reply page, like
 * or unlike.
 */
package com.solletia.bbs.subject.detail;

import java.util.List;

public interface SubjectDetailPresenter {
    void doLoadDetail(String communityId, boolean needDialog);

    void doPostVote(String voteId, List<String> itemIds);

    void doLoadMoreReply(String topicId,int curPage,int pageSize);
    //点赞
    void supportAnswerQuest(String replyId, int type,int answerPosition);
}
