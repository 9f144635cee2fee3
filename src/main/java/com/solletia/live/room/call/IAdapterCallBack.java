/*
 * Lets an adapter pass a clicked shopping-bag item up together with its live and goods ids.
 */
package com.solletia.live.room.call;

import com.solletia.live.room.model.vo.ShopBagVo;

public interface IAdapterCallBack {
    void onClickItem(String liveId, String goodsId, ShopBagVo.Lists lists);
}
