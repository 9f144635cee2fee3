/*
 * Holds a photo's size, display size, store details and tags, plus a list of further photos of the
 * same type, so the generated equals, hashCode and toString recurse into it.
 */
package com.solletia.weddingingtools.model

data class UserCasePhotoVo(
    var id: Int,
    var url: String,
    var width: Int,
    var height: Int,
    var storeId: Int,
    var industryCateId: Int,
    var storeName: String,
    var storeTags: List<StoreTagsVo>,
    var storeImgUrl: String,
    var comment: String,
    var showWidth: Double,
    var showHeight: Double,
    var list: ArrayList<UserCasePhotoVo>
) {
    data class StoreTagsVo(
        var tagId: Int,
        var tagName: String,
    )
}
