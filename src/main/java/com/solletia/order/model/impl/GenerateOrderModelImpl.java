/*
 * Submits an order. The PostOrderVo is passed unchanged to ApiManager.postOrder, and the reply
 * goes to the caller's subscriber through AbRxJavaUtils.toSubscribe, bound to the activity's
 * lifecycle.
 */
package com.solletia.order.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.order.api.ApiManager;
import com.solletia.order.model.GenerateOrderModel;
import com.solletia.order.vo.PostOrderVo;

/**
 * 提交订单
 */
public class GenerateOrderModelImpl implements GenerateOrderModel {
    /**
     * Activity set by the constructor; its bindToLifecycle() binding is attached to the submit
     * request.
     */
    private BaseActivity mActivity;

    public GenerateOrderModelImpl(BaseActivity baseActivity) {
        this.mActivity = baseActivity;
    }

    /**
     * 提交订单
     *
     * @param postOrderVo
     */
    @Override
    public void postOrder(PostOrderVo postOrderVo, NetSubscriber netSubscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postOrder(postOrderVo), mActivity.bindToLifecycle(), netSubscriber);
    }
}
