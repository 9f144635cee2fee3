/*
 * Callbacks the presenter uses to report a post's outcome to the screen.
 */
package com.solletia.bbs.ask.answer.add;

import com.solletia.bbs.topic.vo.CommentItemVo;

public interface AddAnswerView  {

    void onPostOK(CommentItemVo vo);

    void onPostError();

    void onAuditing(String message);
}
