/*
 * Declares menu-detail loading by menu id or SKU id, plus flirt and demand-button requests shaped
 * like the goods-detail ones.
 */
package com.solletia.mall.goods.presenter;

import com.solletia.mall.store.vo.FlirtVo;

import java.util.HashMap;

public interface IMenuDetailPresenter {
    void getMenuDetail(long menuId);

    void getMenuList(long skuId);

    void getFlirt(HashMap<String, Object> hashMap);

    void getDemandButtonData(HashMap<String, Object> hashMap, FlirtVo.MasterInfo masterInfo);
}
