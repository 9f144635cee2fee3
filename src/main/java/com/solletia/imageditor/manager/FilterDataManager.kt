/*
 * Builds the filter list for the editor. Each call makes a new list of FilterItem entries, and
 * each entry pairs a display name with an array from ColorMatrixValue. The entries come in a fixed
 * order, starting with the unchanged '原图' entry.
 */
package com.solletia.imageditor.manager

import com.solletia.imageditor.model.FilterItem

/**
 * @Description: 数据管理
 */
object FilterDataManager {

    /**
     * The return type allows null, but this method always returns the filled list of 14 entries.
     * Position 0 is the original-image entry, and the rest follow the order of the add calls.
     */
    fun getFilterDatas(): List<FilterItem>? {
        val list = mutableListOf<FilterItem>()
        // 原色
        list.add(FilterItem("原图", ColorMatrixValue.src))
        // LOMO
        list.add(FilterItem("LOMO", ColorMatrixValue.lomo))
        // 黑白
        list.add(FilterItem("黑白", ColorMatrixValue.heibai))
        // 复古
        list.add(FilterItem("复古", ColorMatrixValue.fugu))
        // 哥特
        list.add(FilterItem("哥特", ColorMatrixValue.gete))
        //锐化
        list.add(FilterItem("锐化", ColorMatrixValue.ruihua))
        //淡雅
        list.add(FilterItem("淡雅", ColorMatrixValue.danya))
        //酒红
        list.add(FilterItem("酒红", ColorMatrixValue.jiuhong))
        //清宁
        list.add(FilterItem("清宁", ColorMatrixValue.qingning))
        //浪漫
        list.add(FilterItem("浪漫", ColorMatrixValue.langman))

        //光晕
        list.add(FilterItem("光晕", ColorMatrixValue.guangyun))

        //蓝调
        list.add(FilterItem("蓝调", ColorMatrixValue.landiao))
        //梦幻
        list.add(FilterItem("梦幻", ColorMatrixValue.menghuan))
        //夜色
        list.add(FilterItem("夜色", ColorMatrixValue.yese))

        return list
    }


}
