package com.solletia.publisher.mapper

import com.solletia.publisher.model.ProductVo
import com.solletia.publisher.model.PublishCardItemVo

internal class ProductCardMapper : Mapper<ProductVo, PublishCardItemVo> {

    override fun map(input: ProductVo): PublishCardItemVo {
        return input.run {
            // Fixed pair 1/103 marks a product card.
            PublishCardItemVo(
                type = 1,
                cardType = 103,
                storeId = productId,
                imageUrl = productCoverUrl,
                productTitle = productTitle,
                sellPrice = productSellPrice,
                cityIdList = cityIdList,
                contentIndustryId = contentIndustryId,
                currencySign = currencySign,
                accountValue = goodsPrice
            )
        }
    }
}
