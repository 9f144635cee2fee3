/*
 * Model that turns each request into an ApiManager call and subscribes the caller's NetSubscriber
 * to it through AbRxJavaUtils.toSubscribe. Every subscription is bound to the activity's
 * lifecycle.
 */
package com.solletia.comment.upload.model.impl;

import com.solletia.comment.api.ApiManager;
import com.solletia.comment.upload.model.IPostOrderModel;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

/**
 * <PRE>
 *获取post入口数据给公共页面的Model
 * </PRE>
 */

public class PostOrderModelImpl implements IPostOrderModel {
    /**
     * Source of the lifecycle binding for every request, so it must be non-null before any request
     * method runs.
     */
    private BaseActivity mActivity;
    
    public PostOrderModelImpl(BaseActivity activity) {
        this.mActivity = activity;
    }
    
    @Override
    public void postOrder(HashMap<String, Object> params, NetSubscriber netSubscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postOrder(params), mActivity.bindToLifecycle(),
                netSubscriber);
    }
    
    @Override
    public void updateOrder(HashMap<String, Object> params, NetSubscriber netSubscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().updateOrder(params), mActivity.bindToLifecycle(),
                netSubscriber);
    }
    
    @Override
    public void getOrderInfo(HashMap<String, Object> params, NetSubscriber netSubscriber) {
        // Details come from the consumer-voucher endpoint, the same one ConsumerVoucherPresenter
        // calls, so the subscriber receives a ConsumerVoucherVo payload.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getConsumerVoucher(params), mActivity.bindToLifecycle(),
                netSubscriber);
    }
    
}
