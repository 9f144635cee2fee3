/*
 * Data types for pre-marriage info: a titled value with one item group, whose tags each carry a
 * description, a selection state and a single-choice flag.
 */
package com.solletia.loginv2.vo

/**
 * 预婚信息的字段
 */
data class PreMarriageInfoVo(
    var title: String,
    var dataTitle: String,
    var data: Int,
    var preMarriageInfoItem: PreMarriageInfoItem
) {

    data class PreMarriageInfoItem(var title: String, var itemList: List<ItemVo>, var titleType: String)

    data class ItemVo(
        var tag: String,
        var desc: String,
        var selectStatus: Boolean,
        var isSingle: Boolean
    )


}
