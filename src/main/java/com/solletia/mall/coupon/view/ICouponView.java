/*
 * Declares callbacks for the user's coupon list: a page of UserCouponVo wrapped in HttpResult, a
 * request failure, and the outcome of a delete.
 */
package com.solletia.mall.coupon.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mall.coupon.vo.UserCouponVo;

public interface ICouponView extends IRequestDialogHandler, IUiHandler {

    void onGetCouponListSuccess(HttpResult<PageVo<UserCouponVo>> pageVoHttpResult);

    /**
     * 针对请求失败
     */
    void onGetCouponListFailure(Throwable throwable);

    /**
     * Receives the list position of the deleted entry, while deleteFailure gets neither a position
     * nor a cause.
     */
    void deleteSuccess(int position);

    void deleteFailure();
}
