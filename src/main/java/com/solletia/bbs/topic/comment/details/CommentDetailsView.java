/*
 * Callback contract for a comment-details screen: results and failures of loading details, adding
 * replies and deleting comments are delivered through these methods.
 */
package com.solletia.bbs.topic.comment.details;

import com.solletia.bbs.topic.vo.CommentDetailsData;
import com.solletia.bbs.topic.vo.ReplyListVo;

public interface CommentDetailsView {

    void bindDataOnLayout(CommentDetailsData data);

    void onCommonCall(Throwable throwable);

    void onAddReplySuccess(ReplyListVo data);

    void onDeleteSuccess(boolean justRemoveAll, int deletePosition);

    void deleteMySelfComment();


}
