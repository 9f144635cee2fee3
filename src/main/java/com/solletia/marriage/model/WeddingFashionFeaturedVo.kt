/*
 * Holds one featured content card, with its link and crowd id and name, and fills a tracking map
 * for it.
 */
package com.solletia.marriage.model

data class WeddingFashionFeaturedVo(
    var contentId: String?,
    var content: String?,
    var imgUrl: String?,
    var url: String?,
    var crowdId: String?,
    var crowdName: String?,
    val dataReport: DataReportVo?
){
    /**
     * Uses the same base keys as the brand card, taking link from url, and adds ad_group_id and
     * ad_group_name from the crowd fields; nulls become empty strings.
     */
    fun initTrackData(mTrackData: HashMap<String, String>, position: Int){
        mTrackData["block_name"] = "芭莎精编"
        mTrackData["content_type_name"] = dataReport?.contentTypeName ?: ""
        mTrackData["content_id"] = dataReport?.contentId ?: ""
        mTrackData["item_index"] = position.toString()
        mTrackData["item_name"] = content ?: ""
        mTrackData["link"] = url ?: ""
        mTrackData["ad_group_id"] = crowdId ?: ""
        mTrackData["ad_group_name"] = crowdName ?: ""
    }
}
