/*
 * Runs a coupon claim flow in two steps. A receive request returns a coupon, and its type picks a
 * dialog: type 1 opens an activation dialog, and type 2 opens a replace dialog. Confirming the
 * dialog sends an activate or replace request. Each follow-up shows the server's success tip,
 * passes the result to the caller's callback and, when a show type comes back, asks
 * ReceiveCouponPresenter for popup info. The caller's store id is carried through every request.
 */
package com.solletia.mall.coupon.receivecoupon

import com.solletia.component.base.BaseActivity
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbToast
import com.solletia.mall.api.ApiManager
import com.solletia.mall.coupon.ui.dialog.ActivateHBCouponDialog
import com.solletia.mall.coupon.vo.ActivateVo
import com.solletia.mall.coupon.vo.HBCouponVo
import com.solletia.tracker.lifecycle.ITrackerPage

/**
 * @desc: 优惠券领取工具类
 */
object ReceiveHBCouponUtils {

    /**
     * Key for the store id that callers put in paramMap; each response reads it back and follow-up
     * requests send it again.
     */
    private const val KEY_STORE_ID = "store_id"

    /**
     * Starts the flow. The callback runs only after a later activate or replace request succeeds,
     * never on the receive response itself.
     */
    fun receiveHBHCoupon(
        activity: BaseActivity<*>,
        paramMap: HashMap<String, Any?>,
        callback: (activateVo: ActivateVo) -> Unit,
    ) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().getApi().receiveHBCoupon(paramMap),
            object : NetSubscriber<HBCouponVo?>() {
                override fun onNext(result: HttpResult<HBCouponVo?>) {
                    // If data or its type is null, or the type is neither 1 nor 2, nothing
                    // happens: no dialog opens and the callback is never called.
                    result.data?.type?.let {
                        // Any?.toString() turns a missing store id into the text "null" here.
                        result.data!!.storeId = paramMap[KEY_STORE_ID].toString()
                        when (it) {
                            1L -> {//无需替换
                                // Dialogs open only when the activity also implements
                                // ITrackerPage; otherwise the received coupon is silently dropped.
                                if (activity is ITrackerPage) {
                                    ActivateHBCouponDialog(activity, result.data!!, activity)
                                    {
                                        val hashMap = HashMap<String, Any?>()

                                        hashMap["coupon_code_id"] = result.data!!.couponCodeId
                                        hashMap[KEY_STORE_ID] = result.data!!.storeId
                                        // putAll runs last, so any caller entry under
                                        // coupon_code_id or store_id overwrites the value just
                                        // set.
                                        hashMap.putAll(paramMap)
                                        activateCoupon(activity, hashMap, callback)
                                    }.show()
                                }
                            }
                            2L -> {//需要替换
                                if (activity is ITrackerPage) {
                                    HBCouponReplaceDialog(activity, result.data!!, activity)
                                    { storeList ->
                                        val hashMap = HashMap<String, Any?>()

                                        hashMap[KEY_STORE_ID] = result.data!!.storeId
                                        hashMap["coupon_code_activated_id"] =
                                            storeList.couponCodeActivatedId
                                        // As above, caller entries override
                                        // coupon_code_activated_id and store_id when the keys
                                        // match.
                                        hashMap.putAll(paramMap)
                                        replaceHBCoupon(activity, hashMap, callback)
                                    }.show()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Sends the replacement picked in the replace dialog; on success it does the same follow-up
     * work as activateCoupon.
     */
    internal fun replaceHBCoupon(
        activity: BaseActivity<*>,
        paramMap: HashMap<String, Any?>,
        callback: (activateVo: ActivateVo) -> Unit,
    ) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().getApi().replaceHBCoupon(paramMap),
            object : NetSubscriber<ActivateVo?>() {
                override fun onNext(result: HttpResult<ActivateVo?>) {
                    result.data?.let {
                        // The tip is shown and the callback invoked before any popup lookup, so
                        // the callback runs even when no show type is returned.
                        AbToast.show(it.successTips)
                        callback.invoke(it)
                        it.activityShowType?.let {
                            val intValue = it.toInt()
                            val instance = ReceiveCouponPresenter.getInstance()
                            if (activity is ITrackerPage) {
                                instance.setITrackerPage(activity)
                            }
                            // The popup request takes the store id from the original parameters,
                            // an empty second argument, the fixed value 3 and the show type.
                            instance.getPopupInfo(
                                paramMap[KEY_STORE_ID].toString(),
                                "",
                                activity,
                                3,
                                intValue
                            )
                        }
                    }
                }
            })
    }

    /**
     * Activates the coupon confirmed in the activation dialog.
     */
    internal fun activateCoupon(
        activity: BaseActivity<*>,
        paramMap: HashMap<String, Any?>,
        callback: (activateVo: ActivateVo) -> Unit,
    ) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().getApi().activateHBCoupon(paramMap),
            object : NetSubscriber<ActivateVo?>() {
                override fun onNext(result: HttpResult<ActivateVo?>) {
                    result.data?.let {
                        AbToast.show(it.successTips)
                        callback.invoke(it)
                        it.activityShowType?.let {
                            val intValue = it.toInt()
                            val instance = ReceiveCouponPresenter.getInstance()
                            if (activity is ITrackerPage) {
                                instance.setITrackerPage(activity)
                            }
                            instance.getPopupInfo(
                                paramMap[KEY_STORE_ID]?.toString() ?: "",
                                "",
                                activity,
                                3,
                                intValue
                            )
                        }
                    }
                }
            })
    }

}
