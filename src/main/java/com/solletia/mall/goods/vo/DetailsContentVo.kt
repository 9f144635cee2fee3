/*
 * Holds the content of one goods detail entry, with the item type fixed at construction and
 * reported through TypeItem; every other field is mutable and nullable, so callers can fill it in
 * piece by piece after creating it.
 */
package com.solletia.mall.goods.vo

import com.solletia.mall.store.vo.StoreDetailVo
import com.norrorio.adapter.model.TypeItem

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including
 * viewIndex; only type is a val and cannot change afterwards.
 */
data class DetailsContentVo(
    val type: Int,
    var industryId: String? = null,//行业id
    var productDeposit: GoodsDetailVo.GoodsEarnest? = null,//订金说明
    var hotspot: GoodsDetailVo.TopList? = null,
    var introduction: String? = null,
    var productSellPriceText: String? = null,
    var currency: String? = "¥",
    var dressLabel: DressLabelVo? = null,
    var productSellPrice: String? = null,
    var productOriginalPriceStr: String? = null,
    var priceSuffix: String? = "",
    var productTitle: String? = null,
    var guarantee: GuaranteeVo? = null,
    var productPicsUrl: List<String>? = null,
    var videoInfo: GoodsDetailVo.VideoVo? = null,
    var newProductProperty: NewProductPropertyVo? = null,
    var relation: RelationVo? = null,
    var serviceRelation: ServiceRelationVo? = null,
    var store: GoodsDetailVo.StoreVo? = null,
    var journeyRoute: JourneyRouteVo? = null,
    var packageData: PackageDataVo? = null,
    var detailsContent: String? = null,
    var recommendListVo: RecommendListVo? = null,
    var serviceInstructions: List<ServiceInstructions>? = null,
    var appActivityStoreDTO: StoreDetailVo.AppActivityStoreDTO? = null,

    var viewIndex: Int? = null
) : TypeItem {

    /**
     * Returns the constructor's type unchanged, so the reported item type never varies over an
     * instance's life.
     */
    override fun getItemType(): Int = type
}
