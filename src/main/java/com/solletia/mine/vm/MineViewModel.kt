/*
 * Runs the network calls for the mine screens (company introduction update and fetch, Alipay
 * real-name data, ID card verification, prepare-wedding info fetch and save, forced-login switch)
 * and publishes each outcome to the UI. Every request method returns early on null params,
 * otherwise subscribes through AbRxJavaUtils.toSubscribe2 with a NetSubscriber. Each callback
 * wraps the data or the throwable in an Event tagged with the caller's requestId and assigns it to
 * a private MutableLiveData. That LiveData is exposed read-only by an upcasting getter. Only the
 * ID card post drives dataLoading.
 */
package com.solletia.mine.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solletia.api.ApiManager
import com.solletia.application.vo.PrepareWeddingInfoVo
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.vo.Event
import com.solletia.componentservice.vo.ForcedLoginVo
import com.solletia.mine.model.AlipayVo
import com.solletia.vo.IntroductionVo
import java.util.HashMap

class MineViewModel(application: Application) :AndroidViewModel(application){
    /**
     * Only postRealNameAuthentication writes this: true before its call, false in its commonCall;
     * the other requests never touch it.
     */
    val dataLoading = MutableLiveData<Boolean>()
    @JvmField
    val isCanPostRealNameAuthentication = MutableLiveData<Boolean>(false)//是否可以提交信息
    private val mUpdateIntroductionData = MutableLiveData<Event<String>>()//更新公司简介
    private val mIntroductionData = MutableLiveData<Event<IntroductionVo>>()//获取公司简介
    private val mRealNameAuthenticationData = MutableLiveData<Event<AlipayVo>>()//实名认证
    private val mPostRealNameAuthentication = MutableLiveData<Event<Boolean>>()//提交实名认证
    private val mPrepareWeddingInfoData = MutableLiveData<Event<PrepareWeddingInfoVo>>()//获取准新人信息
    private val mPrepareWeddingSaveData = MutableLiveData<Event<Any>>()//准新人信息提交
    private val mForceLoginSwitchData = MutableLiveData<Event<ForcedLoginVo>>()//强制登录开关的状态

    /**
     * The upcast hides the setter from observers, so results can only be published from inside
     * this view model; the same pattern backs every getter below.
     */
    fun getUpdateIntroductionData() = mUpdateIntroductionData as LiveData<Event<String>>
    /**
     * With null params nothing is sent and no Event is posted, so an observer waiting on this
     * requestId gets no reply.
     */
    fun requestUpdateIntroduction(params: HashMap<String, Any>?,requestId:Int) {
        if(null == params){
            return
        }
        AbRxJavaUtils.toSubscribe2(
           ApiManager.getInstance().api.getUpdateIntroductionData(params),object : NetSubscriber<String>(requestId){
               override fun onNext(result: HttpResult<String>) {
                   // The value is assigned directly, so LiveData requires this callback to run on
                   // the main thread.
                   mUpdateIntroductionData.value =  Event(result.data, null, requestId, 0)
               }
               public override fun onError(e: Throwable) {
                   // The inherited error handling runs first, then the failure is posted with null
                   // data and the original throwable.
                   super.onError(e)
                   mUpdateIntroductionData.value =  Event(null, e, requestId, 0)
               }
           }
        )
    }

    val introductionData get() = mIntroductionData as LiveData<Event<IntroductionVo>>
    fun requestIntroduction(params: HashMap<String, Any>?, requestId: Int) {
        if(null == params){
            return
        }
        AbRxJavaUtils.toSubscribe2(
           ApiManager.getInstance().api.getIntroductionData(params),object : NetSubscriber<IntroductionVo>(requestId){
               override fun onNext(result: HttpResult<IntroductionVo>) {
                   mIntroductionData.value =  Event(result.data, null, requestId, 0)
               }
               public override fun onError(e: Throwable) {
                   super.onError(e)
                   mIntroductionData.value =  Event(null, e, requestId, 0)
               }
           }
        )
    }

    val realNameAuthenticationData get() = mRealNameAuthenticationData as LiveData<Event<AlipayVo>>
    fun requestRealNameAuthenticationData(params: HashMap<String, Any>?, requestId: Int) {
        if(null == params){
            return
        }
        AbRxJavaUtils.toSubscribe2(
           ApiManager.getInstance().api.getAlipayInfo(params),object : NetSubscriber<AlipayVo>(requestId){
               override fun onNext(result: HttpResult<AlipayVo>) {
                   mRealNameAuthenticationData.value =  Event(result.data, null, requestId, 0)
               }
               public override fun onError(e: Throwable) {
                   super.onError(e)
                   mRealNameAuthenticationData.value =  Event(null, e, requestId, 0)
               }
           }
        )
    }

