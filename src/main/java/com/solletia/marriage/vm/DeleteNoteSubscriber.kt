/*
 * Reports a note deletion to mDeleteNoteData as an Event holding the response's Boolean on success
 * or the throwable on failure.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event

class DeleteNoteSubscriber(private val requestId: Int, private val viewModel: ContentViewModel) : NetSubscriber<Boolean>(requestId) {

    override fun onNext(result: HttpResult<Boolean>) {
        // Both callbacks clear the loading flag before posting the Event.
        viewModel.mDataLoading.value = false
        viewModel.mDeleteNoteData.value = Event(result.data, null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mDataLoading.value = false
        viewModel.mDeleteNoteData.value = Event(null, e, requestId, 0)
    }

}
