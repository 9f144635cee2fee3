/*
 * Declares callbacks for a paged coupon sub-list: success carries the page number beside a PageVo
 * of SearchVo.CouponList items, and two separate callbacks each take a Throwable.
 */
package com.solletia.mall.coupon.view;

import com.solletia.component.base.IEvent;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mall.store.vo.SearchVo;

public interface ICouponSubListView extends IRequestDialogHandler, IUiHandler, IEvent {

    void onGetCouponListSuccess(int mPage, PageVo<SearchVo.CouponList> couponListPageVo);

    void onGetCouponListCommonCall(Throwable t);

    void onGetCouponListFailure(Throwable t);

}
