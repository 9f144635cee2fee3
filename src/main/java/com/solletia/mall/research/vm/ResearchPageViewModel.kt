/*
 * Requests research filter data from the API with a caller-supplied parameter map. It exposes a
 * loading flag and the result as LiveData. The loading flag is set to true before the request and
 * back to false on both success and error.
 */
package com.solletia.mall.research.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.mall.api.ApiManager
import com.solletia.mall.research.vo.ResearchVo

class ResearchPageViewModel: ViewModel() {
    private val _loadingShowing = MutableLiveData<Boolean>()
    var loadingShowing: LiveData<Boolean> = _loadingShowing

    private val _researchVo = MutableLiveData<ResearchVo>()
    var researchVo: LiveData<ResearchVo> = _researchVo

    fun getFilterList(paramMap: HashMap<String, Any?>) {
        _loadingShowing.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getFilterList(paramMap), object: NetSubscriber<ResearchVo>() {
            override fun onNext(result: HttpResult<ResearchVo>?) {
                _loadingShowing.value = false
                // A null result leaves the previous researchVo in place, while a result whose data
                // is null publishes null.
                result?.run {
                    _researchVo.value = data
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                _loadingShowing.value = false
                // Observers get null on failure, so they must handle a null value.
                _researchVo.value = null
            }
        })
    }

}