    fun getPostRealNameAuthentication() = mPostRealNameAuthentication  as LiveData<Event<Boolean>>
    fun postRealNameAuthentication(params: HashMap<String, Any>?, requestId: Int) {
        if(null == params){
            return
        }
        // Raised before subscribing so the loading state is visible for the whole call.
        dataLoading.value = true
        AbRxJavaUtils.toSubscribe2(
           ApiManager.getInstance().api.postVerifyIdCard(params),
           1,
           object : NetSubscriber<Boolean>(requestId){
               override fun onNext(result: HttpResult<Boolean>) {
                   var e: Throwable? = null
                   // A nonzero server code counts as a failure even though onNext ran. For
                   // example, code 1 with data true posts Event(true, mismatch message), so
                   // observers should check the error before the data.
                   if(result.code != 0){
                       e = Throwable("姓名与身份证不一致\n请确认后重新提交")
                   }
                   // A null Boolean becomes false, so observers always receive a non-null value.
                   mPostRealNameAuthentication.value =  Event(result.data ?: false, e, requestId, 0)
               }
               public override fun onError(e: Throwable) {
                   super.onError(e)
                   // The real throwable is replaced by a generic retry message, so observers never
                   // see the underlying cause.
                   mPostRealNameAuthentication.value =  Event(false, Throwable("请求失败，请稍后重试"), requestId, 0)
               }
               // Clears the flag raised above whenever NetSubscriber invokes commonCall; super
               // runs first.
               override fun commonCall(e: Throwable?) {
                   super.commonCall(e)
                   dataLoading.value = false
               }
           }
        )
    }

    //获取准新人信息
    val prepareWeddingInfoData get() = mPrepareWeddingInfoData as LiveData<Event<PrepareWeddingInfoVo>>
    /**
     * requestId defaults to 0 and is not handed to NetSubscriber here, unlike the four methods
     * above; it is only echoed back in the Event.
     */
    fun requestPrepareWeddingInfo(params: HashMap<String, Any>?,requestId: Int = 0) {
        if(null == params){
            return
        }
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.getPrepareWeddingInfoData(params),object : NetSubscriber<PrepareWeddingInfoVo>(){
                override fun onNext(result: HttpResult<PrepareWeddingInfoVo>) {
                    mPrepareWeddingInfoData.value =  Event(result.data, null, requestId, 0)
                }
                public override fun onError(e: Throwable) {
                    super.onError(e)
                    mPrepareWeddingInfoData.value =  Event(null, e, requestId, 0)
                }
            }
        )
    }

    //提交准新人信息
    val prepareWeddingSaveData get() = mPrepareWeddingSaveData as LiveData<Event<Any>>
    /**
     * The params map accepts null values, unlike the other request methods, so optional fields can
     * be sent as null.
     */
    fun requestPrepareWeddingSave(params: HashMap<String, Any?>?,requestId: Int = 0) {
        if(null == params){
            return
        }
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.getPrepareWeddingSaveData(params),object : NetSubscriber<Any>(){
                override fun onNext(result: HttpResult<Any>) {
                    // The data is typed Any, so observers get whatever the server returned in
                    // data, possibly null, with no conversion.
                    mPrepareWeddingSaveData.value =  Event(result.data, null, requestId, 0)
                }
                public override fun onError(e: Throwable) {
                    super.onError(e)
                    mPrepareWeddingSaveData.value =  Event(null, e, requestId, 0)
                }
            }
        )
    }

    //强制登录开关的状态
    val forceLoginSwitchData get() = mForceLoginSwitchData as LiveData<Event<ForcedLoginVo>>

    /**
     * Follows the same pattern as the prepare-wedding requests: the default requestId is 0 and
     * NetSubscriber is built without it.
     */
    fun requestForceLoginSwitch(params: HashMap<String, Any>?,requestId: Int = 0) {
        if(null == params){
            return
        }
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.getForceLoginSwitch(params),object : NetSubscriber<ForcedLoginVo>(){
                override fun onNext(result: HttpResult<ForcedLoginVo>) {
                    mForceLoginSwitchData.value =  Event(result.data, null, requestId, 0)
                }
                public override fun onError(e: Throwable) {
                    // The original throwable is kept here, unlike the ID card post, so observers
                    // can inspect the cause.
                    super.onError(e)
                    mForceLoginSwitchData.value =  Event(null, e, requestId, 0)
                }
            }
        )
    }
}
