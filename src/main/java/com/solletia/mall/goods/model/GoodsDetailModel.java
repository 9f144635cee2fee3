/*
 * Declares the requests behind the goods detail screen: product info, two forms of recommendation
 * feed and adding a SKU to the shopping cart, each answering through a NetSubscriber.
 */
package com.solletia.mall.goods.model;

import com.solletia.component.http.NetSubscriber;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.norrorio.adapter.XViewHolder;
import com.norrorio.adapter.refresh.IRefresh;

/**
 * 商品模板详情
 */

public interface GoodsDetailModel {
    void getGoodsInfo(long productId, NetSubscriber netSubscriber);

    void getFeedsListData(long storeId, long productId, int cooperationType, NetSubscriber netSubscriber);

    /**
     * The refresh object supplies the paging values for the request, unlike the unpaged feed call
     * above.
     */
    void getGoodsFeedsListData(long storeId, long productId, int cooperationType, IRefresh<RecommendListVo.FeedsItemVo, XViewHolder> iRefresh, NetSubscriber netSubscriber);

    void addGoods2ShoppingCart(long productSkuId, int productNum, NetSubscriber netSubscriber);
}
