/*
 * Holds one brand content card (author, text, image and its size, store and jump links, report
 * metadata) and writes its tracking fields into a map the caller supplies.
 */
package com.solletia.marriage.model

data class WeddingFashionBrandVo(
    val contentType: Int,
    val avatar: String?,
    val nickName: String?,
    val comment: String?,
    val content: String?,
    val contentId: String?,
    val imgUrl: String?,
    val imgWidth: Int,
    val imgHeight: Int,
    var storeUrl: String?,
    var storeName: String?,
    var forwardUrl: String?,
    var identityIcon: String?,
    val dataReport: DataReportVo?
){

    companion object{
        const val TYPE_VIDEO = 1
    }

    /**
     * Writes six keys into the given map in place, overwriting same-named keys and keeping others;
     * null fields become empty strings, and position is stored as text, e.g. 3 becomes "3".
     */
    fun initTrackData(mTrackData: HashMap<String, String>, position: Int){
        mTrackData["block_name"] = "品牌说"
        mTrackData["content_type_name"] = dataReport?.contentTypeName ?: ""
        mTrackData["content_id"] = dataReport?.contentId ?: ""
        mTrackData["item_index"] = position.toString()
        mTrackData["item_name"] = content ?: ""
        mTrackData["link"] = forwardUrl ?: ""
    }
}
