/*
 * Backs the confirm-order screen with three independent requests: the default address, the
 * pre-order details built from a PostOrderVo, and the stock for one SKU. Each method builds its
 * request and passes it through ApiManager and AbRxJavaUtils.toSubscribe with the activity's
 * lifecycle binding. The result goes to the given subscriber, and no order between the calls is
 * enforced.
 */
package com.solletia.order.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.order.api.ApiManager;
import com.solletia.order.model.ConfirmOrderModel;
import com.solletia.order.vo.PostOrderVo;

import java.util.HashMap;

/**
 * 确认订单相关模型
 */
public class ConfirmOrderModelImpl implements ConfirmOrderModel {
    private BaseActivity mActivity;

    public ConfirmOrderModelImpl(BaseActivity baseActivity) {
        this.mActivity = baseActivity;
    }

    /**
     * 获取默认地址
     *
     * @param netSubscriber
     */
    @Override
    public void getDefaultAddress(NetSubscriber netSubscriber) {
        // The default-address request is sent with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDefaultAddress(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }

    /**
     * 获取下单前默认信息
     *
     * @param postOrderVo
     * @param netSubscriber
     */
    @Override
    public void getPreOrder(PostOrderVo postOrderVo, NetSubscriber netSubscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPreOrder(postOrderVo),
                mActivity.bindToLifecycle(), netSubscriber);
    }

    /**
     * 获取商品库存
     *
     * @param skuId
     * @param netSubscriber
     */
    @Override
    public void getProductStocks(String skuId, NetSubscriber<Integer> netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        // The stock lookup is keyed only by skuId; a null skuId is stored in the map as is, since
        // HashMap accepts null values.
        params.put("skuId", skuId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getProductStocks(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }
}
