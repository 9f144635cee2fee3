/*
 * Declares callbacks for a coupon list screen: one receives the loaded SceneVo, the other receives
 * a Throwable.
 */
package com.solletia.mall.coupon.view;

import com.solletia.component.base.IEvent;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.mall.coupon.vo.SceneVo;

public interface ICouponListView extends IRequestDialogHandler, IUiHandler, IEvent{

    void onGetCouponTitleSuccess(SceneVo sceneVo);

    void onCommonCall(Throwable t);

}
