/*
 * Callback contract for the product detail screen. Besides the GoodsDetailVo payload from
 * JHBaseView, it receives the cart count, the add-to-cart result, the collection result, the
 * chosen SKU property and the selected quantity.
 */
package com.solletia.goods.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.solletia.vo.CollectionResultVo;

/**
 * @desc: 产品详情view
 */
public interface IGoodsDetailView extends JHBaseView<GoodsDetailVo> {
    void setGoodsNumInShoppingCart(int goodsNum);

    void add2ShoppingCartResult(HttpResult<Boolean> httpResult);

    void setCollectionResult(CollectionResultVo collectionResult);

    void setPropertyData(long propertyid, String skuCode, String[] chooseAtrs);

    void setSelectNum(int num);
}
