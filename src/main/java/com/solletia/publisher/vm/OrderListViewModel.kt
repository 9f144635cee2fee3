/*
 * Loads orders from the API and exposes them as LiveData, along with a loading flag. The flag is
 * raised before the request and lowered in the subscriber's commonCall.
 */
package com.solletia.publisher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.publisher.api.ApiManager
import com.solletia.publisher.model.OrderVo

class OrderListViewModel : ViewModel() {

    private val _showLoading = MutableLiveData<Boolean>()
    val isShowLoading: LiveData<Boolean>
        get() = _showLoading

    private var _orderListData = MutableLiveData<List<OrderVo>>()
    val orderListData: LiveData<List<OrderVo>>
        get() = _orderListData

    private var _searchResultData = MutableLiveData<List<OrderVo>>()
    val searchResultData: LiveData<List<OrderVo>>
        get() = _searchResultData

    fun fetchOrderList() {
        _showLoading.value = true

        // The map is sent empty, so the request carries no filter or paging values.
        val param = HashMap<String, Any?>(4)
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getOrders(param),
            object : NetSubscriber<List<OrderVo>>() {

                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)
                    _showLoading.value = false
                }

                override fun onNext(result: HttpResult<List<OrderVo>>) {
                    // Null data is published as null and replaces any earlier list, unlike the
                    // followed-users fetch, which keeps its old values.
                    _orderListData.value = result.data
                }
            })
    }
}
