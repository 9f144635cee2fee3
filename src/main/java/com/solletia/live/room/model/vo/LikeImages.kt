package com.solletia.live.room.model.vo

/**
 * 【点赞图数据】
 */
data class LikeImages(var anim_images: MutableList<String>? = null,
                 var like_icon:String?= null)
