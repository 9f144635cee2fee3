/*
 * Fetches gold price store lists, gold price results and IM consult data through the shared API
 * client, and publishes each reply to its own LiveData stream. Each request method returns early
 * on null params, subscribes the API call through AbRxJavaUtils.toSubscribe2, and wraps either the
 * payload or the error in an Event tagged with the caller's requestId. Screens observe the
 * read-only getters; only this class writes the private mutable fields.
 */
package com.solletia.mall.gold.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.vo.Event
import com.solletia.mall.api.ApiManager
import com.solletia.mall.gold.vo.GoldPriceResultData
import com.solletia.mall.gold.vo.GoldPriceSearchData

import java.util.HashMap

class GoldPriceViewModel(application: Application) : AndroidViewModel(application) {

    val mDataLoading = MutableLiveData<Boolean>()
    /**
     * Kept private so that observers get only the read-only LiveData below and cannot push values
     * themselves.
     */
    private val mGoldPriceStoreListData = MutableLiveData<Event<GoldPriceSearchData>>()
    val goldPriceStoreListData: LiveData<Event<GoldPriceSearchData>>
        get() = mGoldPriceStoreListData
    //通用结果页
    private val mGoldPriceResultData = MutableLiveData<Event<GoldPriceResultData>>()
    val goldPriceResultData: LiveData<Event<GoldPriceResultData>>
        get() = mGoldPriceResultData
    //私聊
    private val mIMConsultData = MutableLiveData<Event<Any>>()
    val iMConsultData: LiveData<Event<Any>>
        get() = mIMConsultData

    /**
     * A null params map sends no request and emits nothing. The requestId is copied into the
     * Event, so a screen that issues several searches can tell which reply it is getting.
     */
    fun requestGoldPriceStoreList(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (null == params) {
            return
        }
        AbRxJavaUtils.toSubscribe2<GoldPriceSearchData>(ApiManager.getInstance().api.getGoldPriceSearchData(params),
                object : NetSubscriber<GoldPriceSearchData>() {
                    override fun onNext(result: HttpResult<GoldPriceSearchData>) {
                        // Uses setValue, so this callback must arrive on the main thread.
                        mGoldPriceStoreListData.value = Event(result.data, null, requestId, 0)
                    }

                    override fun onError(e: Throwable) {
                        // Runs NetSubscriber's own error handling before the error is handed to
                        // observers.
                        super.onError(e)
                        // Null data together with the throwable is how observers see a failure.
                        mGoldPriceStoreListData.value = Event(null, e, requestId, 0)
                    }
                })
    }

    /**
     * Same flow as the store list request, but publishes to the result-page stream.
     */
    fun requestGoldPriceResult(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (null == params) {
            return
        }
        AbRxJavaUtils.toSubscribe2<GoldPriceResultData>(ApiManager.getInstance().api.getGoldPriceResultData(params),
                object : NetSubscriber<GoldPriceResultData>() {
                    override fun onNext(result: HttpResult<GoldPriceResultData>) {
                        mGoldPriceResultData.value = Event(result.data, null, requestId, 0)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mGoldPriceResultData.value = Event(null, e, requestId, 0)
                    }
                })
    }

    fun requestIMConsult(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (null == params) {
            return
        }
        AbRxJavaUtils.toSubscribe2<Any>(ApiManager.getInstance().api.getIMConsultData(params),
                object : NetSubscriber<Any>() {
                    override fun onNext(result: HttpResult<Any>) {
                        // The payload is untyped, so observers must cast result.data themselves.
                        mIMConsultData.value = Event(result.data, null, requestId, 0)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mIMConsultData.value = Event(null, e, requestId, 0)
                    }
                })
    }

}
