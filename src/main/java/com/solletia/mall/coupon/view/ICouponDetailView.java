/*
 * Declares the contract for the coupon detail screen: it renders a CouponDetailVo through
 * JHBaseView, and it also accepts a coupon-receive response and a coded message.
 */
package com.solletia.mall.coupon.view;

import com.solletia.component.base.IEvent;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.mall.coupon.vo.CouponDetailVo;

public interface ICouponDetailView extends JHBaseView<CouponDetailVo>, IRequestDialogHandler, IUiHandler,IEvent {

    /**
     * Pairs the receive response with the marketingCouponId it concerns.
     */
    void setReceiveResult(HttpResult<PostCouponVo> result, long marketingCouponId);

    void setShowMessage(int code, String message);

}
