/*
 * Performs the order-list actions: paging through orders by status, cancelling an order,
 * confirming receipt, cancelling an after-sale request and hiding an order. Every method builds a
 * fresh HashMap of named parameters and passes it to the matching ApiManager call. It then hands
 * the result to AbRxJavaUtils.toSubscribe together with the activity's lifecycle binding and the
 * caller's subscriber. The methods share no state besides the activity, so they can be called in
 * any order.
 */
package com.solletia.order.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.order.api.ApiManager;
import com.solletia.order.model.OrderListModel;

import java.util.HashMap;

/**
 * 订单列表模型实现类
 */
public class OrderListModelImpl implements OrderListModel {
    private BaseActivity mActivity;

    public OrderListModelImpl(BaseActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 获取列表数据
     *
     * @param pageNum
     * @param orderStatus
     * @param netSubscriber
     */
    @Override
    public void getOrderList(int pageNum, String orderStatus, NetSubscriber netSubscriber) {
        // pageSize is fixed at 20 here, so callers cannot choose it. pageNum and orderStatus are
        // sent as given, with no check on range or null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderStatus", orderStatus);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOrderList(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }

    /**
     * 取消订单
     *
     * @param orderStoreId
     * @param cancelReason
     * @param netSubscriber
     */
    @Override
    public void cancelOrder(long orderStoreId, String cancelReason, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        // orderStoreId is boxed to a Long here, while hideOrder sends the same key as a String.
        params.put("orderStoreId", orderStoreId);
        params.put("cancelReason", cancelReason);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCancelOrder(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }

    /**
     * 确认收货
     *
     * @param orderStoreId
     * @param netSubscriber
     */
    @Override
    public void sureGet(long orderStoreId, NetSubscriber netSubscriber) {
        // Only the order id is sent to confirm receipt.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderStoreId", orderStoreId);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postSureGet(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }

    /**
     * 取消售后关闭状态的
     *
     * @param orderAfterId
     * @param netSubscriber
     */
    @Override
    public void cancelSaleAfter(long orderAfterId, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        // This call uses the after-sale id, not an order id, under the key orderAfterId.
        params.put("orderAfterId", orderAfterId);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCancelSaleAfter(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }

    /**
     * 隐藏订单
     *
     * @param orderStoreId
     * @param netSubscriber
     */
    @Override
    public void hideOrder(String orderStoreId, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderStoreId", orderStoreId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().hideOrder(params),
                mActivity.bindToLifecycle(), netSubscriber);
    }
}
