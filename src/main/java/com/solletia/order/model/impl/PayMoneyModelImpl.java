/*
 * Requests payment details from the server for a set of store payments. The ids, payment type and
 * config id are put into one map and posted through ApiManager.postPayMoney. The reply goes to the
 * caller's subscriber under the activity's lifecycle binding.
 */
package com.solletia.order.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.order.api.ApiManager;
import com.solletia.order.model.PayMoneyModel;

import java.util.HashMap;

/**
 * 结算界面--服务端封装接口
 */
public class PayMoneyModelImpl implements PayMoneyModel {
    private BaseActivity mActivity;

    public PayMoneyModelImpl(BaseActivity baseActivity) {
        this.mActivity = baseActivity;
    }

    /**
     * 获取服务端的支付信息
     *
     * @param orderPaymentStoreIds
     * @param paymentType
     * @param configId
     * @param netSubscriber
     */
    @Override
    public void postPayMoney(String orderPaymentStoreIds, int paymentType, String configId, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        // orderPaymentStoreIds is a single String sent as is, so any joining of several ids has to
        // happen before this call.
        params.put("orderPaymentStoreIds", orderPaymentStoreIds);
        params.put("paymentType", paymentType);
        params.put("configId", configId);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postPayMoney(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }
}
