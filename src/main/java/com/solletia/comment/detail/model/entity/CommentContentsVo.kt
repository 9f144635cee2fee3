/*
 * Holds one comment's contents in a mutable data class with two nested data classes, one for an
 * edit button and one for a video. Every field has a default, so an instance can be built with no
 * arguments and filled in later.
 */
package com.solletia.comment.detail.model.entity

/**
 * Only isFold is non-null and starts as false. Of the two lists, imgs alone is typed MutableList,
 * so callers can add or remove entries through it.
 */
data class CommentContentsVo(
        var phase_name: String? = null,
        var content: String? = null,
        var score: String? = null,
        var remark_id: String? = null,
        var store_id: String? = null,
        var type: String? = null,
        var create_time: String? = null,
        var reward_status: String? = null,
        var single_arr: List<String>? = null,
        var imgs: MutableList<String>? = null,
        var isFold: Boolean = false,
        var btn_edit: BtnEdit? = null,
        var video: VideoInfo? = null,
        var censor_tips: String? = null,
        var text_censor_list: List<String>? = null,
        var img_censor_list: List<String>? = null
) {

    data class BtnEdit(
            var name: String? = null,
            var link: String? = null,
    )
    data class VideoInfo(
            var video_url: String? = null,
            var video_cover: String? = null,
            var video_id: String? = null,
    )
}
