/*
 * Callback for a coupon request: success gets the response with coupon id and list position, and
 * onOpenVipClick defaults to doing nothing.
 */
package com.solletia.componentservice.coupon;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.vo.PostCouponVo;

public interface IReceiveCouponCallBack {
    void onNext(HttpResult<PostCouponVo> httpResult, String couponId, int position);

    void onError(Throwable e);

    void commonCall(Throwable e);

    default void onOpenVipClick() {
    }
}
