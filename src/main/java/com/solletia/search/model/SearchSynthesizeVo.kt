package com.solletia.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 综合搜索 - 数据
 */
@Parcelize
data class SearchSynthesizeVo(
    var type: String,
    var ui_type: String,
    var color: String,             //背景色
    var tips: String?,             //类型=album，列表下方提示文案
    var highlight: List<String>,   //高亮字段
    var list_1: List<SearchStoreVo>?,
    var list_2: List<SearchGoodsVo>?,
    var list_3: List<SearchAlbumVo.AlbumItem>?,  //搜索方案
    var list_5: List<StrategyVo>?,
    var list_6: List<SearchUserVo.UserItem>?,    //搜索用户
    var index: Int
) : Parcelable
