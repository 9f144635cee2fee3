/*
 * Requests order details from the server and exposes the response as LiveData of Event.
 * requestOrderDetails raises a private loading flag, subscribes through AbRxJavaUtils.toSubscribe2
 * with a NetSubscriber, posts either the result data or the throwable tagged with the caller's
 * requestId, and lowers the flag in commonCall.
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
import com.solletia.order.vo.OrderDetailVo

/**
@Description 订单详情
 */
class OrderDetailViewModel : ViewModel() {

    private val _showLoading = MutableLiveData(false)

    private val _orderDetailsResult = MutableLiveData<Event<OrderDetailVo>>()
    val orderDetailsResult: LiveData<Event<OrderDetailVo>>
        get() = _orderDetailsResult

    /**
     * Params go to getOrderDetails unchanged; requestId is copied into each Event so observers can
     * tell which call a result belongs to.
     */
    fun requestOrderDetails(params: HashMap<String, Any>, requestId: Int) {
        _showLoading.value = true
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.getOrderDetails(params),
            object : NetSubscriber<OrderDetailVo>(requestId) {
                override fun onNext(result: HttpResult<OrderDetailVo>) {
                    _orderDetailsResult.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // After NetSubscriber's base handling runs, the event carries the error with
                    // null data.
                    _orderDetailsResult.value = Event(null, e, requestId, 0)
                }

                override fun commonCall(e: Throwable?) {
                    _showLoading.value = false
                }
            })
    }
}
