package com.solletia.order.presenter;

import java.util.HashMap;
import java.util.List;

/**
 * 购物车presenter
 */
public interface ShoppingCartPresenter {

    /**
     * 获取购物车的数据
     *
     * @param pageIndex   页码
     * @param showLoading 是否显示加载框
     */
    void loadShoppingCartData(int pageIndex, boolean showLoading);

    /**
     * 改变商品的数量
     *
     * @param hashReqMap 购物车id - 数量
     * @param position   列表位置
     * @param num        新的数量
     */
    void changeGoodsNum(HashMap<Long, Integer> hashReqMap, int position, int num);

    /**
     * 移除商品
     *
     * @param list     购物车id列表
     * @param position 列表位置
     * @param clearAll 是否清空全部失效商品
     */
    void removeGoods(List<Long> list, int position, boolean clearAll);

    /**
     * 结算前校验商品数量
     *
     * @param hashReqMap  购物车id - 数量
     * @param orderType   订单类型
     * @param showLoading 是否显示加载框
     */
    void validGoodsNum(HashMap<Long, Integer> hashReqMap, int orderType, boolean showLoading);
}
