/*
 * Sends scrapbook details to mMyScrapBookData as an Event holding the data or the throwable.
 * mDataLoading is reset from commonCall rather than from either callback, so the loading state
 * ends in one place.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.ScrapBookDetailsVo

class MyScrapBookDataSubscriber(private val requestId: Int, private val viewModel: ContentViewModel) : NetSubscriber<ScrapBookDetailsVo>(requestId) {

    override fun onNext(result: HttpResult<ScrapBookDetailsVo>) {
        viewModel.mMyScrapBookData.value = Event(result.data, null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mMyScrapBookData.value = Event(null, e, requestId, 0)
    }

    override fun commonCall(th: Throwable?) {
        super.commonCall(th)
        viewModel.mDataLoading.value = false
    }
}
