/*
 * Holds scrapbook template popup data, with openType, orderId and formworkId at the top and popup
 * details nested.
 */
package com.solletia.marriage.ui.vo

import com.solletia.marriage.model.ScrapbookTempVo

data class AppFormworkScrapbookPopupDTO(
    var openType: Int?,
    var popup: Popup?,
    var orderId: String?,
    var formworkId: String?
) {
    /**
     * createButton defaults to false and createdCount to 0, while scrapbookList stays null unless
     * supplied.
     */
    data class Popup(
        var createButton: Boolean = false,
        var createdCount: Int? = 0,
        var formworkId: String?,
        var formworkName: String?,
        var industryId: String?,
        var industryName: String?,
        var maxCount: Int?,
        var scrapbookList: MutableList<ScrapbookTempVo>? = null
    )
}
