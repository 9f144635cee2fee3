/*
 * Holds one album search response: the total and store id kept as strings, a list of album items,
 * filter options each with a checked flag, and highlight strings.
 */
package com.solletia.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class SearchAlbumVo(
    var total: String,
    var type: String,
    var store_id: String,
    var list: List<AlbumItem>,
    var filtersInfo: List<FilterInfo>,
    var highlight: List<String>,
    var color: String
) {
    data class FilterInfo(
        var key: String,
        var id: String,
        var value: String,
        var checked: Boolean
    )

    @Parcelize
    data class AlbumItem(
        var album_id: String?,
        var album_name: String?,
        var img_url: ImageInfo?,
        var store_name: String?,
        var pic_count: String?,
        var show_store_attrs: List<String>?,
        var link: String?
    ) : Parcelable {

        @Parcelize
        data class ImageInfo(var url: String, var width: String?, var height: String?) : Parcelable
    }
}
