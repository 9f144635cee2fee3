/*
 * Sends two coupon network requests through AbRxJavaUtils.toSubscribe2 and posts each outcome to a
 * private MutableLiveData, which is exposed only as read-only LiveData. Every outcome is wrapped
 * in an Event that carries the caller's requestId. A success carries result.data, and a failure
 * carries the throwable with no data. A null params map returns at once, so observers get nothing
 * at all for that call. Each LiveData keeps only its latest Event, so when calls overlap,
 * whichever response arrives last wins.
 */
package com.solletia.mall.coupon.vm

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.vo.Event
import com.solletia.mall.api.ApiManager
import com.solletia.mall.coupon.vo.CouponExchangeResult
import com.solletia.mall.coupon.vo.UserCouponVo

class CouponViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 优惠券 (优惠券兑换)
     */
    private val mCouponExchangeData = MutableLiveData<Event<CouponExchangeResult>>()
    val couponExchangeData: LiveData<Event<CouponExchangeResult>>
        get() = mCouponExchangeData

    @SuppressLint("CheckResult")
    fun requestCouponExchange(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (null == params) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getCouponExchangeData(params)
            , object : NetSubscriber<CouponExchangeResult>() {
                override fun onNext(result: HttpResult<CouponExchangeResult>) {
                    mCouponExchangeData.value = Event(result.data, requestId = requestId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // super.onError runs first, so the base subscriber's error handling happens
                    // before observers see the error Event.
                    mCouponExchangeData.value = Event(requestId = requestId, error = e)
                }
            })
    }


    /**
     * 获取用户我的卡券列表
     */
    private val mUserCouponListData = MutableLiveData<Event<PageVo<UserCouponVo>>>()
    val userCouponListData: LiveData<Event<PageVo<UserCouponVo>>>
        get() = mUserCouponListData

    @SuppressLint("CheckResult")
    fun requestUserCouponList(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (null == params) {
            return
        }
        // Writes into the caller's own map, replacing any existing keys. For example, a map passed
        // with pageSize 20 is sent with pageSize 0, and the caller sees that change afterwards.
        // pageNum is always 1 and userCouponStatus is always 0.
        params.apply {
            put("pageNum", 1)
            put("pageSize", 0)
            put("userCouponStatus", 0)
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getUserCouponList(params)
            , object : NetSubscriber<PageVo<UserCouponVo>>() {
                override fun onNext(result: HttpResult<PageVo<UserCouponVo>>) {
                    mUserCouponListData.value = Event(result.data, requestId = requestId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mUserCouponListData.value = Event(requestId = requestId, error = e)
                }
            })
    }
}
