/*
 * Area filter data: one area with its name and id, plus a list of trading area strings.
 */
package com.solletia.search.filter.vo

data class FilterAreaVo(
    var area: Area,
    var tradingArea: List<String>
){
    data class Area(
        var areaName: String,
        var sysAreasId: String
    )
}
