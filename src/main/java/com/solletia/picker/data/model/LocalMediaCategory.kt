/*
 * Pairs a media type with a tab title. The factories return a new instance per call, and with
 * identity equality two calls never match each other as map keys.
 */
package com.solletia.picker.data.model

import android.content.Context

/**
 * 本地相册分类
 */
class LocalMediaCategory(
    override val type: Type,
    override val name: String
) : MediaCategory {

    enum class Type {
        IMAGE,
        VIDEO,
        ALL
    }

    companion object {
        @JvmStatic
        fun ofAll(context: Context): LocalMediaCategory = LocalMediaCategory(Type.ALL, "全部")

        @JvmStatic
        fun ofVideo(context: Context): LocalMediaCategory = LocalMediaCategory(Type.VIDEO, "视频")

        @JvmStatic
        fun ofImage(context: Context): LocalMediaCategory = LocalMediaCategory(Type.IMAGE, "图片")
    }
}
