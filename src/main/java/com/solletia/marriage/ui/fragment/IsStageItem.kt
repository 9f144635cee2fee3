/*
 * Type predicate matching StageItemVo rows, passed to list.removeAll when the stage rows are
 * rebuilt.
 */
package com.solletia.marriage.ui.fragment

import com.solletia.marriage.model.StageItemVo
import com.norrorio.adapter.model.TypeItem

object IsStageItem: (TypeItem) -> Boolean {
    override fun invoke(item: TypeItem): Boolean {
        return item is StageItemVo
    }
}
