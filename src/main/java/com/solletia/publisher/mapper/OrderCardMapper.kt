package com.solletia.publisher.mapper

import com.solletia.publisher.model.OrderVo
import com.solletia.publisher.model.PublishCardItemVo

internal class OrderCardMapper : Mapper<OrderVo, PublishCardItemVo> {

    override fun map(input: OrderVo): PublishCardItemVo {
        return input.run {
            // Fixed pair 5/101 marks an order card.
            PublishCardItemVo(
                type = 5,
                cardType = 101,
                storeId = storeId,
                orderId = orderId,
                title = orderName,
                shopLogo = orderCoverUrl,
                price = moneyInfo,
                shopName = orderName,
                date = orderTime,
                starCount = shopStar.toFloat(),
                users = noteSize,
                fromActivity = isFromActivity,
                contentIndustryId = contentIndustryId
            )
        }
    }
}
