/*
 * Holds recommended collection entries for a typed list. The outer object reports item type 4 and
 * wraps an optional list of entries. Each entry reports item type 0 and can copy its fields into a
 * tracking map.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

data class NoteCollectionRecommendVo(val collRecommendVOList: List<CollectionRecommendItemVo>? = null) :
    TypeItem {

    override fun getItemType(): Int {
        return 4
    }

    data class CollectionRecommendItemVo(
        val author: String? = null,
        val collId: String? = null,
        val frontCover: String? = null,
        val industryId: Int,
        val industryName: String,
        val sysIndustryId: Int,
        val title: String? = null,
        val topImage: String? = null,
        val userId: Int,
        val noteCount: Int
    ) : TypeItem {
        override fun getItemType(): Int {
            return 0
        }

        /**
         * Puts entries into the caller's map, replacing any existing values under the same keys. A
         * null author, collId or title is stored as an empty string, and the integer ids are
         * stored as decimal text.
         */
        fun initTrackData(mTrackData: HashMap<String, String>) {
            mTrackData.put("author_id", userId.toString())
            mTrackData.put("author_name", author ?: "")
            mTrackData.put("content_id", collId ?: "")
            mTrackData.put("content_type_name", "合集")
            mTrackData.put("industry_id", sysIndustryId.toString())
            mTrackData.put("item_name", title ?: "")
        }
    }
}
