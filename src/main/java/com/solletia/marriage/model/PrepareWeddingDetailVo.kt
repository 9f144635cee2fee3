/*
 * A parcelable wedding-plan detail record that also serves as a typed adapter item and can copy
 * its author fields into a tracking map. Every field defaults to zero or null, so an instance can
 * be built with no arguments.
 */
package com.solletia.marriage.model

import android.os.Parcelable
import com.solletia.componentservice.vo.CommonShareVo
import com.norrorio.adapter.model.TypeItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrepareWeddingDetailVo(
        val planId :Int = 0,
        val planStatus :Int = 0,
        val homeType: Int = 0,
        val userRole: String? = null,
        val nickName: String? = null,
        val userIcon: String? = null,
        val userId:String? = null,
        val relationStatus:Int = 0,
        val identityLogo: String? = null,
        val identityLogoWidth : Int = 0,
        val identityLogoHeight : Int = 0,
        val weddingDate: String? = null,
        val weddingPlace: String? = null,
        val weddingBudget: String? = null,
        val weddingCost: String? = null,
        val orderCount : Int = 0,
        val orderCost: String? = null,
        val exceedCost: Float = 0f,
        val exceedCostStr: String? = null,
        val shareInfoDTO :CommonShareVo? = null,
) : TypeItem,Parcelable {
    /**
     * Returns 100 for every instance, so all such records share one item type.
     */
    override fun getItemType(): Int = 100

    /**
     * Writes the author_name, author_id and user_role keys into the caller's map, replacing any
     * existing values; null fields are stored as empty strings.
     */
    fun initTrackData(mTrackData: HashMap<String, String>) {
        mTrackData.put("author_name", nickName ?: "")
        mTrackData.put("author_id", userId ?: "")
        mTrackData.put("user_role", userRole ?: "")
    }
}
