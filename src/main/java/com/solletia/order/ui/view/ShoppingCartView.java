/*
 * Cart callbacks: the goods list arrives through JHBaseView, removal and count results are keyed
 * by orderItemId, and validResult is keyed by list position.
 */
package com.solletia.order.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.order.vo.ShoppingCartGoodsVo;

import java.util.List;

/**
 * 类描述：购物车view
 */
public interface ShoppingCartView extends JHBaseView<List<ShoppingCartGoodsVo>> {

    void removeGoodsResult(int orderItemId, boolean result);

    void setGoodsNum(int num, int orderItemId);

    void validResult(HttpResult<Object> result, int position);
}
