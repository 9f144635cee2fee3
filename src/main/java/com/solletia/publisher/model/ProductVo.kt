/*
 * Describes one product entry that can be written to a Parcel through the generated Parcelable
 * code and used as a typed adapter item.
 */
package com.solletia.publisher.model

import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductVo(
    var productCateId: String?,
    var productCateName: String?,
    var productCoverUrl: String?,
    var productId: String?,
    var productSellPrice: String?,
    var productStandardCoverUrl: String?,
    var productTitle: String?,
    var cityIdList: List<String>? = null,
    var contentIndustryId: String?,
    var currencySign: String? = null,
    /**服务价格*/
    val goodsPrice: String? = null
) : Parcelable, TypeItem {

    /**
     * Every product reports the same item type, 1.
     */
    override fun getItemType(): Int {
        return 1
    }
}
