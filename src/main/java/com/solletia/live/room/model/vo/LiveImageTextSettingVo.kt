/*
 * Holds the booking icon, like images and the two popup texts, with every field nullable and
 * defaulting to null.
 */
package com.solletia.live.room.model.vo

data class LiveImageTextSettingVo(
    var booking_icon:String? = null,
    var like_images: LikeImages? = null,
    var prize_popup_text: String? = null,
    var task_popup_text: String? = null
)
