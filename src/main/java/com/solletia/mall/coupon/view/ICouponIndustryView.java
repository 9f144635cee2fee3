/*
 * Declares callbacks for the industry coupon screen: a usage-rule display, a SceneVo on success, a
 * Throwable on failure, and a tab-link lookup that reports TabInfoVo or a bare failure.
 */
package com.solletia.mall.coupon.view;

import com.solletia.component.base.IEvent;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.mall.coupon.vo.CouponUseRuleVo;
import com.solletia.mall.coupon.vo.SceneVo;
import com.solletia.mall.coupon.vo.TabInfoVo;

public interface ICouponIndustryView extends IRequestDialogHandler, IUiHandler, IEvent {

    void showCouponRule(CouponUseRuleVo data);

    void falure(Throwable t);

    void success(SceneVo sceneVo);

    void getHBQLinkSuccess(TabInfoVo tabInfoVo);

    void getHBQLinkFailure();
}
