/*
 * A view contract whose base callbacks receive an HTTP result that holds a list of
 * CouponFitGoodsVo items.
 */
package com.solletia.mall.goods.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.mall.goods.vo.CouponFitGoodsVo;

import java.util.List;

public interface ICouponFitGoodsView extends JHBaseView<HttpResult<List<CouponFitGoodsVo>>> {

}
