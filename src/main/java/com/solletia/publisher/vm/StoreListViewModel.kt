/*
 * Loads pages of stores and splits them into a normal list stream and a keyword search stream,
 * with an optional loading flag and a shared error stream. fetchStoresForType sends a copy of the
 * caller's params. On success, the presence of a keyword key decides which stream receives the
 * page, and a refresh of the normal list also replaces industryList. setSearchData lets callers
 * write the search stream directly, including null.
 */
package com.solletia.publisher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.http.HttpResult
import com.solletia.publisher.api.ApiManager
import com.solletia.publisher.model.RefreshData
import com.solletia.publisher.model.StoreListVo

class StoreListViewModel : ViewModel() {

    /**
     * These backing fields are internal rather than private, so other code in the same module can
     * write to them directly.
     */
    internal val _showLoading = MutableLiveData<Boolean>()
    val isShowLoading: LiveData<Boolean>
        get() = _showLoading

    internal val _industryList = MutableLiveData<StoreListVo>()
    val industryList: LiveData<StoreListVo>
        get() = _industryList

    val data = MutableLiveData<RefreshData<StoreListVo>>()

    val err = MutableLiveData<Throwable>()

    internal val _searchData = MutableLiveData<RefreshData<StoreListVo>>()
    val searchData: LiveData<RefreshData<StoreListVo>>
        get() = _searchData

    fun setSearchData(data: RefreshData<StoreListVo>?) {
        _searchData.value = data
    }

    fun fetchStoresForType(isRefresh: Boolean = false, params: HashMap<String, Any>, isShowLoading: Boolean = false) {
        if (isShowLoading) {
            _showLoading.value = true
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getStores(HashMap<String, Any?>(params)), object : NetSubscriber<StoreListVo>() {
            override fun onNext(result: HttpResult<StoreListVo>) {
                if (params.containsKey("keyword")) {
                    _searchData.value = RefreshData(isRefresh, result.data)
                } else {
                    // Only a refreshed normal list updates industryList, so it keeps the first
                    // page of the latest non-search query, while later pages go only to data.
                    if (isRefresh) {
                        _industryList.value = result.data
                    }
                    // The name is qualified with the outer class so that it resolves to this
                    // ViewModel's data field inside the anonymous subscriber.
                    this@StoreListViewModel.data.value = RefreshData(isRefresh, result.data)
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                err.value = Exception(e)
            }

            override fun commonCall(e: Throwable?) {
                super.commonCall(e)
                // The flag is lowered only when this same call raised it.
                if (isShowLoading) {
                    _showLoading.value = false
                }
            }
        })
    }
}
