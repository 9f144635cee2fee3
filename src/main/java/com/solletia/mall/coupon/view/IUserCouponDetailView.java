/*
 * Declares callbacks for a single user coupon's detail: success delivers the UserCouponVo inside
 * its HttpResult, and failure delivers the Throwable.
 */
package com.solletia.mall.coupon.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mall.coupon.vo.UserCouponVo;

public interface IUserCouponDetailView extends IRequestDialogHandler, IUiHandler {

    void onGetCouponDetailSuccess(HttpResult<UserCouponVo> pageVoHttpResult);

    /**
     * 针对请求失败
     */
    void onGetCouponDetailFailure(Throwable throwable);
}
