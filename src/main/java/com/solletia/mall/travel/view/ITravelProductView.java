/*
 * Product screen view receiving a product filter result and a goods list result; tags 0 and 1 name
 * those two requests.
 */
package com.solletia.mall.travel.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView2;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;

public interface ITravelProductView extends JHBaseView2<HttpResult<ProductFilterVo>, HttpResult<GoodsListNewInfo>> {
    int TAG_PRODUCT_FILTER = 0;
    int TAG_PRODUCT_LIST = 1;
}
