/*
 * Each media type carries the MediaStore external content URI its rows are queried from and its
 * item URIs are built on.
 */
package com.solletia.picker.data.model

import android.net.Uri
import android.provider.MediaStore

/**
 * 素材类型及其在 MediaStore 中的查询地址
 */
enum class MediaType(val contentUri: Uri) {
    IMAGE(MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
}
