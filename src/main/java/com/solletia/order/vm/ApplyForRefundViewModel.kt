/*
 * Backs the refund screens with three server requests, each exposing its response as LiveData of
 * Event. Every request method follows the same path: it raises a private loading flag, passes an
 * ApiManager call and a NetSubscriber to AbRxJavaUtils.toSubscribe2, publishes either the result
 * data or the throwable tagged with the caller's requestId, and lowers the flag in commonCall. The
 * only state the three requests share is that loading flag.
 */
package com.solletia.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.vo.Event
import com.solletia.order.api.ApiManager
import com.solletia.order.vo.RefundDetailsVo
import com.solletia.order.vo.RefundInfoVo

class ApplyForRefundViewModel : ViewModel() {

    /**
     * Loading flag, initially false; each request sets it true before subscribing, and each
     * subscriber's commonCall sets it back to false.
     */
    private val _showLoading = MutableLiveData(false)

    private val _applyInitData = MutableLiveData<Event<RefundInfoVo>>()
    val applyInitData: LiveData<Event<RefundInfoVo>>
        get() = _applyInitData

    /**
     * Sends params unchanged to getApplyInitData and posts the outcome to applyInitData; requestId
     * goes both to the subscriber and into the event, so an observer can match a response to the
     * call that made it.
     */
    fun requestApplyInitData(params: HashMap<String, Any>, requestId: Int) {
        _showLoading.value = true
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.getApplyInitData(params),
            object : NetSubscriber<RefundInfoVo>(requestId) {
                override fun onNext(result: HttpResult<RefundInfoVo>) {
                    // On success the event holds the data from the HttpResult and a null error.
                    _applyInitData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // super.onError runs first so NetSubscriber's base handling is kept; the event
                    // then holds the throwable with null data, so observers should check the error
                    // field rather than assume data is present.
                    _applyInitData.value = Event(null, e, requestId, 0)
                }

                override fun commonCall(e: Throwable?) {
                    // Lowers the loading flag raised at the start of this request.
                    _showLoading.value = false
                }
            })
    }

    private val _submitApplyRefundResult = MutableLiveData<Event<Any>>()
    /**
     * Exposed through a function rather than a property; the payload type is Any, so observers
     * receive result.data untyped.
     */
    fun submitApplyRefundResult(): LiveData<Event<Any>> = _submitApplyRefundResult

    /**
     * Same flow as requestApplyInitData, but against submitApplyRefund, publishing to
     * submitApplyRefundResult.
     */
    fun submitApplyRefund(params: HashMap<String, Any>, requestId: Int) {
        _showLoading.value = true
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.submitApplyRefund(params),
            object : NetSubscriber<Any>(requestId) {
                override fun onNext(result: HttpResult<Any>) {
                    _submitApplyRefundResult.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _submitApplyRefundResult.value = Event(null, e, requestId, 0)
                }

                override fun commonCall(e: Throwable?) {
                    _showLoading.value = false
                }
            })
    }

    private val _refundDetailsResult = MutableLiveData<Event<RefundDetailsVo>>()
    val refundDetailsResult: LiveData<Event<RefundDetailsVo>>
        get() = _refundDetailsResult

    /**
     * Same flow again, calling getRefundDetails and publishing to refundDetailsResult.
     */
    fun requestRefundDetails(params: HashMap<String, Any>, requestId: Int) {
        _showLoading.value = true
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.getRefundDetails(params),
            object : NetSubscriber<RefundDetailsVo>(requestId) {
                override fun onNext(result: HttpResult<RefundDetailsVo>) {
                    _refundDetailsResult.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _refundDetailsResult.value = Event(null, e, requestId, 0)
                }

                override fun commonCall(e: Throwable?) {
                    _showLoading.value = false
                }
            })
    }

}
