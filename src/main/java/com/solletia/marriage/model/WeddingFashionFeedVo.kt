/*
 * Holds one wedding fashion feed item and copies its report data into a tracking map. The caller
 * passes a mutable map and the item's list position, and initTrackData writes six keys, using an
 * empty string wherever dataReport, title or forwardUrl is null.
 */
package com.solletia.marriage.model

data class WeddingFashionFeedVo(

        var contentId: String? ,
        var viewType: Int ,

        var imgHeight :Int,

        //封面
        var imgUrl:String? ,

        var imgWidth:Int ,

        var showType:Int ,

        var strategyId : Long,

        var strategyType :Int ,

        var title :String? ,

        var userName :String? ,

        //用户头像
        var userPortrait : String? ,

        var identityIcon : String?,

        var viewNum : Long,

        //喜欢
        var likeFlag :Int ,

        var likeNum : Long,

        var forwardUrl : String? ,

        var zhuangchang : Boolean = false,

        var sourceType:Int ,

        var sourceTypeId: Long,

        //数据上报
        val dataReport: DataReportVo?
){

    /**
     * Writes into the caller's map instead of returning a new one, so these six keys are replaced
     * and any other keys are kept.
     */
    fun initTrackData(mTrackData: HashMap<String, String>, position: Int) {
        mTrackData["block_name"] = "新人婚享"
        mTrackData["content_type_name"] = dataReport?.contentTypeName ?: ""
        mTrackData["content_id"] = dataReport?.contentId ?: ""
        // The position is stored as decimal text, so 3 becomes "3".
        mTrackData["item_index"] = position.toString()
        mTrackData["item_name"] = title ?: ""
        mTrackData["link"] = forwardUrl ?: ""
    }

    companion object {

        /**
         * Named values that a viewType can be compared against.
         */
        const val VIEW_TYPE_FEED = 0
        const val VIEW_TYPE_BANNER = 1
        const val VIEW_TYPE_FEATURED = 2
        const val VIEW_TYPE_BRAND_RE = 3 //品牌推荐
        const val VIEW_TYPE_QA = 4 //问答泡泡
    }
}
