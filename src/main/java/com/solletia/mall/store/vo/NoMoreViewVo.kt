/*
 * A list item carrying optional text, which the adapter treats as type 10.
 */
package com.solletia.mall.store.vo

import com.norrorio.adapter.model.TypeItem

data class NoMoreViewVo(
    var text: String? = null
): TypeItem  {
    override fun getItemType(): Int {
        return 10
    }
}
