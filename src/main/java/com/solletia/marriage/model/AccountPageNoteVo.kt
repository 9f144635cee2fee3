/*
 * Holds one note shown on an account page. Gson fills noteId and noteType from those keys or from
 * strategyId and strategyType, plus cover and video details.
 */
package com.solletia.marriage.model

import com.google.gson.annotations.SerializedName

data class AccountPageNoteVo(
    @SerializedName("noteId", alternate = ["strategyId"]) var noteId: Long,
    @SerializedName("noteType", alternate = ["strategyType"]) var noteType: Int,
    var content: String?,
    var title: String?,
    var animateCover: String?,
    var coverImageUrl: String?,
    var coverWidth: Int,
    var coverHeight: Int,
    var videoDuration: Long,
    var videoUrl: String?,
    var viewNum: Long
) {
}
