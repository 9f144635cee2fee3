package com.solletia.order.presenter;

/**
 * 订单列表presenter
 */
public interface OrderListPresenter {

    /**
     * 获取订单列表
     *
     * @param pageIndex    页码
     * @param orderStatus  订单状态
     * @param isShowDialog 是否显示加载框
     */
    void getOrderList(int pageIndex, String orderStatus, boolean isShowDialog);

    /**
     * 取消订单
     *
     * @param orderNo      订单号
     * @param reason       取消原因
     * @param isShowDialog 是否显示加载框
     */
    void cancelOrder(long orderNo, String reason, boolean isShowDialog);

    /**
     * 确认收货
     *
     * @param orderNo      订单号
     * @param isShowDialog 是否显示加载框
     */
    void sureGet(long orderNo, boolean isShowDialog);

    /**
     * 取消售后
     *
     * @param id           售后id
     * @param isShowDialog 是否显示加载框
     */
    void cancelSaleAfter(long id, boolean isShowDialog);

    /**
     * 删除（隐藏）订单
     *
     * @param id           门店订单id
     * @param position     列表位置
     * @param isShowDialog 是否显示加载框
     */
    void hideOrder(String id, int position, boolean isShowDialog);
}
