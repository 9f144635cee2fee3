/*
 * Adds the goods amount to the inherited businessMap. A null amount is skipped, and the builder
 * itself is returned for chaining.
 */
package com.solletia.order.analysis

import com.solletia.componentservice.analysis.vo.BusinessMapBuilder

class OrderBusinessMapBuilder :BusinessMapBuilder(){
    fun setGoodsAmount(goodsAmount: String?):BusinessMapBuilder{
        if (goodsAmount != null){
            businessMap[OrderBusinessConstant.GOODS_AMOUNT] = goodsAmount
        }
        return this
    }
}
