/*
 * Holds one search top-list entry, its identifiers, title, source and industry, together with the
 * ordered list of stores shown under it. Both classes replace the data-class equality with
 * hand-written checks over every constructor property, so two instances match when all their
 * values match. Comparing the outer object compares its store list element by element through the
 * nested class's equals.
 */
package com.solletia.search.model

/**
 * 搜索top
 */
data class SearchTopVo(
    var childTopId: Long,
    var childTopTitle: String,
    var topIconUrl: String?,
    var storeTopList: List<StoreTopInfoVo>,
    var topId: Long,
    var topSrc: String,
    var industryId: String,
) {
    /**
     * 榜单类目
     */
    data class StoreTopInfoVo(
        var storeId: Long?,
        var storeName: String,
        var link: String,
        var iconUrl: String?,
        var industryId: Long,
    ) {
        /**
         * Two stores are equal only when all five properties match, in the same order they are
         * declared; the outer equals relies on this through its list comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StoreTopInfoVo) return false
            if (storeId != other.storeId) return false
            if (storeName != other.storeName) return false
            if (link != other.link) return false
            if (iconUrl != other.iconUrl) return false
            if (industryId != other.industryId) return false
            return true
        }

        override fun hashCode(): Int {
            // storeId is nullable, and Kotlin's hashCode on a null receiver yields 0, so a missing
            // id folds in as 0 rather than failing.
            var result = storeId.hashCode()
            result = 31 * result + storeName.hashCode()
            result = 31 * result + link.hashCode()
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + industryId.hashCode()
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchTopVo) return false
        if (childTopId != other.childTopId) return false
        if (childTopTitle != other.childTopTitle) return false
        if (topIconUrl != other.topIconUrl) return false
        // List equality depends on element order, so the same stores in a different order make the
        // two entries unequal.
        if (storeTopList != other.storeTopList) return false
        if (topId != other.topId) return false
        if (topSrc != other.topSrc) return false
        if (industryId != other.industryId) return false
        return true
    }

    /**
     * Each field compared in equals feeds into this hash, so equal entries always produce equal
     * hashes, as hash-based collections require.
     */
    override fun hashCode(): Int {
        var result = childTopId.hashCode()
        result = 31 * result + childTopTitle.hashCode()
        result = 31 * result + (topIconUrl?.hashCode() ?: 0)
        result = 31 * result + storeTopList.hashCode()
        result = 31 * result + topId.hashCode()
        result = 31 * result + topSrc.hashCode()
        result = 31 * result + industryId.hashCode()
        return result
    }

}
