/*
 * Reduces an OrderVo to a PostOrderVo of order id, order name and store id, passed by position.
 */
package com.solletia.publisher.mapper

import com.solletia.publisher.model.OrderVo
import com.solletia.publisher.model.PostOrderVo

internal class OrderMapper : Mapper<OrderVo, PostOrderVo> {

    override fun map(input: OrderVo): PostOrderVo {
        return PostOrderVo(input.orderId, input.orderName, input.storeId)
    }
}
