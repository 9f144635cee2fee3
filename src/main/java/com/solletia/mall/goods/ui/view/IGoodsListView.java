/*
 * Callback contract for goods list screens, whose base view receives a list of GoodsListItemVo.
 * Only setNewGoodsListResult must be implemented; the recommendation and filter callbacks have
 * empty default bodies, so implementers override just what they use.
 */
package com.solletia.mall.goods.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.mall.goods.vo.TravelFilterVo;

import java.util.List;

public interface IGoodsListView extends JHBaseView<List<GoodsListItemVo>> {
    void setNewGoodsListResult(int type,HttpResult<GoodsListNewInfo> httpResult);
    /**
     * 商品列表为你推荐数据回调
     */
    default void setNewFeedsGoodsListResult(int type,HttpResult<RecommendListVo> httpResult){

    }

    /**
     * Empty by default, so a screen that does not override it ignores travel filter results.
     */
    default void setTravelProductFilterResult(TravelFilterVo httpResult){

    }

    default void setTravelProductFilterCommonCall(){

    }

    default void setGoodsFilterResult(HttpResult<ProductFilterVo>  httpResult){

    }

    default void setFilterByCategory(HttpResult<ProductFilterVo>  httpResult) {

    }

}
