/*
 * Carries one survey result: several titles, a search condition and two nullable lists built from
 * store list and store detail types, every field defaulting to null.
 */
package com.solletia.mall.research.vo

import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.mall.store.vo.StoreListVo

data class WeddingResearchVo(
    val surveyTitle: String? = null,//推荐门店标题
    val searchCondition: String? = null,
    val searchTitle: String? = null,
    val searchCaseTitle: String? = null,//推荐案例标题

    val list: List<StoreListVo.StoreList>? = null,//推荐门店

    val caseList: List<StoreDetailExtendVo.DataListBean>? = null,//推荐案例
)
