/*
 * Callback contract for a goods detail screen. The base view receives a GoodsDetailTemplateVo, and
 * the extra methods deliver two kinds of recommendation list, variant attribute and quantity
 * choices, the add-to-cart result, a hall list, and demand and flirt data.
 */
package com.solletia.mall.goods.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.goods.vo.GoodsDetailTemplateVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.mall.store.vo.FlirtVo;

/**
 * @desc: 商品模块详情页回调
 */
public interface IGoodsDetailView extends JHBaseView<GoodsDetailTemplateVo> {
    /**
     * 获取为你推荐数据回调
     */
    void feedsListSuccess(RecommendListVo recommendListVo);

    void goodsfeedsListSuccess(RecommendListVo recommendListVo);

    void setPropertyData(long productId, String varityName, String [] attrs);

    void setSelectNum(int selectNum);
    
    /**
     * 加入购物车回调
     */
    void add2ShoppingCartResult(HttpResult<Boolean> noData);

    void getHallListSuccess(GoodsListNewInfo goodsListNewInfo);

    void demandButtonSuccess(DemandVo vo, FlirtVo.MasterInfo masterInfo);

    void flirtSuccess(FlirtVo vo);

}
