/*
 * Callbacks, with request-dialog and UI handling, for loading the point-coupon list as a
 * MyPointCouponVo inside an HttpResult, or the error on failure.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.MyPointCouponVo;

public interface IPointCouponListView extends IRequestDialogHandler, IUiHandler {
    void onGetPointCouponListSuccess(HttpResult<MyPointCouponVo> result);

    void onGetPointCouponListFailure(Throwable throwable);
}
