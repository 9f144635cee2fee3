/*
 * Callback contract for the product list screen, typed on a list of GoodsListItemVo. It also
 * receives a page of new-format list results together with the next page number, filter options,
 * and filter options fetched by category.
 */
package com.solletia.goods.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;

import java.util.List;

/**
 * @desc: 产品列表view接口
 */
public interface IGoodsListView extends JHBaseView<List<GoodsListItemVo>> {
    void setNewGoodsListResult(int pageNext, HttpResult<GoodsListNewInfo> goodsListNewInfoHttpResult);

    void setGoodsFilterResult(HttpResult<ProductFilterVo> result);

    void setFilterByCategory(HttpResult<ProductFilterVo> productFilterVoHttpResult);
}
