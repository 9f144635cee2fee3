/*
 * Holds the data for a research screen: display texts, an api_type code and an optional list of
 * filter groups. Each FilterGroupListVo implements TypeItem, so an adapter can render groups as
 * rows whose view type follows filter_type. Groups hold FilterListVo options, which can nest
 * StyleVo entries with their own selection flags.
 */
package com.solletia.mall.research.vo

import com.norrorio.adapter.model.TypeItem

data class ResearchVo(
    var title: String? = null,
    var guide_title: String? = null,
    var sub_title: String? = null,
    var button_name: String? = null,
    var result_title: String? = null,
    var submit_tips: String? = null,
    var bg_img: String? = null,
    var api_type: Int? = null,
    var filter_group_list: MutableList<FilterGroupListVo>? = null
) {
    data class FilterGroupListVo(
        var num: String? = null,
        var guide_title: String? = null,
        var sub_title: String? = null,
        var filter_group_name: String? = null,
        var option_num: String? = null,
        var option_limit_tips: String? = null,
        var default_limit_num: String? = null,
        var filter_type: String? = null,
        var filter_list: MutableList<FilterListVo>? = null
    ) : TypeItem {
        /**
         * The view type is recomputed from filter_type on each call, so changing filter_type
         * changes the row's type.
         */
        override fun getItemType(): Int {
            return getType()
        }

        // Maps filter_type to the adapter view type; -1 when it is unknown.
        private fun getType(): Int {
            // Matching is exact and case-sensitive: "Price" or a null filter_type falls to -1.
            return when (filter_type) {
                "head" -> ResearchViewType.HEAD.value
                "city" -> ResearchViewType.CITY.value
                "area" -> ResearchViewType.AREA.value
                "price" -> ResearchViewType.PRICE.value
                "style" -> ResearchViewType.STYLE.value
                "xingji" -> ResearchViewType.XINGJI.value
                "dest" -> ResearchViewType.DEST.value
                "endPadding" -> ResearchViewType.END_PADDING.value
                else -> -1
            }
        }
    }

    /**
     * isSelectState is a constructor property, so toggling it changes data-class equals and
     * hashCode.
     */
    data class FilterListVo(
        var filter_id: String? = null,
        var filter_name: String? = null,
        var filter_value: String? = null,
        var filter_type: String? = null,
        var isSelectState: Boolean = false,
        var style_name: String? = null,
        var dest_name: String? = null,
        var default_limit_num: String? = null,
        var style_list: MutableList<StyleVo>? = null,
        var dest_list: MutableList<StyleVo>? = null
    )

    /**
     * Used as the element type of both style_list and dest_list.
     */
    data class StyleVo(
        var filter_id: String? = null,
        var filter_name: String? = null,
        var filter_img_url: String? = null,
        var isSelectState: Boolean = false
    )
}
