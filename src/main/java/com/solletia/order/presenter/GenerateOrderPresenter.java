package com.solletia.order.presenter;

import com.solletia.order.vo.PostOrderVo;

/**
 * 生成订单presenter
 */
public interface GenerateOrderPresenter {

    /**
     * 提交订单
     *
     * @param postOrderVo  订单参数
     * @param isShowDialog 是否显示加载框
     */
    void postOrder(PostOrderVo postOrderVo, boolean isShowDialog);
}
