/*
 * Holds one store entry of a search result as a mutable data class. It is Parcelable, so it can be
 * written into Android Bundles and Intents, and it implements TypeItem so a typed list can take
 * it. The commentNum, namingSponsor, storeId and industryId fields must always be given, and only
 * identsList has a default (null).
 */
package com.solletia.search.model

import android.os.Parcelable
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.norrorio.adapter.model.TypeItem
import kotlinx.parcelize.Parcelize

/**
 * 搜索-门店 :SearchStoreVo
 */
@Parcelize
data class SearchStoreVo(
        var showEventList: List<ActivityInfoVo>?,
        var area: String?,
        var commentNum: Int,
        var identTagArray: List<String>?,
        var identsList: List<StoreCertificationLabelVo.IdentsList>? = null,//事实标签，
        var latitude: String?,
        var longitude: String?,
        var namingSponsor: String,
        var propertyTag: String?,
        var rating: String?,
        var showPrice: String?,
        var showPriceCurrency: String?,
        var showPriceSuffix: String?,
        var showPriceUnit: String?,
        var storeId: Long,
        var storeLogo: String?,
        var storeName: String?,
        var topListInfo:String?,
        var industryId: Long,
        var recommendTraceId: String?

) : TypeItem, Parcelable {

    /**
     * Returns the constant 0 whatever the field values are, so every store instance reports the
     * same item type.
     */
    override fun getItemType(): Int {
        return 0
    }

    @Parcelize
    data class ActivityInfoVo(
            var eventTitle: String?,
            var eventIconUrl: String?,
            var eventIconName: String?,
            var eventIconColor: String?
    ) : Parcelable
}
