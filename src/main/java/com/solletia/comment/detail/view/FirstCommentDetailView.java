/*
 * Presenter callbacks that deliver first-review comment data or a load failure.
 */
package com.solletia.comment.detail.view;

import com.solletia.comment.detail.model.entity.CommentDetailData;

public interface FirstCommentDetailView
{
    void error(Throwable e);

    void loadFirstView(CommentDetailData data);
}
