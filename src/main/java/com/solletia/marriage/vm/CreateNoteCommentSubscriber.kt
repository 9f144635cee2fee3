/*
 * Handles the reply to adding a note comment. It copies the parentComment entry of the request
 * params onto the returned comment, then publishes it, or the failure, to mCreateNoteComment.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.CommentItemVo

import java.util.HashMap

/**
 *
 * 添加 笔记评论
 */
class CreateNoteCommentSubscriber(
    private val requestId: Int,
    private val params: HashMap<String, Any?>,
    private val viewModel: MarriageViewModel
) : NetSubscriber<CommentItemVo>(requestId) {

    override fun onNext(result: HttpResult<CommentItemVo>) {
        val data = result.data
        // This is skipped when data is null. Any?.toString() turns a missing or null entry into
        // the text "null", so a non-null string is always assigned. It runs before the Event is
        // built, so observers get the updated item.
        data?.parentComment = params["parentComment"].toString()
        viewModel.mCreateNoteComment.value = Event(result.data, null, requestId, 0)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mCreateNoteComment.value = Event(null, e, requestId, 0)
    }
}
