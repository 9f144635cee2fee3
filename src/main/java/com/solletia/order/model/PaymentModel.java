package com.solletia.order.model;

import com.solletia.component.http.NetSubscriber;
import com.solletia.order.vo.PayWayVo;

import java.util.List;

/**
 * 支付方式model
 */
public interface PaymentModel {
    /**
     * 获取支付的类型
     *
     * @param storeId
     * @param netSubscriber
     */
    void getPaymentType(String storeId, NetSubscriber<List<PayWayVo>> netSubscriber);
}
