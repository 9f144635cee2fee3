package com.solletia.goods.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.mall.goods.vo.CouponFitGoodsVo;

import java.util.List;

/**
 * @描述 领劵适用产品View接口
 */
public interface ICouponFitGoodsView extends JHBaseView<HttpResult<List<CouponFitGoodsVo>>> {
}
