package com.solletia.order.model;

import com.solletia.component.http.NetSubscriber;
import com.solletia.order.vo.PostOrderVo;

/**
 * 确认订单相关模型
 */
public interface ConfirmOrderModel {
    /**
     * 获取默认地址接口
     *
     * @param netSubscriber
     */
    void getDefaultAddress(NetSubscriber netSubscriber);

    /**
     * 获取下单前默认信息
     *
     * @param params
     * @param netSubscriber
     */
    void getPreOrder(PostOrderVo params, NetSubscriber netSubscriber);

    /**
     * 获取商品库存接口
     *
     * @param skuId
     * @param netSubscriber
     */
    void getProductStocks(String skuId, NetSubscriber<Integer> netSubscriber)   ;
}
