/*
 * Holds a module name and its optional list of related items, each with ids, name, type, tags and
 * a video flag defaulting to 1.
 */
package com.solletia.mall.goods.vo

data class ServiceRelationVo(
    val itemRelationDTOList: List<ItemRelationDTO>? = null,
    val moduleName: String? = null
) {
    data class ItemRelationDTO(
        val hasVideo: Int = 1,
        val itemId: String? = null,
        val itemName: String? = null,
        val itemType: Int? = null,
        val showImgId: String? = null,
        val tag: List<String>? = null,
    )
}
