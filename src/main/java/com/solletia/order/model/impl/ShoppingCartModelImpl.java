/*
 * Carries the cart operations: loading the cart, changing item quantities, removing items and
 * validating quantities. Each method wraps its argument under one named key in a new HashMap and
 * sends it through the matching ApiManager call. The reply goes to the caller's subscriber via
 * AbRxJavaUtils.toSubscribe, bound to the activity's lifecycle.
 */
package com.solletia.order.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.order.api.ApiManager;
import com.solletia.order.model.ShoppingCartModel;

import java.util.HashMap;
import java.util.List;

/**
 * 购物车模型实现类
 */
public class ShoppingCartModelImpl implements ShoppingCartModel {
    private BaseActivity mActivity;

    public ShoppingCartModelImpl(BaseActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 获取购物车的数据
     *
     * @param netSubscriber
     */
    @Override
    public void loadShoppingCartData(int type, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        // The load request always sends industryCateId 1.
        params.put("industryCateId", 1);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getShoppingCartData(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }

    /**
     * 改变商品的数量
     *
     * @param productNumMap
     * @param netSubscriber
     */
    @Override
    public void changeGoodsNum(HashMap<Long, Integer> productNumMap, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        // The whole quantity map is nested under productNumMap, keyed by a Long id with an Integer
        // count. For example, {1001L=3} sends one entry carrying quantity 3 for that id.
        params.put("productNumMap", productNumMap);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().changeGoodsNum(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }

    /**
     * 移除商品接口
     *
     * @param orderCartIds
     * @param netSubscriber
     */
    @Override
    public void removeGoods(List<Long> orderCartIds, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        // The id list is sent as one value; an empty list still issues the request.
        params.put("orderCartIds", orderCartIds);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().removeGoods(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }

    /**
     * 校验商品数量
     *
     * @param orderCartMap
     * @param netSubscriber
     */
    @Override
    public void validateGoodsNum(HashMap<Long, Integer> orderCartMap, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        // This uses the same map shape as changeGoodsNum, but under the key orderCartMap and sent
        // to validGoodsNum.
        params.put("orderCartMap", orderCartMap);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().validGoodsNum(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }
}
