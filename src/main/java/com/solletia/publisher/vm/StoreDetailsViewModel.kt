/*
 * Loads one store's details by id and exposes them together with an optional loading flag.
 * fetchStoreDetails subscribes to the store details request and publishes the data only when it is
 * not null. The flag is raised and lowered only when the caller asks for it.
 */
package com.solletia.publisher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.publisher.api.ApiManager
import com.solletia.publisher.model.StoreDetailsVo

class StoreDetailsViewModel : ViewModel() {

    private val _showLoading = MutableLiveData<Boolean>()
    val isShowLoading: LiveData<Boolean>
        get() = _showLoading

    private val _storeDetailsData = MutableLiveData<StoreDetailsVo>()
    val storeDetailsData: LiveData<StoreDetailsVo>
        get() = _storeDetailsData

    /**
     * A null storeId skips the request entirely. When showLoading is false, the flag is left alone
     * both before and after the request, so a silent refresh never changes a spinner raised by
     * another call.
     */
    fun fetchStoreDetails(storeId: String?, showLoading: Boolean = false) {
        if (storeId == null) return
        if (showLoading) {
            _showLoading.value = true
        }
        val map: HashMap<String, Any?> = HashMap()
        map["storeId"] = storeId
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getStoreDetails(map), object : NetSubscriber<StoreDetailsVo>() {
            override fun onNext(result: HttpResult<StoreDetailsVo>) {
                // Null data keeps the store that was last loaded.
                result.data?.let {
                    _storeDetailsData.value = it
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            override fun commonCall(e: Throwable?) {
                super.commonCall(e)
                if (showLoading) {
                    _showLoading.value = false
                }
            }
        })
    }

}
