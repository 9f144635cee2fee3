package com.solletia.publisher.mapper

import com.solletia.publisher.model.AlbumVo
import com.solletia.publisher.model.PublishCardItemVo

/**
 * Each card mapper sets its own fixed type/cardType pair; this one uses 2/104, distinct from the
 * order, product and store mappers.
 */
internal class AlbumCardMapper : Mapper<AlbumVo, PublishCardItemVo> {

    override fun map(input: AlbumVo): PublishCardItemVo {
        return input.run {
            // storeId carries the album id, and content repeats storeName.
            PublishCardItemVo(
                type = 2,
                cardType = 104,
                storeId = albumId,
                title = albumName,
                shopLogo = storeLogoUrl,
                shopName = storeName,
                content = storeName,
                coverImageUrl = showImgId,
                cityIdList = cityIdList,
                contentIndustryId = contentIndustryId
            )
        }
    }
}
