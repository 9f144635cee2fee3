/*
 * Callbacks for the title screen: the industry names on success, or the error from the request's
 * common path.
 */
package com.solletia.coupon;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;

import java.util.List;

public interface CouponListView extends IRequestDialogHandler, IUiHandler{
    void onGetCouponTitleSuccess(List<String> industryNameList);

    void onCommonCall(Throwable t);
}
