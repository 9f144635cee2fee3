/*
 * Publishes a comment's sub-comments, an ArrayList of CommentItemVo, or the failure to
 * mNoteSubCommentData as an Event tagged with requestId. No refresh control is involved.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.CommentItemVo

import java.util.ArrayList

/**
 *
 * 子评论列表
 */
class NoteSubCommentSubscriber(
    private val requestId: Int,
    private val viewModel: MarriageViewModel
) : NetSubscriber<ArrayList<CommentItemVo>>(requestId) {

    override fun onNext(result: HttpResult<ArrayList<CommentItemVo>>) {
        // Empty and null lists both arrive as success Events.
        viewModel.mNoteSubCommentData.value = Event(result.data, null, requestId, 0)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mNoteSubCommentData.value = Event(null, e, requestId, 0)
    }
}
