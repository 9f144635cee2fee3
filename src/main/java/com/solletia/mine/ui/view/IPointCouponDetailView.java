/*
 * Callbacks, with request-dialog and UI handling, for loading point-coupon detail as a
 * PointCouponDetailVo inside an HttpResult, or the error on failure.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.PointCouponDetailVo;

public interface IPointCouponDetailView extends IRequestDialogHandler, IUiHandler {
    void onGetPointCouponDetailSuccess(HttpResult<PointCouponDetailVo> result);

    void onGetPointCouponDetailFailure(Throwable throwable);
}
