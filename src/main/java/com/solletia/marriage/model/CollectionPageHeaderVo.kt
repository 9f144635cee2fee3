/*
 * List header entry holding a cover, two title strings and an optional scrapbook object.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

data class CollectionPageHeaderVo(
        var cover: String? = null,
        var title: String? = null,
        var subTitle: String? = null,
        var appScrapbookDTO: ScrapbookTempVo? = null
) : TypeItem {
    /**
     * The constant 0 sets this header apart from stage items (1) and recommend titles (3).
     */
    override fun getItemType(): Int {
        return 0
    }
}
