/*
 * Sends the result of one note-collection recommend request to ContentViewModel's
 * mNoteCollectionRecommendData as an Event that carries requestId and either the data or the
 * error.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.NoteCollectionRecommendVo

class NoteCollectionRecommendDataSubscriber(
    private val requestId: Int,
    private val viewModel: ContentViewModel
) : NetSubscriber<NoteCollectionRecommendVo>(requestId) {

    override fun onNext(result: HttpResult<NoteCollectionRecommendVo>) {
        viewModel.mNoteCollectionRecommendData.value = Event(result.getData(), null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mNoteCollectionRecommendData.value = Event(null, e, requestId, 0)
    }

    /**
     * The loading flag is reset only through this hook, not in the two callbacks above.
     */
    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        viewModel.mDataLoading.value = false
    }
}
