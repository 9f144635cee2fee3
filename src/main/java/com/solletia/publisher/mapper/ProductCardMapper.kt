/*
 * Builds a product card from a ProductVo, with the product id as entityId and the cover and title
 * as image and name.
 */
package com.solletia.publisher.mapper

import com.solletia.publisher.model.ProductVo
import com.solletia.publisher.model.PublishCardItemVo

internal class ProductCardMapper : Mapper<ProductVo, PublishCardItemVo> {

    override fun map(input: ProductVo): PublishCardItemVo {
        // productPrice takes the sell price, while goodsPrice and currencySign are copied
        // unchanged.
        return input.run {
            // cardType 103 marks a product card.
            PublishCardItemVo(
                cardType = 103,
                entityId = productId,
                productImage = productCoverUrl,
                productName = productTitle,
                productPrice = productSellPrice,
                cityIdList = cityIdList,
                contentIndustryId = contentIndustryId,
                currencySign = currencySign,
                goodsPrice = goodsPrice
            )
        }
    }
}
