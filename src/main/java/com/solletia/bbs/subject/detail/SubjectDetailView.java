/*
 * Callbacks a subject detail screen implements to receive topic details, further comment pages,
 * refresh completion or failure, support results and vote results.
 */
package com.solletia.bbs.subject.detail;

import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.TopicDetailsData;
import com.solletia.bbs.topic.vo.VoteVo;

import java.util.List;

public interface SubjectDetailView {

    void refreshData(TopicDetailsData detailsData);

    void loadMoreData(List<CommentItemVo> list);

    void refreshComplete(Throwable throwable);

    void onSupportSuccess(boolean flag, int position);

    void setVoteResult(VoteVo voteVo);
}
