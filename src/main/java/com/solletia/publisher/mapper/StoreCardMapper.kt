/*
 * Builds a store card from a store list item, with the store id as entityId and the broadwiseLogo
 * and name as image and store name.
 */
package com.solletia.publisher.mapper

import com.solletia.publisher.model.PublishCardItemVo
import com.solletia.publisher.model.StoreListVo

class StoreCardMapper : Mapper<StoreListVo.StoreItemVo, PublishCardItemVo> {

    override fun map(input: StoreListVo.StoreItemVo): PublishCardItemVo {
        // The average price, its Num and Suffix forms and currencySign are copied unchanged, so
        // the card can show price and suffix separately.
        return input.run {
             // cardType 102 marks a store card.
             PublishCardItemVo(
                 cardType = 102,
                 entityId = storeId,
                 storeName = name,
                 storeImage = broadwiseLogo,
                 shopStar = shopStar,
                 noteSize = noteSize,
                 shopAveragePrice = shopAveragePrice,
                 cityIdList = cityIdList,
                 contentIndustryId = contentIndustryId,
                 shopAveragePriceSuffix = shopAveragePriceSuffix,
                 shopAveragePriceNum = shopAveragePriceNum,
                 currencySign = currencySign
             )
        }
    }
}
