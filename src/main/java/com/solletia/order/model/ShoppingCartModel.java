package com.solletia.order.model;

import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;
import java.util.List;

/**
 * 购物车model
 */
public interface ShoppingCartModel {
    /**
     * 获取购物车的数据
     *
     * @param netSubscriber
     */
    void loadShoppingCartData(int type, NetSubscriber netSubscriber);

    /**
     * 改变商品的数量
     *
     * @param productNumMap
     * @param netSubscriber
     */
    void changeGoodsNum(HashMap<Long, Integer> productNumMap, NetSubscriber netSubscriber);

    /**
     * 移除商品接口
     *
     * @param orderCartIds
     * @param netSubscriber
     */
    void removeGoods(List<Long> orderCartIds, NetSubscriber netSubscriber);

    /**
     * 校验商品数量
     *
     * @param orderCartMap
     * @param netSubscriber
     */
    void validateGoodsNum(HashMap<Long, Integer> orderCartMap, NetSubscriber netSubscriber);
}
