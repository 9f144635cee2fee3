/*
 * Receives the outcome of loading one user coupon: the whole HttpResult on success or the
 * throwable on failure, plus inherited dialog and UI handling.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.UserCouponVo;

/**
 * 用户优惠券详情（验券码）
 */
public interface IUserCouponDetailView extends IRequestDialogHandler, IUiHandler {

    void onGetCouponDetailSuccess(HttpResult<UserCouponVo> pageVoHttpResult);

    void onGetCouponDetailFailure(Throwable throwable);
}
