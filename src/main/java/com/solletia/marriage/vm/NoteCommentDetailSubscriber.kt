/*
 * Publishes the note comment count details, or the failure, to mNoteCommentDetailData as an Event
 * carrying requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.NoteCommentSummaryVo

/**
 *
 * 获取笔记评论数详情
 */
class NoteCommentDetailSubscriber(
    private val requestId: Int,
    private val viewModel: MarriageViewModel
) : NetSubscriber<NoteCommentSummaryVo>(requestId) {

    override fun onNext(result: HttpResult<NoteCommentSummaryVo>) {
        // A null data on success is forwarded as is, so a null error does not guarantee non-null
        // data.
        viewModel.mNoteCommentDetailData.value = Event(result.data, null, requestId, 0)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mNoteCommentDetailData.value = Event(null, e, requestId, 0)
    }
}
