/*
 * Holds an optional list of IM entries, each with a nullable name, URL and icon.
 */
package com.solletia.live.room.model.vo

/**
 * 描述 imBox
 */
data class LiveImBox(
    var im_box:List<ImBoxEntity>? = null
){
    data class ImBoxEntity(
        var im_name: String ? = null,
        var im_url: String ? = null,
        var im_icon: String? = null
    )
}
