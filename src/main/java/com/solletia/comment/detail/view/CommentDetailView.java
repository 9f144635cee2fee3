/*
 * Callbacks through which a presenter delivers comment details, errors, like state, empty content
 * and reply results to a screen.
 */
package com.solletia.comment.detail.view;

import com.solletia.comment.detail.model.entity.CommentDetailData;

public interface CommentDetailView {
  void loadView(CommentDetailData commentDetailData);

  void error(Throwable e);

  void loadPraise(boolean bypraise);

  void showNoContentView();

  void replySuccess();

  void replyFail();
}
