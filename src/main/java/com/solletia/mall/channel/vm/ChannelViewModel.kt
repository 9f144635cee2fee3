/*
 * Sends three network requests through ApiManager and posts each result or failure as an Event on
 * its own LiveData, tagged with the caller's requestId. Each request pairs a private
 * MutableLiveData with a public read-only getter, which observers should subscribe to before
 * calling the request method. Only the brand pavilion request also drives the loading flag.
 */
package com.solletia.mall.channel.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.vo.Event
import com.solletia.mall.api.ApiManager
import com.solletia.mall.channel.vo.BrandPavilionVo
import com.solletia.mall.channel.vo.LimitPurchaseVo

class ChannelViewModel(application: Application) : AndroidViewModel(application) {

    private val mCommitMuyingStageData = MutableLiveData<Event<Any>>()
    private val mLimitPurchaseData = MutableLiveData<Event<LimitPurchaseVo>>()
    private val mBrandPavilionData = MutableLiveData<Event<List<BrandPavilionVo>>>()
    private val _loadingShowing = MutableLiveData<Boolean>()
    /**
     * Read-only view of the loading flag; only getBrandPavilionList writes to it.
     */
    var loadingShowing: LiveData<Boolean> = _loadingShowing

    val commitMuyingStageData: LiveData<Event<Any>>
        get() = mCommitMuyingStageData

    /**
     * A null params map skips the request entirely, so no Event is posted and observers receive
     * nothing.
     */
    fun requestCommitMuyingStage(params: HashMap<String, Any?>?,requestId : Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getCommitMuyingStageData(params),
                object : NetSubscriber<Any>() {
                    override fun onNext(result: HttpResult<Any>) {
                        // Success posts the payload without an error and echoes requestId, so
                        // several callers sharing this LiveData can filter their own results.
                        mCommitMuyingStageData.value = Event(result.data,requestId = requestId)
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Failure posts a null payload that carries the throwable, after the base
                        // class has handled the error.
                        mCommitMuyingStageData.value = Event(null, e, requestId)
                    }
                })
    }

    val limitPurchaseData: LiveData<Event<LimitPurchaseVo>>
        get() = mLimitPurchaseData

    fun requestLimitPurchaseList(param: HashMap<String,Any?>,requestId: Int = 0) {
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getLimitPurchase(param),
                object : NetSubscriber<LimitPurchaseVo>() {
                    override fun onNext(t: HttpResult<LimitPurchaseVo>) {
                        // Copies the envelope's serviceTime into the payload so observers get the
                        // server clock with the data; this is skipped when data is null.
                        t.data?.serviceTime = t.serviceTime
                        mLimitPurchaseData.value = Event(t.data,requestId =  requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mLimitPurchaseData.value = Event(null, e, requestId)
                    }
                })
    }

    val brandPavilionData: LiveData<Event<List<BrandPavilionVo>>>
        get() = mBrandPavilionData

    fun getBrandPavilionList(requestId: Int = 0) {
        // The flag is raised before subscribing and lowered in both callbacks, so the loading
        // state lasts until one callback runs.
        _loadingShowing.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getBrandPavilionList(),
                object : NetSubscriber<List<BrandPavilionVo>>() {
                    override fun onNext(t: HttpResult<List<BrandPavilionVo>>) {
                        mBrandPavilionData.value = Event(t.data,requestId = requestId)
                        _loadingShowing.value = false
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mBrandPavilionData.value = Event(null, e, requestId)
                        _loadingShowing.value = false

                    }
                })
    }
}
