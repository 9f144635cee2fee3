package com.solletia.mine.model

/**
 * Ids returned by getItemType. Values must stay distinct so types don't collide.
 */
class CollectionViewType{
    companion object{
        const val NOTE = 1//笔记收藏
        const val STORE = 2//店铺
        const val PRODUCT = 3//商品收藏
        const val NODATA = 4//无数据
        const val RECOMMEND = 5//无数据推荐
    }
}
