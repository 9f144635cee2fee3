package com.solletia.publisher.mapper

import com.solletia.publisher.model.PublishCardItemVo
import com.solletia.publisher.model.StoreListVo

class StoreCardMapper : Mapper<StoreListVo.StoreItemVo, PublishCardItemVo> {

    override fun map(input: StoreListVo.StoreItemVo): PublishCardItemVo {
        return input.run {
             // Fixed pair 3/102 marks a store card.
             PublishCardItemVo(
                 type = 3,
                 cardType = 102,
                 storeId = storeId,
                 shopName = name,
                 shopLogo = broadwiseLogo,
                 starCount = shopStar.toFloat(),
                 users = noteSize,
                 shopAveragePrice = shopAveragePrice,
                 cityIdList = cityIdList,
                 contentIndustryId = contentIndustryId,
                 priceSuffix = shopAveragePriceSuffix,
                 averagePrice = shopAveragePriceNum,
                 currencySign = currencySign
             )
        }
    }
}
