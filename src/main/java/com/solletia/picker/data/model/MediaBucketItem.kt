/*
 * Mutable holder for one album folder's id, title, item count and cover.
 */
package com.solletia.picker.data.model

/**
 * 相册目录：bucketId 0 为"全部"，firstMedia 作为目录封面。
 */
class MediaBucketItem {
    var bucketId: Long = 0L
    var bucketName: String = ""
    var mediaCount: Int = 0
    var firstMedia: MediaItem? = null
}
