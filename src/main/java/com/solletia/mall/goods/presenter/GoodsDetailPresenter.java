/*
 * Declares the goods-detail presenter contract. It covers loading a product, adding it to the
 * cart, routing to order confirmation, and fetching related data: master info, demand-button data,
 * hall lists and two kinds of feed pages. The map parameters carry request fields that the
 * implementation passes on to the API.
 */
package com.solletia.mall.goods.presenter;

import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.mall.store.vo.FlirtVo;
import com.norrorio.adapter.XViewHolder;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.HashMap;

public interface GoodsDetailPresenter {
    void getGoodsDetail(long goodsId, Boolean showLoading);

    void addToShoppingCart(long goodsNum, int goodsId);

    void jump2ConfirmOrderActivity(long productId, long skuId, int productNum,long storeId, int type,long depositId);

    void getMasterFlirt(HashMap<String, Object> map);

    void getDemandButtonData(HashMap<String, Object> map, FlirtVo.MasterInfo masterInfo);

    void getHallListData(HashMap<String, Object> map);

    void getFeedsListData(long masterId, long storeId, int pageIndex);

    /**
     * Takes the refresh helper so the implementation can close the refresh or load-more state
     * itself when the page succeeds or fails.
     */
    void getGoodsFeedsListData(long masterId, long storeId, int pageIndex, IRefresh<RecommendListVo.FeedsItemVo, XViewHolder> refreshHelper);
}
