/*
 * Publishes the expanded note detail to mZipNoteDetailExpandData when zip is true, or to
 * mNoteDetailExpandData otherwise. It sends the data on success and the error on failure.
 * requestId goes both to NetSubscriber and into each Event.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.NoteDetailExpandVo

/**
 *
 * 笔记详情扩展
 */
class NoteDetailExpandSubscriber(
    private val requestId: Int,
    private val zip: Boolean,
    private val viewModel: MarriageViewModel
) : NetSubscriber<NoteDetailExpandVo>(requestId) {

    override fun onNext(result: HttpResult<NoteDetailExpandVo>) {
        // The zip flag chosen at construction sets the target for both callbacks, so zipped and
        // plain requests each need their own subscriber.
        if (zip) {
            viewModel.mZipNoteDetailExpandData.value = Event(result.data, null, requestId, 0)
        } else {
            viewModel.mNoteDetailExpandData.value = Event(result.data, null, requestId, 0)
        }
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        if (zip) {
            viewModel.mZipNoteDetailExpandData.value = Event(null, e, requestId, 0)
        } else {
            viewModel.mNoteDetailExpandData.value = Event(null, e, requestId, 0)
        }
    }
}
