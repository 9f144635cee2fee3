/*
 * Fetches the payment methods a store offers. The storeId goes into a one-entry map that
 * ApiManager.getPaymentType sends, and the typed subscriber receives a List of PayWayVo, with the
 * request bound to the activity's lifecycle.
 */
package com.solletia.order.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.order.api.ApiManager;
import com.solletia.order.model.PaymentModel;
import com.solletia.order.vo.PayWayVo;

import java.util.HashMap;
import java.util.List;

/**
 * 支付方式实现模型
 */
public class PaymentModelImpl implements PaymentModel {
    private BaseActivity mActivity;

    public PaymentModelImpl(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 获取支付的类型
     *
     * @param storeId
     * @param netSubscriber
     */
    @Override
    public void getPaymentType(String storeId, NetSubscriber<List<PayWayVo>> netSubscriber) {
        // storeId is sent as a String; a null value is put into the map unchanged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPaymentType(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }
}
