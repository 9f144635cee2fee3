/*
 * A list entry that holds a named group of goods items and reports item type 1 to the adapter for
 * every instance.
 */
package com.solletia.mall.store.vm

import com.solletia.mall.goods.vo.GoodsListItemVo
import com.norrorio.adapter.model.TypeItem

data class StoreMenuItemListVo(
        var name: String? = null,
        var menuType: Int = 0,
        var data : List<GoodsListItemVo>? = null
): TypeItem {
    override fun getItemType(): Int {
        return 1
    }
}
