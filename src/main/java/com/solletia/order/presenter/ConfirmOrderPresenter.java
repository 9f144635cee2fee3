package com.solletia.order.presenter;

import com.solletia.order.vo.PostOrderVo;

/**
 * 确认订单presenter
 */
public interface ConfirmOrderPresenter {

    /**
     * 获取默认收货地址
     *
     * @param isShowDialog 是否显示加载框
     */
    void getDefaultAddress(boolean isShowDialog);

    /**
     * 预下单，计算订单金额
     *
     * @param postOrderVo  订单参数
     * @param isShowDialog 是否显示加载框
     */
    void getPreOrder(PostOrderVo postOrderVo, boolean isShowDialog);

    /**
     * 获取商品库存
     *
     * @param bookNo       商品编号
     * @param isShowDialog 是否显示加载框
     */
    void getProductStocks(String bookNo, boolean isShowDialog);

    /**
     * 提交订单前校验
     *
     * @param postOrderVo 订单参数
     * @param bookNo      商品编号
     */
    void checkOrderPost(PostOrderVo postOrderVo, String bookNo);
}
