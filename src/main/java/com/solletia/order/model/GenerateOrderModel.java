package com.solletia.order.model;

import com.solletia.component.http.NetSubscriber;
import com.solletia.order.vo.PostOrderVo;

/**
 * 提交订单
 */
public interface GenerateOrderModel {
    /**
     * 提交订单接口
     *
     * @param map
     */
    void postOrder(PostOrderVo map, NetSubscriber netSubscriber);
}
