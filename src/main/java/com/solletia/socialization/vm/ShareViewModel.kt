/*
 * Sends share-record requests through ApiManager and publishes each outcome to
 * mContentShareRecordData as an Event tagged with the caller's requestId, carrying the data on
 * success or the throwable on failure.
 */
package com.solletia.socialization.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.vo.Event
import com.solletia.socialization.api.ApiManager

class ShareViewModel(application: Application) : AndroidViewModel(application) {
    val mContentShareRecordData = MutableLiveData<Event<Any>>()

    fun requestContentShareRecord(params: Map<String, Any?>?, requestId: Int) {
        // A null map sends no request and posts no Event.
        params ?: return
        // Copies params into a new HashMap because the endpoint takes HashMap<String?, Any?>.
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getContentShareRecordData(HashMap<String?, Any?>(params)), object : NetSubscriber<Any>(requestId) {
            override fun onNext(result: HttpResult<Any>) {
                mContentShareRecordData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mContentShareRecordData.value = Event(null, e, requestId, 0)
            }
        })
    }
}
