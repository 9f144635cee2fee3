/*
 * Holds one Q&A bubble item and fills a tracking map with the same six keys that the feed item
 * uses.
 */
package com.solletia.marriage.model

/**
 * 问答泡泡
 */
data class WeddingFashionQaVo(
 val qaId:String? ,
 val avatar:String? ,
 val comment:String? ,
 val nickName:String? ,
 val content:String? ,
 val forwardUrl:String?,
 val dataReport: DataReportVo?) {
    fun initTrackData(mTrackData: HashMap<String, String>, position: Int) {
        mTrackData["block_name"] = "问答泡泡"
        mTrackData["content_type_name"] =  dataReport?.contentTypeName ?:""
        mTrackData["content_id"] =  dataReport?.contentId ?:""
        mTrackData["item_index"] = position.toString()
        // The item is named by its content rather than a title, and a null content is written as
        // an empty string.
        mTrackData["item_name"] =content ?:""
        mTrackData["link"] =forwardUrl ?:""
    }
}
