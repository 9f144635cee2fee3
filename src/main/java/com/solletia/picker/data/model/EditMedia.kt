package com.solletia.picker.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 编辑（拍摄/剪辑）完成后返回的文件路径
 */
@Parcelize
data class EditMedia(
    val path: String,
    val isVideo: Boolean
) : Parcelable
