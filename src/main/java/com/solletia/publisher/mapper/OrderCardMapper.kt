/*
 * Builds an order card from an OrderVo, reusing the store-card fields: the order's name and cover
 * fill storeName and storeImage.
 */
package com.solletia.publisher.mapper

import com.solletia.publisher.model.OrderVo
import com.solletia.publisher.model.PublishCardItemVo

internal class OrderCardMapper : Mapper<OrderVo, PublishCardItemVo> {

    override fun map(input: OrderVo): PublishCardItemVo {
        // entityId holds the store id, while the order's own id goes in orderId.
        return input.run {
            // cardType 101 marks an order card.
            PublishCardItemVo(
                cardType = 101,
                entityId = storeId,
                orderId = orderId,
                storeImage = orderCoverUrl,
                moneyInfo = moneyInfo,
                storeName = orderName,
                orderTime = orderTime,
                shopStar = shopStar,
                noteSize = noteSize,
                isFromActivity = isFromActivity,
                contentIndustryId = contentIndustryId
            )
        }
    }
}
