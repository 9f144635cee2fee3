package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mine.model.UserCouponVo;

/**
 * 我的优惠券列表
 */
public interface ICouponView extends IRequestDialogHandler, IUiHandler {

    /**
     * The whole HttpResult is passed on; the page may be null.
     */
    void onGetCouponListSuccess(HttpResult<PageVo<UserCouponVo>> pageVoHttpResult);

    void onGetCouponListFailure(Throwable throwable);
}
