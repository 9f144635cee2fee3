/*
 * Serializable record of one store listing: category, name, coordinates, area, tags, image and
 * comment text. Serialization succeeds only if each stored list and every StoreTagsVo element are
 * themselves serializable.
 */
package com.solletia.weddingingtools.model

import com.solletia.componentservice.vo.UserCasePhotoVo
import java.io.Serializable

data class BillVo(
        var id: String?,
        var industryCateName: String,
        var storeId: String?,
        var storeName: String,
        var lastTagArray: MutableList<String>,
        var longitude: Long,
        var latitude: Long,
        var showProperty: String,
        var storeArea: String,
        var storeTags: List<UserCasePhotoVo.StoreTagsVo>,
        var storeImgUrl: String?,
        var comment: String,
        var expense: String
):Serializable
