package com.solletia.publisher.mapper

import com.solletia.publisher.model.AlbumVo
import com.solletia.publisher.model.PublishCardItemVo

/**
 * Each card mapper sets its own fixed cardType; this one uses 104, distinct from the
 * order, product and store mappers.
 */
internal class AlbumCardMapper : Mapper<AlbumVo, PublishCardItemVo> {

    override fun map(input: AlbumVo): PublishCardItemVo {
        return input.run {
            // entityId carries the album id.
            PublishCardItemVo(
                cardType = 104,
                entityId = albumId,
                caseName = albumName,
                caseStoreImage = storeLogoUrl,
                caseStoreName = storeName,
                showImgId = showImgId,
                cityIdList = cityIdList,
                contentIndustryId = contentIndustryId
            )
        }
    }
}
