package com.solletia.order.model;

import com.solletia.component.http.NetSubscriber;
import com.solletia.order.vo.PostCouponVo;

/**
 * 选择优惠券
 */
public interface ChooseCouponModel {
    /**
     * 获取店铺优惠券接口
     *
     * @param postCouponVo
     * @param pageSize
     * @param netSubscriber
     */
    void getStoreCoupon(PostCouponVo postCouponVo, int pageSize, NetSubscriber netSubscriber);

    /**
     * 平台券
     *
     * @param postCouponVo
     * @param pageSize
     * @param netSubscriber
     */
    void getPlatformCoupon(PostCouponVo postCouponVo, int pageSize, NetSubscriber netSubscriber);
}
