package com.solletia.picker.data.model

import android.provider.MediaStore

/**
 * MediaStore 查询条件：素材类型 + 允许的 mime type，空文件不查。
 */
data class QueryParam(
    val mediaType: MediaType,
    val mimeTypes: List<String>
) {
    /**
     * e.g. "mime_type IN (?,?) AND _size > 0"; the placeholders are filled by
     * [getMimeTypeSelectionArgs] in the same order.
     */
    fun selectionString(): String {
        val sizeClause = "${MediaStore.MediaColumns.SIZE} > 0"
        if (mimeTypes.isEmpty()) {
            return sizeClause
        }
        val placeholders = mimeTypes.joinToString(",") { "?" }
        return "${MediaStore.MediaColumns.MIME_TYPE} IN ($placeholders) AND $sizeClause"
    }

    fun getMimeTypeSelectionArgs(): Array<String> = mimeTypes.toTypedArray()
}

val DEFAULT_IMAGE_QUERY_PARAM = QueryParam(
    MediaType.IMAGE,
    listOf("image/jpeg", "image/jpg", "image/png", "image/webp", "image/gif")
)

/**
 * 不含 gif 的图片查询（发布图文时使用）
 */
val DEFAULT_IMAGE_QUERY_PARAM_NON_GIF = QueryParam(
    MediaType.IMAGE,
    listOf("image/jpeg", "image/jpg", "image/png", "image/webp")
)

val DEFAULT_VIDEO_QUERY_PARAM = QueryParam(
    MediaType.VIDEO,
    listOf("video/mp4", "video/3gpp", "video/quicktime", "video/x-matroska", "video/avi")
)
