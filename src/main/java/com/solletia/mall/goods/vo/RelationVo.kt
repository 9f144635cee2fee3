/*
 * Groups a list of related items under a module name and an item count kept as text.
 */
package com.solletia.mall.goods.vo

data class RelationVo (
    val itemRelationDTOList: List<ItemRelationDTO>? = null,
    val moduleName: String? = null,
    val itemNum: String? = null
) {
    /**
     * Nested so that item entries are scoped to RelationVo; every field defaults to null.
     */
    data class ItemRelationDTO(
        val itemId: String? = null,
        val itemName: String? = null,
        val itemType: Int? = null,
        val jumpUrl: String? = null,
        val showImgId: String? = null,
        val tag: List<String>? = null,
        val hasVideo: Int? = null
    )
}
