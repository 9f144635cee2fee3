/*
 * The base view receives a MenuDetailVo. The extra callbacks deliver a menu list plus the same
 * demand and flirt results that IGoodsDetailView declares.
 */
package com.solletia.mall.goods.ui.view;

import com.solletia.componentservice.base.JHBaseView;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.goods.vo.MenuDetailVo;
import com.solletia.mall.goods.vo.MenuListVo;
import com.solletia.mall.store.vo.FlirtVo;

import java.util.List;

/**
 * @desc: 菜品详情页回调
 */
public interface IMenuDetailView extends JHBaseView<MenuDetailVo> {
    void setMenuList(List<MenuListVo> menuDetailTemplateVos);

    void demandButtonSuccess(DemandVo vo, FlirtVo.MasterInfo masterInfo);

    void flirtSuccess(FlirtVo vo);
}
