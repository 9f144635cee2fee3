/*
 * Callbacks from the presenter to a coupon page: the rows for a given page number, an error from
 * onError, or an error from the common path.
 */
package com.solletia.coupon;

import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;

import java.util.List;

public interface CouponSubListView extends IRequestDialogHandler, IUiHandler{
    void onGetCouponListSuccess(int pageNum, List<SearchVo.CouponList> couponListList);

    void onGetCouponListFailure(Throwable t);

    void onGetCouponListCommonCall(Throwable t);
}
