/*
 * Mutable data holders for one filter property, whose propertyType should hold one of the
 * companion constants, and a list of values, each with its own option list and selection flag.
 */
package com.solletia.search.filter.vo

data class FilterPropertyVo (
    var id: String,
    var name: String,
    var propertyValue: List<FilterPropertyValueVo>,
    var sort: Int,
    var propertyType: Int,                      //分类类型 0 默认（品类/品牌） 1 门店 2 套系
){

    companion object {
        const val PROPERTY_TYPE_CATE = 0         //默认（品类/品牌）
        const val PROPERTY_TYPE__STORE = 1       //门店
        const val PROPERTY_TYPE_ALBUM = 2        //套系
    }


    /**
     * isSelected defaults to false and, as a constructor property, takes part in equals and
     * hashCode.
     */
    data class FilterPropertyValueVo(
        var id: String,
        var name: String,
        var optionType: Int,
        var option : List<FilterOptionVo>,
        var isSelected: Boolean = false
    ){
        data class FilterOptionVo(
            var id: String,
            var name: String
        )
    }
}
