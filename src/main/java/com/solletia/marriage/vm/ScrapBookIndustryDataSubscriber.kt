/*
 * Maps one industry-list response onto ContentViewModel's mScrapBookIndustryData: success posts
 * the list and failure posts null with the throwable, both tagged with requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.ScrapBookIndustryItemVo

class ScrapBookIndustryDataSubscriber(
    private val requestId: Int,
    private val viewModel: ContentViewModel
) : NetSubscriber<List<ScrapBookIndustryItemVo>>(requestId) {

    override fun onNext(result: HttpResult<List<ScrapBookIndustryItemVo>>) {
        viewModel.mScrapBookIndustryData.value = Event(result.getData(), null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mScrapBookIndustryData.value = Event(null, e, requestId, 0)
    }

    /**
     * Clearing mDataLoading sits in commonCall, so onNext and onError leave the flag alone.
     */
    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        viewModel.mDataLoading.value = false
    }
}
