/*
 * Describes one configurable item with its name, value, unit and limits, and reports a view type
 * through TypeItem. Nested classes hold tab data and option states, and an option can carry its
 * own item list, so items nest.
 */
package com.solletia.marriage.ui.vo

import com.norrorio.adapter.model.TypeItem

data class NotRequiredItemVo(
    // Getter renamed so it does not clash with TypeItem.getItemType()
    @get:JvmName("getItemType_2")
    var itemType: Int? = null,
    var itemName: String? = null,
    var itemRemark: String? = null,
    var itemUnit: String? = null,
    var itemValue: String? = null,
    var limitMax: Int? = null,
    val limitMin: Int? = null,
    var checkBoxItemOption: MutableList<MultiItemOptionVo>? = null,
    var multiItemOption: MutableList<MultiItemOptionVo>? = null,
    val type: Int = -1,
) : TypeItem {

    /**
     * A null itemType falls back to -1, so an item built with defaults reports -1; the separate
     * type field is not read here.
     */
    override fun getItemType() = itemType ?: -1


    data class TabVo(
        val tab: String? = null,
        var status: Boolean = false,
        val title: String? = null,
        val brandTitle: String? = null,
        val brandName: String? = null,
        val brandNumTitle: String? = null,
        val brandNum: String? = null
    )


    /**
     * 复选框选项
     */
    data class CheckBoxItemOptionVo(
        var optionName: String? = null,
        var optionStatus: Boolean = false,
    )


    /**
     * multiSetSubList lets an option hold further NotRequiredItemVo entries, whose own options can
     * nest again.
     */
    data class MultiItemOptionVo(
        var optionName: String? = null,
        var optionStatus: Boolean = false,
        var multiSetSubList: MutableList<NotRequiredItemVo>? = null,
    )


}
