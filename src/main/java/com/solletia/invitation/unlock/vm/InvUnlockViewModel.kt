/*
 * Drives the template-unlock screens. Three request methods call ApiManager endpoints and publish
 * each reply as an Event on a LiveData that the UI observes. Each method returns early on a null
 * params map and subscribes through AbRxJavaUtils.toSubscribe2 with a NetSubscriber tagged by
 * requestId. On error it posts an Event with null data, so observers treat null as failure.
 * Unlock-list replies go either to unlockListData or, when composed, through a zip with the
 * inherited mVipData into invBgmComposeData. Only the template-unlock call toggles the inherited
 * mDataLoading flag.
 */
package com.solletia.invitation.unlock.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.vm.InvCommonViewModel
import com.solletia.invitation.unlock.model.InvUnlockListComposeVo
import com.solletia.mv.api.ApiManager
import com.solletia.mv.vo.TemplateUnlockVo
import com.snakydesign.livedataextensions.Lives

class InvUnlockViewModel(mApplication: Application) : InvCommonViewModel(mApplication) {

    private val mCreateInvAssistData = MutableLiveData<Event<Any>>()
    val createInvAssistData: LiveData<Event<Any>>
        get() = mCreateInvAssistData

    private val mUnlockListData = MutableLiveData<Event<TemplateUnlockVo>>()
    /**
     * Fed only when requestUnlockList runs with compose = true, and read only through the zip
     * below.
     */
    private val mComposeUnlockListData = MutableLiveData<Event<TemplateUnlockVo>>()
    val unlockListData: LiveData<Event<TemplateUnlockVo>>
        get() = mUnlockListData
    /**
     * Each side's Event is unwrapped with ?.data, so a failed list fetch yields an
     * InvUnlockListComposeVo holding null for the list; the combined Event carries 0 where the
     * other events carry the caller's requestId.
     */
    val invBgmComposeData: LiveData<Event<InvUnlockListComposeVo>>
            = Lives.zip(mComposeUnlockListData,
                mVipData) { data, vipData ->
        Event(InvUnlockListComposeVo(data?.data, vipData?.data), null, 0, 0)
    }

    private val mTemplateUnlockData = MutableLiveData<Event<Any>>()
    val templateUnlockData: LiveData<Event<Any>>
        get() = mTemplateUnlockData
    /**
     * This class never writes it; selection events are set and observed by callers.
     */
    val mSelectUnlockItemData = MutableLiveData<Event<TemplateUnlockVo.TemplateUnlockItemVo> >()

    /////////////////////////////////////////////////// 拉取数据的方法
    fun requestCreateInvAssist(params: HashMap<String, Any>?, requestId: Int) {
        // A null map returns without emitting, so observers get no event for that requestId.
        if (params == null) {
            return
        }

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.createAssist(params),
            object : NetSubscriber<Any>(requestId) {
                override fun onNext(result: HttpResult<Any>) {
                    // requestId travels inside the Event so an observer can match the reply to the
                    // call that made it.
                    mCreateInvAssistData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mCreateInvAssistData.value = Event(null, null, requestId, 0)
                }
            })
    }


    fun requestUnlockList(params: HashMap<String, Any>?,
                          requestId: Int, compose: Boolean = false) {
        if (params == null) {
            return
        }

        val observable =
            ApiManager.getInstance().api.getUnlockList(params)

        AbRxJavaUtils.toSubscribe2(observable,
            object : NetSubscriber<TemplateUnlockVo>(requestId) {
                override fun onNext(result: HttpResult<TemplateUnlockVo>) {
                    // compose is captured per call: requestUnlockList(p, 2, true) posts only to
                    // the compose source, on success and on error alike.
                    if (compose) {
                        mComposeUnlockListData.value = Event(result.data, null, requestId, 0)
                    } else {
                        mUnlockListData.value = Event(result.data, null, requestId, 0)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (compose) {
                        mComposeUnlockListData.value = Event(null, null, requestId, 0)
                    } else {
                        mUnlockListData.value = Event(null, null, requestId, 0)
                    }
                }
            })
    }


    fun requestTemplateUnlock(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) {
            return
        }
        // Set before subscribing and cleared on both the success and error paths before the result
        // is posted, so loading is already off when observers see the reply.
        mDataLoading.value = true

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.templateCardUnlock(params),
            object : NetSubscriber<Any>(requestId) {
                override fun onNext(result: HttpResult<Any>) {
                    mDataLoading.value = false
                    mTemplateUnlockData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mDataLoading.value = false
                    mTemplateUnlockData.value = Event(null, null, requestId, 0)
                }
            })

    }



}
