/*
 * Turns one note-collection-details response into an Event on ContentViewModel's
 * mNoteCollectionDetailsData, tagged with requestId, and puts the data or the throwable in it.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.NoteCollectionDetailsVo

class NoteCollectionDetailsSubscriber(
    private val requestId: Int,
    private val viewModel: ContentViewModel
) : NetSubscriber<NoteCollectionDetailsVo>(requestId) {

    override fun onNext(result: HttpResult<NoteCollectionDetailsVo>) {
        viewModel.mNoteCollectionDetailsData.value = Event(result.getData(), null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mNoteCollectionDetailsData.value = Event(null, e, requestId, 0)
    }

    /**
     * mDataLoading is cleared here rather than in onNext or onError, so when it clears depends on
     * when NetSubscriber calls commonCall.
     */
    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        viewModel.mDataLoading.value = false
    }
}
