/*
 * Fetches VIP data through the shared API and posts each outcome to mVipData as an Event tagged
 * with the caller's requestId, so observers can tell which request answered. Subclasses read
 * mVipData, which is protected.
 */
package com.solletia.invitation.inv.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.model.VipDataVo
import com.solletia.mv.api.ApiManager

open class InvCommonViewModel(mApplication: Application) : AndroidViewModel(mApplication) {

    var mDataLoading = MutableLiveData<Boolean>()
    protected val mVipData: MutableLiveData<Event<VipDataVo>> = MutableLiveData()

    /**
     * A null params map returns at once: no request is made and mVipData keeps its old value.
     */
    fun requestVip(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getVipData(params),
                object : NetSubscriber<VipDataVo>(requestId) {
                    override fun onNext(result: HttpResult<VipDataVo>) {
                        mVipData.value = Event(data = result.data, requestId = requestId)
                    }

                    // A failure still posts an Event with null data and the same requestId, so
                    // whoever waits on that id gets an answer either way.
                    override fun onError(e: Throwable) {
                        super.onError(e)

                        mVipData.value = Event(data = null, requestId = requestId)
                    }
                })
    }

}
